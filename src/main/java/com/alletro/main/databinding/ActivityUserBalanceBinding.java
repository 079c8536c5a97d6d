/*
 * Declares the typed holder for the balance screen. Public final fields expose the balance and
 * income text views, a question icon, the withdraw and bill-detail views, the status frame and a
 * nested toolbar binding. The one bindable value, the click listener, is stored by the subclass's
 * setClickListener in mClickListener and read back by getClickListener. The static factories all
 * lead into inflateInternal or bind with the same layout id, passing the default component when
 * none is supplied.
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
 * Binding for R.layout.activity_user_balance.
 */
public abstract class ActivityUserBalanceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView billDetail;
    @NonNull
    public final android.widget.ImageView ivQuestion;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvBalanceAll;
    @NonNull
    public final android.widget.TextView tvPromoteReturnMoney;
    @NonNull
    public final android.widget.TextView tvPromoteReturnTitle;
    @NonNull
    public final android.widget.TextView tvServiceIncomeMoney;
    @NonNull
    public final android.widget.TextView tvServiceIncomeTitle;
    @NonNull
    public final android.widget.TextView withdraw;
    /**
     * One listener is shared by seven views in the subclass, so a handler that must react per view
     * has to check which view it received.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Seven of the ten arguments are TextView, so the compiler does not catch a swap. The order
     * must match the slots the subclass passes.
     */
    protected ActivityUserBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView billDetail,
            android.widget.ImageView ivQuestion,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvBalanceAll,
            android.widget.TextView tvPromoteReturnMoney,
            android.widget.TextView tvPromoteReturnTitle,
            android.widget.TextView tvServiceIncomeMoney,
            android.widget.TextView tvServiceIncomeTitle,
            android.widget.TextView withdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billDetail = billDetail;
        this.ivQuestion = ivQuestion;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvBalanceAll = tvBalanceAll;
        this.tvPromoteReturnMoney = tvPromoteReturnMoney;
        this.tvPromoteReturnTitle = tvPromoteReturnTitle;
        this.tvServiceIncomeMoney = tvServiceIncomeMoney;
        this.tvServiceIncomeTitle = tvServiceIncomeTitle;
        this.withdraw = withdraw;
    }

    /**
     * Stores the listener and schedules a rebind; the views receive it on the next pass, not in
     * this call.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityUserBalanceBinding>inflateInternal(inflater, R.layout.activity_user_balance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must attach the returned root.
        return ViewDataBinding.<ActivityUserBalanceBinding>inflateInternal(inflater, R.layout.activity_user_balance, null, false, component);
    }

    public static ActivityUserBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not of this type.
        return (ActivityUserBalanceBinding) bind(component, view, R.layout.activity_user_balance);
    }
}
