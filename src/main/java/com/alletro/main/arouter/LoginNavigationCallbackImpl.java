/*
 * Redirects only interrupted navigations: it builds a route to /main/LoginActivity, carrying the
 * blocked route's extras and its path as the "path" string extra. The found, lost and arrival
 * callbacks do nothing.
 */
package com.alletro.main.arouter;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigationCallbackImpl implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String targetPath = postcard.getPath();
        Bundle bundle = postcard.getExtras();

        // The path is written after the extras bundle is attached, so it replaces any "path" key
        // already in those extras.
        ARouter.getInstance()
                .build("/main/LoginActivity")
                .with(bundle)
                .withString("path", targetPath)
                .navigation();
    }

}
