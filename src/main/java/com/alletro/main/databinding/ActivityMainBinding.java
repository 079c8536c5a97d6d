/*
 * Gives the main screen typed access to its tab views, notice banner and content container, plus
 * two bindable values: a MainViewModel and a click listener. A caller gets an instance from an
 * inflate overload, which creates the activity_main layout, or from bind, which wraps a tree
 * already inflated from it. The subclass constructor assigns the view fields once. The two setters
 * are abstract so the subclass can mark dirty bits and schedule a rebind; the getters only return
 * the stored values.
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
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it always refers to the same
     * widget in the inflated tree.
     */
    @NonNull
    public final com.youth.banner.Banner bannerNotice;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.FrameLayout flTabMessage;
    @NonNull
    public final android.widget.LinearLayout llTabs;
    @NonNull
    public final android.widget.TextView tvTabCircle;
    @NonNull
    public final android.widget.TextView tvTabFind;
    @NonNull
    public final android.widget.TextView tvTabHome;
    @NonNull
    public final android.widget.TextView tvTabMessage;
    @NonNull
    public final android.widget.TextView tvTabMine;
    @NonNull
    public final android.widget.TextView tvUnread;
    /**
     * Null until setMainViewModel is called. Only the subclass setter writes it, and
     * getMainViewModel returns whatever was stored last.
     */
    @Bindable
    protected com.alletro.main.viewmodel.MainViewModel mMainViewModel;
    /**
     * Shared by every clickable tab view once bindings run. It stays null until the subclass
     * setter stores a value.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 0 for _localFieldCount, so the base class watches no observable fields
     * for this layout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner bannerNotice,
            android.widget.FrameLayout flContainer,
            android.widget.FrameLayout flTabMessage,
            android.widget.LinearLayout llTabs,
            android.widget.TextView tvTabCircle,
            android.widget.TextView tvTabFind,
            android.widget.TextView tvTabHome,
            android.widget.TextView tvTabMessage,
            android.widget.TextView tvTabMine,
            android.widget.TextView tvUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerNotice = bannerNotice;
        this.flContainer = flContainer;
        this.flTabMessage = flTabMessage;
        this.llTabs = llTabs;
        this.tvTabCircle = tvTabCircle;
        this.tvTabFind = tvTabFind;
        this.tvTabHome = tvTabHome;
        this.tvTabMessage = tvTabMessage;
        this.tvTabMine = tvTabMine;
        this.tvUnread = tvUnread;
    }

    /**
     * Implemented by the subclass, which stores the value, sets the mainViewModel dirty bit and
     * requests a rebind.
     */
    public abstract void setMainViewModel(@Nullable com.alletro.main.viewmodel.MainViewModel mainViewModel);

    @Nullable
    public com.alletro.main.viewmodel.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Implemented by the subclass. The tab views only receive the new listener when the pending
     * bindings execute.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the new layout is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result is always an activity_main binding.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach request, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds an already-inflated activity_main tree instead of creating a new one; the overload
     * below casts the result to this type.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
