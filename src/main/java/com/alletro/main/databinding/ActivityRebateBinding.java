/*
 * Declares the view handles and factory methods for the rebate screen layout. A subclass
 * constructor fills each public final field once from the mapped view tree. mClickListener holds
 * the layout's single variable: the abstract setClickListener sets it, and getClickListener reads
 * it back. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_rebate; the shorter overloads only supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_rebate.
 */
public abstract class ActivityRebateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llInviteItemTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbarTitle;
    @NonNull
    public final android.widget.TextView tvInviteCount;
    @NonNull
    public final android.widget.TextView tvProfit;
    @NonNull
    public final android.widget.TextView tvRebateDetail;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The subclass passes
     * the views already cast to their types, in this parameter order rather than slot order.
     */
    protected ActivityRebateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llInviteItemTitle,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbarTitle,
            android.widget.TextView tvInviteCount,
            android.widget.TextView tvProfit,
            android.widget.TextView tvRebateDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llInviteItemTitle = llInviteItemTitle;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.tvInviteCount = tvInviteCount;
        this.tvProfit = tvProfit;
        this.tvRebateDetail = tvRebateDetail;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so views pick it up on
     * the next binding pass rather than at once.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Following LayoutInflater's rules, attachToRoot true adds the inflated tree to root,
        // while false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRebateBinding>inflateInternal(inflater, R.layout.activity_rebate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the result is not attached and no parent layout parameters apply.
        return ViewDataBinding.<ActivityRebateBinding>inflateInternal(inflater, R.layout.activity_rebate, null, false, component);
    }

    public static ActivityRebateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRebateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding class to build for the given view. The result is
        // cast to this type.
        return (ActivityRebateBinding) bind(component, view, R.layout.activity_rebate);
    }
}
