/*
 * Tests the bills screen. It shows one month at a time with income and expense totals, can switch
 * to another month through a date-picker dialog, filters by bill type, pages ten bills at a time,
 * and opens a bill's detail. Bills are seeded by calling
 * UserBalanceActivityTest.withdrawElsewhere, waiting for each call to finish. openBills waits
 * until the list adapter exists before anything reads it. In the bill list, row 0 is not a bill,
 * so bill n sits at RecyclerView position n + 1.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.alletro.main.R;
import com.alletro.main.bean.RecordCapitalBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Bills: one month at a time with its totals, another month, a bill type, paging and the detail. */
public class UserBillActivityTest extends WalletTestBase {

    private static UserBillActivity openBills() throws InterruptedException {
        UserBillActivity a = launch(new Intent(app(), UserBillActivity.class), UserBillActivity.class);
        // The adapter is only created once the first month has loaded.
        awaitUntil(() -> a.userBillListAdapter != null);
        return a;
    }

    private static String amount(UserBillActivity a, int position) {
        // The offset of one skips the non-bill row at position 0, so position 0 here means the
        // first bill.
        return text(row(a.userBillListAdapter.getRecyclerView(), position + 1).findViewById(R.id.tv_number));
    }

    private static void withdrawals(String... amounts) throws InterruptedException {
        for (String amount : amounts) {
            boolean[] done = {false};
            // Each withdrawal is awaited before the next one starts, so the bills are created in
            // the order given.
            UserBalanceActivityTest.withdrawElsewhere(amount, () -> done[0] = true);
            awaitUntil(() -> done[0]);
        }
    }

    /** Turns the picker's wheels to a year and month (1-12) and confirms, as a user would. */
    private static void pickMonth(UserBillActivity a, int year, int month) throws Exception {
        a.headViewDate.performClick();
        idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected depth-first, and the first two found are taken as year and
        // month.
        collectWheels(root, wheels);
        // setValueInternal is private, so it is reached by reflection. Passing true makes the
        // picker notify its listener as a user scroll would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        // The value set is an index from the first displayed entry. If the first year shown were
        // 2020, picking 2025 would set index 5. Month 1 sets index 0 when months start at 01.
        set.invoke(wheels.get(0), year - Integer.parseInt(wheels.get(0).getDisplayedValues()[0]), true);
        set.invoke(wheels.get(1), month - Integer.parseInt(wheels.get(1).getDisplayedValues()[0]), true);
        // The confirm button is found by its tag submit.
        root.findViewWithTag("submit").performClick();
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

    @Test
    public void showsThisMonthsBillsAndTotals() throws Exception {
        signIn(1001);
        withdrawals("120.5");
        UserBillActivity a = openBills();
        // The header shows the current month in the same pattern, so the check follows the real
        // date.
        assertEquals(new SimpleDateFormat("yyyy年 MM月").format(new Date()), text(a.headViewDate));
        assertEquals("收入¥0.00 支出¥120.50", text(a.headViewDetail));
        assertEquals(1, a.userBillListAdapter.getData().size());
        assertEquals("-120.50", amount(a, 0));
    }

    @Test
    public void anotherMonthBringsItsBillsAndItsTotals() throws Exception {
        signIn(1001);
        withdrawals("120.5");
        UserBillActivity a = openBills();
        pickMonth(a, 2025, 1);
        // The test expects January 2025 to hold a single 500.00 income for user 1001 and no
        // expense.
        awaitUntil(() -> text(a.headViewDetail).equals("收入¥500.00 支出¥0.00"));
        assertEquals("2025年 01月", text(a.headViewDate));
        assertEquals("+500.00", amount(a, 0));
    }

    @Test
    public void aBillTypeNarrowsTheList() throws Exception {
        signInWithProfile(1002);
        UserBillActivity a = openBills();
        pickMonth(a, 2025, 4);
        awaitUntil(() -> a.userBillListAdapter.getData().size() == 2);
        assertEquals("服务收入", a.billTypeList.get(1).getTitle());
        // Entry 1 of the type list is service income. Tapping its row narrows the two April bills
        // to one, and the drop-down header takes that title.
        row(a.billTypeAdapter.getRecyclerView(), 1).performClick();
        awaitUntil(() -> a.userBillListAdapter.getData().size() == 1);
        assertEquals("服务收入", a.userBillListAdapter.getData().get(0).getFlowDetail());
        assertNotNull(findText(a.binding.dropDownMenu, "服务收入"));
    }

    @Test
    public void billsComeTenAtATime() throws Exception {
        signIn(1001);
        withdrawals("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11");
        UserBillActivity a = openBills();
        // Eleven withdrawals load as a first page of ten. Asking for position 11, past the ten
        // bills after the non-bill row, brings in the eleventh bill.
        assertEquals(10, a.userBillListAdapter.getData().size());
        row(a.userBillListAdapter.getRecyclerView(), 11);
        awaitUntil(() -> a.userBillListAdapter.getData().size() == 11);
    }

    @Test
    public void aBillOpensItsDetail() throws Exception {
        signIn(1001);
        withdrawals("120.5");
        UserBillActivity a = openBills();
        // Position 1 is the first bill. The detail intent carries it whole under the bill extra.
        row(a.userBillListAdapter.getRecyclerView(), 1).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(UserBillDetailActivity.class.getName(), detail.getComponent().getClassName());
        RecordCapitalBean bill = (RecordCapitalBean) detail.getSerializableExtra("bill");
        assertEquals("提现到银行卡", bill.getFlowDetail());

        UserBillDetailActivity d = launch(detail, UserBillDetailActivity.class);
        awaitUntil(() -> text(d.binding.tvBillName).equals("提现到银行卡"));
        assertEquals("-120.50", text(d.binding.tvBillPrice));
        // A fresh withdrawal shows as still in progress on the detail screen.
        assertEquals("处理中", text(d.binding.tvBillStatus));
    }
}
