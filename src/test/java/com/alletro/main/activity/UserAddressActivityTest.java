/*
 * Tests the delivery-address screen, which holds a list fragment and a detail fragment and shows
 * one at a time. Most tests open it through the ARouter path with the login callback, as the app
 * does, and wait for the list to reach an expected row count. Then they drive the detail page for
 * adding, editing or deleting, and wait for the list to change. Choose mode (type 1) returns the
 * tapped address to the caller. Back first returns from the detail to the list, and only then
 * finishes the screen.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.clickInDialog;
import static com.alletro.main.UserCentreSupport.idle;
import static com.alletro.main.UserCentreSupport.row;
import static com.alletro.main.UserCentreSupport.rowText;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;

/** My delivery addresses: list, choose one for an order, add, edit, delete, and the way back. */
public class UserAddressActivityTest extends AppTestBase {

    /**
     * Set by open or directly by a test. Every helper below reads it, so a test must assign it
     * before using them.
     */
    private UserAddressActivity a;

    private void open(long userId, int expectedRows) throws InterruptedException {
        signIn(userId);
        // Navigation goes through the router and its login callback. The intent that gets started
        // is then launched, so the screen sees the same extras as in the app.
        ARouter.getInstance().build("/main/UserAddressActivity").navigation(app(), new LoginNavigationCallbackImpl());
        a = launch(awaitStartedActivity(), UserAddressActivity.class);
        awaitUntil(() -> rows(list()) == expectedRows);
    }

    private View listPage() {
        // requireView throws if the fragment has no view yet, so these helpers are only used after
        // the screen is running.
        return a.addressListFragment.requireView();
    }

    private View detailPage() {
        return a.addressDetailFragment.requireView();
    }

    private RecyclerView list() {
        return listPage().findViewById(R.id.rv_address);
    }

    private boolean showingDetail() {
        idle();
        // Idling first commits pending fragment transactions. Detail counts as shown only when the
        // list is hidden too, which catches a screen stuck showing both.
        return a.addressDetailFragment.isVisible() && !a.addressListFragment.isVisible();
    }

    private void type(int id, String text) {
        ((EditText) detailPage().findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) detailPage().findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyAddresses() throws Exception {
        open(1001, 1);
        assertEquals("张三", rowText(list(), 0, R.id.tv_address_name));
        assertEquals("13800000001", rowText(list(), 0, R.id.tv_address_phone));
        assertEquals(View.VISIBLE, listPage().findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void anEmptyListOffersANewAddress() throws Exception {
        open(1002, 0);
        assertEquals(View.GONE, listPage().findViewById(R.id.btn_add).getVisibility());
        // With no addresses, rows reports zero, yet position 0 holds the empty placeholder that
        // carries btn_empty. The add button above is hidden in this case.
        row(list(), 0).findViewById(com.alletro.commons.R.id.btn_empty).performClick();
        assertTrue(showingDetail());
        assertEquals("新建地址", text(R.id.tv_title));
    }

    @Test
    public void choosesAnAddressForTheCaller() throws Exception {
        signIn(1001);
        // Launched directly with type 1, which puts the screen in choose mode. A tap then returns
        // the address instead of opening the detail.
        Intent intent = new Intent(app(), UserAddressActivity.class).putExtra("type", 1);
        a = launch(intent, UserAddressActivity.class);
        awaitUntil(() -> rows(list()) == 1);
        tapRow(list(), 0);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        UserAddressBean chosen = (UserAddressBean) shadowOf(a).getResultIntent().getSerializableExtra("data");
        assertEquals("长江西路100号", chosen.getAddressDetail());
    }

    @Test
    public void addsAnAddress() throws Exception {
        open(1001, 1);
        listPage().findViewById(R.id.btn_add).performClick();
        assertTrue(showingDetail());
        type(R.id.et_contacts, "李四");
        type(R.id.et_phone_number, "13900000000");
        type(R.id.et_address_detail, "黄山路1号");
        // Confirming the region dialog without turning any wheel fills the field with the
        // three-line region the test expects.
        detailPage().findViewById(R.id.tv_choose_address).performClick();
        clickInDialog("确定");
        assertEquals("安徽省\n合肥市\n瑶海区", text(R.id.tv_choose_address));
        detailPage().findViewById(R.id.btn_save).performClick();
        // The save is asynchronous. The list growing from 1 to 2 shows that the save finished and
        // the list reloaded.
        awaitUntil(() -> rows(list()) == 2);
        assertFalse(showingDetail());
        assertEquals("地址添加成功", toast());
    }

    @Test
    public void anIncompleteAddressIsRefusedBeforeSaving() throws Exception {
        open(1001, 1);
        listPage().findViewById(R.id.btn_add).performClick();
        detailPage().findViewById(R.id.btn_save).performClick();
        assertEquals("请先完善地址信息", toast());
        type(R.id.et_contacts, "李四");
        // A twelve-digit phone number is refused, so the detail page stays open.
        type(R.id.et_phone_number, "139000000001");
        detailPage().findViewById(R.id.btn_save).performClick();
        idle();
        assertTrue(showingDetail());
        type(R.id.et_phone_number, "13900000000");
        type(R.id.et_address_detail, "黄山路1号");
        detailPage().findViewById(R.id.btn_save).performClick();
        idle();
        // Even with contact, phone and street filled in, a save without a region stays on the
        // detail, and the list keeps its single row.
        assertTrue("no region chosen yet", showingDetail());
        assertEquals(1, rows(list()));
    }

    @Test
    public void editsAnAddress() throws Exception {
        open(1001, 1);
        tapRow(list(), 0);
        assertTrue(showingDetail());
        assertEquals("修改地址", text(R.id.tv_title));
        assertEquals("张三", text(R.id.et_contacts));
        type(R.id.et_contacts, "张三丰");
        detailPage().findViewById(R.id.btn_save).performClick();
        // Both conditions are awaited together, because the return to the list and the reload of
        // the edited name both happen after the asynchronous save.
        awaitUntil(() -> !showingDetail() && "张三丰".equals(rowText(list(), 0, R.id.tv_address_name)));
    }

    @Test
    public void deletesAnAddress() throws Exception {
        open(1001, 1);
        tapRow(list(), 0);
        // An existing address opens in edit mode, which labels the right-hand toolbar action 删除.
        // ll_manager triggers the delete.
        assertEquals("删除", text(R.id.tv_right));
        detailPage().findViewById(R.id.ll_manager).performClick();
        awaitUntil(() -> rows(list()) == 0);
        assertFalse(showingDetail());
    }

    @Test
    public void backFromTheDetailReturnsToTheList() throws Exception {
        open(1001, 1);
        listPage().findViewById(R.id.btn_add).performClick();
        assertTrue(showingDetail());
        // The first back returns to the list without finishing. The second back finishes the
        // screen.
        a.onBackPressed();
        assertFalse(showingDetail());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() throws Exception {
        // With no signIn call, the login callback sends the user to the login screen instead of
        // the address screen.
        ARouter.getInstance().build("/main/UserAddressActivity").navigation(app(), new LoginNavigationCallbackImpl());
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
