/*
 * Gives typed access to the views of the R.layout.fragment_circle screen: a page indicator, a
 * search image, a status area and a view pager. The inflate overloads create a new tree with its
 * binding, and bind wraps an existing tree of that layout. The subclass supplies the four views
 * through the constructor and implements setClickListener, which fills mClickListener for
 * getClickListener to return.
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
 * Binding for R.layout.fragment_circle.
 */
public abstract class FragmentCircleBinding extends ViewDataBinding {
    /**
     * Each view reference is non-null and is fixed at construction.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicatorFind;
    @NonNull
    public final android.widget.ImageView searchFind;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpFind;
    /**
     * Bindable so layout expressions can observe it. It stays null until the subclass's
     * setClickListener stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass reorders these views from its slot array into declaration order.
     */
    protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            net.lucode.hackware.magicindicator.MagicIndicator indicatorFind,
            android.widget.ImageView searchFind,
            android.widget.FrameLayout statusView,
            androidx.viewpager2.widget.ViewPager2 vpFind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorFind = indicatorFind;
        this.searchFind = searchFind;
        this.statusView = statusView;
        this.vpFind = vpFind;
    }

    /**
     * The subclass stores the listener, sets its dirty bit and schedules the pass that attaches
     * it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true the tree is added to root. A null root leaves nothing to attach to.
     */
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the tree anywhere.
     */
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from fragment_circle.
     */
    public static FragmentCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCircleBinding) bind(component, view, R.layout.fragment_circle);
    }
}
