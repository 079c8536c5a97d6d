/*
 * Declares the typed handle for the fans-and-focus screen: a MagicIndicator tab strip, a
 * ViewPager2, a status FrameLayout and an included black toolbar exposed as titleBar. All four are
 * final and set once by the protected constructor. No bindable variables are declared. The static
 * inflate and bind overloads all call the base class helpers with this layout's id, passing the
 * default binding component unless one is supplied.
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
 * Binding for R.layout.activity_fans_and_focus.
 */
public abstract class ActivityFansAndFocusBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is a nested binding, not a view. Its views are reached through its own fields, and its
     * root through getRoot().
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding titleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * Subclasses call this with views already found. _localFieldCount is the number of observed
     * fields, which is 1 in the subclass.
     */
    protected ActivityFansAndFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding titleBar,
            androidx.viewpager2.widget.ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.vp = vp;
    }

    @NonNull
    public static ActivityFansAndFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansAndFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityFansAndFocusBinding>inflateInternal(inflater, R.layout.activity_fans_and_focus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFansAndFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFansAndFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFansAndFocusBinding>inflateInternal(inflater, R.layout.activity_fans_and_focus, null, false, component);
    }

    public static ActivityFansAndFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFansAndFocusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (ActivityFansAndFocusBinding) bind(component, view, R.layout.activity_fans_and_focus);
    }
}
