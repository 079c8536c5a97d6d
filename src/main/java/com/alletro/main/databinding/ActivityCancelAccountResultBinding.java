/*
 * Declares the typed handle for the cancel-account result layout. It holds a force-cancel button,
 * a SmoothCheckBox, an agreement LinearLayout, a RecyclerView, a status FrameLayout, three
 * TextViews, a binding for the included black toolbar and one bindable click listener. The
 * constructor stores the views it receives, already found in the inflated tree, in public final
 * fields. setClickListener is left abstract for the implementing class, and getClickListener reads
 * mClickListener directly. Each static inflate or bind call resolves
 * R.layout.activity_cancel_account_result through ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding for R.layout.activity_cancel_account_result.
 */
public abstract class ActivityCancelAccountResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancelForce;
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox ivAgree;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the included toolbar_common_black layout's binding rather than a view. The toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAgreeContent;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * Null until setClickListener stores a value. getClickListener returns the last stored value
     * as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The parameters are in alphabetical field order. Three TextViews arrive next to each other
     * here, so swapping tvAgreeContent, tvStatus or tvTip would compile without error and bind the
     * wrong view.
     */
    protected ActivityCancelAccountResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancelForce,
            com.alletro.main.customs.SmoothCheckBox ivAgree,
            android.widget.LinearLayout llAgree,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBlackBinding toolbar,
            android.widget.TextView tvAgreeContent,
            android.widget.TextView tvStatus,
            android.widget.TextView tvTip) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable
        // fields the implementing class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelForce = btnCancelForce;
        this.ivAgree = ivAgree;
        this.llAgree = llAgree;
        this.rvList = rvList;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvAgreeContent = tvAgreeContent;
        this.tvStatus = tvStatus;
        this.tvTip = tvTip;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the inflated root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCancelAccountResultBinding>inflateInternal(inflater, R.layout.activity_cancel_account_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root has no container layout params until
        // the caller adds it.
        return ViewDataBinding.<ActivityCancelAccountResultBinding>inflateInternal(inflater, R.layout.activity_cancel_account_result, null, false, component);
    }

    public static ActivityCancelAccountResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancelAccountResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_cancel_account_result.
        return (ActivityCancelAccountResultBinding) bind(component, view, R.layout.activity_cancel_account_result);
    }
}
