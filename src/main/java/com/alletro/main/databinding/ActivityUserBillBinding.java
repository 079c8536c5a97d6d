/*
 * Declares the typed views of R.layout.activity_user_bill (a DropDownMenu, a FrameLayout and an
 * included toolbar binding) plus the bindable clickListener, whose setter is left to the subclass.
 * The static inflate and bind overloads create or look up the binding for that layout. The shorter
 * forms supply DataBindingUtil's default component and delegate to the deprecated ones that take
 * it explicitly.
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
 * Binding for R.layout.activity_user_bill.
 */
public abstract class ActivityUserBillBinding extends ViewDataBinding {
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Only stores the already-cast views; finding them in the view tree is done before this
     * constructor runs.
     */
    protected ActivityUserBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityUserBillBinding>inflateInternal(inflater, R.layout.activity_user_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller owns placing the returned root.
        return ViewDataBinding.<ActivityUserBillBinding>inflateInternal(inflater, R.layout.activity_user_bill, null, false, component);
    }

    public static ActivityUserBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.activity_user_bill; the cast relies on that.
        return (ActivityUserBillBinding) bind(component, view, R.layout.activity_user_bill);
    }
}
