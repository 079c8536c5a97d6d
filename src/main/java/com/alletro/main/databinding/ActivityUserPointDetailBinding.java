/*
 * Holds typed references to the views of activity_user_point_detail (a list, a status frame, two
 * text views and the included toolbar binding) plus one bindable click listener. All inflate and
 * bind overloads pass this layout id to ViewDataBinding, which creates the concrete subclass that
 * finds the views and passes them to the constructor.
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
 * Binding for R.layout.activity_user_point_detail.
 */
public abstract class ActivityUserPointDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * Included layout held as its own binding; its views are reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final android.widget.TextView tvDetail;
    /**
     * Stored by the subclass setter and returned unchanged by getClickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Arguments arrive already cast from the slot array; _localFieldCount is the number of
     * observed slots the parent tracks.
     */
    protected ActivityUserPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvData,
            android.widget.TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvData = tvData;
        this.tvDetail = tvDetail;
    }

    /**
     * Implemented to record the value, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the given component; the non-deprecated overload supplies DataBindingUtil's default
     * one.
     */
    @NonNull
    @Deprecated
    public static ActivityUserPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserPointDetailBinding>inflateInternal(inflater, R.layout.activity_user_point_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserPointDetailBinding>inflateInternal(inflater, R.layout.activity_user_point_detail, null, false, component);
    }

    /**
     * Binds a view that was inflated from activity_user_point_detail.
     */
    public static ActivityUserPointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserPointDetailBinding) bind(component, view, R.layout.activity_user_point_detail);
    }
}
