package com.alletro.commons.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alletro.commons.AppApplication;
import com.alletro.commons.utils.CommonUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the app's screens. It gives each screen:
 * <ul>
 * <li>a status bar style, chosen in changeStatusBar() (called from onCreate) through
 * statusBarChoose(type);</li>
 * <li>setInitHeight(id), which makes a placeholder view as tall as the status bar, for screens
 * drawn under it;</li>
 * <li>a loading popup (loadingPopupView, showLoading/hideLoading);</li>
 * <li>mCompositeDisposable for the screen's requests, disposed in onDestroy;</li>
 * <li>finishOtherActivities() to close every other open screen.</li>
 * </ul>
 */
public class BaseActivity extends AppCompatActivity {

    /** Content drawn under a transparent status bar, dark icons (white title bars). */
    private static final int STATUS_TRANSPARENT_DARK = 2;
    /** Content drawn under a transparent status bar, light icons (the default). */
    private static final int STATUS_TRANSPARENT_LIGHT = 3;

    protected CompositeDisposable mCompositeDisposable;
    protected LoadingPopupView loadingPopupView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        loadingPopupView = new XPopup.Builder(this).asLoading("加载中");
        changeStatusBar();
    }

    /**
     * Chooses this screen's status bar; screens override it to call statusBarChoose with their
     * type. The default is type 3: transparent with light icons, content drawn under it.
     */
    protected void changeStatusBar() {
        statusBarChoose(STATUS_TRANSPARENT_LIGHT);
    }

    /**
     * Sets the status bar style:
     * <ol>
     * <li>transparent bar with dark icons, content below it (the window background shows);</li>
     * <li>transparent bar with dark icons, content drawn under it (with a setInitHeight
     * placeholder);</li>
     * <li>transparent bar with light icons, content drawn under it;</li>
     * <li>black bar with light icons, content below it;</li>
     * <li>white bar with dark icons, content below it.</li>
     * </ol>
     * Any other type leaves the bar as it is.
     */
    protected void statusBarChoose(int type) {
        switch (type) {
            case 1:
                setStatusBar(Color.TRANSPARENT, true, false);
                break;
            case STATUS_TRANSPARENT_DARK:
                setStatusBar(Color.TRANSPARENT, true, true);
                break;
            case STATUS_TRANSPARENT_LIGHT:
                setStatusBar(Color.TRANSPARENT, false, true);
                break;
            case 4:
                setStatusBar(Color.BLACK, false, false);
                break;
            case 5:
                setStatusBar(Color.WHITE, true, false);
                break;
            default:
                break;
        }
    }

    private void setStatusBar(int color, boolean darkIcons, boolean drawUnder) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        if (drawUnder) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Makes the view with this id (a placeholder at the top of the layout) as tall as the status
     * bar. Call it after setContentView.
     */
    protected void setInitHeight(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            CommonUtil.setViewHeightAsStatus(view, this);
        }
    }

    protected void showLoading() {
        showLoading("加载中");
    }

    protected void showLoading(String title) {
        if (loadingPopupView != null && !isFinishing()) {
            loadingPopupView.setTitle(title);
            loadingPopupView.show();
        }
    }

    protected void hideLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }

    /**
     * Finishes every open activity of the app except this one.
     */
    protected void finishOtherActivities() {
        AppApplication application = AppApplication.getInstance();
        if (application == null) {
            return;
        }
        for (Activity activity : application.getActivityLifeCycleCallBacks().getActivityList()) {
            if (activity != this && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
