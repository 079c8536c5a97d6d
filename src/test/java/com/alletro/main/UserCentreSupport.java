package com.alletro.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.retrofit.CommonObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alletro.main.bean.local.UserCollection;
import com.alletro.main.retorfit.MainApiUrl;


import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the Mine tab and user-centre tests. */
public final class UserCentreSupport {

    private UserCentreSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets the activities started so far (MainActivity asks for the location permission). */
    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** Collects a seeded product for the signed-in user through the app's own call, as the trip page does. */
    public static void collect(long productId, String name) throws InterruptedException {
        UserCollection c = new UserCollection();
        c.setProductId(productId);
        c.setName(name);
        c.setPrice(new BigDecimal("199"));
        c.setCollectionType(13);
        c.setIsdel(0);
        AtomicBoolean done = new AtomicBoolean();
        MainApiUrl.getInstance().addCollection(c, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                done.set(true);
            }

            @Override
            public void onFailure(String msg, int code) {
                throw new AssertionError(msg);
            }
        });
        await(done::get);
    }

    /** Runs the main looper until condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** The number of rows a list's adapter holds (its load-more and empty views aside), -1 before it has one. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps row position of a list (its adapter's item click). */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** The view of row position, laid out. */
    public static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in row position. */
    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The first view under root that shows text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text in the dialog shown last. */
    public static void clickInDialog(String text) {
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The latest toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
