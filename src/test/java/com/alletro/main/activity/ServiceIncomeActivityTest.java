/*
 * Robolectric tests cover the income screen for servicer 1002: the account total, this and last
 * month's sums, one month's records with a total line, the month picker and paged loading. Records
 * are seeded through addIncome before open() builds the activity, so the first load already sees
 * them. Each test waits for the texts that arrive from the server before asserting.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.addIncome;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.now;
import static com.alletro.main.expert.ServicerTestSupport.pickApril2025;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceIncomeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The servicer's income: totals, one month's records and choosing the month. */
public class ServiceIncomeActivityTest extends AppTestBase {

    /**
     * The count test always holds, so the wait in effect ends once the account total shows any
     * text.
     */
    private static ServiceIncomeActivity open() throws Exception {
        signIn(1002);
        ServiceIncomeActivity a = Robolectric.buildActivity(ServiceIncomeActivity.class).setup().get();
        awaitUntil(() -> count(a.binding.rvList) >= 0 && text(a.binding.tvMoney).length() > 0);
        return a;
    }

    @Test
    public void showsTheTotalsAndThisMonthsRecords() throws Exception {
        // A 50 record dated now counts toward this month.
        addIncome(9901, 50, now());
        ServiceIncomeActivity a = open();
        // 230 is 180, the April 2025 total the next test shows, plus the 50 just added.
        assertEquals("¥230.00", text(a.binding.tvMoney));
        // This month's sum may land after the account total, so it is awaited instead of asserted
        // at once.
        awaitUntil(() -> text(a.binding.tvThisMonthIncome).equals("¥50.00"));
        assertEquals("¥0.00", text(a.binding.tvLastMonthIncome));
        assertEquals(1, count(a.binding.rvList));
        assertEquals("总收入：¥50.00", text(a.binding.tvTotalIncome));
        assertEquals("+50", text(row(a.binding.rvList, 0).findViewById(R.id.tv_money)));
    }

    @Test
    public void anotherMonthIsChosenAndItsRecordsAndTotalShown() throws Exception {
        ServiceIncomeActivity a = open();
        // With no record this month the count is 0, yet row 0 exists: it is the empty view
        // carrying "暂无数据~".
        assertEquals(0, count(a.binding.rvList));
        assertNotNull(withText(row(a.binding.rvList, 0), "暂无数据~"));

        a.binding.llTimeChoose.performClick();
        // After April 2025 is picked, the label shows "2025年 04月" and the list reloads to that
        // month's one record.
        pickApril2025();
        assertEquals("2025年 04月", text(a.binding.tvChooseTime));
        awaitUntil(() -> count(a.binding.rvList) == 1);
        assertEquals("总收入：¥180.00", text(a.binding.tvTotalIncome));
    }

    @Test
    public void moreRecordsLoadPageByPage() throws Exception {
        // 21 records fill one page of 20, so the 21st appears only after load-more is triggered.
        for (int i = 0; i < 21; i++) {
            addIncome(9910 + i, 10, now());
        }
        ServiceIncomeActivity a = open();
        assertEquals(20, count(a.binding.rvList));
        ((ServiceIncomeAdapter) a.binding.rvList.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        awaitUntil(() -> count(a.binding.rvList) == 21);
    }
}
