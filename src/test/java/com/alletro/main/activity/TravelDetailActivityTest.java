/*
 * Tests TravelDetailActivity from end to end: the product and its packages, comments, anchor tabs
 * and recommendations, and the login-gated actions of collecting, booking, consulting and sharing.
 * open() navigates the ARouter route with a productId and launches the started intent. It then
 * waits until the name, package list, route list, expert info and first comment have all loaded,
 * so every test begins on a fully filled page. Login-gated actions are tried once while signed
 * out, expecting LoginActivity, and then again after signIn, on the same screen or a newly opened
 * one.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.dialogs.ProductBuyDialogFragment;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The trip detail screen: what it shows, its links, collecting, sharing and the way to booking. */
public class TravelDetailActivityTest extends AppTestBase {

    /** Opens a product through its route, as the chat's product card does, once it has loaded. */
    public static TravelDetailActivity open(long productId) throws InterruptedException {
        // The route starts the activity, and awaitStartedActivity picks up that intent so launch()
        // can build the screen from it.
        ARouter.getInstance().build("/main/TravelDetailActivity").withLong("productId", productId).navigation();
        TravelDetailActivity a = launch(awaitStartedActivity(), TravelDetailActivity.class);
        // Each part fills asynchronously. Waiting on all five keeps a test from reading a
        // half-loaded page.
        awaitUntil(() -> a.binding.tvProductName.getText().length() > 0 && a.binding.rvType.getAdapter() != null
                && a.binding.rvRoute.getAdapter() != null && a.viewModel.getExpertInfo().getValue() != null
                && a.viewModel.getDetailComment().getValue() != null);
        // Runs work posted during loading so the views show the final data.
        idle();
        return a;
    }

    private static String nextActivity() throws InterruptedException {
        // The class name of the next started activity, compared against the screen a click should
        // open.
        return awaitStartedActivity().getComponent().getClassName();
    }

