/*
 * Gives the nickname edit screen typed access to its nickname input, its status spacer and an
 * included toolbar with right-side text, held as a nested binding, plus one bindable click
 * listener. Instances come from an inflate overload for activity_nick_name_modify or from bind on
 * a tree already inflated from it. The subclass constructor sets the fields once, and the listener
 * setter is abstract so the subclass can mark it dirty and request a rebind.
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
 * Binding for R.layout.activity_nick_name_modify.
 */
public abstract class ActivityNickNameModifyBinding extends ViewDataBinding {
    /**
     * Final fields are assigned once by the constructor, so they keep pointing at the same views
     * and toolbar binding.
     */
    @NonNull
    public final android.widget.EditText etNickName;
    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar;
    /**
     * Null until the subclass setter stores a listener; getClickListener returns the last stored
     * value.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 1 here so the base class can watch the toolbar binding as local field 0.
     */
    protected ActivityNickNameModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etNickName,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonRightTextBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickName = etNickName;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies observers and requests a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component, and attachToRoot decides whether the new tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the result is always for activity_nick_name_modify.
        return ViewDataBinding.<ActivityNickNameModifyBinding>inflateInternal(inflater, R.layout.activity_nick_name_modify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNickNameModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNickNameModifyBinding>inflateInternal(inflater, R.layout.activity_nick_name_modify, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout; the overload below casts the library result.
     */
    public static ActivityNickNameModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNickNameModifyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNickNameModifyBinding) bind(component, view, R.layout.activity_nick_name_modify);
    }
}
