/*
 * Declares the typed handle for the cancel-account layout. It holds a button, a SmoothCheckBox, a
 * RecyclerView, a status FrameLayout, two TextViews, a binding for the included black toolbar and
 * one bindable click listener. The constructor stores the views it receives, already found in the
 * inflated tree, in public final fields. setClickListener is left abstract for the implementing
 * class, and getClickListener reads mClickListener directly. Each static inflate or bind call
 * resolves R.layout.activity_cancel_account through ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_cancel_account.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancelAccount;
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox ivAgree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * Not a view but the binding of the included toolbar_common_black layout. The toolbar's views
     * are reached through this binding.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAgreeContent;
    @NonNull
    public final android.widget.TextView tvCancelIntroduce;
    /**
     * Null until setClickListener stores a value. getClickListener returns the last value stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameters are in alphabetical field order, not in layout order. Callers must pass each
     * view in its own position, because views of the same type, such as the two TextViews, would
     * not be caught by a type error if swapped.
     */
    protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancelAccount,
            com.alletro.main.customs.SmoothCheckBox ivAgree,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvAgreeContent,
            android.widget.TextView tvCancelIntroduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelAccount = btnCancelAccount;
        this.ivAgree = ivAgree;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvAgreeContent = tvAgreeContent;
        this.tvCancelIntroduce = tvCancelIntroduce;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params until the caller
        // attaches it.
        return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
    }

    public static ActivityCancelAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_cancel_account.
        return (ActivityCancelAccountBinding) bind(component, view, R.layout.activity_cancel_account);
    }
}
