/*
 * Typed handle on the collection layout: a refreshable result list, a manage text, a delete text
 * and a bottom bar container, plus one bindable click listener. The listener is stored in
 * mClickListener and read back through getClickListener, while setClickListener is left to a
 * subclass. The static inflate overloads pass DataBindingUtil's default component down to the
 * forms that inflate R.layout.fragment_user_collection. bind attaches to a view already inflated
 * from that layout.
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
 * Binding for R.layout.fragment_user_collection.
 */
public abstract class FragmentUserCollectionBinding extends ViewDataBinding {
    /**
     * A plain view reference; nothing in this class changes it.
     */
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvManager;
    /**
     * Protected and bindable: a subclass reads it when binding views, and getClickListener returns
     * it. It is null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Assigns each view in parameter order; the views themselves come from the subclass's slot
     * mapping.
     */
    protected FragmentUserCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llBottom,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvResult,
            android.widget.TextView tvDelete,
            android.widget.TextView tvManager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.refreshLayout = refreshLayout;
        this.rvResult = rvResult;
        this.tvDelete = tvDelete;
        this.tvManager = tvManager;
    }

    /**
     * Abstract so that the implementing class can mark the listener dirty and request a rebind as
     * well as store it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters; the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentUserCollectionBinding>inflateInternal(inflater, R.layout.fragment_user_collection, null, false, component);
    }

    public static FragmentUserCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding already attached to the view, if there is one.
        return (FragmentUserCollectionBinding) bind(component, view, R.layout.fragment_user_collection);
    }
}
