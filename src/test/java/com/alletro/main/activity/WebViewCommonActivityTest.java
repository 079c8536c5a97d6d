/*
 * Checks that WebViewCommonActivity loads the page given in its "url" extra and reacts to the web
 * view's callbacks, using Robolectric shadows of the WebView. The single test launches with the
 * extra and then fires the chrome client's progress callback and the view client's page-finished
 * callback in turn. After each callback it checks the progress bar and the toolbar title.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/** Any web page, opened from links in a product's notes with the "url" extra. */
public class WebViewCommonActivityTest extends AppTestBase {

    private static final String URL = "http://app.travel.example/files/safety.html";

    @Test
    public void showsThePageWithItsProgressAndTitle() {
        Intent intent = new Intent(app(), WebViewCommonActivity.class);
        intent.putExtra("url", URL);
        WebViewCommonActivity a = launch(intent, WebViewCommonActivity.class);
        WebView web = a.binding.webview;
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.binding.progressBar.getVisibility());

        // Reporting 100 percent is what makes the progress bar go away; before this call it is
        // still visible.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, a.binding.progressBar.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        assertEquals(web.getTitle(), a.binding.toolbarTitle.tvTitle.getText().toString());
        // Returning false means the activity lets the WebView itself load another page on the same
        // site rather than taking over the navigation.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.travel.example/files/a.html"));
    }
}
