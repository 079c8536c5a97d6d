/*
 * Gives typed, final access to the views of the activity_expert_balance layout, including an
 * included toolbar binding, and holds a bindable click listener. Static inflate and bind factories
 * pass this layout's id to ViewDataBinding, which returns the concrete subclass. That subclass
 * supplies the views through the protected constructor and implements the listener setter. No view
 * is looked up after construction, so the fields keep the references given at creation.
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
 * Binding for R.layout.activity_expert_balance.
 */
public abstract class ActivityExpertBalanceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHint;
    @NonNull
    public final android.widget.LinearLayout llTotalMoney;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.FrameLayout statusViewTwo;
    /**
     * This field is a binding object for an included toolbar layout rather than a view, so callers
     * reach the toolbar's views through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAccumulatedEarnings;
    @NonNull
    public final android.widget.TextView tvTotalMoney;
    @NonNull
    public final android.widget.TextView tvWithdraw;
    @NonNull
    public final android.widget.TextView tvYesterdayEarnings;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass casts each argument from its slot array, so the order here must match the order
     * of the casts in its constructor.
     */
    protected ActivityExpertBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivHint,
            android.widget.LinearLayout llTotalMoney,
            android.widget.FrameLayout statusView,
            android.widget.FrameLayout statusViewTwo,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvAccumulatedEarnings,
            android.widget.TextView tvTotalMoney,
            android.widget.TextView tvWithdraw,
            android.widget.TextView tvYesterdayEarnings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHint = ivHint;
        this.llTotalMoney = llTotalMoney;
        this.statusView = statusView;
        this.statusViewTwo = statusViewTwo;
        this.toolbar = toolbar;
        this.tvAccumulatedEarnings = tvAccumulatedEarnings;
        this.tvTotalMoney = tvTotalMoney;
        this.tvWithdraw = tvWithdraw;
        this.tvYesterdayEarnings = tvYesterdayEarnings;
    }

    /**
     * Implementations record a dirty bit and request a rebind; the views receive the listener
     * later, during executeBindings.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default component; the other factories without a component do the same.
     */
    @NonNull
    public static ActivityExpertBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; with attachToRoot true the new tree is added to root, and with
        // false root only supplies layout parameters.
        return ViewDataBinding.<ActivityExpertBalanceBinding>inflateInternal(inflater, R.layout.activity_expert_balance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpertBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload without a parent, so the result is a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityExpertBalanceBinding>inflateInternal(inflater, R.layout.activity_expert_balance, null, false, component);
    }

    /**
     * For a view already inflated elsewhere, such as one set through setContentView.
     */
    public static ActivityExpertBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpertBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_expert_balance layout; the binding looked up
        // for it is cast to this type.
        return (ActivityExpertBalanceBinding) bind(component, view, R.layout.activity_expert_balance);
    }
}
