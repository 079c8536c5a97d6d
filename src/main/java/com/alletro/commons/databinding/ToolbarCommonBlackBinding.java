/*
 * Exposes the views of the toolbar_common_black layout as typed fields and creates bindings for
 * it, by inflating the layout or by attaching to a view already inflated from it. The short
 * inflate and bind overloads look up the default binding component and forward to the overloads
 * that take one. A subclass passes in the views through the constructor and implements
 * setClickListener, whose stored value getClickListener returns.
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
 * Binding for R.layout.toolbar_common_black.
 */
public abstract class ToolbarCommonBlackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llManager;
    @NonNull
    public final android.widget.RelativeLayout rlBackground;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views must be passed in exactly this order by a subclass; _localFieldCount gives how many
     * observable fields that subclass watches.
     */
    protected ToolbarCommonBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivReturn,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llManager,
            android.widget.RelativeLayout rlBackground,
            android.widget.TextView tvRight,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReturn = ivReturn;
        this.llBack = llBack;
        this.llManager = llManager;
        this.rlBackground = rlBackground;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ToolbarCommonBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCommonBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates toolbar_common_black and returns its binding, attaching the
        // view to root only if root is non-null and attachToRoot is true.
        return ViewDataBinding.<ToolbarCommonBlackBinding>inflateInternal(inflater, R.layout.toolbar_common_black, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarCommonBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarCommonBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent returns a detached view whose root layout_ attributes the
        // inflater does not apply.
        return ViewDataBinding.<ToolbarCommonBlackBinding>inflateInternal(inflater, R.layout.toolbar_common_black, null, false, component);
    }

    public static ToolbarCommonBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarCommonBlackBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind picks ViewDataBinding's bind(Object, View, int) by argument types
        // rather than recursing; view must be the root of an inflated toolbar_common_black layout.
        return (ToolbarCommonBlackBinding) bind(component, view, R.layout.toolbar_common_black);
    }
}
