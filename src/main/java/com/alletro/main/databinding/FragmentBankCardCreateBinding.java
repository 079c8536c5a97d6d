/*
 * Gives typed access to the five views of the R.layout.fragment_bank_card_create screen: two text
 * fields, two text views and a button. The inflate overloads create a new tree with its binding,
 * and bind wraps an existing tree of that layout. The subclass supplies the views through the
 * constructor and implements setClickListener, which fills mClickListener for getClickListener to
 * return. Each overload without a component argument calls its deprecated twin with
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
 * Binding for R.layout.fragment_bank_card_create.
 */
public abstract class FragmentBankCardCreateBinding extends ViewDataBinding {
    /**
     * Each view reference is non-null and is fixed once the constructor has run.
     */
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhoneNumber;
    @NonNull
    public final android.widget.TextView tvBankCard;
    @NonNull
    public final android.widget.TextView tvSendCode;
    /**
     * Bindable so layout expressions can observe it. It stays null until the subclass's
     * setClickListener stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The arguments arrive in declaration order, not slot order. The subclass reorders them from
     * its slot array.
     */
    protected FragmentBankCardCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSave,
            android.widget.EditText etCode,
            android.widget.EditText etPhoneNumber,
            android.widget.TextView tvBankCard,
            android.widget.TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etCode = etCode;
        this.etPhoneNumber = etPhoneNumber;
        this.tvBankCard = tvBankCard;
        this.tvSendCode = tvSendCode;
    }

    /**
     * The subclass stores the listener, marks it dirty and schedules a rebind that attaches it to
     * views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * When attachToRoot is true the new tree is added to root. A null root leaves nothing to
     * attach to.
     */
    @NonNull
    public static FragmentBankCardCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBankCardCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankCardCreateBinding>inflateInternal(inflater, R.layout.fragment_bank_card_create, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the tree anywhere.
     */
    @NonNull
    public static FragmentBankCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBankCardCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBankCardCreateBinding>inflateInternal(inflater, R.layout.fragment_bank_card_create, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from fragment_bank_card_create.
     */
    public static FragmentBankCardCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBankCardCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBankCardCreateBinding) bind(component, view, R.layout.fragment_bank_card_create);
    }
}
