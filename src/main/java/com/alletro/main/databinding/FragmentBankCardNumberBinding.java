/*
 * Gives typed access to the three views of the R.layout.fragment_bank_card_number screen: a number
 * field, a bank name label and a next button. The inflate overloads create a new tree with its
 * binding, and bind wraps an existing tree of that layout. The subclass supplies the views and
 * implements setClickListener, which stores the listener that getClickListener returns.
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
 * Binding for R.layout.fragment_bank_card_number.
 */
public abstract class FragmentBankCardNumberBinding extends ViewDataBinding {
    /**
     * Each view reference is non-null and is fixed at construction.
     */
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etBankNumber;
    @NonNull
    public final android.widget.TextView tvBankName;
    /**
     * Bindable for layout expressions. It stays null until setClickListener stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass takes these views from its slot array and passes them in declaration order.
     */
    protected FragmentBankCardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            android.widget.EditText etBankNumber,
            android.widget.TextView tvBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etBankNumber = etBankNumber;
        this.tvBankName = tvBankName;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules the pass that attaches it.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true the tree is added to root. A null root leaves nothing to attach to.
     */
    @NonNull
    public static FragmentBankCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBankCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankCardNumberBinding>inflateInternal(inflater, R.layout.fragment_bank_card_number, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the tree anywhere.
     */
    @NonNull
    public static FragmentBankCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBankCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankCardNumberBinding>inflateInternal(inflater, R.layout.fragment_bank_card_number, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from fragment_bank_card_number.
     */
    public static FragmentBankCardNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBankCardNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBankCardNumberBinding) bind(component, view, R.layout.fragment_bank_card_number);
    }
}
