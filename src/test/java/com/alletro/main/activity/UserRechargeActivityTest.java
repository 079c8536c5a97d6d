/*
 * Checks the recharge screen's own keypad and its buttons. Focusing the amount field shows the
 * keypad; the keys type into the field, delete removes the last character, and the clear icon
 * empties it. 下一步 is also checked: it leaves the typed amount in place and starts no screen.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.alletro.main.databinding.ActivityUserRechargeBinding;

import org.junit.Test;

/**
 * Recharge: the amount is typed on the page's own keypad. The app has no recharge request, so
 * 下一步 only closes the keyboard (reached through its manifest entry; nothing starts it).
 */
public class UserRechargeActivityTest extends WalletTestBase {

    @Test
    public void theAmountIsTypedOnTheKeypad() {
        UserRechargeActivity a = launch(new Intent(app(), UserRechargeActivity.class), UserRechargeActivity.class);
        ActivityUserRechargeBinding b = a.binding;
        assertEquals("充值", text(b.toolbar.tvTitle));
        b.etRechargeMoney.requestFocus();
        assertEquals(View.VISIBLE, b.llKeyboard.getVisibility());
        // Typing 5, 0, point, 8, point, 9 ends as 50.89, since a second point is not added. The
        // delete below then leaves 50.8.
        for (View key : new View[]{b.tv5, b.tv0, b.tvPoint, b.tv8, b.tvPoint, b.tv9}) {
            key.performClick();
        }
        b.delete.performClick();
        assertEquals("50.8", text(b.etRechargeMoney));
        // The clear icon shows only while the field has text.
        assertEquals(View.VISIBLE, b.ivClear.getVisibility());
        b.btnEnsure.performClick();
        // The keypad's ensure key hides the keypad.
        assertEquals(View.GONE, b.llKeyboard.getVisibility());

        b.ivClear.performClick();
        assertEquals("", text(b.etRechargeMoney));
        assertEquals(View.GONE, b.ivClear.getVisibility());
    }

    @Test
    public void nextOnlyClosesTheKeyboard() {
        UserRechargeActivity a = launch(new Intent(app(), UserRechargeActivity.class), UserRechargeActivity.class);
        a.binding.etRechargeMoney.setText("100");
        a.binding.tvNext.performClick();
        idle();
        assertEquals("100", text(a.binding.etRechargeMoney));
        // next() is null: tapping 下一步 starts no activity.
        assertNull(next());
    }
}
