/*
 * Drives the two fragment steps of adding a bank card, hosted inside a container fragment. step
 * idles the looper and returns the host's first child fragment, which is whichever step is
 * showing. numberStep and toSecondStep read that fragment's data binding. Each test signs in,
 * opens the screen by its route, and works through the card number check, the phone and SMS code
 * checks, and the save request. The code for saving is read back from StubServer under the phone
 * number and "bindingbank_sms".
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alletro.main.R;
import com.alletro.main.databinding.FragmentBankCardCreateBinding;
import com.alletro.main.databinding.FragmentBankCardNumberBinding;
import com.alletro.main.fragments.BankCardCreateFragment;
import com.alletro.stubserver.StubServer;

import org.junit.Test;

/** Adding a bank card: the number step (check digit, bank) and the phone and SMS code step. */
public class BankCardAddActivityTest extends WalletTestBase {

    /**
     * This number passes the check and maps to 中国工商银行. Its variant ending in 7 differs only in the
     * last digit and fails, which shows the last digit is being checked.
     */
    static final String ICBC_CARD = "6222021234567890128";

    /**
     * idle lets pending fragment transactions commit, so the child list reflects the step just
     * switched to. This assumes the host holds exactly one child fragment.
     */
    private static Fragment step(BankCardAddActivity a) {
        idle();
        Fragment host = a.getSupportFragmentManager().findFragmentById(R.id.fragment_bank_card);
        return host.getChildFragmentManager().getFragments().get(0);
    }

    private static FragmentBankCardNumberBinding numberStep(BankCardAddActivity a) {
        return DataBindingUtil.getBinding(step(a).getView());
    }

    /** Enters a card that passes the check and goes on to the second step. */
    static FragmentBankCardCreateBinding toSecondStep(BankCardAddActivity a) {
        // Each call to step re-reads the current fragment, so the binding taken here belongs to
        // the number step and goes stale after btnNext moves on.
        FragmentBankCardNumberBinding number = numberStep(a);
        number.etBankNumber.setText(ICBC_CARD);
        number.btnNext.performClick();
        Fragment next = step(a);
        assertTrue(next instanceof BankCardCreateFragment);
        return DataBindingUtil.getBinding(next.getView());
    }

    @Test
    public void aCheckedNumberGoesOnWithItsBank() throws Exception {
        signIn(1001);
        BankCardAddActivity a = open("/main/BankCardAddActivity", BankCardAddActivity.class);
        FragmentBankCardNumberBinding number = numberStep(a);
        // Next starts disabled and turns on as soon as a valid number is typed, with no separate
        // confirm action.
        assertFalse(number.btnNext.isEnabled());
        number.etBankNumber.setText(ICBC_CARD);
        assertEquals("中国工商银行", text(number.tvBankName));
        assertTrue(number.btnNext.isEnabled());
        FragmentBankCardCreateBinding create = toSecondStep(a);
        // The second step shows the bank name followed by the card's last four digits, so
        // 6222021234567890128 gives (0128).
        assertEquals("中国工商银行(0128)", text(create.tvBankCard));
    }

    @Test
    public void aNumberThatFailsTheCheckCannotGoOn() throws Exception {
        signIn(1001);
        BankCardAddActivity a = open("/main/BankCardAddActivity", BankCardAddActivity.class);
        FragmentBankCardNumberBinding number = numberStep(a);
        number.etBankNumber.setText(ICBC_CARD);
        assertTrue(number.btnNext.isEnabled());
        number.etBankNumber.setText("6222021234567890127");
        assertFalse(number.btnNext.isEnabled());
        // An 11-digit prefix also keeps Next disabled, so a number that is too short never passes.
        number.etBankNumber.setText("62220212345");
        assertFalse(number.btnNext.isEnabled());
    }

    @Test
    public void theCardIsBoundWithTheTextedCode() throws Exception {
        signIn(1001);
        BankCardAddActivity a = open("/main/BankCardAddActivity", BankCardAddActivity.class);
        FragmentBankCardCreateBinding create = toSecondStep(a);
        create.etPhoneNumber.setText("13900000009");
        create.tvSendCode.performClick();
        idle();
        // Send code turns disabled once a send has started.
        assertFalse(create.tvSendCode.isEnabled());
        // The code is generated by the stub, so the test polls until StubServer holds one for this
        // phone and purpose, then types it in.
        awaitUntil(() -> StubServer.smsCode("13900000009", "bindingbank_sms") != null);
        create.etCode.setText(StubServer.smsCode("13900000009", "bindingbank_sms"));
        create.btnSave.performClick();
        awaitUntil(() -> "添加成功".equals(toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void thePhoneAndTheCodeAreCheckedFirst() throws Exception {
        signIn(1001);
        BankCardAddActivity a = open("/main/BankCardAddActivity", BankCardAddActivity.class);
        FragmentBankCardCreateBinding create = toSecondStep(a);
        create.tvSendCode.performClick();
        assertEquals("请先输入手机号", toast());
        create.etPhoneNumber.setText("1390000000");
        create.btnSave.performClick();
        assertEquals("请输入正确的手机号码", toast());
        create.etPhoneNumber.setText("13900000009");
        create.btnSave.performClick();
        assertEquals("请填写验证码", toast());
        assertTrue(create.tvSendCode.isEnabled());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        signIn(1001);
        BankCardAddActivity a = open("/main/BankCardAddActivity", BankCardAddActivity.class);
        FragmentBankCardCreateBinding create = toSecondStep(a);
        create.etPhoneNumber.setText("13900000009");
        // 123456 was never issued for this phone, so the stub rejects it, the toast reports an
        // invalid or expired code, and the screen stays open.
        create.etCode.setText("123456");
        create.btnSave.performClick();
        awaitUntil(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
