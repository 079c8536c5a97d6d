/*
 * Base of the public message detail screen's binding. It exposes the status container, the black
 * included toolbar and the two text views for content and time as public final fields, plus a
 * click listener field that subclasses set. Static inflate overloads create a view tree from
 * activity_public_message_detail, and bind overloads attach to one that already exists. The short
 * overloads pass DataBindingUtil's default component to the long ones.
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
 * Binding for R.layout.activity_public_message_detail.
 */
public abstract class ActivityPublicMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Read back through getClickListener; it stays null until a subclass setter assigns it.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The toolbar is a binding object, not a view; the subclass passes in the included layout's
     * binding, and it is stored unchanged with the other arguments.
     */
    protected ActivityPublicMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvContent,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * Abstract: each concrete binding supplies the storing and rebinding of a new listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityPublicMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the component the app installed with DataBindingUtil.setDefaultComponent, or
        // null if none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout params and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityPublicMessageDetailBinding>inflateInternal(inflater, R.layout.activity_public_message_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublicMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant for callers with no parent view; it still uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from one and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityPublicMessageDetailBinding>inflateInternal(inflater, R.layout.activity_public_message_detail, null, false, component);
    }

    public static ActivityPublicMessageDetailBinding bind(@NonNull View view) {
        // For a view tree that already exists; the default component is filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublicMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding of a view already inflated from activity_public_message_detail, cast
        // to this type.
        return (ActivityPublicMessageDetailBinding) bind(component, view, R.layout.activity_public_message_detail);
    }
}
