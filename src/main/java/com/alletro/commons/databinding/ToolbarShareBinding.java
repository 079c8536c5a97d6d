/*
 * Declares the share toolbar layout's six typed view fields and one bindable click listener, with
 * static entry points that inflate or bind toolbar_share. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind casts what the library's bind
 * returns for an existing view. A concrete subclass implements setClickListener and is what those
 * calls produce; the view fields are final and filled once by the constructor.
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
 * Binding for R.layout.toolbar_share.
 */
public abstract class ToolbarShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.RelativeLayout rlBackground;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * the superclass.
     */
    protected ToolbarShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivReturn,
            android.widget.ImageView ivShare,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llShare,
            android.widget.RelativeLayout rlBackground,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReturn = ivReturn;
        this.ivShare = ivShare;
        this.llBack = llBack;
        this.llShare = llShare;
        this.rlBackground = rlBackground;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the listener, marks it dirty and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root is also used to resolve
        // the layout's own layout parameters.
        return ViewDataBinding.<ToolbarShareBinding>inflateInternal(inflater, R.layout.toolbar_share, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the layout root's layout_ attributes are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<ToolbarShareBinding>inflateInternal(inflater, R.layout.toolbar_share, null, false, component);
    }

    public static ToolbarShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a toolbar_share layout for the library to build this
        // binding.
        return (ToolbarShareBinding) bind(component, view, R.layout.toolbar_share);
    }
}
