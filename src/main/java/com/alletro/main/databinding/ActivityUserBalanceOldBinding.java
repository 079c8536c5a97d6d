/*
 * Declares the holder for the older balance layout, exposing only its status frame, a nested
 * toolbar binding and the total-balance text view. It has no bindable variables, so it has no
 * setters or getters, and the three view fields are its whole interface. The static factories all
 * lead to inflateInternal or bind with this layout's id, filling in the default component when
 * none is given.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.activity_user_balance_old.
 */
public abstract class ActivityUserBalanceOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvBalanceAll;

    /**
     * Stores the views in the order received; callers must pass them matching these parameters.
     */
    protected ActivityUserBalanceOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvBalanceAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvBalanceAll = tvBalanceAll;
    }

    @NonNull
    public static ActivityUserBalanceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component: same layout, same parent handling.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBalanceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityUserBalanceOldBinding>inflateInternal(inflater, R.layout.activity_user_balance_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserBalanceOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBalanceOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false, so the root view is returned detached.
        return ViewDataBinding.<ActivityUserBalanceOldBinding>inflateInternal(inflater, R.layout.activity_user_balance_old, null, false, component);
    }

    public static ActivityUserBalanceOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserBalanceOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of another type.
        return (ActivityUserBalanceOldBinding) bind(component, view, R.layout.activity_user_balance_old);
    }
}
