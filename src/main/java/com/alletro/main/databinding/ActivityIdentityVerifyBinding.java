/*
 * Gives typed access to the activity_identity_verify layout: two text views, a check box, a close
 * image and a bindable click listener. The static inflate and bind methods let ViewDataBinding
 * create the concrete subclass for this layout id and return it as this type. The subclass fills
 * the four view fields through the protected constructor and implements setClickListener, which is
 * the only way the listener reaches the views.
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
 * Binding for R.layout.activity_identity_verify.
 */
public abstract class ActivityIdentityVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView faceAgreement;
    @NonNull
    public final android.widget.CheckBox isCheckBox;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAgreeVerify;
    /**
     * This field holds the last listener passed to setClickListener, and getClickListener returns
     * it. Assigning it directly marks nothing dirty, so the views keep whatever they had.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 0 for _localFieldCount because this layout has no observable fields or
     * includes. The views arrive in field order, not slot order.
     */
    protected ActivityIdentityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView faceAgreement,
            android.widget.CheckBox isCheckBox,
            android.widget.ImageView ivClose,
            android.widget.TextView tvAgreeVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceAgreement = faceAgreement;
        this.isCheckBox = isCheckBox;
        this.ivClose = ivClose;
        this.tvAgreeVerify = tvAgreeVerify;
    }

    /**
     * Null is accepted. On the next pass it is handed to the views as their listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless the app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. root may be null.
        return ViewDataBinding.<ActivityIdentityVerifyBinding>inflateInternal(inflater, R.layout.activity_identity_verify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ActivityIdentityVerifyBinding>inflateInternal(inflater, R.layout.activity_identity_verify, null, false, component);
    }

    public static ActivityIdentityVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIdentityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The layout id selects the binding class,
        // which is why the cast holds.
        return (ActivityIdentityVerifyBinding) bind(component, view, R.layout.activity_identity_verify);
    }
}
