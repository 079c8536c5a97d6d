/*
 * Declares typed handles to the views of the activity_vip_old layout and static factories that
 * either inflate that layout or attach to a view already built from it. The overloads lacking a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_vip_old to ViewDataBinding. The bindable click
 * listener is read here, but storing it and applying it to views is the job of the concrete
 * subclass's setter.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

/**
 * Abstract: callers see only these fields and factories, and the instance they receive is a
 * concrete subclass that supplies setClickListener and the rebinding logic.
 */
public abstract class ActivityVipOldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView frameLayout;

  @NonNull
  public final Group groupLoginOn;

  @NonNull
  public final ImageView iconPointExchange;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RatioRoundImageView ivCommission;

  @NonNull
  public final RatioRoundImageView ivDiscount;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llBeforeLogin;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOfflineActivityDescription;

  @NonNull
  public final TextView tvOfflineActivityTitle;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPointExchangeDescription;

  @NonNull
  public final TextView tvPointExchangeTitle;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvVipDescription;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view arrives already resolved by the subclass and is kept in a final field. The toolbar
   * parameter is the binding of the included layout, not a view.
   */
  protected ActivityVipOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView frameLayout, Group groupLoginOn,
      ImageView iconPointExchange, ImageView imageView3, RatioRoundImageView ivCommission,
      RatioRoundImageView ivDiscount, RoundedImageView ivHead, LinearLayout llBeforeLogin,
      LinearLayout llTitle, FrameLayout statusView, TextView textView13, ToolbarCommonBinding toolbar,
      TextView tvApply, TextView tvCommissionTitle, TextView tvDiscountTitle, TextView tvExchange,
      TextView tvLogin, TextView tvOfflineActivityDescription, TextView tvOfflineActivityTitle,
      TextView tvOpenVip, TextView tvPointExchangeDescription, TextView tvPointExchangeTitle,
      TextView tvUserNickname, TextView tvVipDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.groupLoginOn = groupLoginOn;
    this.iconPointExchange = iconPointExchange;
    this.imageView3 = imageView3;
    this.ivCommission = ivCommission;
    this.ivDiscount = ivDiscount;
    this.ivHead = ivHead;
    this.llBeforeLogin = llBeforeLogin;
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.textView13 = textView13;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvExchange = tvExchange;
    this.tvLogin = tvLogin;
    this.tvOfflineActivityDescription = tvOfflineActivityDescription;
    this.tvOfflineActivityTitle = tvOfflineActivityTitle;
    this.tvOpenVip = tvOpenVip;
    this.tvPointExchangeDescription = tvPointExchangeDescription;
    this.tvPointExchangeTitle = tvPointExchangeTitle;
    this.tvUserNickname = tvUserNickname;
    this.tvVipDescription = tvVipDescription;
  }

  /**
   * An implementation must leave the value readable through getClickListener and make it reach the
   * views on the next binding pass. Null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout parameters for the inflated hierarchy, and if attachToRoot is true
    // the result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards component unchanged; inflateInternal inflates R.layout.activity_vip_old and creates
    // the binding for it.
    return ViewDataBinding.<ActivityVipOldBinding>inflateInternal(inflater, R.layout.activity_vip_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached hierarchy whose top-level layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ActivityVipOldBinding>inflateInternal(inflater, R.layout.activity_vip_old, null, false, component);
  }

  public static ActivityVipOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_vip_old. The cast relies on that
    // layout id.
    return (ActivityVipOldBinding)bind(component, view, R.layout.activity_vip_old);
  }
}
