/*
 * Opens ScanWebViewActivity through its ARouter path with a "url" extra and checks how it handles
 * that link: loading it without surrounding whitespace, copying the page title, keeping web links
 * in the view but not other schemes, stepping back through page history before closing, and
 * closing with a toast when no link is given.
 */
package com.alletro.main.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The web page of a scanned code or an app link ("url" extra; route /main/ScanWebViewActivity). */
public class ScanWebViewActivityTest extends AppTestBase {

    private static final String URL = "http://h5.travel.example/cancellationNotice/index.html";

    /**
     * Goes through ARouter rather than building the Intent, so the route path and the "url" extra
     * key are checked along with the screen; the intent that navigation started is then launched.
     */
    private static ScanWebViewActivity route(String url) throws InterruptedException {
        ARouter.getInstance().build("/main/ScanWebViewActivity").withString("url", url).navigation();
        return launch(awaitStartedActivity(), ScanWebViewActivity.class);
    }

    @Test
    public void theRouteShowsThePageAndTheTitleFollowsIt() throws Exception {
        // The trailing line break must not reach the WebView: the loaded URL is expected without
        // it.
        ScanWebViewActivity a = route(URL + "\n");
        WebView web = a.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView loads nothing, so the page finish is called by hand; the title is
        // compared with whatever getTitle returns, not with a fixed text.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        TextView title = a.findViewById(R.id.tv_title);
        assertEquals(web.getTitle(), title.getText().toString());
    }

    @Test
    public void webLinksStayInTheViewAndBackGoesThroughThePagesFirst() throws Exception {
        ScanWebViewActivity a = route(URL);
        WebView web = a.findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, "https://h5.travel.example/register/index.html"));
        // false leaves an http(s) page to the WebView; true means the activity handled the non-web
        // scheme itself instead of loading it.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"));

        shadowOf(web).setCanGoBack(true);
        a.findViewById(R.id.ll_back).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // With history, back calls goBack once and keeps the screen open; without it, the same
        // click finishes.
        assertFalse(a.isFinishing());
        shadowOf(web).setCanGoBack(false);
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aMissingLinkIsToldAndTheScreenCloses() {
        ScanWebViewActivity a = launch(new Intent(app(), ScanWebViewActivity.class), ScanWebViewActivity.class);
        assertEquals("链接无效", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
