/*
 * Declares the typed view holder for the traveler-creation screen. Public final fields expose its
 * three EditText inputs, two text views, the status frame and the nested toolbar binding. Two
 * bindable fields hold the click listener and the card info that the layout reads. Every static
 * inflate and bind factory ends in inflateInternal or bind with the same layout id, and passes the
 * default component when none is given. Subclasses implement the two abstract setters, and these
 * must store into mClickListener and mInfo so that the getters return the latest value.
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
 * Binding for R.layout.activity_traveler_create.
 */
public abstract class ActivityTravelerCreateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCardNumber;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvTravelerType;
    /**
     * Read back by getClickListener and written by the subclass setter, so it stays null until
     * setClickListener or setVariable is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Supplies the texts for etName, etCardNumber and etPhoneNumber on each binding pass; when it
     * is null, those three fields are cleared.
     */
    @Bindable
    protected com.alletro.main.bean.UserIDCardInfo mInfo;

    /**
     * Each argument is stored exactly as given. Three are EditText, so the compiler will not catch
     * a swap, and the order must match the slots the subclass passes.
     */
    protected ActivityTravelerCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etCardNumber,
            android.widget.EditText etName,
            android.widget.EditText etPhoneNumber,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvNext,
            android.widget.TextView tvTravelerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCardNumber = etCardNumber;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
        this.tvTravelerType = tvTravelerType;
    }

    /**
     * Implementations store the value and schedule a rebind, so the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Same contract as setClickListener: store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setInfo(@Nullable com.alletro.main.bean.UserIDCardInfo info);

    @Nullable
    public com.alletro.main.bean.UserIDCardInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ActivityTravelerCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so both overloads inflate the same layout and
        // differ only in the component passed through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelerCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTravelerCreateBinding>inflateInternal(inflater, R.layout.activity_traveler_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTravelerCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelerCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ActivityTravelerCreateBinding>inflateInternal(inflater, R.layout.activity_traveler_create, null, false, component);
    }

    public static ActivityTravelerCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTravelerCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ActivityTravelerCreateBinding) bind(component, view, R.layout.activity_traveler_create);
    }
}
