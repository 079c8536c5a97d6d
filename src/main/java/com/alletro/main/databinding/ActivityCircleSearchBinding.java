/*
 * Exposes the circle search layout as a typed object, created either by inflating
 * activity_circle_search or by binding a view tree already inflated from it. Every factory ends in
 * the base class with that layout id. Overloads without a component pass the process default
 * component. The single view field, container, is set once by the subclass constructor and stays
 * fixed for the object's life.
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
 * Binding for R.layout.activity_circle_search.
 */
public abstract class ActivityCircleSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Only subclasses call this. _localFieldCount tells the base class how many observable slots
     * to reserve, and the frame layout comes from the mapped view array.
     */
    protected ActivityCircleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters for the layout's top view.
     */
    @NonNull
    public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleSearchBinding>inflateInternal(inflater, R.layout.activity_circle_search, root, attachToRoot, component);
    }

    /**
     * Goes through the overload below with a null parent and false, so the returned tree is
     * detached and its top-level layout parameters are not resolved.
     */
    @NonNull
    public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleSearchBinding>inflateInternal(inflater, R.layout.activity_circle_search, null, false, component);
    }

    /**
     * The view must have been inflated from activity_circle_search, because the base class builds
     * the binding for that layout id.
     */
    public static ActivityCircleSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCircleSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCircleSearchBinding) bind(component, view, R.layout.activity_circle_search);
    }
}
