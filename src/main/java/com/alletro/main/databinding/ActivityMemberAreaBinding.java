/*
 * Gives the member area screen typed access to its page indicator, status spacer, pager and an
 * included toolbar. The toolbar is a nested binding, not a plain view. No bindable variables are
 * declared here, so callers only read the view fields. Instances come from an inflate overload,
 * which creates activity_member_area, or from bind on a tree already inflated from it.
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
 * Binding for R.layout.activity_member_area.
 */
public abstract class ActivityMemberAreaBinding extends ViewDataBinding {
    /**
     * These fields are final and set once by the constructor from views found in the inflated
     * tree.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the included toolbar's own binding object. The subclass forwards invalidation,
     * pending checks and lifecycle owner changes to it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The subclass passes 1 for _localFieldCount, so the base class watches one field, the toolbar
     * binding.
     */
    protected ActivityMemberAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicator,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            androidx.viewpager2.widget.ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.vp = vp;
    }

    @NonNull
    public static ActivityMemberAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the layout is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Because the layout id is fixed, the result is always an activity_member_area binding.
        return ViewDataBinding.<ActivityMemberAreaBinding>inflateInternal(inflater, R.layout.activity_member_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned tree is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberAreaBinding>inflateInternal(inflater, R.layout.activity_member_area, null, false, component);
    }

    /**
     * Wraps an existing activity_member_area tree; the overload below casts the library result to
     * this type.
     */
    public static ActivityMemberAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMemberAreaBinding) bind(component, view, R.layout.activity_member_area);
    }
}
