package com.alletro.lvxiaoer.testing;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM has no X5 core, and tbssdk's initX5Environment starts threads that try to fetch one from
 * Tencent's servers and keep static locks across Robolectric's per-test Applications (a run once
 * hung there). Under tests the init answers at once as it does on a device without the core:
 * the core step finishes and the X5 view is reported as not loaded (pages fall back to the system WebView).
 * Registered for every test in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(QbSdk.class)
public class ShadowQbSdk {

  @Implementation
  protected static void initX5Environment(Context context, QbSdk.PreInitCallback callback) {
    if (callback != null) {
      callback.onCoreInitFinished();
      callback.onViewInitFinished(false);
    }
  }
}
