/*
 * Declares the typed holder for the activity_theme screen: an app bar with a back row, address
 * text and search row, a banner, a menu list, a recommend section with a change-title text, a
 * result list and a drop-down menu, plus the status view. It also keeps a bindable click listener
 * that the subclass applies to the clickable rows. The static inflate overloads without a
 * component delegate to those with one, passing DataBindingUtil's default component, and those
 * call ViewDataBinding.inflateInternal with R.layout.activity_theme. bind looks up or creates the
 * binding for an already inflated view and casts it to this type. Unlike the toolbar screens, this
 * layout has no included binding among its fields.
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
 * Binding for R.layout.activity_theme.
 */
public abstract class ActivityThemeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout layoutRecommend;
    /**
     * One of the three views that receive mClickListener in the implementing class's binding pass,
     * together with llSearch and tvTitleChange.
     */
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    /**
     * Two separate lists: rvList fills the result area and rvMenu the menu row; they come from
     * different slots and are never interchanged.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvTitleChange;
    /**
     * Bindable listener; null is allowed and is set on the clickable views as-is.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Argument order follows the field names alphabetically, not their order in the layout; the
     * subclass maps each slot into this order.
     */
    protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.youth.banner.Banner banner,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu,
            android.widget.ImageView ivReturn,
            android.widget.LinearLayout layoutRecommend,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llSearch,
            androidx.recyclerview.widget.RecyclerView rvList,
            androidx.recyclerview.widget.RecyclerView rvMenu,
            android.widget.FrameLayout statusView,
            android.widget.TextView tvAddress,
            android.widget.TextView tvTitleChange) {
        // Base constructor first; every field is final and assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.dropDownMenu = dropDownMenu;
        this.ivReturn = ivReturn;
        this.layoutRecommend = layoutRecommend;
        this.llBack = llBack;
        this.llSearch = llSearch;
        this.rvList = rvList;
        this.rvMenu = rvMenu;
        this.statusView = statusView;
        this.tvAddress = tvAddress;
        this.tvTitleChange = tvTitleChange;
    }

    /**
     * Left abstract so the subclass can flag the change and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_theme and returns its binding; attachToRoot decides whether the new
        // tree is added to root.
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
    }

    public static ActivityThemeBinding bind(@NonNull View view) {
        // Looks up the binding for an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed ViewDataBinding, hence the cast.
        return (ActivityThemeBinding) bind(component, view, R.layout.activity_theme);
    }
}
