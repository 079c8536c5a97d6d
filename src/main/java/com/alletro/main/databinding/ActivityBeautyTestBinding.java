/*
 * Static inflate and bind methods turn the beauty test layout into a binding object. The layout
 * exposes no view fields and no variables, so the class holds only these entry points and the
 * constructor for its subclass.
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
 * Binding for R.layout.activity_beauty_test.
 */
public abstract class ActivityBeautyTestBinding extends ViewDataBinding {

    /**
     * Only subclasses can call this. The count is the number of observable local fields the
     * subclass tracks.
     */
    protected ActivityBeautyTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityBeautyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Parent-taking overloads end here; the layout id tells the framework which binding to
        // build.
        return ViewDataBinding.<ActivityBeautyTestBinding>inflateInternal(inflater, R.layout.activity_beauty_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeautyTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautyTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so the XML's root layout params are ignored.
        return ViewDataBinding.<ActivityBeautyTestBinding>inflateInternal(inflater, R.layout.activity_beauty_test, null, false, component);
    }

    public static ActivityBeautyTestBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBeautyTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_beauty_test.
        return (ActivityBeautyTestBinding) bind(component, view, R.layout.activity_beauty_test);
    }
}
