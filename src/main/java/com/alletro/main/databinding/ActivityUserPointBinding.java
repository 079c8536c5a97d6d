/*
 * Holds typed references to the views of the activity_user_point layout and one bindable click
 * listener, so callers read views as fields instead of looking them up by id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with this layout id. The data binding library then builds the
 * concrete subclass, which finds the views and fills these fields. The listener is set through the
 * abstract setter, whose implementation schedules the view update.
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
 * Binding for R.layout.activity_user_point.
 */
public abstract class ActivityUserPointBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * An included layout is exposed as its own binding object rather than as a View, and its views
     * are reached through that binding's fields.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvPointNumber;
    @NonNull
    public final android.widget.TextView tvPointRule;
    /**
     * Written by the subclass setter; the getter below returns it as stored without scheduling any
     * rebinding.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Receives views already found in the inflated tree; _localFieldCount tells ViewDataBinding
     * how many observed slots to track.
     */
    protected ActivityUserPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvPointNumber,
            android.widget.TextView tvPointRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvPointNumber = tvPointNumber;
        this.tvPointRule = tvPointRule;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached, so the caller must add it to a window
        // or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_user_point, using the default component.
     */
    public static ActivityUserPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserPointBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserPointBinding) bind(component, view, R.layout.activity_user_point);
    }
}
