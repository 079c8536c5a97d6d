/*
 * Declares the typed view references and the single bindable variable, a click listener, for the
 * user-collection layout, and leaves its setter to a concrete subclass. The constructor fills each
 * final view field exactly once. The static inflate and bind methods return an instance for
 * R.layout.activity_user_collection, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class ActivityUserCollectionBinding extends ViewDataBinding {
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox cbCheckAll;
    @NonNull
    public final android.widget.RelativeLayout llBottom;

    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @NonNull
    public final android.widget.LinearLayout llChooseAll;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvResult;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This toolbar is the binding of an included right-text toolbar, so its views are reached
     * through this object rather than held here as plain views.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * _localFieldCount is forwarded to the parent as the number of observed fields; the remaining
     * arguments are assigned one-to-one to the fields below.
     */
    protected ActivityUserCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alletro.main.customs.SmoothCheckBox cbCheckAll
        , android.widget.RelativeLayout llBottom
        , android.widget.LinearLayout llChooseAll
        , android.widget.LinearLayout llTitle
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvResult
        , android.widget.FrameLayout statusView
        , com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar
        , android.widget.TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckAll = cbCheckAll;
        this.llBottom = llBottom;
        this.llChooseAll = llChooseAll;
        this.llTitle = llTitle;
        this.refreshLayout = refreshLayout;
        this.rvResult = rvResult;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvDelete = tvDelete;
    }

    /**
     * The subclass stores the listener and marks it for rebinding. The getter returns the stored
     * value, which is null until a listener is set.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the result is not
        // added to it.
        return (ActivityUserCollectionBinding)inflateInternal(inflater, R.layout.activity_user_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout parameters.
        return (ActivityUserCollectionBinding)inflateInternal(inflater, R.layout.activity_user_collection, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_user_collection, so the binding
        // found for it is of this type.
        return (ActivityUserCollectionBinding)bind(bindingComponent, view, R.layout.activity_user_collection);
    }
}
