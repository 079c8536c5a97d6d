/*
 * Declares the typed handle for the expert-line list screen: a status FrameLayout, a
 * SwipeRefreshLayout, a RecyclerView, an included black toolbar and one bindable click listener.
 * View fields are final and set once by the protected constructor. The subclass's setter stores
 * the listener in mClickListener, and getClickListener reads it back. The static inflate and bind
 * overloads all reach the base class helpers with this layout's id, substituting the default
 * binding component when none is given.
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
 * Binding for R.layout.activity_expert_line.
 */
public abstract class ActivityExpertLineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityExpertLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the listener in mClickListener and schedule a rebind; null is
     * accepted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns whatever was last set, or null before any call.
        return mClickListener;
    }

    @NonNull
    public static ActivityExpertLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExpertLineBinding>inflateInternal(inflater, R.layout.activity_expert_line, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpertLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root that the caller must place in a window or parent.
        return ViewDataBinding.<ActivityExpertLineBinding>inflateInternal(inflater, R.layout.activity_expert_line, null, false, component);
    }

    public static ActivityExpertLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpertLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (ActivityExpertLineBinding) bind(component, view, R.layout.activity_expert_line);
    }
}
