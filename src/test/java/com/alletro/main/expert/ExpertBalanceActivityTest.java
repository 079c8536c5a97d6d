/*
 * Checks the servicer balance screen reached through its route. open signs in, navigates, launches
 * the started intent and waits for both totals, so each test starts from a loaded screen. One test
 * toggles the masking icon twice; the other taps the withdraw and total-balance views.
 */
package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/** The servicer's balance page (route /main/ExpertBalanceActivity). */
public class ExpertBalanceActivityTest extends AppTestBase {

    private static ExpertBalanceActivity open() throws Exception {
        signIn(1002);
        ARouter.getInstance().build("/main/ExpertBalanceActivity").navigation();
        ExpertBalanceActivity a = launch(awaitStartedActivity(), ExpertBalanceActivity.class);
        // Both figures are filled after server answers, so the wait polls until the two totals
        // show rather than reading them once.
        awaitUntil(() -> text(a.binding.tvTotalMoney).equals("200.00") && text(a.binding.tvAccumulatedEarnings).equals("180.00"));
        return a;
    }

    @Test
    public void showsTheBalanceAndEarningsAndMasksThem() throws Exception {
        ExpertBalanceActivity a = open();
        assertEquals("00.00", text(a.binding.tvYesterdayEarnings));
        // The first tap masks both amounts, and the second tap below brings them back unchanged.
        a.binding.ivHint.performClick();
        assertEquals("****", text(a.binding.tvTotalMoney));
        assertEquals("****", text(a.binding.tvAccumulatedEarnings));
        a.binding.ivHint.performClick();
        assertEquals("200.00", text(a.binding.tvTotalMoney));
        assertEquals("180.00", text(a.binding.tvAccumulatedEarnings));
    }

    @Test
    public void theBalanceOpensItsFlowsAndWithdrawingIsOnlyAnnounced() throws Exception {
        ExpertBalanceActivity a = open();
        a.binding.tvWithdraw.performClick();
        // Withdrawing only raises a toast and starts no screen; the total-balance row is what
        // starts the detail activity.
        assertEquals("提现", toast());
        a.binding.llTotalMoney.performClick();
        assertEquals(ExpertBalanceDetailActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
