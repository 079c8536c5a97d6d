/*
 * Data-binding class for the fragment_mine_old layout: it holds typed references to that layout's
 * views and three bindable variables, a user-info bean, a main view model and a click listener.
 * Instances come from the static inflate and bind factories, which hand the layout id to
 * ViewDataBinding's helpers. The protected constructor stores each view reference once in a final
 * field. Variables go in through abstract setters that a concrete subclass implements, and come
 * back out through the getters here.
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
 * Abstract so that a concrete subclass can implement the variable setters and the binding logic;
 * this class only declares the shape of the binding. Every view field is annotated non-null and is
 * assigned exactly once in the constructor.
 */
public abstract class FragmentMineOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ImageView ivOrderRight;

  @NonNull
  public final SquareRoundImageView ivUserHead;

  @NonNull
  public final RatioRoundImageView ivVipCard;

  @NonNull
  public final ImageView ivVipIs;

  @NonNull
  public final LinearLayout llAccountSetting;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBeforeLogin;

  @NonNull
  public final LinearLayout llBrowsingHistory;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final ConstraintLayout llNickName;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llTaskCenter;

  @NonNull
  public final LinearLayout llUncomment;

  @NonNull
  public final LinearLayout llUndeal;

  @NonNull
  public final LinearLayout llUnpaid;

  @NonNull
  public final LinearLayout llUntrip;

  @NonNull
  public final LinearLayout llUserCircle;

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
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRefundNumber;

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

  @NonNull
  public final TextView vipIsOpen;

  /**
   * Read by getUserInfo; assigning it is left to the subclass's setUserInfo, so it stays null
   * until a setter implementation stores a value.
   */
  @Bindable
  protected ExpertInfo mUserInfo;

  /**
   * Backing field for getViewModel, filled only by the subclass implementation of setViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Backing field for getClickListener; the subclass's setClickListener decides how the listener
   * reaches the clickable views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The caller must pass the views in exactly this parameter order, because each argument is
   * copied into the field of the same position; swapping two views of the same type would compile
   * but wire the wrong widget to a field.
   */
  protected FragmentMineOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVip, ImageView ivOrderRight, SquareRoundImageView ivUserHead,
      RatioRoundImageView ivVipCard, ImageView ivVipIs, LinearLayout llAccountSetting,
      LinearLayout llBalance, LinearLayout llBeforeLogin, LinearLayout llBrowsingHistory,
      LinearLayout llCollection, LinearLayout llContactService, LinearLayout llCoupon,
      LinearLayout llFollow, LinearLayout llInviteFriends, LinearLayout llMyAddress,
      ConstraintLayout llNickName, LinearLayout llPoint, LinearLayout llRefund,
      LinearLayout llSignIn, LinearLayout llTaskCenter, LinearLayout llUncomment,
      LinearLayout llUndeal, LinearLayout llUnpaid, LinearLayout llUntrip, LinearLayout llUserCircle,
      LinearLayout llUserInfo, RatioRoundImageView ratioRoundImageView2, RelativeLayout rlAllOrder,
      RelativeLayout rlLoginUser, SpeedScrollView scrollView, FrameLayout statusView,
      TextView tvBalance, TextView tvCollectionCount, TextView tvCouponCount,
      TextView tvFollowCount, TextView tvLogin, TextView tvNickName, TextView tvPoint,
      TextView tvRefundNumber, TextView tvUncommentNumber, TextView tvUndealNumber,
      TextView tvUnpaidNumber, TextView tvUntripNumber, TextView tvVipContent, TextView vipIsOpen) {
    // Java requires the ViewDataBinding constructor to run first; it receives the binding
    // component, the root view and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVip = btnVip;
    this.ivOrderRight = ivOrderRight;
    this.ivUserHead = ivUserHead;
    this.ivVipCard = ivVipCard;
    this.ivVipIs = ivVipIs;
    this.llAccountSetting = llAccountSetting;
    this.llBalance = llBalance;
    this.llBeforeLogin = llBeforeLogin;
    this.llBrowsingHistory = llBrowsingHistory;
    this.llCollection = llCollection;
    this.llContactService = llContactService;
    this.llCoupon = llCoupon;
    this.llFollow = llFollow;
    this.llInviteFriends = llInviteFriends;
    this.llMyAddress = llMyAddress;
    this.llNickName = llNickName;
    this.llPoint = llPoint;
    this.llRefund = llRefund;
    this.llSignIn = llSignIn;
    this.llTaskCenter = llTaskCenter;
    this.llUncomment = llUncomment;
    this.llUndeal = llUndeal;
    this.llUnpaid = llUnpaid;
    this.llUntrip = llUntrip;
    this.llUserCircle = llUserCircle;
    this.llUserInfo = llUserInfo;
    this.ratioRoundImageView2 = ratioRoundImageView2;
    this.rlAllOrder = rlAllOrder;
    this.rlLoginUser = rlLoginUser;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvBalance = tvBalance;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCouponCount = tvCouponCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLogin = tvLogin;
    this.tvNickName = tvNickName;
    this.tvPoint = tvPoint;
    this.tvRefundNumber = tvRefundNumber;
    this.tvUncommentNumber = tvUncommentNumber;
    this.tvUndealNumber = tvUndealNumber;
    this.tvUnpaidNumber = tvUnpaidNumber;
    this.tvUntripNumber = tvUntripNumber;
    this.tvVipContent = tvVipContent;
    this.vipIsOpen = vipIsOpen;
  }

  /**
   * Implemented by the subclass, which decides how the bean is stored and when the views are
   * refreshed; null is allowed by the annotation.
   */
  public abstract void setUserInfo(@Nullable ExpertInfo userInfo);

  @Nullable
  public ExpertInfo getUserInfo() {
    // Returns whatever the subclass setter last stored, or null if no value has been set.
    return mUserInfo;
  }

  /**
   * Subclass implementation stores the view model for use by the layout's binding expressions;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted, so views bound to this listener can be left without a click handler.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default binding component and delegates
   * to the four-argument inflate.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_old, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine_old under root; when attachToRoot is true
    // the new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMineOldBinding>inflateInternal(inflater, R.layout.fragment_mine_old, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine_old, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view; per LayoutInflater, the layout's
    // own root layout parameters are not applied until the view is added to a parent.
    return ViewDataBinding.<FragmentMineOldBinding>inflateInternal(inflater, R.layout.fragment_mine_old, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine_old, using the default binding
   * component.
   */
  public static FragmentMineOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMineOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper resolves the binding for the given view and layout id, and the
    // result is cast to this class's type.
    return (FragmentMineOldBinding)bind(component, view, R.layout.fragment_mine_old);
  }
}
