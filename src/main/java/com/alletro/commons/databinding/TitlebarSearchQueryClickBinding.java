/*
 * Declares the typed handle for the titlebar_search_query_click layout. It has four view fields
 * and a @Bindable click listener. The static inflate and bind helpers go through ViewDataBinding,
 * which builds the matching implementation. That implementation fills the fields and supplies
 * setClickListener.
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
 * Binding for R.layout.titlebar_search_query_click.
 */
public abstract class TitlebarSearchQueryClickBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    /**
     * Here searchContent is typed as a TextView, while the other title bar bindings in this
     * package use an EditText.
     */
    @NonNull
    public final android.widget.TextView searchContent;
    /**
     * Holds the listener last given to setClickListener, and getClickListener reads it back. It
     * stays null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already found and cast, so this constructor only stores them.
     */
    protected TitlebarSearchQueryClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivReturn,
            android.widget.LinearLayout llBack,
            android.widget.LinearLayout llSearch,
            android.widget.TextView searchContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReturn = ivReturn;
        this.llBack = llBack;
        this.llSearch = llSearch;
        this.searchContent = searchContent;
    }

    /**
     * Implementations store the listener and set a dirty bit, and the views receive the listener
     * only at the next binding pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TitlebarSearchQueryClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true the inflated tree is
        // added to root; when it is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchQueryClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitlebarSearchQueryClickBinding>inflateInternal(inflater, R.layout.titlebar_search_query_click, root, attachToRoot, component);
    }

    @NonNull
    public static TitlebarSearchQueryClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchQueryClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // container.
        return ViewDataBinding.<TitlebarSearchQueryClickBinding>inflateInternal(inflater, R.layout.titlebar_search_query_click, null, false, component);
    }

    public static TitlebarSearchQueryClickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarSearchQueryClickBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a titlebar_search_query_click inflation, because bind
        // resolves it against that layout id and casts the result.
        return (TitlebarSearchQueryClickBinding) bind(component, view, R.layout.titlebar_search_query_click);
    }
}
