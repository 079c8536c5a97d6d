/*
 * Typed handle on the address-list layout: an add button, a swipe-refresh container holding a
 * recycler list, a status container, and an included common toolbar exposed as its own binding.
 * The subclass applies one bindable click listener to the add button when setClickListener
 * triggers a rebind. The static inflate overloads pass DataBindingUtil's default component down to
 * the forms that inflate R.layout.fragment_user_address_list. bind attaches to a view already
 * inflated from that layout.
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
 * Binding for R.layout.fragment_user_address_list.
 */
public abstract class FragmentUserAddressListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAdd;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    /**
     * A plain FrameLayout reached through R.id.status_view; none of the bindings write to it.
     */
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * Binding for the included toolbar_common layout. The subclass observes it and forwards
     * invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle;
    /**
     * Null until setClickListener runs, and only the add button receives it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentUserAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAdd,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvAddress,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.refreshLayout = refreshLayout;
        this.rvAddress = rvAddress;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The implementation raises dirty bit 0x2 and requests a rebind; without that rebind the
     * button would keep its old listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentUserAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserAddressListBinding>inflateInternal(inflater, R.layout.fragment_user_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attachment, so the returned root view has no parent yet.
        return ViewDataBinding.<FragmentUserAddressListBinding>inflateInternal(inflater, R.layout.fragment_user_address_list, null, false, component);
    }

    public static FragmentUserAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the existing binding if the view was bound before.
        return (FragmentUserAddressListBinding) bind(component, view, R.layout.fragment_user_address_list);
    }
}
