package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.idle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.robolectric.shadows.ShadowDialog;

/** Opening the signed-in traveller's order list and working its rows, for the order tests. */
public abstract class OrderTestBase extends AppTestBase {

    /** The order list of user 1001, opened through its route on a tab, once that tab has loaded. */
    public static UserOrderActivity openOrders(int tab) throws InterruptedException {
        signIn(1001);
        ARouter.getInstance().build("/main/UserOrderActivity").withInt("type", tab).navigation();
        UserOrderActivity a = launch(awaitStartedActivity(), UserOrderActivity.class);
        awaitUntil(() -> orderList(a, tab) != null && orderList(a, tab).getAdapter() != null);
        idle();
        return a;
    }

    /** The list of a tab, or null while its page is not made. */
    public static RecyclerView orderList(UserOrderActivity a, int tab) {
        View page = a.fragments.get(tab).getView();
        return page == null ? null : page.findViewById(R.id.rv_list);
    }

    /** How many orders a list holds (its load-more footer aside). */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list that shows this text. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (BookingSupport.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the confirm button of the confirmation popup now showing. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }
}
