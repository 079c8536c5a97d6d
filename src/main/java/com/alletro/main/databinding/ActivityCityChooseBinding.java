/*
 * Typed holder for the city choose layout: a page indicator, a search result list, a status frame,
 * a ViewPager and the included search title bar, plus one click listener variable. Factories
 * either inflate activity_city_choose or bind an existing tree, passing the default component when
 * none is given. The subclass supplies the views through the constructor and implements
 * setClickListener, which writes mClickListener. getClickListener reads that value back, so
 * callers set the listener through the binding rather than the field.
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
 * Binding for R.layout.activity_city_choose.
 */
public abstract class ActivityCityChooseBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchResult;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding object of the included title bar layout, not a view. Its own views are
     * reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.TitlebarSearchBinding toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 1 for _localFieldCount, reserving one observable slot. Each view
     * argument is taken from the mapped slot array.
     */
    protected ActivityCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            androidx.recyclerview.widget.RecyclerView rvSearchResult,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.TitlebarSearchBinding toolbar,
            androidx.viewpager.widget.ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.rvSearchResult = rvSearchResult;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.vp = vp;
    }

    /**
     * The implementation stores the value, marks it dirty, notifies observers and requests a
     * rebind. Null is accepted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true, the tree is added to root. Otherwise root only supplies the top
     * view's layout parameters.
     */
    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCityChooseBinding>inflateInternal(inflater, R.layout.activity_city_choose, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and does not attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCityChooseBinding>inflateInternal(inflater, R.layout.activity_city_choose, null, false, component);
    }

    /**
     * The view must come from activity_city_choose, since the base class builds the binding for
     * that layout id.
     */
    public static ActivityCityChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCityChooseBinding) bind(component, view, R.layout.activity_city_choose);
    }
}
