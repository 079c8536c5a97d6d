/*
 * Opens the app feature page without signing in, then checks the toolbar title, that the feature
 * picture has a drawable, and that the back button finishes the screen.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

/** The app feature page the home page's "realize app" entry opens. */
public class AppSellingActivityTest extends WalletTestBase {

    @Test
    public void showsTheFeaturePictureAndBackCloses() {
        AppSellingActivity a = launch(new Intent(app(), AppSellingActivity.class), AppSellingActivity.class);
        assertEquals("旅小二", text(a.binding.toolbar.tvTitle));
        // A non-null drawable shows the picture resource was bound to the image view.
        assertNotNull(a.binding.pic.getDrawable());
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
