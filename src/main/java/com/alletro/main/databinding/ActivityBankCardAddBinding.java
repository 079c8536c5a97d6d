/*
 * Gives typed access to the bank card add layout. Public final fields expose the status frame and
 * the included black toolbar's own binding. A bindable click listener is stored here, but the
 * subclass defines what setting it does. The static inflate and bind methods create or look up an
 * instance from the layout resource, and getClickListener returns whatever the last
 * setClickListener stored.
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
 * Binding for R.layout.activity_bank_card_add.
 */
public abstract class ActivityBankCardAddBinding extends ViewDataBinding {
    /**
     * Frame with id status_view, set once in the constructor from the subclass's mapped slot.
     */
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of the included toolbar layout, not a plain view; reach its views
     * through this object.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected ActivityBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can also mark its dirty bit and request a rebind when it stores the
     * value.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All parent-taking inflate paths lead here. Passing the layout id makes the framework
        // return the subclass instance for it.
        return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the inflater ignores the root layout attributes from the
        // XML.
        return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, null, false, component);
    }

    public static ActivityBankCardAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated activity_bank_card_add.
        return (ActivityBankCardAddBinding) bind(component, view, R.layout.activity_bank_card_add);
    }
}
