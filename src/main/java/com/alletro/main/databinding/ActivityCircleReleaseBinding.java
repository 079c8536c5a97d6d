/*
 * Declares the typed handle for the circle-release layout. It holds an EditText for content, a
 * return ImageView, a RecyclerView, a post TextView and one bindable click listener. There is no
 * included layout, so all fields are plain views that the constructor receives already found in
 * the inflated tree. setClickListener is left abstract for the implementing class, and
 * getClickListener reads mClickListener directly. Each static inflate or bind call resolves
 * R.layout.activity_circle_release through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for R.layout.activity_circle_release.
 */
public abstract class ActivityCircleReleaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvPost;
    /**
     * Null until setClickListener stores a value. getClickListener returns the last value stored.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameters follow alphabetical field order, not layout order, so each view must be
     * passed in its own position.
     */
    protected ActivityCircleReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etContent,
            android.widget.ImageView ivReturn,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.TextView tvPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivReturn = ivReturn;
        this.rvList = rvList;
        this.tvPost = tvPost;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityCircleReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleReleaseBinding>inflateInternal(inflater, R.layout.activity_circle_release, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCircleReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params until the caller
        // attaches it.
        return ViewDataBinding.<ActivityCircleReleaseBinding>inflateInternal(inflater, R.layout.activity_circle_release, null, false, component);
    }

    public static ActivityCircleReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCircleReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_circle_release.
        return (ActivityCircleReleaseBinding) bind(component, view, R.layout.activity_circle_release);
    }
}
