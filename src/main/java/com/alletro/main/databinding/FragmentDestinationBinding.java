/*
 * Gives typed access to the fragment_destination layout: a Banner and two RecyclerViews found by
 * id. There are no bindable variables, so the binding only holds views. It is obtained through the
 * static inflate and bind methods, which pass this layout's id to the data-binding base class.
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
 * Binding for R.layout.fragment_destination.
 */
public abstract class FragmentDestinationBinding extends ViewDataBinding {
    /**
     * The banner view from the com.youth.banner library. Like the two lists, it is assigned once
     * in the constructor and declared non-null.
     */
    @NonNull
    public final com.youth.banner.Banner bannerDestination;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShow;

    protected FragmentDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner bannerDestination,
            androidx.recyclerview.widget.RecyclerView rvFirst,
            androidx.recyclerview.widget.RecyclerView rvShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDestination = bannerDestination;
        this.rvFirst = rvFirst;
        this.rvShow = rvShow;
    }

    @NonNull
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, a non-null root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDestinationBinding>inflateInternal(inflater, R.layout.fragment_destination, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving placement of the root to the caller.
        return ViewDataBinding.<FragmentDestinationBinding>inflateInternal(inflater, R.layout.fragment_destination, null, false, component);
    }

    public static FragmentDestinationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDestinationBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the base class's bind with this layout's id and casts the result.
        return (FragmentDestinationBinding) bind(component, view, R.layout.fragment_destination);
    }
}
