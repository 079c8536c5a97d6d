/*
 * Holds typed references to the views of activity_user_recharge and one bindable click listener.
 * The views include an EditText (etRechargeMoney), a clear ImageView, a Button, two LinearLayouts
 * (llClose, llKeyboard), a status frame and the included toolbar binding. They also include a set
 * of TextViews: tv0 through tv9, delete, tvNext, tvPoint and yuan. All inflate and bind overloads
 * pass this layout id to ViewDataBinding, which builds the concrete subclass that finds those
 * views and calls the constructor. The listener is set through the abstract setter and read back
 * through the getter.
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
 * Binding for R.layout.activity_user_recharge.
 */
public abstract class ActivityUserRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEnsure;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final android.widget.EditText etRechargeMoney;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.LinearLayout llClose;
    @NonNull
    public final android.widget.LinearLayout llKeyboard;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * Included layout held as its own binding object; its views are reached through that binding's
     * fields.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tv0;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv6;
    @NonNull
    public final android.widget.TextView tv7;
    @NonNull
    public final android.widget.TextView tv8;
    @NonNull
    public final android.widget.TextView tv9;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvPoint;
    @NonNull
    public final android.widget.TextView yuan;
    /**
     * Protected so the subclass setter can store it; getClickListener returns it as stored,
     * without rebinding.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Twenty views plus the toolbar binding arrive already located and cast; _localFieldCount is
     * the number of observed slots the parent tracks.
     */
    protected ActivityUserRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnEnsure,
            android.widget.TextView delete,
            android.widget.EditText etRechargeMoney,
            android.widget.ImageView ivClear,
            android.widget.LinearLayout llClose,
            android.widget.LinearLayout llKeyboard,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tv0,
            android.widget.TextView tv1,
            android.widget.TextView tv2,
            android.widget.TextView tv3,
            android.widget.TextView tv4,
            android.widget.TextView tv5,
            android.widget.TextView tv6,
            android.widget.TextView tv7,
            android.widget.TextView tv8,
            android.widget.TextView tv9,
            android.widget.TextView tvNext,
            android.widget.TextView tvPoint,
            android.widget.TextView yuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnsure = btnEnsure;
        this.delete = delete;
        this.etRechargeMoney = etRechargeMoney;
        this.ivClear = ivClear;
        this.llClose = llClose;
        this.llKeyboard = llKeyboard;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvNext = tvNext;
        this.tvPoint = tvPoint;
        this.yuan = yuan;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind before it reaches any
     * view.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_user_recharge into root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<ActivityUserRechargeBinding>inflateInternal(inflater, R.layout.activity_user_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserRechargeBinding>inflateInternal(inflater, R.layout.activity_user_recharge, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_user_recharge, using the default component.
     */
    public static ActivityUserRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserRechargeBinding) bind(component, view, R.layout.activity_user_recharge);
    }
}
