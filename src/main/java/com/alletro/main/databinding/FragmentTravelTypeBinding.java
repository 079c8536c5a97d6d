/*
 * Gives typed access to a layout whose one id-bearing view is a drop-down menu, along with the
 * static entry points that create that binding. The inflate overloads without a component argument
 * pass DataBindingUtil's default component and fall through to the forms that inflate
 * R.layout.fragment_travel_type and return the binding. bind instead wraps a view that was already
 * inflated from that layout.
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
 * Binding for R.layout.fragment_travel_type.
 */
public abstract class FragmentTravelTypeBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the binding slot mapped to R.id.drop_down_menu. No binding
     * variable feeds it, so the fragment drives the menu directly.
     */
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected FragmentTravelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
    }

    @NonNull
    public static FragmentTravelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return ViewDataBinding.<FragmentTravelTypeBinding>inflateInternal(inflater, R.layout.fragment_travel_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelTypeBinding>inflateInternal(inflater, R.layout.fragment_travel_type, null, false, component);
    }

    public static FragmentTravelTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTravelTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from fragment_travel_type. If the view was bound
        // earlier, its existing binding is returned.
        return (FragmentTravelTypeBinding) bind(component, view, R.layout.fragment_travel_type);
    }
}
