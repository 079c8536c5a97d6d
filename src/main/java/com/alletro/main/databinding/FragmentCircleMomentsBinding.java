/*
 * Gives typed access to the fragment_circle_moments layout: an ImageView, a SwipeRefreshLayout and
 * a RecyclerView found by id, plus one bindable click listener. The static inflate and bind
 * methods are the entry points and pass this layout's id to the data-binding base class. The
 * concrete subclass supplies the views and implements setClickListener, so the listener is applied
 * on the next binding pass.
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
 * Binding for R.layout.fragment_circle_moments.
 */
public abstract class FragmentCircleMomentsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's slot mapping and declared non-null.
     */
    @NonNull
    public final android.widget.ImageView ivAddCircle;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Written by the subclass's setClickListener and read back by getClickListener; it stays null
     * until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentCircleMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAddCircle,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddCircle = ivAddCircle;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * Setting only the field would not reach the view, because the implementation also sets a
     * dirty bit and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentCircleMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleMomentsBinding>inflateInternal(inflater, R.layout.fragment_circle_moments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so adding the root view is left to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleMomentsBinding>inflateInternal(inflater, R.layout.fragment_circle_moments, null, false, component);
    }

    public static FragmentCircleMomentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleMomentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class's static bind with the component, view and layout id, then casts
        // the result to this type.
        return (FragmentCircleMomentsBinding) bind(component, view, R.layout.fragment_circle_moments);
    }
}
