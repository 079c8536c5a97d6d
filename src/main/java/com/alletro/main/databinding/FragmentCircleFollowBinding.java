/*
 * Gives typed access to the fragment_circle_follow layout. It holds four views found by id (a
 * LinearLayout, a SwipeRefreshLayout, a RecyclerView and a TextView) and one bindable click
 * listener. Instances come from the static inflate and bind methods, which pass this layout's id
 * to the data-binding base class. The concrete subclass fills the view fields and implements
 * setClickListener, so a listener reaches the views on the next binding pass.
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
 * Binding for R.layout.fragment_circle_follow.
 */
public abstract class FragmentCircleFollowBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the slots the subclass maps out of the inflated tree, and
     * never null after construction.
     */
    @NonNull
    public final android.widget.LinearLayout notLogin;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvLogin;
    /**
     * Holds the last value given to setClickListener and is what getClickListener returns; it
     * stays null until a listener is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentCircleFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout notLogin,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notLogin = notLogin;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvLogin = tvLogin;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout parameters, and the caller
     * still has to add the returned root view.
     */
    @NonNull
    public static FragmentCircleFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleFollowBinding>inflateInternal(inflater, R.layout.fragment_circle_follow, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, so the caller must place the root view itself.
     */
    @NonNull
    public static FragmentCircleFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleFollowBinding>inflateInternal(inflater, R.layout.fragment_circle_follow, null, false, component);
    }

    public static FragmentCircleFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to the base class's bind that takes a component, a view and a layout id, then
        // narrows the result to this type.
        return (FragmentCircleFollowBinding) bind(component, view, R.layout.fragment_circle_follow);
    }
}
