/*
 * Tests the home tab of MainActivity by starting the activity, waiting for its lists and banner to
 * fill from the server responses, then tapping each entry and checking the intent it starts or the
 * toast it shows. Every test begins with main(), which empties the queue of started activities, so
 * later started(...) and awaitStartedActivity() calls see only what the test's own taps launched.
 * Several tests call signIn before main(), because the servicer menu entry's label and target
 * depend on the user info loaded at start.
 */
package com.alletro.main.fragments;

import static com.alletro.main.discovery.DiscoveryTestSupport.tapBanner;
import static com.alletro.main.discovery.DiscoveryTestSupport.waitFor;
import static com.alletro.main.discovery.DiscoveryTestSupport.clickRow;
import static com.alletro.main.discovery.DiscoveryTestSupport.latestToast;
import static com.alletro.main.discovery.DiscoveryTestSupport.row;
import static com.alletro.main.discovery.DiscoveryTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.activity.AppSellingActivity;
import com.alletro.main.activity.BeautyActivity;
import com.alletro.main.activity.CityTravelActivity;
import com.alletro.main.activity.HotRecommendActivity;
import com.alletro.main.activity.IdentityVerifyActivity;
import com.alletro.main.activity.SearchActivity;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.activity.ThemeActivity;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.expert.ServiceMainActivity;
import com.alletro.stubserver.ExtraRows;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab (first page of MainActivity) against the server stand-in. */
public class HomeFragmentTest extends AppTestBase {

