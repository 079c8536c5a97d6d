/*
 * Signs in as user 1001 and opens the account and security screen, then checks its title, that the
 * clear-account row starts CancelAccountActivity, and that the toolbar's back button finishes the
 * screen.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/**
 * Account and security, opened from the settings' row.
 */
public class AccountSafeActivityTest extends AppTestBase {

    @Test
    public void theClearAccountRowOpensTheCancellation() {
        signIn(1001);
        AccountSafeActivity a = launch(new Intent(app(), AccountSafeActivity.class), AccountSafeActivity.class);
        assertEquals("账号与安全", a.binding.toolbar.tvTitle.getText().toString());
        a.binding.llClearAccount.performClick();
        // getNextStartedActivity pops the most recent start that the application recorded, so this
        // reads the intent the row click just sent.
        assertEquals(CancelAccountActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
