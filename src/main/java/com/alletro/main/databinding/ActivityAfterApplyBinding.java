/*
 * Declares typed handles for the after-apply layout, which has two RecyclerViews, a refund price
 * text, a submit text, a status area and an included toolbar binding, plus the bindable click
 * listener. Static inflate and bind overloads route to ViewDataBinding with
 * R.layout.activity_after_apply. The concrete subclass supplies the final fields through the
 * protected constructor.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.activity_after_apply.
 */
public abstract class ActivityAfterApplyBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPics;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvOrderRefundPrice;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Protected so the subclass can write it, and read back through getClickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityAfterApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            androidx.recyclerview.widget.RecyclerView rvPics,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvOrderRefundPrice,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.rvPics = rvPics;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvOrderRefundPrice = tvOrderRefundPrice;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityAfterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, and with false root only
        // supplies layout params.
        return ViewDataBinding.<ActivityAfterApplyBinding>inflateInternal(inflater, R.layout.activity_after_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAfterApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfterApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.<ActivityAfterApplyBinding>inflateInternal(inflater, R.layout.activity_after_apply, null, false, component);
    }

    public static ActivityAfterApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfterApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around a view already inflated from activity_after_apply.
        return (ActivityAfterApplyBinding) bind(component, view, R.layout.activity_after_apply);
    }
}
