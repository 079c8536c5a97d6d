/*
 * Gives typed access to the beauty layout. Public final fields hold the app bar, a drop-down menu,
 * an indicator, a change row, two recycler views, the status frame and the included search title
 * bar's binding, all assigned once by the constructor. A bindable click listener is kept here,
 * with its setter left to the subclass. Static inflate and bind methods build or look up the
 * instance for activity_beauty.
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
 * Binding for R.layout.activity_beauty.
 */
public abstract class ActivityBeautyBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and fixed after construction. The subclass passes them from its
     * slot array, not in field order.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.LinearLayout llChange;
    /**
     * rvHot and rvTag are both RecyclerViews, told apart only by their ids rv_hot and rv_tag.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTag;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the included layout's binding rather than a view; reach the title bar's views
     * through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.TitlebarSearchQueryClickBinding titleBar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters are in alphabetical name order, so the subclass must cast its slots into that
     * same order.
     */
    protected ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            android.widget.LinearLayout llChange,
            androidx.recyclerview.widget.RecyclerView rvHot,
            androidx.recyclerview.widget.RecyclerView rvTag,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.TitlebarSearchQueryClickBinding titleBar) {
        // The local field count is forwarded so the base class can size its observer table.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dropDownMenu = dropDownMenu;
        this.indicator = indicator;
        this.llChange = llChange;
        this.rvHot = rvHot;
        this.rvTag = rvTag;
        this.statusView = statusView;
        this.titleBar = titleBar;
    }

    /**
     * The subclass stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Common end point of the parent-taking inflate overloads.
        return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the XML's root layout params are ignored and nothing is attached.
        return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
    }

    public static ActivityBeautyBinding bind(@NonNull View view) {
        // Binds to an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_beauty.
        return (ActivityBeautyBinding) bind(component, view, R.layout.activity_beauty);
    }
}
