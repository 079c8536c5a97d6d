/*
 * Holds the search tag layout: a status frame, three linear layout sections, a search history
 * list, two text actions and an included query title bar that has its own nested binding. It also
 * stores a bindable click listener for subclasses to apply. The listener lives in mClickListener,
 * which stays null until setClickListener runs, and getClickListener returns it as stored. The
 * factories route through two entry points: the component-taking inflate variants call
 * inflateInternal for fragment_search_tag, and the component-taking bind casts the result of the
 * base bind. The plain overloads first fetch the default component.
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
 * Binding for R.layout.fragment_search_tag.
 */
public abstract class FragmentSearchTagBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so each keeps pointing at the
     * same view for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llDeleteHistory;
    @NonNull
    public final android.widget.LinearLayout llSearchDelete;
    @NonNull
    public final android.widget.LinearLayout llSearchHistoryTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This holds the nested binding of the included query title bar, not a view; its root is
     * reached through toolbarTitle.getRoot().
     */
    @NonNull
    public final com.alletro.commons.databinding.TitlebarSearchQueryTextBinding toolbarTitle;
    @NonNull
    public final android.widget.TextView tvDeleteAll;
    @NonNull
    public final android.widget.TextView tvFinish;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The views arrive in alphabetical parameter order, not in slot order, so the subclass must
     * cast each slot to the matching parameter.
     */
    protected FragmentSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llDeleteHistory,
            android.widget.LinearLayout llSearchDelete,
            android.widget.LinearLayout llSearchHistoryTitle,
            androidx.recyclerview.widget.RecyclerView rvSearchHistory,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.TitlebarSearchQueryTextBinding toolbarTitle,
            android.widget.TextView tvDeleteAll,
            android.widget.TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDeleteHistory = llDeleteHistory;
        this.llSearchDelete = llSearchDelete;
        this.llSearchHistoryTitle = llSearchHistoryTitle;
        this.rvSearchHistory = rvSearchHistory;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.tvDeleteAll = tvDeleteAll;
        this.tvFinish = tvFinish;
    }

    /**
     * Subclasses store the listener, mark a dirty bit and request a rebind, so that the next pass
     * can apply the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns exactly what the last setter stored, with no default value.
        return mClickListener;
    }

    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_search_tag under root and attaches it only when attachToRoot is true.
        // The included title bar is inflated in the same call.
        return ViewDataBinding.<FragmentSearchTagBinding>inflateInternal(inflater, R.layout.fragment_search_tag, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and false, so the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<FragmentSearchTagBinding>inflateInternal(inflater, R.layout.fragment_search_tag, null, false, component);
    }

    public static FragmentSearchTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_search_tag layout, because the
        // base bind chooses the binding class by that layout id.
        return (FragmentSearchTagBinding) bind(component, view, R.layout.fragment_search_tag);
    }
}
