/*
 * Gives the login screen typed access to its views and one bindable click listener, on top of the
 * data binding library's ViewDataBinding. A caller gets an instance in one of two ways: an inflate
 * overload creates the activity_login layout, and a bind overload wraps a view tree already
 * inflated from it. The concrete subclass fills every view field once, in the constructor. The
 * listener lives in a protected field that only the subclass setter writes, so getClickListener
 * returns the last value set, or null before any call.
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
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor, so it points at the same
     * widget for the whole life of the binding.
     */
    @NonNull
    public final android.widget.CheckBox cbAgree;
    @NonNull
    public final android.widget.EditText etAccount;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llCheck;
    @NonNull
    public final android.widget.LinearLayout llWeChat;
    @NonNull
    public final android.widget.Button login;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.TextView tvPolicy;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvSendCode;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields it must watch. The login
     * subclass passes 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbAgree,
            android.widget.EditText etAccount,
            android.widget.EditText etCode,
            android.widget.ImageView ivClose,
            android.widget.LinearLayout llCheck,
            android.widget.LinearLayout llWeChat,
            android.widget.Button login,
            android.widget.FrameLayout statusView,
            android.widget.TextView tvPolicy,
            android.widget.TextView tvRegister,
            android.widget.TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.etAccount = etAccount;
        this.etCode = etCode;
        this.ivClose = ivClose;
        this.llCheck = llCheck;
        this.llWeChat = llWeChat;
        this.login = login;
        this.statusView = statusView;
        this.tvPolicy = tvPolicy;
        this.tvRegister = tvRegister;
        this.tvSendCode = tvSendCode;
    }

    /**
     * Abstract because storing the listener is not enough. The subclass must also mark its dirty
     * bit and request a rebind, and the views only receive the listener when the pending bindings
     * run.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates with the library's default binding component. When attachToRoot is true the
     * inflated layout is added to root; otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every binding this returns is for activity_login,
        // whatever the caller passes.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated tree is detached and built without layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one. The cast in the overload below
     * relies on that view having been inflated from activity_login.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
