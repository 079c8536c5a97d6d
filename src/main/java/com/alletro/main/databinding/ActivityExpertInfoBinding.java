/*
 * Declares the typed handle for the expert-info screen layout: a status FrameLayout and an
 * included black toolbar binding, both fixed at construction. Callers get an instance through the
 * static inflate or bind methods. Each of these ends in a base class helper with this layout's id
 * and uses the default binding component when none is passed. The concrete subclass finds the
 * views and handles rebinding.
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
 * Binding for R.layout.activity_expert_info.
 */
public abstract class ActivityExpertInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;

    /**
     * Only subclasses call this, after they have located the views. _localFieldCount tells the
     * base class how many observed fields it tracks; the subclass shown passes 1.
     */
    protected ActivityExpertInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityExpertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered as default, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityExpertInfoBinding>inflateInternal(inflater, R.layout.activity_expert_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpertInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExpertInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, and
        // the caller must add it to a window or parent itself.
        return ViewDataBinding.<ActivityExpertInfoBinding>inflateInternal(inflater, R.layout.activity_expert_info, null, false, component);
    }

    public static ActivityExpertInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpertInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout, because the base
        // class picks the binding type from the layout id.
        return (ActivityExpertInfoBinding) bind(component, view, R.layout.activity_expert_info);
    }
}
