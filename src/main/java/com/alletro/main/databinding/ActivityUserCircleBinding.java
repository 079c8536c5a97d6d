/*
 * Declares the typed view references and the two bindable variables of the user-circle layout, and
 * leaves the setters to a concrete subclass. Every view field is final and filled once by the
 * constructor from arguments the subclass supplies, so callers reach views directly instead of
 * searching by id. The static inflate and bind methods return an instance for
 * R.layout.activity_user_circle, either by inflating that layout or by binding a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones.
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

public abstract class ActivityUserCircleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.alletro.commons.custom.RatioRoundImageView ivBg;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.TextView llChange;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Both variables are protected fields that the subclass reads during binding. They change only
     * through the abstract setters below, which in the subclass also raise a dirty bit.
     */
    @Bindable
    protected com.alletro.commons.bean.ExpertInfo mServiceInfo;

    @NonNull
    public final android.widget.LinearLayout llFollow;
    @NonNull
    public final android.widget.LinearLayout llGotToChat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    @NonNull
    public final android.widget.FrameLayout statusView;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    /**
     * titleBar is the binding of the included common toolbar, not a plain view, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAddFollow;
    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvFansCount;
    @NonNull
    public final android.widget.TextView tvFollowCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvType;

    /**
     * _localFieldCount tells the parent how many observed fields to track; the subclass passes 1,
     * for the title bar. The remaining arguments are assigned one-to-one to the fields.
     */
    protected ActivityUserCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.alletro.commons.custom.RatioRoundImageView ivBg
        , com.makeramen.roundedimageview.RoundedImageView ivHead
        , android.widget.LinearLayout llBottom
        , android.widget.TextView llChange
        , android.widget.LinearLayout llFollow
        , android.widget.LinearLayout llGotToChat
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.FrameLayout statusView
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , com.alletro.commons.databinding.ToolbarCommonBinding titleBar
        , android.widget.TextView tvAddFollow
        , android.widget.TextView tvAddress
        , android.widget.TextView tvFansCount
        , android.widget.TextView tvFollowCount
        , android.widget.TextView tvName
        , android.widget.TextView tvSex
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.llBottom = llBottom;
        this.llChange = llChange;
        this.llFollow = llFollow;
        this.llGotToChat = llGotToChat;
        this.rvList = rvList;
        this.statusView = statusView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.titleBar = titleBar;
        this.tvAddFollow = tvAddFollow;
        this.tvAddress = tvAddress;

        this.tvFansCount = tvFansCount;
        this.tvFollowCount = tvFollowCount;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvType = tvType;
    }

    /**
     * The subclass stores the listener, raises its dirty bit and requests a rebind. The getter
     * returns the last stored value, which is null until a listener is set.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setServiceInfo(@Nullable com.alletro.commons.bean.ExpertInfo ServiceInfo);
    @Nullable
    public com.alletro.commons.bean.ExpertInfo getServiceInfo() {
        return mServiceInfo;
    }

    @NonNull
    public static ActivityUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, so any globally registered component applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and the result is cast to this type. With
        // attachToRoot false, root only supplies layout parameters.
        return (ActivityUserCircleBinding)inflateInternal(inflater, R.layout.activity_user_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated unattached and without parent layout
        // parameters.
        return (ActivityUserCircleBinding)inflateInternal(inflater, R.layout.activity_user_circle, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCircleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_user_circle, so the binding found
        // for it is of this type.
        return (ActivityUserCircleBinding)bind(bindingComponent, view, R.layout.activity_user_circle);
    }
}
