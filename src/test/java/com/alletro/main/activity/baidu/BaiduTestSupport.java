package com.alletro.main.activity.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alletro.commons.CommonAppConfig;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers for the identity-verification tests: a stored session, the face keys the
 * app's server hands out, the SDK config IdentityVerifyActivity sets, starting a screen with its
 * caller's extras, the latest toast and started activity, and taps on views found by their text.
 */
public final class BaiduTestSupport {

    /** A seeded ID record (user 1001's name and number). */
    public static final String NAME = "张三";
    public static final String ID_NUMBER = "340104199001011239";
    /** A well-formed ID number (check digit right) that no record holds. */
    public static final String VALID_ID = "11010519491231002X";

    private BaiduTestSupport() {
    }

    /** The API key and secret, as FaceLivenessExpActivity stores them from the app's server. */
    public static void faceKeys(String key, String secret) {
        CommonAppConfig.getInstance().setFaceKey(key);
        CommonAppConfig.getInstance().setFaceValue(secret);
    }

    /** The parts of the face SDK config that IdentityVerifyActivity sets and the capture reads. */
    public static void faceConfig() {
        FaceConfig config = new FaceConfig();
        config.setOutputImageType(1);
        config.setSecType(0);
        config.setTimeDetectModule(15000);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    public static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(cls, intent);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity started, which must be cls. */
    public static Intent started(Class<?> cls) {
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started, expected " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    public static Intent nothingStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view of the activity's window that shows exactly this text. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
