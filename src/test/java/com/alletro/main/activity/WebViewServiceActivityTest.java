/*
 * Checks that WebViewServiceActivity maps its int "type" extra to a toolbar title and one of the
 * fixed CommonAppConfig document URLs. A missing extra falls back to the privacy policy. After a
 * page finishes loading, the activity runs a script on it, and the back control closes the screen.
 * Each launch goes through the open helper, so each document is a fresh activity.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/** The fixed documents opened with a "type" from settings, login, VIP, points and order screens. */
public class WebViewServiceActivityTest extends AppTestBase {

    /**
     * Leaves the extra out entirely when type is null, so the default branch of the activity is
     * reached rather than a stored null.
     */
    private static WebViewServiceActivity open(Integer type) {
        Intent intent = new Intent(app(), WebViewServiceActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return launch(intent, WebViewServiceActivity.class);
    }

    @Test
    public void eachDocumentShowsItsTitleAndPage() {
        // Each row holds the type extra, the expected toolbar title and the expected URL; the null
        // row checks that no type behaves like type 1.
        Object[][] docs = {
                {1, "隐私政策", CommonAppConfig.PRIVATE_POLICY}, {2, "交易规则", CommonAppConfig.TRANS_RULE},
                {3, "用户协议", CommonAppConfig.USER_AGREEMENT}, {4, "积分规则", CommonAppConfig.POINT_RULES},
                {null, "隐私政策", CommonAppConfig.PRIVATE_POLICY},
        };
        for (Object[] doc : docs) {
            WebViewServiceActivity a = open((Integer) doc[0]);
            assertEquals(doc[1], a.binding.toolbarTitle.tvTitle.getText().toString());
            assertEquals(doc[2], shadowOf(a.binding.webview).getLastLoadedUrl());
        }
    }

    @Test
    public void theFooterIsHiddenOnceThePageHasLoadedAndBackCloses() {
        WebViewServiceActivity a = open(3);
        WebView web = a.binding.webview;
        // Firing page-finished by hand stands in for the load completing; the activity then loads
        // a javascript: URL, which the shadow records as the latest URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, CommonAppConfig.USER_AGREEMENT);
        assertEquals("javascript:hideBottom();", shadowOf(web).getLastLoadedUrl());

        // The back control is a child of the shared toolbar binding, and tapping it finishes the
        // activity.
        a.binding.toolbarTitle.llBack.performClick();
        assertTrue(a.isFinishing());
    }
}
