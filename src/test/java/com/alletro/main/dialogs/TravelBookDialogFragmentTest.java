/*
 * Shows the older booking sheet over BookInformationActivity without a product and checks one of
 * its labels. Its next button must start OrderEnsureActivity for a result while the sheet stays
 * shown. Feeding RESULT_OK back to the host must then remove the sheet.
 */
package com.alletro.main.dialogs;

import static com.alletro.main.activity.BookingSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.BookInformationActivity;
import com.alletro.main.activity.OrderEnsureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The older booking sheet, which nothing in the app opens: its labels and its way on to the order. */
public class TravelBookDialogFragmentTest extends AppTestBase {

    @Test
    public void nextOpensTheOrderScreenAndASuccessfulOrderClosesTheSheet() throws Exception {
        BookInformationActivity host = launch(new Intent(app(), BookInformationActivity.class), BookInformationActivity.class);
        TravelBookDialogFragment sheet = new TravelBookDialogFragment();
        sheet.show(host.getSupportFragmentManager(), "TravelBookDialogFragment");
        idle();
        assertEquals("*姓名", ((TextView) sheet.getDialog().findViewById(R.id.tv_real_name)).getText().toString());

        sheet.getDialog().findViewById(R.id.tv_next).performClick();
        // Polls up to 800 times, 25 ms apart (about 20 seconds), running the main looper each
        // time, and stops as soon as a start for a result is recorded.
        ShadowActivity.IntentForResult next = null;
        for (int i = 0; i < 800 && next == null; i++) {
            idle();
            next = shadowOf(host).getNextStartedActivityForResult();
            Thread.sleep(25);
        }
        assertEquals(OrderEnsureActivity.class.getName(), next.intent.getComponent().getClassName());
        // No product was given to the sheet, so the order Intent carries no productInfo.
        assertNull(next.intent.getSerializableExtra("productInfo"));
        // The sheet stays up while the order screen is open.
        assertTrue(sheet.getDialog().isShowing());

        // Returning RESULT_OK for that Intent to the host is what removes the sheet.
        shadowOf(host).receiveResult(next.intent, Activity.RESULT_OK, null);
        idle();
        assertFalse(sheet.isAdded());
    }
}
