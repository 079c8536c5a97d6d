/*
 * Gives typed access to the views of the search bar that has a right-hand action: back container,
 * return icon, search container, editable field, delete icon, and a right container holding a text
 * label. It also keeps a bindable click listener. Its static factories either inflate
 * R.layout.titlebar_search_query_all or attach to a view already inflated from it. Either way they
 * return a concrete subclass with every final field filled, and that subclass routes the listener
 * to the views when it rebinds.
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
 * Binding for R.layout.titlebar_search_query_all.
 */
public abstract class TitlebarSearchQueryAllBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final android.widget.EditText searchContent;
    @NonNull
    public final android.widget.TextView tvRight;
    /**
     * The value last given to setClickListener. It is null until then, and getClickListener
     * returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Receives the subclass's observable-field count and the located views in the order the fields
     * are declared; the first three are the icons and back container, the last is the right-hand
     * text.
     */
    protected TitlebarSearchQueryAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * In the implementation shown, the listener is stored, then applied to the clickable views at
     * the next rebind rather than immediately.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TitlebarSearchQueryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fetches the default component, which is null unless one was set, and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchQueryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitlebarSearchQueryAllBinding>inflateInternal(inflater, R.layout.titlebar_search_query_all, root, attachToRoot, component);
    }

    @NonNull
    public static TitlebarSearchQueryAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitlebarSearchQueryAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TitlebarSearchQueryAllBinding>inflateInternal(inflater, R.layout.titlebar_search_query_all, null, false, component);
    }

    /**
     * The view must have been inflated from titlebar_search_query_all, because the result is cast
     * to this type.
     */
    public static TitlebarSearchQueryAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitlebarSearchQueryAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitlebarSearchQueryAllBinding) bind(component, view, R.layout.titlebar_search_query_all);
    }
}
