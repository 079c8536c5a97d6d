/*
 * Gives typed access to the beauty child layout. Public final fields hold an indicator, the status
 * frame, the included common toolbar's binding and a ViewPager2, all set once by the constructor.
 * A bindable click listener is stored here and read back by getClickListener, while the subclass
 * supplies the setter that also schedules a rebind. Static inflate and bind methods produce or
 * look up the instance for activity_beauty_child.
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
 * Binding for R.layout.activity_beauty_child.
 */
public abstract class ActivityBeautyChildBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of the included toolbar_common layout, not a view; reach its own views
     * through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters follow alphabetical field order, so the subclass must cast each slot into the
     * matching position.
     */
    protected ActivityBeautyChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle,
            androidx.viewpager2.widget.ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.vp = vp;
    }

    /**
     * Implemented by the subclass, which also marks a dirty bit and notifies observers.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null before any listener is set.
        return mClickListener;
    }

    @NonNull
    public static ActivityBeautyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is used so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Shared end point of the parent-taking overloads.
        return ViewDataBinding.<ActivityBeautyChildBinding>inflateInternal(inflater, R.layout.activity_beauty_child, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeautyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBeautyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the XML's root layout params are ignored and nothing is attached.
        return ViewDataBinding.<ActivityBeautyChildBinding>inflateInternal(inflater, R.layout.activity_beauty_child, null, false, component);
    }

    public static ActivityBeautyChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBeautyChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_beauty_child.
        return (ActivityBeautyChildBinding) bind(component, view, R.layout.activity_beauty_child);
    }
}
