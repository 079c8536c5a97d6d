/*
 * Gives typed access to the activity_invite_friend layout: images, text views, four clickable
 * rows, a status frame, the binding of the included toolbar layout and a bindable click listener.
 * The static inflate and bind methods let ViewDataBinding create the concrete subclass for this
 * layout id and return it as this type. The subclass fills all twelve fields through the protected
 * constructor and implements setClickListener, which is how the listener reaches the rows.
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
 * Binding for R.layout.activity_invite_friend.
 */
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCode;
    /**
     * This comes from a rounded image view library. The subclass's cast requires the layout to
     * declare this exact type.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivUserHead;
    @NonNull
    public final android.widget.LinearLayout llPoint;
    @NonNull
    public final android.widget.LinearLayout llProfit;
    @NonNull
    public final android.widget.LinearLayout llWx;
    @NonNull
    public final android.widget.LinearLayout llWxFriends;
    @NonNull
    public final android.widget.RelativeLayout rlBackground;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is the binding of the included toolbar layout, not a view. Its own views are reached
     * through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbar;
    @NonNull
    public final android.widget.TextView tvInviteCode;
    @NonNull
    public final android.widget.TextView tvInviteCount;
    @NonNull
    public final android.widget.TextView tvProfit;
    /**
     * This field holds the last listener passed to setClickListener. Writing it directly skips the
     * dirty bit and the property notification, so the rows keep their old listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * The subclass passes 1 for _localFieldCount, for the included toolbar binding. The twelve
     * arguments are in field order, so each must match its slot's cast in the subclass.
     */
    protected ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCode,
            com.makeramen.roundedimageview.RoundedImageView ivUserHead,
            android.widget.LinearLayout llPoint,
            android.widget.LinearLayout llProfit,
            android.widget.LinearLayout llWx,
            android.widget.LinearLayout llWxFriends,
            android.widget.RelativeLayout rlBackground,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbar,
            android.widget.TextView tvInviteCode,
            android.widget.TextView tvInviteCount,
            android.widget.TextView tvProfit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.ivUserHead = ivUserHead;
        this.llPoint = llPoint;
        this.llProfit = llProfit;
        this.llWx = llWx;
        this.llWxFriends = llWxFriends;
        this.rlBackground = rlBackground;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteCount = tvInviteCount;
        this.tvProfit = tvProfit;
    }

    /**
     * Null is accepted and is passed to the rows on the next pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. A null root is allowed.
        return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return ViewDataBinding.<ActivityInviteFriendBinding>inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
    }

    public static ActivityInviteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class the library builds, which is what
        // makes the cast valid for a view of this layout.
        return (ActivityInviteFriendBinding) bind(component, view, R.layout.activity_invite_friend);
    }
}
