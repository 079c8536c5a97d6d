/*
 * Declares the typed view fields and the single bindable click listener of the sign-in layout,
 * plus static factories that inflate or bind R.layout.activity_user_sign_in. The final view fields
 * are filled once from views a subclass has already located, and the toolbar field holds the
 * included layout's binding, not a view. The listener lives in a protected field that subclasses
 * update through the abstract setter and getClickListener reads back. The component-less factories
 * use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_user_sign_in.
 */
public abstract class ActivityUserSignInBinding extends ViewDataBinding {
    /**
     * Only the view is bound here; its adapter and items are set elsewhere.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignDate;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvGotoInvite;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.widget.TextView tvSignIn;
    /**
     * Subclasses read this field during a rebind. Change it through setClickListener so that a
     * rebind is scheduled.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * required to be non-null because the fields are final and marked NonNull.
     */
    protected ActivityUserSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvSignDate,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvContent,
            android.widget.TextView tvGotoInvite,
            android.widget.TextView tvMonth,
            android.widget.TextView tvSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSignDate = rvSignDate;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvGotoInvite = tvGotoInvite;
        this.tvMonth = tvMonth;
        this.tvSignIn = tvSignIn;
    }

    /**
     * Implementations store the listener and schedule a rebind that attaches it to the sign-in and
     * invite texts.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ActivityUserSignInBinding>inflateInternal(inflater, R.layout.activity_user_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's XML layout params are not applied against any
        // container.
        return ViewDataBinding.<ActivityUserSignInBinding>inflateInternal(inflater, R.layout.activity_user_sign_in, null, false, component);
    }

    public static ActivityUserSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is reused, so the view must be the root of an activity_user_sign_in
        // inflation.
        return (ActivityUserSignInBinding) bind(component, view, R.layout.activity_user_sign_in);
    }
}
