/*
 * Typed holder for the city travel layout: an app bar, a banner, a drop-down menu, a status frame,
 * a plain LinearLayout called toolbar, and the included common toolbar layout under the name
 * titleBar. Factories inflate activity_city_travel or bind an existing tree, using the default
 * component unless one is passed. The subclass fills the view fields through the constructor and
 * implements setClickListener, which stores into mClickListener. getClickListener returns that
 * stored value.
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
 * Binding for R.layout.activity_city_travel.
 */
public abstract class ActivityCityTravelBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding object of the included toolbar_common layout. The field named toolbar
     * below is a separate plain LinearLayout.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding titleBar;
    /**
     * This is a LinearLayout from this layout, not the included toolbar binding, which is
     * titleBar.
     */
    @NonNull
    public final android.widget.LinearLayout toolbar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 1 for _localFieldCount, one observable slot, and takes each view from
     * the mapped slot array.
     */
    protected ActivityCityTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.youth.banner.Banner banner,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding titleBar,
            android.widget.LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.dropDownMenu = dropDownMenu;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the listener, marks its dirty bit, notifies observers and requests
     * a rebind. Null is accepted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true, the tree joins root. Otherwise root only lends layout parameters to
     * the top view.
     */
    @NonNull
    public static ActivityCityTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCityTravelBinding>inflateInternal(inflater, R.layout.activity_city_travel, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and does not attach, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityCityTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCityTravelBinding>inflateInternal(inflater, R.layout.activity_city_travel, null, false, component);
    }

    /**
     * The view must come from activity_city_travel, because the base class binds it by that layout
     * id.
     */
    public static ActivityCityTravelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityTravelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCityTravelBinding) bind(component, view, R.layout.activity_city_travel);
    }
}
