/*
 * Gives typed access to the AppBarLayout, Banner and DropDownMenu views of the
 * fragment_find_recommend layout; the layout declares no variables. A subclass maps the views and
 * passes them to the constructor, after which the public final fields never change. The inflate
 * overloads inflate the layout and bind it in one step, and bind wraps a view tree that already
 * exists. Overloads without a component use the DataBindingUtil default component, which may be
 * null.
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
 * Binding for R.layout.fragment_find_recommend.
 */
public abstract class FragmentFindRecommendBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor from the subclass's mapped view array.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.youth.banner.Banner bannerFindRecommend;
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;

    /**
     * The order appBarLayout, bannerFindRecommend, dropDownMenu must match slots 1, 2 and 3, which
     * the subclass casts in that order.
     */
    protected FragmentFindRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.youth.banner.Banner bannerFindRecommend,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerFindRecommend = bannerFindRecommend;
        this.dropDownMenu = dropDownMenu;
    }

    @NonNull
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated tree is
        // added to root or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindRecommendBinding>inflateInternal(inflater, R.layout.fragment_find_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentFindRecommendBinding>inflateInternal(inflater, R.layout.fragment_find_recommend, null, false, component);
    }

    public static FragmentFindRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The cast is valid for views inflated from
        // fragment_find_recommend.
        return (FragmentFindRecommendBinding) bind(component, view, R.layout.fragment_find_recommend);
    }
}
