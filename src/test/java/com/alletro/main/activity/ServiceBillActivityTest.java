/*
 * Checks the servicer's bill screen for user 1002: the header amounts, the current month's list
 * with its summary line, picking another month, paging, and the routes to a bill's detail and to
 * withdrawal. open() builds the activity through Robolectric and waits for the withdrawable amount
 * to show. The month summary and month picker sit in a header view read by reflection on the
 * headView field. addIncome() rows are added before open(), so the first load includes them.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.addIncome;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.field;
import static com.alletro.main.expert.ServicerTestSupport.now;
import static com.alletro.main.expert.ServicerTestSupport.pickApril2025;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.tapInDialog;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.adapter.UserBillListAdapter;
import com.alletro.main.bean.RecordCapitalBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The servicer's bill: income summary, the month's bill and the way to withdrawal. */
public class ServiceBillActivityTest extends AppTestBase {

    private static ServiceBillActivity open() throws Exception {
        signIn(1002);
        ServiceBillActivity a = Robolectric.buildActivity(ServiceBillActivity.class).setup().get();
        // count() >= 0 holds for any list, so the wait really ends once the withdrawable amount
        // has more than one character.
        awaitUntil(() -> count(a.binding.rvList) >= 0 && text(a.binding.tvWithdrawableMoney).length() > 1);
        return a;
    }

    private static String monthSummary(ServiceBillActivity a) {
        return text(((View) field(a, "headView")).findViewById(R.id.tv_detail));
    }

    @Test
    public void showsTheIncomeSummaryAndThisMonthsBill() throws Exception {
        addIncome(9901, 50, now());
        ServiceBillActivity a = open();
        // The totals include data already on file, so only this month's income equals the 50 just
        // added.
        assertEquals("¥250.00", text(a.binding.tvWithdrawableMoney));
        assertEquals("¥230.00", text(a.binding.tvTotalIncome));
        assertEquals("¥50.00", text(a.binding.tvMonthIncome));
        assertEquals(1, count(a.binding.rvList));
        assertEquals("收入¥50.00 支出¥0.00", monthSummary(a));
    }

    @Test
    public void anotherMonthShowsItsBillAndItsOwnTotals() throws Exception {
        addIncome(9901, 50, now());
        ServiceBillActivity a = open();
        ((View) field(a, "headView")).findViewById(R.id.tv_data).performClick();
        pickApril2025();
        awaitUntil(() -> count(a.binding.rvList) == 2); // the service income and the rebate
        assertEquals("2025年 04月", text(((View) field(a, "headView")).findViewById(R.id.tv_data)));
        // April 2025 holds two bills of 200 together, shown as that month's own income with no
        // spending.
        assertEquals("收入¥200.00 支出¥0.00", monthSummary(a));
    }

    @Test
    public void anEmptyMonthSaysSoAndALongOneLoadsPageByPage() throws Exception {
        ServiceBillActivity a = open();
        // Nothing was added this month, so the list is empty and shows its empty message.
        assertEquals(0, count(a.binding.rvList));
        assertNotNull(withText(a.binding.rvList, "您还没有账单呐"));

        // Eleven bills this month: 10 load first and loadMoreToLoading fetches the 11th.
        for (int i = 0; i < 11; i++) {
            addIncome(9910 + i, 10, now());
        }
        // A second activity is opened so a fresh first load reads the new rows.
        ServiceBillActivity full = open();
        awaitUntil(() -> count(full.binding.rvList) == 10);
        ((UserBillListAdapter) full.binding.rvList.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        awaitUntil(() -> count(full.binding.rvList) == 11);
    }

    @Test
    public void aBillOpensItsDetail() throws Exception {
        addIncome(9901, 50, now());
        ServiceBillActivity a = open();
        // Adapter position 1 is the first bill, since position 0 is the month header.
        tapRow(a.binding.rvList, 1, 0); // row 0 is the month header
        RecordCapitalBean bill = (RecordCapitalBean) started(UserBillDetailActivity.class).getSerializableExtra("bill");
        // The bill travels whole as a Serializable extra; its order number carries the 9901 given
        // to addIncome.
        assertEquals("LX9901", bill.getOrderNo());
    }

    @Test
    public void withdrawalIsForVerifiedUsersOnly() throws Exception {
        ExpertInfo profile = new ExpertInfo();
        // Status 1 in the saved profile lets the withdraw button open the withdrawal screen
        // directly.
        profile.setUserIdStatus(1);
        SPUtil.getInstance().encode("user_info", profile);
        open().binding.btnWithdraw.performClick();
        started(UserWithdrawActivity.class);

        // With status 0 a dialog comes first, and its confirm leads to identity verification.
        profile.setUserIdStatus(0);
        SPUtil.getInstance().encode("user_info", profile);
        open().binding.btnWithdraw.performClick();
        tapInDialog(R.id.tv_confirm);
        started(IdentityVerifyActivity.class);
    }
}
