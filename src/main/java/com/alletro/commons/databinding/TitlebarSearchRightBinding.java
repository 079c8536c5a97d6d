/*
 * Declares the typed handle for the titlebar_search_right layout: back controls, an editable
 * search row with a delete icon, and a right-side container with its text. These come with a
 * @Bindable click listener. Static inflate and bind helpers call into ViewDataBinding, which
 * creates the implementation that assigns all seven view fields and implements setClickListener.
 */
package com.alletro.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.commons.R;

/**
 * Binding for R.layout.titlebar_search_right.
 */
public abstract class TitlebarSearchRightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout llBack;
    /**
     * This is the right-side container. The implementation attaches the click listener to it, not
     * to tvRight.
     */
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.EditText searchContent;
    /**
     * This is the text inside llRight. Its content is not bound here, so callers set it directly.
     */
    @NonNull
    public final android.widget.TextView tvRight;
    /**
     * Holds the listener last given to setClickListener, or null if none was given.
     * getClickListener returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameter order fixes which array slot the implementation casts into each field, and
     * reordering it needs matching changes there.
     */
    protected TitlebarSearchRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivDelete,
            android.widget.ImageView ivReturn,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llRight,
            android.widget.LinearLayout llSearch,
            android.widget.EditText searchContent,
            android.widget.TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivReturn = ivReturn;
        this.llBack = llBack;
        this.llRight = llRight;
        this.llSearch = llSearch;
        this.searchContent = searchContent;
        this.tvRight = tvRight;
    }

    /**
     * A new listener reaches the views only once the next binding pass runs.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TitlebarSearchRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitlebarSearchRightBinding>inflateInternal(inflater, R.layout.titlebar_search_right, root, attachToRoot, component);
    }

    @NonNull
    public static TitlebarSearchRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the root gets no container layout params.
        return ViewDataBinding.<TitlebarSearchRightBinding>inflateInternal(inflater, R.layout.titlebar_search_right, null, false, component);
    }

    public static TitlebarSearchRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarSearchRightBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from titlebar_search_right, because bind resolves it by that
        // layout id and casts the result.
        return (TitlebarSearchRightBinding) bind(component, view, R.layout.titlebar_search_right);
    }
}
