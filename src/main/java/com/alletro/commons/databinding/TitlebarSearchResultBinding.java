/*
 * Declares the typed handle for the titlebar_search_result layout: back controls, a search row
 * with an editable field, and a delete icon. These come with a @Bindable click listener. The
 * static inflate and bind helpers go through ViewDataBinding, which creates the implementation
 * that assigns the five view fields and implements setClickListener.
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
 * Binding for R.layout.titlebar_search_result.
 */
public abstract class TitlebarSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    /**
     * This is an EditText. The binding only exposes it and never writes or observes its text.
     */
    @NonNull
    public final android.widget.EditText searchContent;
    /**
     * Holds whatever listener was last set, null before the first call. The implementation copies
     * it onto the views during a binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Views arrive already resolved from the inflated tree. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected TitlebarSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivDelete,
            android.widget.ImageView ivReturn,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llSearch,
            android.widget.EditText searchContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivReturn = ivReturn;
        this.llBack = llBack;
        this.llSearch = llSearch;
        this.searchContent = searchContent;
    }

    /**
     * The new listener reaches the views only after the next binding pass, not within this call.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TitlebarSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the result is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This overload is deprecated but is still the one the other overloads above call. It
        // inflates this layout by its id.
        return ViewDataBinding.<TitlebarSearchResultBinding>inflateInternal(inflater, R.layout.titlebar_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static TitlebarSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root gets no container layout
        // params.
        return ViewDataBinding.<TitlebarSearchResultBinding>inflateInternal(inflater, R.layout.titlebar_search_result, null, false, component);
    }

    public static TitlebarSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of a titlebar_search_result inflation, because the result is
        // looked up by that layout id and cast.
        return (TitlebarSearchResultBinding) bind(component, view, R.layout.titlebar_search_result);
    }
}
