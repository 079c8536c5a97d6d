/*
 * Typed holder for R.layout.activity_vip_open. Its public final fields cover a check box, two text
 * inputs, two RecyclerViews, a scroll view, two status frames, two linear layouts, two texts and
 * the toolbar include's binding, all set once by the protected constructor. getClickListener reads
 * the @Bindable mClickListener, while the setter is abstract so the subclass can mark the change
 * and rebind. Callers get an instance from the static inflate overloads, which inflate the layout
 * through ViewDataBinding, or from bind, which attaches to a view already inflated from it.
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
 * Binding for R.layout.activity_vip_open.
 */
public abstract class ActivityVipOpenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbCheck;
    @NonNull
    public final android.widget.EditText etIdCardNum;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipRight;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * A second status frame besides statusView. ActivityVipOpenBindingImpl fills the two from
     * different slots, 2 and 12.
     */
    @NonNull
    public final android.widget.FrameLayout statusViewOut;
    /**
     * The included toolbar's binding, not a view; the toolbar's own views are reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvServiceRules;
    @NonNull
    public final android.widget.TextView tvVipPrice;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views are taken in parameter order and stored without checks. _localFieldCount sizes
     * ViewDataBinding's field tracking.
     */
    protected ActivityVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbCheck,
            android.widget.EditText etIdCardNum,
            android.widget.EditText etName,
            android.widget.LinearLayout llBottom,
            android.widget.LinearLayout llTitle,
            androidx.recyclerview.widget.RecyclerView rvVip,
            androidx.recyclerview.widget.RecyclerView rvVipRight,
            android.widget.ScrollView scrollView,
            android.widget.FrameLayout statusView,
            android.widget.FrameLayout statusViewOut,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvServiceRules,
            android.widget.TextView tvVipPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.etIdCardNum = etIdCardNum;
        this.etName = etName;
        this.llBottom = llBottom;
        this.llTitle = llTitle;
        this.rvVip = rvVip;
        this.rvVipRight = rvVipRight;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.statusViewOut = statusViewOut;
        this.toolbar = toolbar;
        this.tvServiceRules = tvServiceRules;
        this.tvVipPrice = tvVipPrice;
    }

    /**
     * Abstract because the subclass must store the field, set its dirty bit and request a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_vip_open into root as attachToRoot directs
        // and returns the binding made for it.
        return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parented form, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipOpenBinding>inflateInternal(inflater, R.layout.activity_vip_open, null, false, component);
    }

    public static ActivityVipOpenBinding bind(@NonNull View view) {
        // Uses the default component, and attaches only to an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_vip_open.
        return (ActivityVipOpenBinding) bind(component, view, R.layout.activity_vip_open);
    }
}
