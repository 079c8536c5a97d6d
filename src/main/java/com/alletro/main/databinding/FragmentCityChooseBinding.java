/*
 * Gives typed access to the fragment_city_choose layout: a TextView, an IndexView from the commons
 * package and a RecyclerView, all found by id. It declares no bindable variables, so it only holds
 * views. Callers obtain it through the static inflate and bind methods, which pass this layout's
 * id to the data-binding base class.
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
 * Binding for R.layout.fragment_city_choose.
 */
public abstract class FragmentCityChooseBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's slot mapping and
     * declared non-null.
     */
    @NonNull
    public final android.widget.TextView dropView;
    @NonNull
    public final com.alletro.commons.custom.IndexView indexList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCity;

    protected FragmentCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dropView,
            com.alletro.commons.custom.IndexView indexList,
            androidx.recyclerview.widget.RecyclerView rvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropView = dropView;
        this.indexList = indexList;
        this.rvCity = rvCity;
    }

    @NonNull
    public static FragmentCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated tree joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCityChooseBinding>inflateInternal(inflater, R.layout.fragment_city_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCityChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentCityChooseBinding>inflateInternal(inflater, R.layout.fragment_city_choose, null, false, component);
    }

    public static FragmentCityChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCityChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the base class's bind with the layout id and casts the result to this type.
        return (FragmentCityChooseBinding) bind(component, view, R.layout.fragment_city_choose);
    }
}