    private static void clickLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Fails with the text when it has no link. Otherwise it clicks the first span and idles,
        // so the start or dialog that follows can be seen.
        assertTrue("no link in " + text, spans.length > 0);
        spans[0].onClick(view);
        idle();
    }

    @Test
    public void showsTheProductAndSwitchesPackages() throws Exception {
        TravelDetailActivity a = open(2002);
        assertEquals("巢湖滨湖二日游", a.binding.tvProductName.getText().toString());
        // Product 2002 must have two banner images and a two-day route.
        assertEquals(2, a.binding.banner.getRealCount());
        assertTrue(a.binding.tvHtml.getText().toString().contains("图文详情"));
        assertNotNull(BookingSupport.findText(a.binding.rvRoute, "第1天：巢湖"));
        assertNotNull(BookingSupport.findText(a.binding.rvRoute, "第2天：巢湖"));
        assertTrue(a.binding.rvItems.getAdapter().getItemCount() >= 5);
        assertEquals("经济型酒店", a.binding.tvLiveContent.getText().toString());
        RecyclerView packages = a.binding.rvType;
        // Clicking the second package switches the lodging text from 经济型酒店 to 精品民宿.
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("精品民宿", a.binding.tvLiveContent.getText().toString());
        assertEquals("性别:男", a.binding.tvSex.getText().toString());
        assertEquals("¥399~599", a.binding.tvPrice.getText().toString());
        assertEquals("5.0分", a.binding.tvScore.getText().toString());
        assertEquals("行程安排 5.0", a.binding.tvCommentService.getText().toString());
    }

    @Test
    public void showsTheFirstCommentWithItsPhotosAndTheReviewCount() throws Exception {
        TravelDetailActivity a = open(2001);
        assertEquals(View.VISIBLE, a.binding.llUserComment.getVisibility());
        assertEquals("李导讲得很好，古镇很美。", a.binding.tvCommentContent.getText().toString());
        assertEquals(View.VISIBLE, a.binding.nvCommentPics.getVisibility());
        // The review tab label is built from the product's headcount, so the expected text is
        // derived from the loaded data rather than fixed.
        String count = String.valueOf(a.viewModel.getDetailProduct().getValue().getHeadcount());
        assertNotNull(BookingSupport.findText(a.binding.indicator, "评价(" + count + ")"));
    }

    @Test
    public void moreCommentsOpensTheReviewsForALoggedInUserAndTheLoginOtherwise() throws Exception {
        TravelDetailActivity a = open(2001);
        // While signed out, more comments opens login. After signIn the same button opens
        // ProductAppraiseActivity for 2001.
        a.binding.tvMoreComment.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity());

        signIn(1001);
        a.binding.tvMoreComment.performClick();
        Intent reviews = awaitStartedActivity();
        assertEquals(ProductAppraiseActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(2001L, reviews.getLongExtra("productId", 0));
    }

    @Test
    public void anchorTabsJumpToTheirSectionsAndBackToTopReturns() throws Exception {
        TravelDetailActivity a = open(2001);
        // Jumping to the notes section scrolls the page, shows the to-top button and fades in the
        // title bar. The to-top button undoes all three.
        BookingSupport.findText(a.binding.indicator, "出行须知").performClick();
        idle();
        assertTrue(a.binding.scrollView.getScrollY() > 0);
        assertEquals(View.VISIBLE, a.binding.ivToTop.getVisibility());
        assertTrue(a.binding.llTitleBar.getAlpha() > 0);

        a.binding.ivToTop.performClick();
        idle();
        assertEquals(0, a.binding.scrollView.getScrollY());
        assertEquals(View.GONE, a.binding.ivToTop.getVisibility());
        assertEquals(0f, a.binding.llTitleBar.getAlpha(), 0.001f);
    }

    @Test
    public void theBottomOfThePageShowsRecommendationsThatOpenTheirDetail() throws Exception {
        TravelDetailActivity a = open(2001);
        View content = a.binding.scrollView.getChildAt(0);
        // Scrolling to the content's full height reaches the bottom, where the recommendations
        // load.
        a.binding.scrollView.scrollTo(0, content.getMeasuredHeight());
        idle();
        awaitUntil(() -> {
            // tick() runs on every poll until the grid holds at least one product. The first one
            // must differ from 2001, and clicking it opens a detail screen for that id.
            BookingSupport.tick();
            return a.recommendGridAdapter.getData().size() > 0;
        });
        idle();
        long other = a.recommendGridAdapter.getData().get(0).getProductId();
        assertTrue(other != 2001L);
        a.recommendGridAdapter.getOnItemClickListener().onItemClick(a.recommendGridAdapter, content, 0);
        Intent next = awaitStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(other, next.getLongExtra("productId", 0));
    }

    @Test
    public void collectingNeedsALoginAndIsKeptByTheServer() throws Exception {
        TravelDetailActivity a = open(2001);
        a.binding.llCollected.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity());

        signIn(1001);
        // A new screen is opened after signing in, so the collect state is read for user 1001 from
        // the start.
        TravelDetailActivity b = open(2001);
        assertEquals("收藏", b.binding.tvCollected.getText().toString());
        b.binding.llCollected.performClick();
        awaitUntil(() -> "已收藏".contentEquals(b.binding.tvCollected.getText()));
        assertEquals("收藏成功", toast());

        // A third screen must load 已收藏 from the server, which shows the collection was stored.
        // Clicking again removes it.
        TravelDetailActivity c = open(2001);
        awaitUntil(() -> "已收藏".contentEquals(c.binding.tvCollected.getText()));
        c.binding.llCollected.performClick();
        awaitUntil(() -> "收藏".contentEquals(c.binding.tvCollected.getText()));
        assertEquals("已取消收藏", toast());
    }

    @Test
    public void sharingSendsTheProductPageToWeChat() throws Exception {
        // WeChat is installed first. The first share target then starts an intent that carries the
        // product's share page URL and title.
        BookingSupport.installWeChat();
        TravelDetailActivity a = open(2001);
        a.binding.llShare.performClick();
        idle();
        ShareFragmentDialog share = BookingSupport.shown(a, "ShareFragmentDialog");
        assertNotNull(share);
        RecyclerView targets = share.getDialog().findViewById(R.id.rv_share);
        targets.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The share intent is read straight from the application's started activities.
        Intent toWeChat = shadowOf(app()).getNextStartedActivity();
        assertNotNull(toWeChat);
        assertEquals("http://h5.travel.example/productshare/index.html?productId=2001",
                toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("三河古镇一日游", toWeChat.getStringExtra("_wxobject_title"));
    }

    @Test
    public void bookingNeedsALoginAndOpensTheBuyDialog() throws Exception {
        TravelDetailActivity a = open(2001);
        // While signed out, booking shows 请先登录 and opens login. Once signed in, it shows
        // ProductBuyDialogFragment.
        a.binding.tvBook.performClick();
        assertEquals("请先登录", toast());
        assertEquals(LoginActivity.class.getName(), nextActivity());

        signIn(1001);
        a.binding.tvBook.performClick();
        idle();
        ProductBuyDialogFragment buy = BookingSupport.shown(a, "ProductBuyDialogFragment");
        assertNotNull(buy);
        assertTrue(buy.getDialog().isShowing());
    }

    @Test
    public void consultingOpensTheChatWithTheServicerAndTheShopOpensTheirPage() throws Exception {
        TravelDetailActivity a = open(2001);
        a.binding.llConsult.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity());

        signIn(1001);
        a.binding.llConsult.performClick();
        Intent chat = awaitStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's conversation id is the servicer's user id as a string, and the shop receives
        // the same id, 1002, as a long.
        assertEquals("1002", chat.getStringExtra("conversationId"));

        a.binding.llExpert.performClick();
        Intent shop = awaitStartedActivity();
        assertEquals(ServiceShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1002L, shop.getLongExtra("serviceUserId", 0));
    }

    @Test
    public void linksInTheNotesOpenTheWebPageAndPicturesOpenTheViewer() throws Exception {
        TravelDetailActivity a = open(2002);
        RecyclerView items = a.binding.rvItems;
        TextView safety = null;
        // Searches the note rows for the 安全须知 one and keeps its content view. Rows that are not
        // laid out have no holder and are skipped by the null check.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = items.findViewHolderForAdapterPosition(i);
            if (h != null && BookingSupport.findText(h.itemView, "安全须知") != null) {
                safety = h.itemView.findViewById(R.id.tv_content);
            }
        }
        assertNotNull(safety);
        clickLink(safety);
        Intent web = awaitStartedActivity();
        assertEquals(WebViewCommonActivity.class.getName(), web.getComponent().getClassName());
        // The link opens WebViewCommonActivity with a url that ends in files/safety.html.
        assertTrue(web.getStringExtra("url").endsWith("files/safety.html"));

        // A picture link in tvHtml must open a showing dialog.
        clickLink(a.binding.tvHtml);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMissingProductIdIsToldAndNothingIsAsked() {
        // With no productId extra the screen shows 商品来源丢失 and never stores a product.
        TravelDetailActivity a = launch(new Intent(app(), TravelDetailActivity.class), TravelDetailActivity.class);
        assertEquals("商品来源丢失", toast());
        assertNull(a.viewModel.getDetailProduct().getValue());
    }
}
