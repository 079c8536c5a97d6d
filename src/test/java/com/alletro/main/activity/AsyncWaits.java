package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alletro.commons.http.HttpFactory;
import com.alletro.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Waits the circle and chat tests need on a loaded machine: ARouter's interceptors, the activity a
 * route starts (ARouter runs its login interceptor on its own pool, which can take seconds) and
 * the answers nobody waits for by name, such as the next page a short list asks for by itself.
 */
public final class AsyncWaits {

    private AsyncWaits() {
    }

    /** The next activity started, which must be cls (the main screen's permission request is passed over). */
    public static Intent next(Class<?> cls) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                assertEquals(cls.getName(), next.getComponent().getClassName());
                return next;
            }
            if (next == null) {
                Thread.sleep(25);
            }
        }
        throw new AssertionError("nothing was started, expected " + cls.getSimpleName());
    }

    /** Runs the main looper until no request has been in flight (server and OkHttp) for a while. */
    public static void settle() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) HttpFactory.getInstance().getRetrofit().callFactory();
        for (int i = 0, quiet = 0; quiet < 5; i++) {
            if (i == 800) {
                throw new AssertionError("requests still in flight");
            }
            shadowOf(Looper.getMainLooper()).idle();
            boolean idle = StubServer.inFlight() == 0 && client.dispatcher().runningCallsCount() == 0;
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(25);
        }
    }

    /**
     * Waits until ARouter has set up its interceptors (the login check) for this test's
     * application. It does so on its pool after each start, but its "set up" flag
     * (InterceptorServiceImpl.interceptorHasInit) is static and stays true from the previous test,
     * so a route taken before then passes without the login check.
     */
    public static void awaitInterceptors() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field index = warehouse.getDeclaredField("interceptorsIndex");
        Field interceptors = warehouse.getDeclaredField("interceptors");
        index.setAccessible(true);
        interceptors.setAccessible(true);
        for (int i = 0; i < 800; i++) {
            int wanted = ((Map<?, ?>) index.get(null)).size();
            if (wanted > 0 && ((List<?>) interceptors.get(null)).size() == wanted) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        throw new AssertionError("ARouter's interceptors were not set up");
    }
}
