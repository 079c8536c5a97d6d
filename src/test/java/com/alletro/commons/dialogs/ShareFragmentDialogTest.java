/*
 * Drives the share sheet from a real circle search for "李导". openFromAPost builds a fresh
 * CircleSearchActivity, waits until its result list has posts, taps the first post's share button
 * and returns the dialog found by tag. The page field keeps that result fragment, so shown() can
 * later tell whether the sheet is still attached. targets() reads the list of share targets from
 * the dialog's own window.
 */
package com.alletro.commons.dialogs;

import static com.alletro.main.CircleSupport.idle;
import static com.alletro.main.CircleSupport.row;
import static com.alletro.main.CircleSupport.tap;
import static com.alletro.main.CircleSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.R;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.lvxiaoer.wxapi.WXEntryActivity;
import com.alletro.main.activity.CircleSearchActivity;
import com.alletro.main.fragments.CircleSearchResultFragment;
import com.alletro.main.login.AccountTestSupport;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet, as a circle post's 分享 button opens it: WeChat friend or Moments, then
 * WeChat's answer in WXEntryActivity. The WeChat app is absent here, so the SDK sends nothing and
 * the sheet says so; the answer is played the way that app would send it.
 */
public class ShareFragmentDialogTest extends AppTestBase {

    private CircleSearchResultFragment page;

    /**
     * Each call builds a new activity and replaces page, so the second sheet in the first case
     * comes from a fresh screen.
     */
    private ShareFragmentDialog openFromAPost() throws InterruptedException {
        CircleSearchActivity activity = Robolectric.buildActivity(CircleSearchActivity.class,
                new Intent().putExtra("keyWord", "李导")).setup().get();
        page = (CircleSearchResultFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleSearchResultFragment).findFirst().get();
        RecyclerView posts = page.requireView().findViewById(com.alletro.main.R.id.rv_list);
        // The post list is waited for rather than assumed filled once setup() returns.
        awaitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        tap(posts, 0, com.alletro.main.R.id.ll_share);
        return shown();
    }

    private ShareFragmentDialog shown() {
        // Null once the sheet is dismissed; the tag must match the one the share button uses, the
        // same one the listener case shows it under.
        return (ShareFragmentDialog) page.getChildFragmentManager().findFragmentByTag("ShareFragmentDialog");
    }

    private static RecyclerView targets(ShareFragmentDialog share) {
        // Looked up in the dialog's window, not in the fragment's view, so it works only while the
        // sheet is showing.
        return share.getDialog().findViewById(R.id.rv_share);
    }

    @Test
    public void aPostGoesToAWeChatFriendOrToMomentsAndWeChatsAnswerIsShown() throws Exception {
        ShareFragmentDialog share = openFromAPost();
        assertEquals(2, targets(share).getAdapter().getItemCount());
        row(targets(share), 0).performClick();
        idle();
        // With no WeChat app, tapping a target shows this toast instead of sending anything, and
        // the sheet closes all the same.
        assertEquals("您还未安装微信客户端", toast());
        assertNull(shown());

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // WeChat's success answer is wrapped into an intent by AccountTestSupport.weChatAnswer;
        // WXEntryActivity shows the toast and finishes by itself.
        WXEntryActivity answer = launch(AccountTestSupport.weChatAnswer(resp), WXEntryActivity.class);
        assertEquals("微信分享完成", toast());
        assertTrue(answer.isFinishing());

        share = openFromAPost();
        row(targets(share), 1).performClick();
        idle();
        assertEquals("您还未安装微信客户端", toast());
        assertNull(shown());
    }

    @Test
    public void cancelClosesTheSheet() throws Exception {
        ShareFragmentDialog share = openFromAPost();
        share.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertNull(shown());
    }

    @Test
    public void theListenerHearsWhichTargetWasTapped() throws Exception {
        // The sheet opened by the post is dismissed first, so the tag lookups can only find the
        // sheet shown below.
        openFromAPost().dismiss();
        List<Integer> tapped = new ArrayList<>();
        // The listener is given the tapped target as a number: row 1 is reported as 2.
        ShareFragmentDialog share = new ShareFragmentDialog(tapped::add, null);
        share.show(page.getChildFragmentManager(), "ShareFragmentDialog");
        idle();
        row(targets(share), 1).performClick();
        idle();
        assertEquals(List.of(2), tapped);
    }
}
