/*
 * Declares the views of the service income layout as final fields: the included black toolbar
 * binding, several text views, a time-choice row with an arrow image, a list and a status frame.
 * It also holds one bindable click listener and static factories that inflate or bind
 * activity_service_income through ViewDataBinding. The subclass passes the views to the
 * constructor and implements setClickListener, which stores the value that getClickListener
 * returns.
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
 * Binding for R.layout.activity_service_income.
 */
public abstract class ActivityServiceIncomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUp;
    /**
     * The subclass puts the bound click listener on this row.
     */
    @NonNull
    public final android.widget.LinearLayout llTimeChoose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of an included layout, not a view, so its own views and flags are
     * reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbarTitle;
    @NonNull
    public final android.widget.TextView tvChooseTime;
    @NonNull
    public final android.widget.TextView tvLastMonthIncome;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvThisMonthIncome;
    @NonNull
    public final android.widget.TextView tvTotalIncome;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameters are in alphabetical order of field name, not in the order the views appear in
     * the layout, so the subclass must pass its slots in this order.
     */
    protected ActivityServiceIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivUp,
            android.widget.LinearLayout llTimeChoose,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbarTitle,
            android.widget.TextView tvChooseTime,
            android.widget.TextView tvLastMonthIncome,
            android.widget.TextView tvMoney,
            android.widget.TextView tvThisMonthIncome,
            android.widget.TextView tvTotalIncome) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUp = ivUp;
        this.llTimeChoose = llTimeChoose;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.tvChooseTime = tvChooseTime;
        this.tvLastMonthIncome = tvLastMonthIncome;
        this.tvMoney = tvMoney;
        this.tvThisMonthIncome = tvThisMonthIncome;
        this.tvTotalIncome = tvTotalIncome;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityServiceIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the matching binding.
        return ViewDataBinding.<ActivityServiceIncomeBinding>inflateInternal(inflater, R.layout.activity_service_income, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not resolved, so the caller sets
        // layout params when it adds the view.
        return ViewDataBinding.<ActivityServiceIncomeBinding>inflateInternal(inflater, R.layout.activity_service_income, null, false, component);
    }

    public static ActivityServiceIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or builds the binding for a view already inflated from activity_service_income;
        // the cast expects that layout.
        return (ActivityServiceIncomeBinding) bind(component, view, R.layout.activity_service_income);
    }
}
