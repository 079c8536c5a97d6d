/*
 * Gives typed access to the fragment_circle_search_result layout. It holds a SwipeRefreshLayout, a
 * RecyclerView and a FrameLayout found by id, the binding of an included title-bar layout, and a
 * bindable click listener. The static inflate and bind methods pass this layout's id to the
 * data-binding base class and return the concrete subclass. That subclass wires the included
 * binding into its own binding pass.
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
 * Binding for R.layout.fragment_circle_search_result.
 */
public abstract class FragmentCircleSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * A nested binding rather than a view: the title bar's own views are reached through it. The
     * subclass forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final com.alletro.commons.databinding.TitlebarSearchResultBinding toolbarTitle;
    /**
     * Holds the listener last passed to setClickListener; it stays null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentCircleSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.TitlebarSearchResultBinding toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation stores the listener, sets a dirty bit and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentCircleSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the new tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_circle_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<FragmentCircleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_circle_search_result, null, false, component);
    }

    public static FragmentCircleSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's bind with this layout's id and casts the result.
        return (FragmentCircleSearchResultBinding) bind(component, view, R.layout.fragment_circle_search_result);
    }
}
