/*
 * Gives typed access to the single list view of the travel note layout, with static inflate and
 * bind entry points. Overloads without a component use DataBindingUtil's default and forward to
 * those taking one. Those pass R.layout.fragment_travel_note to ViewDataBinding, whose concrete
 * subclass sets the list field when it is built.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.fragment_travel_note.
 */
public abstract class FragmentTravelNoteBinding extends ViewDataBinding {
    /**
     * The only id-mapped view. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTravelNote;

    protected FragmentTravelNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvTravelNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTravelNote = rvTravelNote;
    }

    @NonNull
    public static FragmentTravelNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters whether or not the result is attached.
        return ViewDataBinding.<FragmentTravelNoteBinding>inflateInternal(inflater, R.layout.fragment_travel_note, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without container layout parameters.
        return ViewDataBinding.<FragmentTravelNoteBinding>inflateInternal(inflater, R.layout.fragment_travel_note, null, false, component);
    }

    public static FragmentTravelNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTravelNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only on the root view of this layout. Any other view makes the lookup or the cast
        // fail.
        return (FragmentTravelNoteBinding) bind(component, view, R.layout.fragment_travel_note);
    }
}
