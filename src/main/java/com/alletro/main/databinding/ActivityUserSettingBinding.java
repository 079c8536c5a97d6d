/*
 * Declares the typed view fields and the two bindable variables of the user settings layout, plus
 * static factories that inflate or bind that layout. The view fields are final and are set once in
 * the constructor from views a subclass has already located. The click listener and the ExpertInfo
 * are kept in protected fields, which subclasses update through the abstract setters and the
 * getters read back. Every factory goes through ViewDataBinding with
 * R.layout.activity_user_setting, and the overloads without a component use DataBindingUtil's
 * default component.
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
 * Binding for R.layout.activity_user_setting.
 */
public abstract class ActivityUserSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llAccountSafe;
    @NonNull
    public final android.widget.LinearLayout llAppVersion;
    @NonNull
    public final android.widget.LinearLayout llFeedBack;
    @NonNull
    public final android.widget.LinearLayout llPayPassword;
    @NonNull
    public final android.widget.LinearLayout llPrivatePolicy;
    @NonNull
    public final android.widget.LinearLayout llServiceItems;
    @NonNull
    public final android.widget.LinearLayout llUserInfo;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This holds the binding of the included toolbar layout, not a View. Callers reach the
     * toolbar's views through that binding's own fields.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCurrentVersion;
    @NonNull
    public final android.widget.TextView tvLoginOut;
    @NonNull
    public final android.widget.TextView tvNickName;
    /**
     * The subclass reads this field when it rebinds. Set it through setClickListener so that dirty
     * bits are raised and a rebind is scheduled.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * May be null; the shown subclass then binds a null image URL and null nickname text.
     */
    @Bindable
    protected com.alletro.commons.bean.ExpertInfo mUserInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Every view argument
     * must already be located, since the fields are marked NonNull and are never reassigned.
     */
    protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivUserHead,
            android.widget.LinearLayout llAbout,
            android.widget.LinearLayout llAccountSafe,
            android.widget.LinearLayout llAppVersion,
            android.widget.LinearLayout llFeedBack,
            android.widget.LinearLayout llPayPassword,
            android.widget.LinearLayout llPrivatePolicy,
            android.widget.LinearLayout llServiceItems,
            android.widget.LinearLayout llUserInfo,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvCurrentVersion,
            android.widget.TextView tvLoginOut,
            android.widget.TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.llAbout = llAbout;
        this.llAccountSafe = llAccountSafe;
        this.llAppVersion = llAppVersion;
        this.llFeedBack = llFeedBack;
        this.llPayPassword = llPayPassword;
        this.llPrivatePolicy = llPrivatePolicy;
        this.llServiceItems = llServiceItems;
        this.llUserInfo = llUserInfo;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvLoginOut = tvLoginOut;
        this.tvNickName = tvNickName;
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to the clickable
     * rows.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the value and schedule a rebind that refreshes the avatar and
     * nickname.
     */
    public abstract void setUserInfo(@Nullable com.alletro.commons.bean.ExpertInfo userInfo);

    @Nullable
    public com.alletro.commons.bean.ExpertInfo getUserInfo() {
        return mUserInfo;
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container.
        return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
    }

    public static ActivityUserSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The layout id is reused, so the view must
        // be the root of an activity_user_setting inflation.
        return (ActivityUserSettingBinding) bind(component, view, R.layout.activity_user_setting);
    }
}
