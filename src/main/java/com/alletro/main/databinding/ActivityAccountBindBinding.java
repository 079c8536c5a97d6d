/*
 * Declares the typed view handles and the click-listener variable for the account-bind layout,
 * along with static factories that either inflate that layout or attach to an already inflated
 * view. Each factory funnels into ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_account_bind. The concrete subclass fills the final fields through the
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
 * Binding for R.layout.activity_account_bind.
 */
public abstract class ActivityAccountBindBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvBindAndLogin;
    @NonNull
    public final android.widget.TextView tvSendCode;
    @NonNull
    public final android.widget.TextView tvTips;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The view arguments
     * arrive already cast from the mapped array and are stored unchanged.
     */
    protected ActivityAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etCode,
            android.widget.EditText etPhoneNumber,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvBindAndLogin,
            android.widget.TextView tvSendCode,
            android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhoneNumber = etPhoneNumber;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvBindAndLogin = tvBindAndLogin;
        this.tvSendCode = tvSendCode;
        this.tvTips = tvTips;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component, and with attachToRoot false the parent only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from one and is left detached.
        return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, null, false, component);
    }

    public static ActivityAccountBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an existing view tree using the layout id, so view is expected
        // to be the root inflated from activity_account_bind.
        return (ActivityAccountBindBinding) bind(component, view, R.layout.activity_account_bind);
    }
}
