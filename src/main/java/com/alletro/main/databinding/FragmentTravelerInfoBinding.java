/*
 * Typed handle on a layout with an add-travel image, a swipe-refresh container and a recycler
 * list, plus one bindable click listener that the subclass applies to the image. The static
 * inflate overloads pass DataBindingUtil's default component down to the forms that inflate
 * R.layout.fragment_traveler_info. bind attaches to a view already inflated from that layout.
 * Callers set the listener through setClickListener, which the subclass implements so that a
 * rebind follows.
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
 * Binding for R.layout.fragment_traveler_info.
 */
public abstract class FragmentTravelerInfoBinding extends ViewDataBinding {
    /**
     * Receives the listener stored in mClickListener when bindings execute. The other views are
     * left for the fragment to configure.
     */
    @NonNull
    public final android.widget.ImageView ivAddTravel;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Read by getClickListener and by the subclass during executeBindings. It stays null until
     * setClickListener is called.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected FragmentTravelerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAddTravel,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddTravel = ivAddTravel;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * The subclass implementation also marks the listener dirty and requests a rebind. Assigning
     * mClickListener directly would therefore never reach the view.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentTravelerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given root for layout parameters; attachToRoot decides whether the
        // view is added to it.
        return ViewDataBinding.<FragmentTravelerInfoBinding>inflateInternal(inflater, R.layout.fragment_traveler_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTravelerInfoBinding>inflateInternal(inflater, R.layout.fragment_traveler_info, null, false, component);
    }

    public static FragmentTravelerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTravelerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached if the view was bound earlier.
        return (FragmentTravelerInfoBinding) bind(component, view, R.layout.fragment_traveler_info);
    }
}
