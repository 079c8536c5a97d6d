/*
 * Gives typed access to the SwipeRefreshLayout and RecyclerView of the fragment_find_nearby
 * layout, plus one bindable variable, a click listener. The subclass stores the listener and
 * schedules a rebind when setClickListener is called. getClickListener returns what was last
 * stored, or null before any call. The inflate overloads create the views and the binding
 * together, and bind wraps views already inflated. Overloads without a component use the
 * DataBindingUtil default, which may be null.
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
 * Binding for R.layout.fragment_find_nearby.
 */
public abstract class FragmentFindNearbyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Backing field for the clickListener variable. It is protected so the subclass setter can
     * write it before notifying observers of BR.clickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameter order, refreshLayout then rvList, must match the casts the subclass makes from
     * its mapped view array.
     */
    protected FragmentFindNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * Abstract so the subclass can both store the listener and mark its own dirty bit. Calling
     * setVariable with BR.clickListener reaches the same method.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentFindNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return ViewDataBinding.<FragmentFindNearbyBinding>inflateInternal(inflater, R.layout.fragment_find_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return ViewDataBinding.<FragmentFindNearbyBinding>inflateInternal(inflater, R.layout.fragment_find_nearby, null, false, component);
    }

    public static FragmentFindNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding layer which binding class to build. The cast holds only
        // for views inflated from fragment_find_nearby.
        return (FragmentFindNearbyBinding) bind(component, view, R.layout.fragment_find_nearby);
    }
}
