/*
 * Data-binding class for the fragment_mine layout. Each view in that layout that has an id is
 * exposed as a final field, filled once by the constructor from the inflated hierarchy. Three
 * bindable variables sit beside the views: a MainViewModel, an ExpertInfo and a click listener.
 * Callers get an instance through the static inflate or bind factories, then push values in
 * through the abstract setters. Because the class is abstract, every instance those factories
 * return is a subclass that implements the setters.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.commons.custom.SpeedScrollView;
import com.alletro.commons.custom.SquareRoundImageView;
import com.alletro.main.R;
import com.alletro.main.viewmodel.MainViewModel;

/**
 * Its view references never change after construction, so code that holds the binding can read
 * them at any time without looking views up again.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnVip;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final ImageView ivFootprint;

    @NonNull
    public final ImageView ivOrderRight;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final ImageView ivUnpaid;

    @NonNull
    public final SquareRoundImageView ivUserHead;

    @NonNull
    public final RatioRoundImageView ivVipCard;

    @NonNull
    public final ImageView ivVipIs;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llBankCard;

    @NonNull
    public final LinearLayout llBeforeLogin;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llCommonInformation;

    @NonNull
    public final LinearLayout llCommonQuestion;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llFootprint;

    @NonNull
    public final LinearLayout llGotoCircle;

    @NonNull
    public final LinearLayout llInviteEarn;

    @NonNull
    public final LinearLayout llMyAppointment;

    @NonNull
    public final ConstraintLayout llNickName;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final LinearLayout llUncomment;

    @NonNull
    public final LinearLayout llUndeal;

    @NonNull
    public final LinearLayout llUnpaid;

    @NonNull
    public final LinearLayout llUntrip;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final RatioRoundImageView ratioRoundImageView2;

    @NonNull
    public final RelativeLayout rlAllOrder;

    @NonNull
    public final RelativeLayout rlLoginUser;

    @NonNull
    public final SpeedScrollView scrollView;

    @NonNull
    public final FrameLayout statusView;

    @NonNull
    public final FrameLayout statusViewTitle;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView titleCommon;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvMineTitle;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvUncommentNumber;

    @NonNull
    public final TextView tvUndealNumber;

    @NonNull
    public final TextView tvUnpaidNumber;

    @NonNull
    public final TextView tvUntripNumber;

    @NonNull
    public final TextView tvVipContent;

    /**
     * view16 and viewCommon are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View view16;

    @NonNull
    public final View viewCommon;

    @NonNull
    public final TextView vipIsOpen;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Holds the user data the layout binds against. It is null until setUserInfo stores a value,
     * so expressions that read it must tolerate null.
     */
    @Bindable
    protected ExpertInfo mUserInfo;

    /**
     * A single listener meant to be shared by the clickable views. Like the other variables, it is
     * null until setClickListener stores one.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The caller passes the views in the same order as the parameter list, and each one is copied
     * into the field of the same name. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnVip, ImageView imageView18, ImageView imageView19, ImageView imageView20,
            ImageView ivCollection, ImageView ivFollow, ImageView ivFootprint,
            ImageView ivOrderRight, ImageView ivScan, ImageView ivSetting, ImageView ivSign,
            ImageView ivUnpaid, SquareRoundImageView ivUserHead, RatioRoundImageView ivVipCard,
            ImageView ivVipIs, ConstraintLayout layoutTitle, LinearLayout llBalance,
            LinearLayout llBankCard, LinearLayout llBeforeLogin, LinearLayout llCollection,
            LinearLayout llCommonInformation, LinearLayout llCommonQuestion, LinearLayout llCoupon,
            LinearLayout llFollow, LinearLayout llFootprint, LinearLayout llGotoCircle,
            LinearLayout llInviteEarn, LinearLayout llMyAppointment, ConstraintLayout llNickName,
            LinearLayout llPoint, LinearLayout llUncomment, LinearLayout llUndeal,
            LinearLayout llUnpaid, LinearLayout llUntrip, LinearLayout llUserInfo,
            RatioRoundImageView ratioRoundImageView2, RelativeLayout rlAllOrder,
            RelativeLayout rlLoginUser, SpeedScrollView scrollView, FrameLayout statusView,
            FrameLayout statusViewTitle, TextView textView34, TextView titleCommon, TextView tvLogin,
            TextView tvMineTitle, TextView tvNickName, TextView tvUncommentNumber,
            TextView tvUndealNumber, TextView tvUnpaidNumber, TextView tvUntripNumber,
            TextView tvVipContent, View view16, View viewCommon, TextView vipIsOpen) {
        // Java requires the superclass constructor to run first. Only after it has run are the
        // view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVip = btnVip;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.ivCollection = ivCollection;
        this.ivFollow = ivFollow;
        this.ivFootprint = ivFootprint;
        this.ivOrderRight = ivOrderRight;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.ivSign = ivSign;
        this.ivUnpaid = ivUnpaid;
        this.ivUserHead = ivUserHead;
        this.ivVipCard = ivVipCard;
        this.ivVipIs = ivVipIs;
        this.layoutTitle = layoutTitle;
        this.llBalance = llBalance;
        this.llBankCard = llBankCard;
        this.llBeforeLogin = llBeforeLogin;
        this.llCollection = llCollection;
        this.llCommonInformation = llCommonInformation;
        this.llCommonQuestion = llCommonQuestion;
        this.llCoupon = llCoupon;
        this.llFollow = llFollow;
        this.llFootprint = llFootprint;
        this.llGotoCircle = llGotoCircle;
        this.llInviteEarn = llInviteEarn;
        this.llMyAppointment = llMyAppointment;
        this.llNickName = llNickName;
        this.llPoint = llPoint;
        this.llUncomment = llUncomment;
        this.llUndeal = llUndeal;
        this.llUnpaid = llUnpaid;
        this.llUntrip = llUntrip;
        this.llUserInfo = llUserInfo;
        this.ratioRoundImageView2 = ratioRoundImageView2;
        this.rlAllOrder = rlAllOrder;
        this.rlLoginUser = rlLoginUser;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.statusViewTitle = statusViewTitle;
        this.textView34 = textView34;
        this.titleCommon = titleCommon;
        this.tvLogin = tvLogin;
        this.tvMineTitle = tvMineTitle;
        this.tvNickName = tvNickName;
        this.tvUncommentNumber = tvUncommentNumber;
        this.tvUndealNumber = tvUndealNumber;
        this.tvUnpaidNumber = tvUnpaidNumber;
        this.tvUntripNumber = tvUntripNumber;
        this.tvVipContent = tvVipContent;
        this.view16 = view16;
        this.viewCommon = viewCommon;
        this.vipIsOpen = vipIsOpen;
    }

    /**
     * Abstract, so the concrete binding decides how the value reaches mViewModel and what it
     * triggers. getViewModel only reads that field back.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, which clears the user info for any expressions that depend on it.
     */
    public abstract void setUserInfo(@Nullable ExpertInfo userInfo);

    @Nullable
    public ExpertInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * The listener may be null, in which case there is no listener to hand to the clickable views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Convenience form that supplies the default binding component and forwards to the
     * four-argument overload.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_mine and builds the typed binding in one step. When
        // attachToRoot is true the inflated view is added to root. When it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout root gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on, so this call behaves like the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Hard-codes a null parent and attachToRoot false. As a result, this view is never
        // attached during inflation.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one. The view is expected to be
     * the root of a fragment_mine hierarchy.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        // The layout id tells the lookup which binding class to build for this view.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
