/*
 * Gives typed access to the activity_hot_recommend layout once it has been inflated. It keeps one
 * final reference per located view, the binding of the included toolbar layout (titleBar) and a
 * bindable click listener. The static inflate and bind methods hand off to ViewDataBinding, which
 * builds the concrete subclass for this layout id and returns it as this type. The subclass fills
 * the fields through the protected constructor and implements setClickListener.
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
 * Binding for R.layout.activity_hot_recommend.
 */
public abstract class ActivityHotRecommendBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is not a view but the binding of the included toolbar layout. Its views are reached
     * through it, and the subclass refreshes it together with this binding.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout toolbar;
    /**
     * getClickListener reads this field. The subclass's setClickListener stores it and also raises
     * the change notification and dirty bit, so writing the field directly skips both.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the base class how many observable slots onFieldChange may report.
     * The view arguments arrive already located and cast by the subclass, in field order rather
     * than slot order.
     */
    protected ActivityHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.alletro.commons.dropdownmenu.DropDownMenu dropDownMenu,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding titleBar,
            android.widget.LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dropDownMenu = dropDownMenu;
        this.rvList = rvList;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }

    /**
     * This is abstract because the dirty-bit bookkeeping lives in the subclass. Null is accepted.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the process-wide default component, which stays null unless the app installs one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. A null root means the
        // top view's layout params are not resolved against a parent.
        return ViewDataBinding.<ActivityHotRecommendBinding>inflateInternal(inflater, R.layout.activity_hot_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityHotRecommendBinding>inflateInternal(inflater, R.layout.activity_hot_recommend, null, false, component);
    }

    public static ActivityHotRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout. The library picks the binding
        // class by the layout id passed here, which is what makes the cast hold.
        return (ActivityHotRecommendBinding) bind(component, view, R.layout.activity_hot_recommend);
    }
}
