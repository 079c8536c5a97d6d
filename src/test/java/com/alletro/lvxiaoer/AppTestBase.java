package com.alletro.lvxiaoer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.http.HttpFactory;
import com.alletro.commons.utils.SPUtil;
import com.alletro.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Every test runs the real app (AppApplication from the manifest) against the server stand-in on
 * loopback; app.base.url points HttpFactory at it before the first request.
 * Robolectric builds a new Application for every test but keeps the static state of the app's own
 * singletons within a sandbox: the buses and the config cache are emptied before each test, the
 * server goes back to its seed, and ARouter (debug mode, so destroy() works) is torn down after.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    static {
        ARouter.openDebug();
        System.setProperty("app.base.url", StubServer.start());
    }

    @Before
    public void resetState() throws Exception {
        StubServer.reset();
        clearMap("com.alletro.commons.liveData.LiveDataBus", "bus");
        clearMap("com.alletro.commons.liveData.LiveDataXBus", "bus");
        nullStatic(CommonAppConfig.class, "sInstance");
        nullStatic(SPUtil.class, "instance");
    }

    private static void nullStatic(Class<?> cls, String fieldName) throws Exception {
        Field f = cls.getDeclaredField(fieldName);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Answers still on their way belong to this test: they are let in here, so that none lands in
     * the next test's main looper (a late login or sign-out would change that test's user).
     */
    @After
    public void settleAndDestroyARouter() throws Exception {
        quietWithin(5000);
        ARouter.getInstance().destroy();
        // ARouter keeps "interceptors ready" in a static flag that destroy() leaves set: the next
        // init would then route before its interceptors are loaded (a logged-out user let through).
        Field ready = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl")
                .getDeclaredField("interceptorHasInit");
        ready.setAccessible(true);
        ready.setBoolean(null, false);
    }

    private static void clearMap(String className, String fieldName) throws Exception {
        Class<?> cls = Class.forName(className);
        for (Field f : cls.getDeclaredFields()) {
            if (f.getType() == cls) {
                f.setAccessible(true);
                Object instance = f.get(null);
                Field map = cls.getDeclaredField(fieldName);
                map.setAccessible(true);
                ((Map<?, ?>) map.get(instance)).clear();
            }
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A user who agreed to the policy and has seen the guide. */
    protected static void returningUser() {
        SPUtil.getInstance().encode("app_agree_private", true);
        SPUtil.getInstance().encode("app_first_user", false);
    }

    /**
     * Runs the main looper until no request is in flight, at the server stand-in or in OkHttp, five
     * checks running (OkHttp counts a call as running until its answer is handed to the main looper).
     */
    public static void settle() throws InterruptedException {
        if (!quietWithin(20000)) {
            throw new AssertionError("requests still in flight");
        }
    }

    private static boolean quietWithin(long millis) throws InterruptedException {
        OkHttpClient client = (OkHttpClient) HttpFactory.getInstance().getRetrofit().callFactory();
        long end = System.currentTimeMillis() + millis;
        for (int quiet = 0; quiet < 5; ) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            quiet = StubServer.inFlight() == 0 && client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(25);
        }
        return true;
    }

    /** Stores what a login stores for a seeded user, with tokens the server stand-in issued. */
    public static void signIn(long userId) {
        String[] t = StubServer.signIn(userId);
        SPUtil.getInstance().encode("user_id", userId);
        SPUtil.getInstance().encode("access_token", t[0]);
        SPUtil.getInstance().encode("refresh_token", t[1]);
    }

    /** Runs the main looper until an activity is started (ARouter's interceptors run on a pool). */
    protected static Intent awaitStartedActivity() throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no activity was started");
    }

    /** Runs the main looper until condition holds (network answers arrive on other threads). */
    protected static void awaitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not met in time");
    }

    /** Starts the activity an intent names, as the system would. */
    protected static <T extends Activity> T launch(Intent intent, Class<T> expected) {
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Rebuilds the activity as the system does after a rotation; its fragments come back from their saved state. */
    protected static <T extends Activity> T rebuilt(ActivityController<T> controller) {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The page of this kind that a pager now shows (the one resumed), or null. */
    protected static <F extends Fragment> F shownPage(FragmentActivity activity, Class<F> kind) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.isResumed()) {
                return kind.cast(f);
            }
        }
        return null;
    }
}
