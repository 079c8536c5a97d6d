/*
 * Checks the withdrawal screen: the balance, the payout account, the keypad, the local checks and
 * the password step. Each test signs in and waits for the balance bean, which is the page's loaded
 * state. Users differ in the stub: 1001 has a balance of 500.00 and no account, and 1002 has a
 * bound bank card. An account is either the bound card or one returned from the card list opened
 * for a result. A withdrawal goes through in order: account, amount checks, the password dialog,
 * and then the server's answer.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alletro.main.R;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.databinding.ActivityUserWithdrawBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawal: the balance, the payout account, the keypad, the checks and the password step. */
public class UserWithdrawActivityTest extends WalletTestBase {

    /**
     * Waits for theBalanceBean, so the balance text and the limits are loaded before any tap.
     */
    private static UserWithdrawActivity open(long userId) throws InterruptedException {
        signIn(userId);
        UserWithdrawActivity a = launch(new Intent(app(), UserWithdrawActivity.class), UserWithdrawActivity.class);
        awaitUntil(() -> a.theBalanceBean != null);
        return a;
    }

    private static ActivityUserWithdrawBinding b(UserWithdrawActivity a) {
        return binding(a);
    }

    /** Picks a card as the card list in choose mode hands it back. */
    private static void chooseCard(UserWithdrawActivity a) {
        b(a).llBankCard.performClick();
        idle();
        tapInDialog(R.id.ll_bank_card);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UserBankCardsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        BankCardInfo card = new BankCardInfo();
        card.setAccountType(1);
        card.setBankName("建设银行");
        card.setAccountNo("6217000011112222");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("card", card));
    }

    private static void key(UserWithdrawActivity a, View... keys) {
        for (View k : keys) {
            k.performClick();
        }
    }

    @Test
    public void showsTheBalanceAndWithdrawAllFillsItIn() throws Exception {
        UserWithdrawActivity a = open(1001);
        assertEquals("可提现 ¥500.00", text(b(a).tvCanWithdraw));
        b(a).tvWithdrawAll.performClick();
        assertEquals("500.00", text(b(a).etMoney));
    }

    @Test
    public void theBoundCardIsTheDefaultAccount() throws Exception {
        UserWithdrawActivity a = open(1002);
        awaitUntil(() -> text(b(a).tvBankName).equals("工商银行"));
        // The card number shows its first and last four digits around a masked middle.
        assertEquals("6222 **** 0001", text(b(a).tvCardNumber));
    }

    @Test
    public void aCardChosenFromTheCardListBecomesTheAccount() throws Exception {
        UserWithdrawActivity a = open(1001);
        chooseCard(a);
        assertEquals("建设银行", text(b(a).tvBankName));
        // 6217000011112222 is shown as 6217 **** 2222.
        assertEquals("6217 **** 2222", text(b(a).tvCardNumber));
    }

    @Test
    public void alipayWithoutTheAlipayAppIsNotAuthorised() throws Exception {
        UserWithdrawActivity a = open(1001);
        b(a).llBankCard.performClick();
        idle();
        tapInDialog(R.id.ll_alipay);
        awaitUntil(() -> "支付宝授权失败".equals(toast()));
        // The failed authorisation leaves no account chosen, so the bank name stays empty.
        assertEquals("", text(b(a).tvBankName));
    }

    @Test
    public void withdrawingTakesTheAmountOffTheBalance() throws Exception {
        UserWithdrawActivity a = open(1002);
        awaitUntil(() -> text(b(a).tvBankName).equals("工商银行"));
        b(a).etMoney.requestFocus();
        assertEquals(View.VISIBLE, b(a).llKeyboard.getVisibility());
        // Typing 1, 2, 0, point, 5, point, 9 gives 120.59, since a second point is not added. The
        // delete below then leaves 120.5.
        key(a, b(a).tv1, b(a).tv2, b(a).tv0, b(a).tvPoint, b(a).tv5, b(a).tvPoint, b(a).tv9);
        b(a).delete.performClick();
        assertEquals("120.5", text(b(a).etMoney));
        b(a).tvSubmitWithdraw.performClick();
        idle();
        // The latest dialog is the password dialog, which shows the amount to be withdrawn.
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("¥120.5", text(password.findViewById(com.alletro.commons.R.id.tv_money)));
        ((EditText) password.findViewById(com.alletro.commons.R.id.et_password)).setText("223344");
        awaitUntil(() -> "提现申请已提交".equals(toast()));
        assertEquals("", text(b(a).etMoney));
        // The balance drops by 120.5 to 79.50, so user 1002 started with 200.00.
        awaitUntil(() -> text(b(a).tvCanWithdraw).equals("可提现 ¥79.50"));
    }

    @Test
    public void theAccountAndTheAmountAreCheckedBeforeThePassword() throws Exception {
        UserWithdrawActivity a = open(1001);
        // The checks run in a fixed order, so each refusal is met before the next one can be:
        // account, then empty amount, then format, then balance, then zero.
        b(a).tvSubmitWithdraw.performClick();
        assertEquals("请添加提现到账账户", toast());
        chooseCard(a);
        b(a).tvSubmitWithdraw.performClick();
        assertEquals("请输入提现金额", toast());
        key(a, b(a).tvPoint);
        b(a).tvSubmitWithdraw.performClick();
        // A lone point is refused as a bad amount format.
        assertEquals("请输入正确的金额格式", toast());
        b(a).etMoney.setText("");
        key(a, b(a).tv6, b(a).tv0, b(a).tv0, b(a).tv1);
        b(a).tvSubmitWithdraw.performClick();
        assertEquals("超出可提现金额", toast());
        // After the over-balance refusal, the field reads 500, the balance, not the 6001 that was
        // typed.
        assertEquals("500", text(b(a).etMoney));
        b(a).etMoney.setText("0");
        b(a).tvSubmitWithdraw.performClick();
        assertEquals("提现金额不能0", toast());
        idle();
        // No password field is in the latest dialog, so none of the refused amounts reached the
        // password step.
        assertNull(ShadowDialog.getLatestDialog().findViewById(com.alletro.commons.R.id.et_password));
    }

    @Test
    public void aRefusedWithdrawalShowsTheServersMessage() throws Exception {
        UserWithdrawActivity a = open(1001);
        chooseCard(a);
        // Withdrawing 450 elsewhere leaves 50 on the server while this page still shows 500, so
        // 100 passes the local check and is refused by the server.
        UserBalanceActivityTest.withdrawElsewhere("450", () -> { });
        awaitUntil(() -> "提现申请已提交".equals(toast()));
        b(a).etMoney.setText("100");
        b(a).tvSubmitWithdraw.performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(com.alletro.commons.R.id.et_password)).setText("112233");
        awaitUntil(() -> "可提现余额不足".equals(toast()));
        // The refused amount is kept in the field, unlike after a success.
        assertEquals("100", text(b(a).etMoney));
    }
}
