/*
 * Exposes the pull-to-refresh container and the list of the travel child layout as final fields,
 * with static inflate and bind entry points. Overloads without a component take DataBindingUtil's
 * default and forward to those that take one, which pass R.layout.fragment_travel_child to
 * ViewDataBinding. The concrete subclass resolves both views when it is built. The layout declares
 * no variables, so there is no setter or getter.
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
 * Binding for R.layout.fragment_travel_child.
 */
public abstract class FragmentTravelChildBinding extends ViewDataBinding {
    /**
     * Wraps rvList in the layout. The binding sets no refresh callback or refresh state.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Both views arrive already cast by the subclass and are assigned once.
     */
    protected FragmentTravelChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentTravelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters even when attachToRoot is false.
        return ViewDataBinding.<FragmentTravelChildBinding>inflateInternal(inflater, R.layout.fragment_travel_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without container layout parameters.
        return ViewDataBinding.<FragmentTravelChildBinding>inflateInternal(inflater, R.layout.fragment_travel_child, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast in the overload below assumes view
     * is that layout's root.
     */
    public static FragmentTravelChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTravelChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTravelChildBinding) bind(component, view, R.layout.fragment_travel_child);
    }
}
