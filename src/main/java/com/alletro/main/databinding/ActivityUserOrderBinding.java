/*
 * Holds typed references to the user order layout's views: a tab indicator, a view pager, a status
 * frame, and the included common toolbar kept as titleBar. Each reference is final and set once by
 * the constructor from views the subclass finds in the inflated tree. Every static inflate and
 * bind method passes this layout's id to the data binding library. No bindable variables are
 * declared.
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
 * Binding for R.layout.activity_user_order.
 */
public abstract class ActivityUserOrderBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * The included toolbar_common binding; it is named titleBar here, not toolbar.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding titleBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;

    /**
     * The subclass passes 1 as the local field count, for the titleBar include. Views arrive in
     * field order, and each one is taken from its own mapped slot.
     */
    protected ActivityUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding titleBar,
            androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.vp = vp;
    }

    @NonNull
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view has no container layout
        // parameters yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, null, false, component);
    }

    public static ActivityUserOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_user_order for the library to map it and for this cast
        // to hold.
        return (ActivityUserOrderBinding) bind(component, view, R.layout.activity_user_order);
    }
}
