/*
 * Typed handle on the address-editing layout: three text inputs, a choose-address text, a default
 * switch, a save button, a status container, and an included toolbar exposed as its own binding.
 * The subclass applies a single bindable click listener to the choose-address text and the save
 * button when setClickListener triggers a rebind. The static inflate overloads pass
 * DataBindingUtil's default component down to the forms that inflate
 * R.layout.fragment_user_address_detail. bind attaches to a view already inflated from that
 * layout.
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
 * Binding for R.layout.fragment_user_address_detail.
 */
public abstract class FragmentUserAddressDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etAddressDetail;
    @NonNull
    public final android.widget.EditText etContacts;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.Switch switchDefault;
    /**
     * A nested binding for the included right-text toolbar rather than a plain view; its views are
     * reached through it. The subclass forwards invalidation, pending checks and the lifecycle
     * owner to it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbarTitle;
    @NonNull
    public final android.widget.TextView tvChooseAddress;
    /**
     * Null until setClickListener runs; the subclass reads it in executeBindings.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentUserAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSave,
            android.widget.EditText etAddressDetail,
            android.widget.EditText etContacts,
            android.widget.EditText etPhoneNumber,
            android.widget.FrameLayout statusView,
            android.widget.Switch switchDefault,
            com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbarTitle,
            android.widget.TextView tvChooseAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etAddressDetail = etAddressDetail;
        this.etContacts = etContacts;
        this.etPhoneNumber = etPhoneNumber;
        this.statusView = statusView;
        this.switchDefault = switchDefault;
        this.toolbarTitle = toolbarTitle;
        this.tvChooseAddress = tvChooseAddress;
    }

    /**
     * The subclass implementation sets dirty bit 0x2 and requests a rebind, and that rebind is
     * what puts the listener on the views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The included toolbar is mapped during this same inflation, so toolbarTitle is non-null
        // on return.
        return ViewDataBinding.<FragmentUserAddressDetailBinding>inflateInternal(inflater, R.layout.fragment_user_address_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserAddressDetailBinding>inflateInternal(inflater, R.layout.fragment_user_address_detail, null, false, component);
    }

    public static FragmentUserAddressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserAddressDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the existing binding if the view was already bound.
        return (FragmentUserAddressDetailBinding) bind(component, view, R.layout.fragment_user_address_detail);
    }
}
