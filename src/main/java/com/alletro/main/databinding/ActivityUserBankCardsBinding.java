/*
 * Declares the typed view fields and the clickListener variable for
 * R.layout.activity_user_bank_cards, and leaves setClickListener to the concrete subclass that
 * maps the layout. Callers obtain an instance through the static inflate and bind factories. Each
 * non-deprecated overload fills in DataBindingUtil's default component and ends in inflateInternal
 * or the base bind lookup, which build the binding for this layout resource.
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
 * Binding for R.layout.activity_user_bank_cards.
 */
public abstract class ActivityUserBankCardsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBankCards;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar;
    /**
     * Holds whatever the subclass setter last stored; it starts null and getClickListener returns
     * it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks; the view
     * references arrive already cast from the mapped slot array.
     */
    protected ActivityUserBankCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvBankCards,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvBankCards = rvBankCards;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserBankCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component so both overloads share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBankCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityUserBankCardsBinding>inflateInternal(inflater, R.layout.activity_user_bank_cards, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserBankCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must attach it, for example with setContentView.
        return ViewDataBinding.<ActivityUserBankCardsBinding>inflateInternal(inflater, R.layout.activity_user_bank_cards, null, false, component);
    }

    public static ActivityUserBankCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserBankCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only if the view came
        // from R.layout.activity_user_bank_cards.
        return (ActivityUserBankCardsBinding) bind(component, view, R.layout.activity_user_bank_cards);
    }
}
