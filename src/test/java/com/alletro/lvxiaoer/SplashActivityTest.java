/*
 * Drives SplashActivity under Robolectric through its opening choices: the policy popup, the guide
 * banner, and the route to MainActivity for a stored session. Each test starts the screen with
 * startSplash, which runs the lifecycle and drains the main looper, then reads popups through
 * latestPopup. Flags and tokens are written to SPUtil before startSplash because the activity
 * reads them while it starts. The token tests use StubServer to issue a real refresh token or, in
 * the refused case, a token it does not know.
 */
package com.alletro.lvxiaoer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.SPUtil;
import com.alletro.main.MainActivity;
import com.alletro.main.UserCentreSupport;
import com.alletro.main.login.LoginActivity;
import com.alletro.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: policy consent, the first-use guide, and a returning user's token refresh.
 */
public class SplashActivityTest extends AppTestBase {

    /**
     * setup() runs create, start and resume; idling the main looper afterwards lets anything the
     * activity posted during start, such as showing a popup, run before a test looks for it.
     */
    private static SplashActivity startSplash() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Takes the popup most recently shown on the application and fails with a readable message
     * instead of handing back null.
     */
    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("no popup window shown", popup);
        return popup;
    }

    @Test
    public void agreeingToThePolicyOpensTheGuide() {
        SplashActivity activity = startSplash();
        PopupWindow policy = latestPopup();
        assertTrue(policy.isShowing());

        // The click acts on the popup's own content view; the looper is idled so whatever the
        // click posts has run before the asserts.
        policy.getContentView().findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(policy.isShowing());
        // Consent must be stored under "app_agree_private"; the default of false makes a missing
        // key fail the check.
        assertTrue(SPUtil.getInstance().decodeBool("app_agree_private", false));
        View guidePicture = activity.findViewById(R.id.iv_pic);
        // With consent given, the static picture is hidden and the guide banner has an adapter
        // with its pages.
        assertEquals(View.GONE, guidePicture.getVisibility());
        assertNotNull(activity.binding.banner.getAdapter());
    }

    @Test
    public void refusingShowsTheTipAndReadAgainBringsThePolicyBack() {
        startSplash();
        PopupWindow policy = latestPopup();
        // Refusing swaps the policy popup for a second one, so latestPopup now returns a different
        // object.
        policy.getContentView().findViewById(R.id.tv_refuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow tip = latestPopup();
        assertNotEquals(policy, tip);
        assertFalse(policy.isShowing());
        assertTrue(tip.isShowing());

        // Cancelling the tip brings back the same policy popup object, and consent stays unstored.
        tip.getContentView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isShowing());
        assertTrue(policy.isShowing());
        assertFalse(SPUtil.getInstance().decodeBool("app_agree_private", false));
    }

    @Test
    public void refusingTwiceLeavesTheApp() {
        SplashActivity activity = startSplash();
        latestPopup().getContentView().findViewById(R.id.tv_refuse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the second popup, tv_login_out is the way out: the splash activity is finishing
        // afterwards.
        latestPopup().getContentView().findViewById(R.id.tv_login_out).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGuideButtonStoresTheFlagAndOpensTheMainScreen() throws Exception {
        // Consent is stored beforehand so the guide banner is what the splash shows.
        SPUtil.getInstance().encode("app_agree_private", true);
        SplashActivity activity = startSplash();
        // Jumps without animation to index 2, the third page, which this test expects to be the
        // last guide page carrying the button.
        activity.binding.banner.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View button = null;
        // Several guide pages can hold a btn_goto; isShown keeps only the one on screen, and the
        // last match wins.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == R.id.btn_goto && v.isShown()) {
                button = v;
            }
        }
        assertNotNull("the last guide page shows its button", button);
        button.performClick();

        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of true means this passes only if the guide wrote "app_first_user" as false.
        assertFalse(SPUtil.getInstance().decodeBool("app_first_user", true));
    }

    @Test
    public void aStoredTokenIsRefreshedAndTheMainScreenOpensLoggedIn() throws Exception {
        returningUser();
        // Index 1 of the signed-in pair is used as the refresh token; the stored access token is
        // one the server does not accept, so the splash has to refresh it.
        String[] tokens = StubServer.signIn(1001);
        SPUtil.getInstance().encode("user_id", 1001L);
        SPUtil.getInstance().encode("access_token", "expired-token");
        SPUtil.getInstance().encode("refresh_token", tokens[1]);
        startSplash();

        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A changed token, isLogin and a TRUE "flag_user_login" on the bus together show the
        // refresh succeeded.
        assertNotEquals("expired-token", CommonAppConfig.getInstance().getToken());
        assertTrue(CommonAppConfig.getInstance().isLogin());
        assertEquals(Boolean.TRUE, LiveDataBus.getInstance().get("flag_user_login", Boolean.class).getValue());
    }

    @Test
    public void aRefusedRefreshOpensTheMainScreenLoggedOut() throws Exception {
        returningUser();
        SPUtil.getInstance().encode("user_id", 1001L);
        SPUtil.getInstance().encode("access_token", "expired-token");
        // A refresh token StubServer never issued makes the refresh fail.
        SPUtil.getInstance().encode("refresh_token", "unknown-refresh-token");
        startSplash();

        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.FALSE, LiveDataBus.getInstance().get("flag_user_login", Boolean.class).getValue());
        // The main screen is then opened with the intent the splash started, to check that the
        // logged-out state carries over.
        MainActivity main = launch(next, MainActivity.class);
        assertFalse(CommonAppConfig.getInstance().isLogin());
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier starts, such as MainActivity's own, are dropped so the next started activity is
        // the one the settings tap opens.
        UserCentreSupport.clearStarted();
        main.findViewById(R.id.iv_setting).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedOutUserGoesStraightToTheMainScreen() throws Exception {
        returningUser();
        // No tokens are stored here, so the splash goes straight on to the main screen and
        // finishes itself.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = awaitStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
