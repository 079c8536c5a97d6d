/*
 * Gives typed access to the single RecyclerView of the fragment_point_redemption layout, which
 * declares no variables. The inflate overloads inflate the layout and create the binding together,
 * and bind wraps a view tree already inflated. Overloads without a component use the
 * DataBindingUtil default, which may be null. The subclass supplies the RecyclerView from its
 * mapped views.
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
 * Binding for R.layout.fragment_point_redemption.
 */
public abstract class FragmentPointRedemptionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never changed.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * _localFieldCount is the count of observed fields, which the subclass passes as 0.
     */
    protected FragmentPointRedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentPointRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointRedemptionBinding>inflateInternal(inflater, R.layout.fragment_point_redemption, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPointRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the root to a container.
        return ViewDataBinding.<FragmentPointRedemptionBinding>inflateInternal(inflater, R.layout.fragment_point_redemption, null, false, component);
    }

    public static FragmentPointRedemptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPointRedemptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The cast is valid for views inflated from
        // fragment_point_redemption.
        return (FragmentPointRedemptionBinding) bind(component, view, R.layout.fragment_point_redemption);
    }
}
