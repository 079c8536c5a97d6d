/*
 * Declares the handles for the activity_text layout — a title row, a status view, an included
 * black toolbar binding and a content text view — plus one bindable click listener. Every static
 * inflate and bind overload resolves to R.layout.activity_text; the ones without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setClickListener and fills the
 * final fields through the protected constructor.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.databinding.ToolbarCommonBlackBinding;
import com.alletro.main.R;

public abstract class ActivityTextBinding extends ViewDataBinding {
    /**
     * Stays null until assigned; getClickListener returns it as it stands.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final FrameLayout statusView;
    /**
     * This is the nested binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount sizes the superclass table of observed fields before the view handles are
     * stored.
     */
    protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTitle, FrameLayout statusView, ToolbarCommonBlackBinding toolbar, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_text with the given component; LayoutInflater adds the result to
     * root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
    }

    public static ActivityTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for a view already inflated from R.layout.activity_text.
     */
    @Deprecated
    public static ActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTextBinding)bind(component, view, R.layout.activity_text);
    }
}
