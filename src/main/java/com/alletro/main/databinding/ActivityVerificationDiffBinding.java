/*
 * Typed holder for R.layout.activity_verification_diff, with one public final field per exposed
 * view plus the included toolbar's binding. A subclass constructor sets all of these once. The
 * click listener is kept in the protected @Bindable mClickListener. Its setter is abstract so the
 * subclass can also mark the change and rebind, while the getter only reads the field. The static
 * inflate and bind overloads are the entry points: they choose the default DataBindingComponent or
 * a given one, then ask ViewDataBinding to inflate or bind this layout.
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
 * Binding for R.layout.activity_verification_diff.
 */
public abstract class ActivityVerificationDiffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etReason;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is not a view but the included toolbar layout's own binding.
     * ActivityVerificationDiffBindingImpl invalidates and executes it together with this binding.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCouponPrice;
    @NonNull
    public final android.widget.TextView tvFinalPrice;
    @NonNull
    public final android.widget.TextView tvFirstShare;
    @NonNull
    public final android.widget.TextView tvOrderCount;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductPackage;
    @NonNull
    public final android.widget.TextView tvSecondShare;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTotalPrice;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observable fields. The views arrive
     * already cast, so this constructor only stores them.
     */
    protected ActivityVerificationDiffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etReason,
            android.widget.ImageView ivCover,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvCouponPrice,
            android.widget.TextView tvFinalPrice,
            android.widget.TextView tvFirstShare,
            android.widget.TextView tvOrderCount,
            android.widget.TextView tvOrderNumber,
            android.widget.TextView tvProductName,
            android.widget.TextView tvProductPackage,
            android.widget.TextView tvSecondShare,
            android.widget.TextView tvSubmit,
            android.widget.TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.ivCover = ivCover;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvCouponPrice = tvCouponPrice;
        this.tvFinalPrice = tvFinalPrice;
        this.tvFirstShare = tvFirstShare;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderNumber = tvOrderNumber;
        this.tvProductName = tvProductName;
        this.tvProductPackage = tvProductPackage;
        this.tvSecondShare = tvSecondShare;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Abstract because a plain field write would neither set the subclass's dirty bit nor request
     * a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityVerificationDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot false, root only
        // supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, using the
        // given component.
        return ViewDataBinding.<ActivityVerificationDiffBinding>inflateInternal(inflater, R.layout.activity_verification_diff, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerificationDiffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerificationDiffBinding>inflateInternal(inflater, R.layout.activity_verification_diff, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityVerificationDiffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerificationDiffBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_verification_diff.
        return (ActivityVerificationDiffBinding) bind(component, view, R.layout.activity_verification_diff);
    }
}
