/*
 * Holds typed references to the views of the address toolbar and a bindable click listener. Its
 * static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_address_toolbar, so
 * the object returned is a concrete subclass that has filled these final fields. Callers then hand
 * it a listener through setClickListener, which subclasses must implement.
 */
package com.alletro.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.commons.R;

/**
 * Binding for R.layout.item_address_toolbar.
 */
public abstract class ItemAddressToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llLocation;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.TextView searchContent;
    @NonNull
    public final android.widget.TextView tvAddress;
    /**
     * The last listener passed to setClickListener. It is null until one is set, and
     * getClickListener returns it as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located, in the order the fields are declared.
     */
    protected ItemAddressToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llLocation,
            android.widget.LinearLayout llSearch,
            android.widget.TextView searchContent,
            android.widget.TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLocation = llLocation;
        this.llSearch = llSearch;
        this.searchContent = searchContent;
        this.tvAddress = tvAddress;
    }

    /**
     * The implementation shown stores the listener and applies it to the views at the next rebind,
     * not at once.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemAddressToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Looks up the default component, which is null unless one was set, and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressToolbarBinding>inflateInternal(inflater, R.layout.item_address_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddressToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressToolbarBinding>inflateInternal(inflater, R.layout.item_address_toolbar, null, false, component);
    }

    /**
     * The view should come from item_address_toolbar, because the result is cast to this type.
     */
    public static ItemAddressToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddressToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddressToolbarBinding) bind(component, view, R.layout.item_address_toolbar);
    }
}
