/*
 * Holds the service profit layout's list and three text views as typed public fields, along with a
 * bindable click listener. Subclasses implement setClickListener to store the listener and
 * schedule a pass that applies it. getClickListener returns the stored value, which is null until
 * then. Overloads without a component fetch the default binding component and call the
 * component-taking overloads. Those overloads either inflate fragment_service_profit through
 * inflateInternal or cast the binding the base bind returns for an existing view.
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
 * Binding for R.layout.fragment_service_profit.
 */
public abstract class FragmentServiceProfitBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so they always refer to the
     * same views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters come in alphabetical order, not slot order, so the subclass must cast each slot
     * to the right parameter.
     */
    protected FragmentServiceProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvData,
            android.widget.TextView tvDetail,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvData = tvData;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete class stores the listener, sets its dirty bit, notifies observers and requests
     * a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns whatever the last setter stored, with no default.
        return mClickListener;
    }

    @NonNull
    public static FragmentServiceProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServiceProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_service_profit under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<FragmentServiceProfitBinding>inflateInternal(inflater, R.layout.fragment_service_profit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentServiceProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentServiceProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add getRoot() to a view tree.
        return ViewDataBinding.<FragmentServiceProfitBinding>inflateInternal(inflater, R.layout.fragment_service_profit, null, false, component);
    }

    public static FragmentServiceProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentServiceProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_service_profit, because the
        // library chooses the binding class by layout id.
        return (FragmentServiceProfitBinding) bind(component, view, R.layout.fragment_service_profit);
    }
}
