/*
 * Declares the view handles and factory methods for the service bill layout: a withdraw button, a
 * list, the status frame, the included toolbar binding and four income or balance text views. A
 * subclass constructor sets each public final field once. mClickListener is the layout's only
 * variable: the abstract setClickListener writes it, and getClickListener reads it. The inflate
 * and bind overloads all reach inflateInternal or bind with R.layout.activity_service_bill. The
 * shorter ones fill in DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for R.layout.activity_service_bill.
 */
public abstract class ActivityServiceBillBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnWithdraw;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding for the included toolbar layout, not a view, so its views are reached
     * through its own fields.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvMonthIncome;
    @NonNull
    public final android.widget.TextView tvTodayIncome;
    @NonNull
    public final android.widget.TextView tvTotalIncome;
    @NonNull
    public final android.widget.TextView tvWithdrawableMoney;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes the mapped views already cast, in this parameter order, which need not
     * match their slot order. _localFieldCount is its number of observed slots.
     */
    protected ActivityServiceBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnWithdraw,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvMonthIncome,
            android.widget.TextView tvTodayIncome,
            android.widget.TextView tvTotalIncome,
            android.widget.TextView tvWithdrawableMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvMonthIncome = tvMonthIncome;
        this.tvTodayIncome = tvTodayIncome;
        this.tvTotalIncome = tvTotalIncome;
        this.tvWithdrawableMoney = tvWithdrawableMoney;
    }

    /**
     * The implementation is expected to store the listener and request a rebind, so views receive
     * it on the next binding pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityServiceBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false the tree is not added to root, which then only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceBillBinding>inflateInternal(inflater, R.layout.activity_service_bill, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The no-parent path: the tree is inflated detached, with null root and false.
        return ViewDataBinding.<ActivityServiceBillBinding>inflateInternal(inflater, R.layout.activity_service_bill, null, false, component);
    }

    public static ActivityServiceBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceBillBinding bind(@NonNull View view, @Nullable Object component) {
        // bind uses the layout id to choose the binding class for the view, and the result is cast
        // to this type.
        return (ActivityServiceBillBinding) bind(component, view, R.layout.activity_service_bill);
    }
}
