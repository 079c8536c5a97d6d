/*
 * Declares the typed handles for the account-safety layout, namely a clear-account row, a status
 * area and an included toolbar binding. It also declares the bindable click listener and static
 * factories that all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_account_safe.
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
 * Binding for R.layout.activity_account_safe.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llClearAccount;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    /**
     * Set only through the abstract setClickListener, and the getter returns it as stored, which
     * is null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClearAccount,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar) {
        // The base class receives the observable-slot count, and the views are stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.llClearAccount = llClearAccount;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, so callers never
        // supply one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the three-argument form with a null parent and no attaching.
        return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
    }

    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        // Used for a view tree already inflated from activity_account_safe.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountSafeBinding) bind(component, view, R.layout.activity_account_safe);
    }
}
