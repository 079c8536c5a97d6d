/*
 * Opens AboutUsActivity and checks that it shows the version label and the app_introduce string
 * resource, and that back closes it.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/** About us: the installed version and the introduction; back closes it. */
public class AboutUsActivityTest extends AppTestBase {

    @Test
    public void showsTheVersionAndTheIntroduction() {
        AboutUsActivity a = launch(new Intent(app(), AboutUsActivity.class), AboutUsActivity.class);
        assertEquals("V 1.0", ((TextView) a.findViewById(R.id.tv_current_version)).getText().toString());
        assertEquals(a.getString(R.string.app_introduce), ((TextView) a.findViewById(R.id.tv_content)).getText().toString());
        // The back control is the ll_back layout, not a system back press.
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
