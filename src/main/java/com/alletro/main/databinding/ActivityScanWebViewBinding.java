/*
 * Declares the view handles and factory methods for the scan web view layout. The layout has no
 * variables, so the class holds only three public final references: the status frame, the included
 * toolbar binding and the WebView. A subclass constructor sets them once. All inflate and bind
 * overloads end in inflateInternal or bind with R.layout.activity_scan_web_view, and the shorter
 * ones supply DataBindingUtil.getDefaultComponent().
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.activity_scan_web_view.
 */
public abstract class ActivityScanWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is a binding object for the included toolbar layout rather than a view, so its own
     * views are reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbarTitle;
    @NonNull
    public final android.webkit.WebView webview;

    /**
     * The subclass supplies the mapped views already cast, in this order, together with its count
     * of observed slots.
     */
    protected ActivityScanWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbarTitle,
            android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.webview = webview;
    }

    @NonNull
    public static ActivityScanWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanWebViewBinding>inflateInternal(inflater, R.layout.activity_scan_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ActivityScanWebViewBinding>inflateInternal(inflater, R.layout.activity_scan_web_view, null, false, component);
    }

    public static ActivityScanWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class created for view, and the result is cast to this
        // type.
        return (ActivityScanWebViewBinding) bind(component, view, R.layout.activity_scan_web_view);
    }
}
