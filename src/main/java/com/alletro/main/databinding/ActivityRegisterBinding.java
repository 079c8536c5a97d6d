/*
 * Declares the view handles and factory methods for the register screen layout: the account and
 * code inputs, the status frame, the included toolbar binding and three text views. A subclass
 * constructor assigns each public final field once. mClickListener is the single variable: the
 * abstract setClickListener writes it, and getClickListener returns it. All inflate and bind
 * overloads reach inflateInternal or bind with R.layout.activity_register. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvRegisterSubmit;
    @NonNull
    public final android.widget.TextView tvSendCode;
    @NonNull
    public final android.widget.TextView tvTips;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes each view already cast, in this parameter order. _localFieldCount tells
     * the base class how many observed slots to track.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etAccount,
            android.widget.EditText etCode,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvRegisterSubmit,
            android.widget.TextView tvSendCode,
            android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvRegisterSubmit = tvRegisterSubmit;
        this.tvSendCode = tvSendCode;
        this.tvTips = tvTips;
    }

    /**
     * The subclass implementation marks the listener dirty and schedules a rebind; the views
     * receive it during the next binding pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class bind creates for the view; the result is then
        // cast to this type.
        return (ActivityRegisterBinding) bind(component, view, R.layout.activity_register);
    }
}
