/*
 * Gives typed access to the activity_invite_share layout: an image, a user image, a background
 * container, a status frame, an invite-code text view, the binding of the included toolbar
 * (toolbarTitle) and a bindable click listener. The static inflate and bind methods let
 * ViewDataBinding build the concrete subclass for this layout id and return it as this type. The
 * subclass fills the six fields through the protected constructor and implements setClickListener.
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
 * Binding for R.layout.activity_invite_share.
 */
public abstract class ActivityInviteShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivUserHead;
    @NonNull
    public final android.widget.RelativeLayout rlBackground;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of the included toolbar layout rather than a view. Its views are reached
     * through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    /**
     * This field holds the last listener given to setClickListener. A direct write here sets no
     * dirty bit, so rlBackground keeps its old listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 1 for _localFieldCount, for the included toolbar binding. Views arrive
     * in field order, and each must match its slot's cast in the subclass.
     */
    protected ActivityInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCode,
            com.makeramen.roundedimageview.RoundedImageView ivUserHead,
            android.widget.RelativeLayout rlBackground,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle,
            android.widget.TextView tvInviteCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.ivUserHead = ivUserHead;
        this.rlBackground = rlBackground;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.tvInviteCode = tvInviteCode;
    }

    /**
     * Null is accepted and is passed on to the background view on the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. root may be null.
        return ViewDataBinding.<ActivityInviteShareBinding>inflateInternal(inflater, R.layout.activity_invite_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ActivityInviteShareBinding>inflateInternal(inflater, R.layout.activity_invite_share, null, false, component);
    }

    public static ActivityInviteShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class the library builds, so the cast holds for a view
        // of this layout.
        return (ActivityInviteShareBinding) bind(component, view, R.layout.activity_invite_share);
    }
}
