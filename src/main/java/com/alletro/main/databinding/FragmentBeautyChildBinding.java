/*
 * Gives typed access to the single list view of R.layout.fragment_beauty_child. It declares no
 * layout variables, so there are no listener members. The inflate overloads create a new tree with
 * its binding, and bind wraps an existing tree of that layout. Each overload without a component
 * argument calls its deprecated twin with DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_beauty_child.
 */
public abstract class FragmentBeautyChildBinding extends ViewDataBinding {
    /**
     * A non-null reference to the list, passed in by the subclass from slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * The subclass passes in the list it found while mapping the tree.
     */
    protected FragmentBeautyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * With attachToRoot true the tree is added to root. A null root leaves nothing to attach to.
     */
    @NonNull
    public static FragmentBeautyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBeautyChildBinding>inflateInternal(inflater, R.layout.fragment_beauty_child, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the tree anywhere.
     */
    @NonNull
    public static FragmentBeautyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBeautyChildBinding>inflateInternal(inflater, R.layout.fragment_beauty_child, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from fragment_beauty_child.
     */
    public static FragmentBeautyChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBeautyChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBeautyChildBinding) bind(component, view, R.layout.fragment_beauty_child);
    }
}