    /**
     * Builds and resumes MainActivity, then idles the main looper so the work posted during
     * startup runs before the test touches any views.
     */
    private MainActivity main() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call removes one recorded intent. Looping until it returns
        // null throws away whatever the startup launched, so it cannot be mistaken for the result
        // of a later tap.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
        return activity;
    }

    private static RecyclerView list(MainActivity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Reports 0 while the list has no adapter yet, so polling with waitFor can call this before
     * the data arrives without a null pointer.
     */
    private static int count(MainActivity a, int id) {
        RecyclerView list = list(a, id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theBannerShowsTheHomeAdsAndOpensWhatTheyName() throws Exception {
        MainActivity a = main();
        Banner<?, ?> banner = a.findViewById(R.id.banner);
        // The banner is filled asynchronously, so the test waits until it holds the two home ads
        // before tapping them.
        waitFor(() -> banner.getRealCount() == 2);

        // Each ad names its own target. Ad 0 opens a travel product (2001) and ad 1 opens a
        // servicer's shop (1003), each passing its id as an extra.
        tapBanner(banner, 0);
        assertEquals(2001L, started(TravelDetailActivity.class).getLongExtra("productId", 0));
        tapBanner(banner, 1);
        assertEquals(1003L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));
    }

    @Test
    public void theTitleShowsTheLocatedOrChosenCityAndOpensCityChoice() throws Exception {
        MainActivity a = main();
        TextView address = a.findViewById(R.id.tv_address);
        // A result built with 0 as its second argument shows the locating text, and one built with
        // 1 and a city shows that city. A city chosen later through "selected_city" replaces the
        // located one in the same title view.
        LiveDataBus.getInstance().get("location", LocationResultInfo.class).setValue(new LocationResultInfo(0, 0, null));
        assertEquals("定位中", address.getText().toString());
        LocationResultInfo located = new LocationResultInfo(0, 1, null);
        located.setCity("合肥市");
        LiveDataBus.getInstance().get("location", LocationResultInfo.class).setValue(located);
        assertEquals("合肥市", address.getText().toString());
        NvyouCity chosen = new NvyouCity();
        chosen.setCityName("黄山市");
        LiveDataBus.getInstance().get("selected_city", NvyouCity.class).setValue(chosen);
        assertEquals("黄山市", address.getText().toString());

        a.findViewById(R.id.ll_location).performClick();
        assertEquals("com.alletro.main.activity.CityChooseActivity", awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSearchBarOpensSearch() throws Exception {
        MainActivity a = main();
        a.findViewById(R.id.ll_search).performClick();
        // The search bar opens search with no extras at all, unlike the hot city taps below, which
        // pass a keyWord.
        assertNull(started(SearchActivity.class).getExtras());
    }

    @Test
    public void theCategoryMenuOpensEachCategoryAndToastsTheUnfinishedOnes() throws Exception {
        MainActivity a = main();
        // The first four menu rows map in order to these screens. started(opens[i]) checks that
        // each tap launches its screen.
        Class<?>[] opens = {HotRecommendActivity.class, CityTravelActivity.class, ThemeActivity.class, BeautyActivity.class};
        for (int i = 0; i < opens.length; i++) {
            clickRow(list(a, R.id.rv_menu), i);
            started(opens[i]);
        }
        // Rows 4, 6 and 7 only toast. Row 5 is the servicer entry, which the later tests cover.
        // Resetting ShadowToast before each tap makes latestToast return the toast from this tap
        // and not one left over from an earlier row.
        for (int i : new int[]{4, 6, 7}) {
            ShadowToast.reset();
            clickRow(list(a, R.id.rv_menu), i);
            assertEquals("正在开发中，敬请期待", latestToast());
        }
    }

    /**
     * Row 5's label depends on the signed-in user's role. User 1002 sees "小二店铺" and user 1001 sees
     * "注册小二", so the tests poll this label to know when the user info has arrived.
     */
    private static String menuTitle(MainActivity a) {
        return ((TextView) row(list(a, R.id.rv_menu), 5).findViewById(R.id.tv_menu_name)).getText().toString();
    }

    @Test
    public void becomingAServicerWhenLoggedOutAsksForLogin() throws Exception {
        // With nobody signed in, row 5 sends the user to login instead of any servicer screen.
        MainActivity a = main();
        clickRow(list(a, R.id.rv_menu), 5);
        assertEquals("com.alletro.main.login.LoginActivity", awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServicerSeesTheShopEntryAndOpensTheirServicePage() throws Exception {
        signIn(1002);
        MainActivity a = main();
        // The label starts out as it is for a plain user and changes only once servicer 1002's
        // info has loaded. Tapping before then would take the wrong branch.
        waitFor(() -> "小二店铺".equals(menuTitle(a)));
        clickRow(list(a, R.id.rv_menu), 5);
        started(ServiceMainActivity.class);
    }

    @Test
    public void aVerifiedUserWithoutAnApplicationIsSentToRegister() throws Exception {
        signIn(1001);
        MainActivity a = main();
        // The row 5 tap is decided from the stored user info, so the test waits for that info to
        // be set before reading the label or tapping.
        waitFor(() -> CommonAppConfig.getInstance().getUserInfo() != null);
        assertEquals("注册小二", menuTitle(a));
        clickRow(list(a, R.id.rv_menu), 5);
        // The register screen is started only after further asynchronous work, so the test polls
        // with peekNextStartedActivity. Unlike getNextStartedActivity, it does not consume the
        // intent that started(...) checks next.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        started(ExpertRegisterActivity.class);
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyFirst() throws Exception {
        // User 1005 is unverified, so row 5 first shows a confirm dialog. Confirming opens
        // identity verification with a toPath extra naming the screen to continue to.
        signIn(1005);
        MainActivity a = main();
        waitFor(() -> CommonAppConfig.getInstance().getUserInfo() != null);
        clickRow(list(a, R.id.rv_menu), 5);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals("/main/ExpertActivity", started(IdentityVerifyActivity.class).getStringExtra("toPath"));
    }

    @Test
    public void recommendedServicersShowThreeAndOpenTheirShop() throws Exception {
        MainActivity a = main();
        // The recommended servicers section shows exactly three entries, and its container becomes
        // visible once they load.
        waitFor(() -> count(a, R.id.rv_service) == 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_service_recommend).getVisibility());
        clickRow(list(a, R.id.rv_service), 0);
        // Servicer user ids in this data are above 1000, so any id passed from row 0 must be
        // greater than 1000.
        assertTrue(started(ServiceShopActivity.class).getLongExtra("serviceUserId", -1) > 1000);
    }

    @Test
    public void hotCitiesFillThePictureGridThenTheTextGridAndSearchByName() throws Exception {
        // Adds eight hot cities, "热门1" to "热门8", with cityOrder 11 to 18, before the activity
        // starts so they are part of the first city load.
        for (int i = 1; i <= 8; i++) {
            ExtraRows.add("cities", "{\"cityId\":" + (9900 + i) + ",\"cityName\":\"热门" + i + "\",\"isHot\":1,\"cityOrder\":" + (10 + i) + "}");
        }
        MainActivity a = main();
        waitFor(() -> count(a, R.id.rv_hot_city_text) > 0);
        // The first five hot cities go to the picture grid.
        assertEquals(5, count(a, R.id.rv_hot_city));
        // 11 hot cities: the 6th to the 9th go to the text grid
        assertEquals(4, count(a, R.id.rv_hot_city_text));
        clickRow(list(a, R.id.rv_hot_city_text), 0);
        // Text row 0 is the sixth hot city overall. With three existing hot cities ahead of the
        // added ones, the sixth is the third added city, "热门3". Its name is passed as the search
        // keyWord.
        assertEquals("热门3", started(SearchActivity.class).getStringExtra("keyWord"));
        // Picture rows react to a tap on their inner "layout" view and not on the row itself. Row
        // 0 is the first city, "合肥市".
        row(list(a, R.id.rv_hot_city), 0).findViewById(R.id.layout).performClick();
        assertEquals("合肥市", started(SearchActivity.class).getStringExtra("keyWord"));
    }

    @Test
    public void beautyAndVillageGridsOpenTheirProductsAndTheirCategory() throws Exception {
        MainActivity a = main();
        waitFor(() -> count(a, R.id.rv_beauty) > 0 && count(a, R.id.rv_village) > 0);
        clickRow(list(a, R.id.rv_beauty), 0);
        // Which product fills row 0 may vary, so the checks accept any id of the beauty products
        // (2006 to 2008) or the village products (2004, 2005).
        long beauty = started(TravelDetailActivity.class).getLongExtra("productId", 0);
        assertTrue(beauty >= 2006 && beauty <= 2008);
        clickRow(list(a, R.id.rv_village), 0);
        long village = started(TravelDetailActivity.class).getLongExtra("productId", 0);
        assertTrue(village == 2004 || village == 2005);

        // The two "more" buttons open whole category screens: beauty opens BeautyActivity and
        // village opens ThemeActivity.
        a.findViewById(R.id.iv_home_beauty_more).performClick();
        started(BeautyActivity.class);
        a.findViewById(R.id.iv_home_village_more).performClick();
        started(ThemeActivity.class);
    }

    @Test
    public void specialOffersShowTwoAndOpenWithTheirServicer() throws Exception {
        MainActivity a = main();
        waitFor(() -> count(a, R.id.rv_off_line) == 2);
        clickRow(list(a, R.id.rv_off_line), 1);
        // A special offer opens the product detail with both the product id (above 2000) and the
        // servicer's id (above 1000).
        Intent detail = started(TravelDetailActivity.class);
        assertTrue(detail.getLongExtra("productId", 0) > 2000);
        assertTrue(detail.getLongExtra("expertId", 0) > 1000);
    }

    @Test
    public void inviteNeedsALoginAndThenOpensInvite() throws Exception {
        MainActivity a = main();
        a.findViewById(R.id.iv_invite).performClick();
        assertEquals("com.alletro.main.login.LoginActivity", awaitStartedActivity().getComponent().getClassName());
        // The same activity is reused after signIn, which shows the invite button reads the login
        // state at tap time and not at startup.
        signIn(1001);
        a.findViewById(R.id.iv_invite).performClick();
        assertEquals("com.alletro.main.activity.InviteFriendActivity", awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignInTileOpensDailySignInAndTheLeftTileOnlyToasts() throws Exception {
        signIn(1001);
        MainActivity a = main();
        a.findViewById(R.id.view_follow_and_sign_left).performClick();
        // The left tile only shows a toast. This text uses an ASCII comma, unlike the menu toast
        // checked above.
        assertEquals("正在开发中,敬请期待", latestToast());
        a.findViewById(R.id.view_follow_and_sign_right).performClick();
        assertEquals("com.alletro.main.activity.UserSignInActivity", awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAboutTheAppCardOpensItsPage() throws Exception {
        MainActivity a = main();
        a.findViewById(R.id.realize_app).performClick();
        started(AppSellingActivity.class);
        // Opening the about-the-app page leaves the main screen running rather than finishing it.
        assertFalse(a.isFinishing());
    }
}
