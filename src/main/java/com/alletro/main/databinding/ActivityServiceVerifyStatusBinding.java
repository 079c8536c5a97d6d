/*
 * Declares the view handles and the one bindable click listener for the
 * activity_service_verify_status layout, with static factories that inflate or bind it. Every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload ends in
 * the superclass bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setClickListener and the rebinding,
 * and fills the final fields through the protected constructor.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

public abstract class ActivityServiceVerifyStatusBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final FrameLayout statusView;
    /**
     * This is the binding object of the included toolbar layout, not a view; its root sits inside
     * llTitle.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvReturnReason;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount sizes the superclass table of observed fields; the concrete subclass passes
     * 1 for the toolbar.
     */
    protected ActivityServiceVerifyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout llTitle, FrameLayout statusView, ToolbarCommonBinding toolbar, TextView tvRegister, TextView tvReturnReason, TextView tvStatus, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.llTitle = llTitle;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvRegister = tvRegister;
        this.tvReturnReason = tvReturnReason;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * LayoutInflater adds the inflated view to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityServiceVerifyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceVerifyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_service_verify_status, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityServiceVerifyStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceVerifyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceVerifyStatusBinding>inflateInternal(inflater, R.layout.activity_service_verify_status, null, false, component);
    }

    /**
     * Takes a view already inflated from this layout and returns its binding, using the default
     * component.
     */
    public static ActivityServiceVerifyStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceVerifyStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityServiceVerifyStatusBinding)bind(component, view, R.layout.activity_service_verify_status);
    }
}
