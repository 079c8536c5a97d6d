/*
 * Gives typed access to the views of the activity_expert_balance_detail layout, including an
 * included toolbar binding, and holds a bindable click listener. The static factories differ only
 * in whether they inflate a new tree or bind an existing one, and whether they use the default
 * component. All of them hand this layout's id to ViewDataBinding and return the concrete subclass
 * it resolves.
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
 * Binding for R.layout.activity_expert_balance_detail.
 */
public abstract class ActivityExpertBalanceDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFlowWater;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.FrameLayout statusViewTwo;
    /**
     * This field is a binding object for an included toolbar, reached through its own fields.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass reads the four view arguments out of its slot array; their order must match the
     * casts it makes.
     */
    protected ActivityExpertBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvFlowWater,
            android.widget.FrameLayout statusView,
            android.widget.FrameLayout statusViewTwo,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFlowWater = rvFlowWater;
        this.statusView = statusView;
        this.statusViewTwo = statusViewTwo;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the listener, set a dirty bit and request a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityExpertBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Goes through the overload that takes a component, using the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityExpertBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_expert_balance_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpertBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned tree is detached.
        return ViewDataBinding.<ActivityExpertBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_expert_balance_detail, null, false, component);
    }

    public static ActivityExpertBalanceDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpertBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_expert_balance_detail layout; the result is
        // cast to this type.
        return (ActivityExpertBalanceDetailBinding) bind(component, view, R.layout.activity_expert_balance_detail);
    }
}
