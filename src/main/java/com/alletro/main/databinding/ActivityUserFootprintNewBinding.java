/*
 * Holds typed references to the twelve views of the newer footprint layout: back, title and
 * manager areas with their images and texts, a swipe-refresh container, two recycler lists, a mask
 * view and a status frame. Each reference is final and set once by the constructor from views the
 * subclass finds in the inflated tree. One bindable variable, a click listener, is kept in
 * mClickListener. The subclass's setter stores the listener and schedules the views to receive it,
 * while the getter here only reads it back. Every static inflate and bind method passes this
 * layout's id to the data binding library.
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
 * Binding for R.layout.activity_user_footprint_new.
 */
public abstract class ActivityUserFootprintNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llManager;
    @NonNull
    public final android.widget.LinearLayout llTitleContent;
    @NonNull
    public final android.view.View maskLayer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters arrive in alphabetical field order, not in slot order. The subclass fetches each
     * one from its mapped slot; for example, ivIcon comes from slot 6 and tvTitle from slot 5.
     */
    protected ActivityUserFootprintNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.ImageView ivReturn,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llManager,
            android.widget.LinearLayout llTitleContent,
            android.view.View maskLayer,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList,
            androidx.recyclerview.widget.RecyclerView rvMenu,
            android.widget.FrameLayout statusView,
            android.widget.TextView tvRight,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivReturn = ivReturn;
        this.llBack = llBack;
        this.llManager = llManager;
        this.llTitleContent = llTitleContent;
        this.maskLayer = maskLayer;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.rvMenu = rvMenu;
        this.statusView = statusView;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implements this so that setting a value also marks it dirty and requests a
     * rebind. Passing null clears the listener from the bound views at the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserFootprintNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFootprintNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserFootprintNewBinding>inflateInternal(inflater, R.layout.activity_user_footprint_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserFootprintNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view has no container layout
        // parameters yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFootprintNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserFootprintNewBinding>inflateInternal(inflater, R.layout.activity_user_footprint_new, null, false, component);
    }

    public static ActivityUserFootprintNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserFootprintNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_user_footprint_new for the library to map it and for
        // this cast to hold.
        return (ActivityUserFootprintNewBinding) bind(component, view, R.layout.activity_user_footprint_new);
    }
}
