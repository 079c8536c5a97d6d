/*
 * Gives typed access to the four views of the fragment_experttype_choose layout: two
 * RecyclerViews, a FrameLayout and a TextView. A subclass fills them in from the inflated view
 * tree. The inflate overloads create the view tree and the binding together, while bind wraps a
 * view that is already inflated. Overloads without a component pass the global default component
 * from DataBindingUtil, which may be null. Callers read the public final fields after one of these
 * factories returns.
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
 * Binding for R.layout.fragment_experttype_choose.
 */
public abstract class FragmentExperttypeChooseBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it refers to the same view object
     * for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReason;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * The argument order rvList, rvReason, statusView, tvSubmit must match the order in which the
     * subclass passes its mapped views. _localFieldCount is the number of observed fields, which
     * the subclass passes as 0.
     */
    protected FragmentExperttypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            androidx.recyclerview.widget.RecyclerView rvReason,
            android.widget.FrameLayout statusView,
            android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.rvReason = rvReason;
        this.statusView = statusView;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static FragmentExperttypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides, as with LayoutInflater, whether the inflated tree is added to root
        // or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExperttypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExperttypeChooseBinding>inflateInternal(inflater, R.layout.fragment_experttype_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExperttypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExperttypeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root gets no parent layout params and is
        // attached nowhere; the caller adds it to a container.
        return ViewDataBinding.<FragmentExperttypeChooseBinding>inflateInternal(inflater, R.layout.fragment_experttype_choose, null, false, component);
    }

    public static FragmentExperttypeChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExperttypeChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding layer which binding class to create. The cast holds only
        // for a view inflated from fragment_experttype_choose.
        return (FragmentExperttypeChooseBinding) bind(component, view, R.layout.fragment_experttype_choose);
    }
}
