package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * Waits the circle and chat tests need on a loaded machine: the activity a route starts (ARouter
 * runs its login interceptor on its own pool, which can take seconds).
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
}
