/*
 * Holds typed references to the views of the user footprint layout: a recycler list, a status
 * frame and an included common toolbar binding. Each reference is final and set once by the
 * constructor from views the implementing subclass finds in the inflated tree. Every static
 * inflate and bind method passes this layout's id to the data binding library and returns the
 * result typed as this class.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.activity_user_footprint.
 */
public abstract class ActivityUserFootprintBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;

    /**
     * Takes views that have already been located in the inflated tree. The local field count tells
     * the base class how many observable slots to track; the subclass passes 1, for the toolbar
     * include.
     */
    protected ActivityUserFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is false, the root only supplies
        // layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserFootprintBinding>inflateInternal(inflater, R.layout.activity_user_footprint, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserFootprintBinding>inflateInternal(inflater, R.layout.activity_user_footprint, null, false, component);
    }

    public static ActivityUserFootprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserFootprintBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_user_footprint for the library to map it
        // and for this cast to hold.
        return (ActivityUserFootprintBinding) bind(component, view, R.layout.activity_user_footprint);
    }
}
