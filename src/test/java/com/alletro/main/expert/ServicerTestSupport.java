package com.alletro.main.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers for the servicer screens' tests: a stored session, taps on list rows and in
 * dialogs, the latest toast and started activity, a picture handed back by the gallery and the
 * wheels of the picker dialogs.
 */
public final class ServicerTestSupport {

    private ServicerTestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The next activity started, which must be cls. */
    public static Intent started(Class<?> cls) {
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started, expected " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The data binding of an activity's content view. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The data binding of a fragment's view. */
    public static <B extends ViewDataBinding> B binding(androidx.fragment.app.Fragment fragment) {
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** The item view at an adapter position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        int w = list.getWidth() > 0 ? list.getWidth() : 720;
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    /** Taps a view of a row (a row button), or the row itself for id 0. */
    public static void tapRow(RecyclerView list, int position, int id) {
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The rows a quick adapter holds (header, footer and empty view left out). */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> data(RecyclerView list) {
        return list.getAdapter() == null ? Collections.emptyList() : (List<T>) ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /**
     * Adds an order of user 1001 for servicer 1002's one-day tour (product 2001, package 3001),
     * travelling on 2099-06-10, in the given state (as OrderStatus numbers them).
     */
    public static void addOrder(long orderId, int status) {
        com.alletro.stubserver.ExtraRows.add("orders", "{\"orderId\":" + orderId + ",\"orderNum\":\"LX" + orderId
                + "\",\"productId\":2001,\"productName\":\"三河古镇一日游\",\"specId\":3001,\"productSpec\":\"标准套餐\","
                + "\"userId\":1001,\"servicerUserId\":1002,\"orderNumber\":1,\"adultNum\":1,\"adultPrice\":199,"
                + "\"childrenNum\":0,\"childrenPrice\":99,\"orderPrice\":199,\"orderActualPrice\":199,"
                + "\"orderTravelTime\":\"2099-06-10\",\"orderAddtime\":\"2025-06-01 10:00:" + (10 + orderId % 50)
                + "\",\"orderPaytime\":\"2025-06-01 10:05:00\",\"orderStatus\":" + status + ",\"isDeleted\":0,"
                + "\"refundReason\":\"行程有变\",\"refundPrice\":199}");
    }

    /** Adds a settled service income of servicer 1002 at the given time ("yyyy-MM-dd HH:mm:ss"). */
    public static void addIncome(long id, int amount, String time) {
        com.alletro.stubserver.ExtraRows.add("capitalRecords", "{\"id\":" + id + ",\"userId\":1002,\"capital\":" + amount
                + ",\"capitalFlowto\":1,\"flowType\":5,\"flowDetail\":\"服务收入\",\"goods\":\"三河古镇一日游\","
                + "\"orderNo\":\"LX" + id + "\",\"status\":1,\"createTime\":\"" + time + "\"}");
    }

    /** Now as the server writes times. */
    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** In the shown year-month picker (which starts in April 2021), chooses April 2025. */
    public static void pickApril2025() throws Exception {
        turnWheel(0, 2025 - 2021);
        turnWheel(1, 3);
        confirmPicker();
    }

    /** A field of the order the server now holds. */
    public static String stored(long orderId, String key) {
        com.google.gson.JsonElement v = com.alletro.stubserver.StoredRows.where("orders", "orderId", orderId).get(0).get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** A pull to refresh: the layout's listener runs as after the gesture. */
    public static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** Taps a view of the latest dialog (confirm popups, picker dialogs, dialog fragments). */
    public static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        idle();
    }

    /** A private field of an object (state a screen keeps out of sight, such as uploaded URLs). */
    public static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until condition holds (server answers arrive on other threads). */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** In the shown AddressChooseDialogFragment, taps each named place in turn, then 确定. */
    public static void chooseInAreaDialog(androidx.fragment.app.FragmentManager fm, String... names) throws Exception {
        idle();
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) fm.findFragmentByTag("AddressChooseDialogFragment");
        assertNotNull("no area dialog", d);
        RecyclerView list = d.requireDialog().findViewById(com.alletro.main.R.id.rv_list);
        for (String name : names) {
            View[] place = new View[1];
            await(() -> (place[0] = rowWithText(list, name)) != null);
            place[0].performClick();
            idle();
        }
        d.requireDialog().findViewById(com.alletro.main.R.id.tv_ensure).performClick();
        idle();
    }

    /** The row that shows text, or null (also while the list is being replaced). */
    private static View rowWithText(RecyclerView list, String text) {
        int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        try {
            for (int i = 0; i < n; i++) {
                View row = row(list, i);
                if (withText(row, text) != null) {
                    return row;
                }
            }
        } catch (AssertionError listChanged) {
            return null;
        }
        return null;
    }

    /** The first view under root that shows exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view that opens the gallery, which hands back one picture (a small PNG, already
     * compressed) to the waiting listener. The gallery ignores a second opening within 800 ms.
     */
    public static void pickPicture(View opener) throws Exception {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        opener.performClick();
        idle();
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (gallery != null && gallery.getComponent().getClassName().startsWith("com.luck.picture")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        assertNotNull("the gallery was not opened", PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(result);
        PictureSelectionConfig.listener = null;
        idle();
    }

    /** Turns wheel n (0-based, in order) of the shown picker dialog to the given position. */
    public static void turnWheel(int n, int position) throws Exception {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheels.get(n), position, true);
        idle();
    }

    /** The 确定 of the shown picker dialog. */
    public static void confirmPicker() {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
    }

    private static void collectWheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
