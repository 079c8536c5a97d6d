/*
 * Tests the balance screen. It checks that the amounts load, that they reload on resume, and where
 * each link leads. Whether withdrawal goes straight on or first offers identity verification
 * depends on the user the test signs in with profile. withdrawElsewhere makes a withdrawal through
 * the API behind the screen's back, and UserBillActivityTest reuses it to seed bills. The imported
 * R belongs to XPopup, so the verification dialog's confirm button is found by that library's id.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.bean.dto.WithdrawalDto;
import com.alletro.main.retorfit.MainApiUrl;
import com.lxj.xpopup.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** My balance: the amounts, the way to withdrawal (verified users only) and the links. */
public class UserBalanceActivityTest extends WalletTestBase {

    @Test
    public void showsTheBalanceAndTheIncomeAndRebateTotals() throws Exception {
        signIn(1002);
        UserBalanceActivity a = open("/main/UserBalanceActivity", UserBalanceActivity.class);
        // Both amounts are awaited together, since they arrive asynchronously from the same load.
        awaitUntil(() -> text(a.binding.tvBalanceAll).equals("¥200.00")
                && text(a.binding.tvServiceIncomeMoney).equals("¥180.00"));
        assertEquals("¥20.00", text(a.binding.tvPromoteReturnMoney));
    }

    @Test
    public void aLoggedOutUserSignsInFirst() throws Exception {
        assertLoginFirst("/main/UserBalanceActivity");
    }

    @Test
    public void theBalanceIsReloadedOnResume() throws Exception {
        signIn(1001);
        // Building the activity through a controller lets the test pause and resume it by hand.
        ActivityController<UserBalanceActivity> c = Robolectric.buildActivity(UserBalanceActivity.class).setup();
        UserBalanceActivity a = c.get();
        awaitUntil(() -> text(a.binding.tvBalanceAll).equals("¥500.00"));
        c.pause();
        // The resume runs only in the withdrawal's success callback, so the reload on resume is
        // sure to see the new balance: 500.00 minus 120.5 gives 379.50.
        withdrawElsewhere("120.5", c::resume);
        awaitUntil(() -> text(a.binding.tvBalanceAll).equals("¥379.50"));
    }

    /** A withdrawal to the seeded card made from another device; then runs next. */
    static void withdrawElsewhere(String amount, Runnable then) {
        // Account type 1 with the seeded card account and its withdrawal password.
        WithdrawalDto dto = new WithdrawalDto();
        dto.setAccountType(1);
        dto.setAccount("6222020000000001");
        dto.setWithdrawalCoin(amount);
        dto.setWithdrawalPassword("112233");
        MainApiUrl.getInstance().withdrawApply(dto, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // On success, the server's message is shown as a toast and then runs.
                ToastUtil.show(msg);
                then.run();
            }

            // A failure does nothing, so then never runs, and a caller waiting on it keeps waiting
            // until its timeout.
            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    @Test
    public void aVerifiedUserGoesOnToWithdraw() throws Exception {
        // User 1001, signed in with profile, can withdraw directly. User 1005 below cannot.
        signInWithProfile(1001);
        UserBalanceActivity a = launch(new Intent(app(), UserBalanceActivity.class), UserBalanceActivity.class);
        a.binding.withdraw.performClick();
        assertEquals(UserWithdrawActivity.class.getName(), next());
    }

    @Test
    public void anUnverifiedUserIsOfferedIdentityVerification() throws Exception {
        signInWithProfile(1005);
        UserBalanceActivity a = launch(new Intent(app(), UserBalanceActivity.class), UserBalanceActivity.class);
        a.binding.withdraw.performClick();
        // For an unverified user the tap opens a dialog and starts nothing. Only confirming the
        // dialog starts identity verification.
        idle();
        assertNull(next());
        tapInDialog(R.id.tv_confirm);
        assertEquals(IdentityVerifyActivity.class.getName(), next());
    }

    @Test
    public void opensBillsHelpIncomeAndRebate() throws Exception {
        signIn(1001);
        UserBalanceActivity a = launch(new Intent(app(), UserBalanceActivity.class), UserBalanceActivity.class);
        a.binding.billDetail.performClick();
        assertEquals(UserBillActivity.class.getName(), next());
        a.binding.ivQuestion.performClick();
        // The help link's intent is read in full here, because its content extra must match the
        // string resource with the balance answer.
        Intent help = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(a.getString(com.alletro.main.R.string.balance_question_answer), help.getStringExtra("content"));
        a.binding.tvServiceIncomeTitle.performClick();
        assertEquals(ServiceIncomeActivity.class.getName(), next());
        a.binding.tvPromoteReturnMoney.performClick();
        assertEquals(RebateActivity.class.getName(), next());
    }
}
