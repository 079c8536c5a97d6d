/*
 * Declares the order screen's binding surface: two views and an included title-bar binding filled
 * once by a subclass constructor, a bindable click-listener field with an abstract setter, and
 * static factories for the activity_order layout. The overloads without a component argument fetch
 * the default component and delegate to the deprecated overloads. Those deprecated overloads do
 * the actual inflating or binding through ViewDataBinding.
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

import com.alletro.commons.databinding.TitlebarSearchBinding;
import com.alletro.main.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final TitlebarSearchBinding titleBar;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are positional and stored as given; the caller decides which mapped view fills
     * each field.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator indicator
            , android.widget.FrameLayout statusView
            , TitlebarSearchBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.statusView = statusView;
        this.titleBar = titleBar;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Null until a listener has been stored in the field.
        return mClickListener;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.  Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.  Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from an activity_order layout; the base bind result is cast to this
        // type.
        return (ActivityOrderBinding) bind(component, view, R.layout.activity_order);
    }
}
