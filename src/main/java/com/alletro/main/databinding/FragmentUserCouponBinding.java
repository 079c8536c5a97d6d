/*
 * Declares the binding type for the user-coupon fragment layout. It holds the swipe-refresh
 * container and the list as public final fields, each set once in the constructor. The inflate
 * methods inflate R.layout.fragment_user_coupon and return its binding, while the bind methods
 * wrap a view already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and those do the work through
 * ViewDataBinding.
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
 * Binding for R.layout.fragment_user_coupon.
 */
public abstract class FragmentUserCouponBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Called by the concrete binding, which passes the views it found in the layout and its count
     * of observable fields.
     */
    protected FragmentUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserCouponBinding>inflateInternal(inflater, R.layout.fragment_user_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached (parent null, attachToRoot false),
        // so the caller adds the root view where it needs it.
        return ViewDataBinding.<FragmentUserCouponBinding>inflateInternal(inflater, R.layout.fragment_user_coupon, null, false, component);
    }

    public static FragmentUserCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding build the binding that belongs to this layout, and
        // the result is cast to this type.
        return (FragmentUserCouponBinding) bind(component, view, R.layout.fragment_user_coupon);
    }
}
