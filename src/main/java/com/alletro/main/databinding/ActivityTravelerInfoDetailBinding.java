/*
 * Declares the typed holder for the traveler-detail form. Public final fields expose a submit
 * button, two SmoothCheckBox views, three EditText fields, the status frame and a nested
 * right-text toolbar binding. The only bindable value is the click listener: the subclass's
 * setClickListener stores it in mClickListener, and getClickListener reads it back. Every static
 * factory ends in inflateInternal or bind with the same layout id, using the default component
 * when the caller gives none.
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
 * Binding for R.layout.activity_traveler_info_detail.
 */
public abstract class ActivityTravelerInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox cbAdult;
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox cbChild;
    @NonNull
    public final android.widget.EditText etCardNumber;
    @NonNull
    public final android.widget.EditText etChineseName;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar;
    /**
     * Null until set through setClickListener or setVariable. The subclass applies it to btnSubmit
     * only, not to the checkboxes.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Arguments are stored in the order received. Three share the EditText type and two the
     * SmoothCheckBox type, so a reordering compiles but pairs views with the wrong fields.
     */
    protected ActivityTravelerInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSubmit,
            com.alletro.main.customs.SmoothCheckBox cbAdult,
            com.alletro.main.customs.SmoothCheckBox cbChild,
            android.widget.EditText etCardNumber,
            android.widget.EditText etChineseName,
            android.widget.EditText etPhoneNumber,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAdult = cbAdult;
        this.cbChild = cbChild;
        this.etCardNumber = etCardNumber;
        this.etChineseName = etChineseName;
        this.etPhoneNumber = etPhoneNumber;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    /**
     * Stores the listener and schedules a rebind; the button receives it on the next binding pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityTravelerInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates the same layout as the four-argument overload, with the default component
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelerInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters for the returned view.
        return ViewDataBinding.<ActivityTravelerInfoDetailBinding>inflateInternal(inflater, R.layout.activity_traveler_info_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTravelerInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTravelerInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back unattached.
        return ViewDataBinding.<ActivityTravelerInfoDetailBinding>inflateInternal(inflater, R.layout.activity_traveler_info_detail, null, false, component);
    }

    public static ActivityTravelerInfoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTravelerInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view's binding is of another type.
        return (ActivityTravelerInfoDetailBinding) bind(component, view, R.layout.activity_traveler_info_detail);
    }
}
