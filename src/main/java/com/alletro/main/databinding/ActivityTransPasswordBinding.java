/*
 * Types the activity_trans_password layout: account, code, password and repeat-password edit
 * fields, the send-code and submit texts, the status view and an included black toolbar binding. A
 * bindable click listener is stored here, and the subclass sets it on the send-code and submit
 * views. The component-free inflate and bind overloads pass DataBindingUtil's default component to
 * the overloads that take one, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_trans_password. The subclass must implement setClickListener so that a new
 * listener also schedules a rebind.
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
 * Binding for R.layout.activity_trans_password.
 */
public abstract class ActivityTransPasswordBinding extends ViewDataBinding {
    /**
     * The four edit fields get no bound values from the binding pass; their text is read and
     * written only through these fields.
     */
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPasswordAgain;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * Included toolbar held as its own binding object; the subclass forwards invalidation, pending
     * checks and the lifecycle owner to it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    /**
     * Receives mClickListener in the binding pass, as does tvSubmit.
     */
    @NonNull
    public final android.widget.TextView tvSendCode;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * Last listener given to setClickListener; may be null, which is set on the views unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters are in alphabetical field order; the subclass maps its slot array into this
     * order.
     */
    protected ActivityTransPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etAccount,
            android.widget.EditText etCode,
            android.widget.EditText etPassword,
            android.widget.EditText etPasswordAgain,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvSendCode,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvSendCode = tvSendCode;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Implemented by the subclass, which also marks the listener dirty and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityTransPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default-component variant of the inflate overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root; with attachToRoot false, root only provides layout
        // params.
        return ViewDataBinding.<ActivityTransPasswordBinding>inflateInternal(inflater, R.layout.activity_trans_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller attaches the returned tree.
        return ViewDataBinding.<ActivityTransPasswordBinding>inflateInternal(inflater, R.layout.activity_trans_password, null, false, component);
    }

    public static ActivityTransPasswordBinding bind(@NonNull View view) {
        // Finds or creates the binding for a view inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this type.
        return (ActivityTransPasswordBinding) bind(component, view, R.layout.activity_trans_password);
    }
}
