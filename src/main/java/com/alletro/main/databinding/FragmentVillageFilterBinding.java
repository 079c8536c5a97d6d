/*
 * Declares the binding type for the village-filter fragment layout, whose one named view is a
 * DropDownMenu exposed as a public final field. The inflate methods inflate
 * R.layout.fragment_village_filter, and the bind methods wrap a view already built from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call ViewDataBinding to create the binding.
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
 * Binding for R.layout.fragment_village_filter.
 */
public abstract class FragmentVillageFilterBinding extends ViewDataBinding {
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;

    /**
     * The concrete binding passes the view it found for drop_down_menu and its count of observable
     * fields.
     */
    protected FragmentVillageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
    }

    @NonNull
    public static FragmentVillageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVillageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVillageFilterBinding>inflateInternal(inflater, R.layout.fragment_village_filter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVillageFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVillageFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<FragmentVillageFilterBinding>inflateInternal(inflater, R.layout.fragment_village_filter, null, false, component);
    }

    public static FragmentVillageFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVillageFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, and the result is cast to
        // this type.
        return (FragmentVillageFilterBinding) bind(component, view, R.layout.fragment_village_filter);
    }
}
