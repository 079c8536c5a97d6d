/*
 * Checks the collections screen against rows the test writes with collect(). openWithTwo() signs
 * in as 1001, collects two products and waits until both rows show. The tests then either open a
 * product or switch to manage mode with ll_manager, where tapping a row selects it and tv_delete
 * removes the selection. No list order is assumed: tests read a row's title first and check
 * against whichever product it names.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.collect;
import static com.alletro.main.UserCentreSupport.idle;
import static com.alletro.main.UserCentreSupport.rowText;
import static com.alletro.main.UserCentreSupport.tapRow;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.UserCentreSupport;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.customs.SmoothCheckBox;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;

/** My collections: browse, open a product, and delete in manage mode. */
public class UserCollectionActivityTest extends AppTestBase {

    /**
     * Routes through the login callback and launches the Intent that routing started; callers sign
     * in first, since a signed-out route starts LoginActivity instead.
     */
    private UserCollectionActivity open() throws InterruptedException {
        ARouter.getInstance().build("/main/UserCollectionActivity").navigation(app(), new LoginNavigationCallbackImpl());
        Intent intent = awaitStartedActivity();
        return launch(intent, UserCollectionActivity.class);
    }

    /**
     * Row count of the rv_result list, polled by awaitUntil while loads are in flight.
     */
    private static int rows(UserCollectionActivity a) {
        return UserCentreSupport.rows(a.findViewById(R.id.rv_result));
    }

    private UserCollectionActivity openWithTwo() throws InterruptedException {
        signIn(1001);
        collect(2001, "三河古镇一日游");
        collect(2003, "黄山日出二日游");
        UserCollectionActivity a = open();
        awaitUntil(() -> rows(a) == 2);
        return a;
    }

    private static String title(UserCollectionActivity a, int position) {
        return rowText(a.findViewById(R.id.rv_result), position, R.id.tv_title);
    }

    @Test
    public void browsesCollectionsAndOpensAProduct() throws Exception {
        UserCollectionActivity a = openWithTwo();
        // The shown title decides the expected product id, so the test does not rely on which
        // collection comes first.
        String shown = title(a, 1);
        tapRow(a.findViewById(R.id.rv_result), 1);
        Intent next = awaitStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(shown.equals("三河古镇一日游") ? 2001L : 2003L, next.getLongExtra("productId", -1));
    }

    @Test
    public void deletesTheSelectedCollection() throws Exception {
        UserCollectionActivity a = openWithTwo();
        String kept = title(a, 1);
        // Manage mode shows the bottom delete bar and relabels the right toolbar text to 完成.
        a.findViewById(R.id.ll_manager).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("完成", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        // In manage mode a row tap selects the row instead of opening the product.
        tapRow(a.findViewById(R.id.rv_result), 0);
        a.findViewById(R.id.tv_delete).performClick();
        awaitUntil(() -> rows(a) == 1);
        assertEquals(kept, title(a, 0));
    }

    @Test
    public void selectAllDeletesEverythingAndIsClearedAfterwards() throws Exception {
        UserCollectionActivity a = openWithTwo();
        a.findViewById(R.id.ll_manager).performClick();
        // Select-all ticks cb_check_all; after everything is deleted it must be unticked again.
        a.findViewById(R.id.ll_choose_all).performClick();
        SmoothCheckBox all = a.findViewById(R.id.cb_check_all);
        assertTrue(all.isChecked());
        a.findViewById(R.id.tv_delete).performClick();
        awaitUntil(() -> rows(a) == 0);
        assertFalse(all.isChecked());
    }

    @Test
    public void deleteNeedsASelectionAndManageNeedsCollections() throws Exception {
        UserCollectionActivity a = openWithTwo();
        a.findViewById(R.id.ll_manager).performClick();
        // With nothing selected, the delete is refused with a toast and both rows stay.
        a.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("请选择要删除的收藏！", toast());
        assertEquals(2, rows(a));

        // 1002 has no collections, so after the empty list loads, manage mode is refused with a
        // toast and the bottom bar stays GONE.
        signIn(1002);
        UserCollectionActivity none = launch(new Intent(app(), UserCollectionActivity.class), UserCollectionActivity.class);
        awaitUntil(() -> rows(none) == 0);
        none.findViewById(R.id.ll_manager).performClick();
        idle();
        assertTrue(toast().contains("没有收藏可以管理"));
        assertEquals(View.GONE, none.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() throws Exception {
        ARouter.getInstance().build("/main/UserCollectionActivity").navigation(app(), new LoginNavigationCallbackImpl());
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
