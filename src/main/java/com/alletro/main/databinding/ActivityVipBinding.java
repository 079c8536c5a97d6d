/*
 * Holds typed references to the views of the activity_vip layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. That overload hands R.layout.activity_vip to ViewDataBinding's
 * inflateInternal or bind. The click listener is a bindable property: getClickListener reads the
 * protected field here, while storing it and pushing it onto views is left to the concrete
 * subclass through the abstract setter.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;

/**
 * Abstract, so callers depend only on these fields and factories. The object they get back from
 * inflate or bind is an instance of a concrete subclass that implements setClickListener and the
 * binding logic.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group groupLoginOn;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivQuestionRight;

  @NonNull
  public final ImageView ivTipLeft;

  @NonNull
  public final ImageView ivVipIs;

  @NonNull
  public final LinearLayout llBeforeLogin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout offlineTop;

  @NonNull
  public final ConstraintLayout onlineTop;

  @NonNull
  public final RatioRoundImageView ratioRoundImageView4;

  @NonNull
  public final RecyclerView rvOfflineList;

  @NonNull
  public final RecyclerView rvOnlineList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final FrameLayout statusViewTwo;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTipLeft;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvVipDescription;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipQuestion;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views that the caller has already resolved from the inflated hierarchy and keeps each
   * in a final field, so the references never change for the life of the binding. _localFieldCount
   * tells the base class how many observed fields it must track.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Group groupLoginOn, RoundedImageView ivHead,
      ImageView ivQuestionRight, ImageView ivTipLeft, ImageView ivVipIs, LinearLayout llBeforeLogin,
      LinearLayout llBottom, LinearLayout llTitle, ConstraintLayout offlineTop,
      ConstraintLayout onlineTop, RatioRoundImageView ratioRoundImageView4,
      RecyclerView rvOfflineList, RecyclerView rvOnlineList, NestedScrollView scrollView,
      FrameLayout statusView, FrameLayout statusViewTwo, TextView textView26, TextView textView27,
      ToolbarCommonBinding toolbar, TextView tvLogin, TextView tvOpen, TextView tvOpenVip,
      TextView tvTipLeft, TextView tvUserNickname, TextView tvVipDescription, TextView tvVipPrice,
      TextView tvVipQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.groupLoginOn = groupLoginOn;
    this.ivHead = ivHead;
    this.ivQuestionRight = ivQuestionRight;
    this.ivTipLeft = ivTipLeft;
    this.ivVipIs = ivVipIs;
    this.llBeforeLogin = llBeforeLogin;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.offlineTop = offlineTop;
    this.onlineTop = onlineTop;
    this.ratioRoundImageView4 = ratioRoundImageView4;
    this.rvOfflineList = rvOfflineList;
    this.rvOnlineList = rvOnlineList;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.statusViewTwo = statusViewTwo;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
    this.tvOpen = tvOpen;
    this.tvOpenVip = tvOpenVip;
    this.tvTipLeft = tvTipLeft;
    this.tvUserNickname = tvUserNickname;
    this.tvVipDescription = tvVipDescription;
    this.tvVipPrice = tvVipPrice;
    this.tvVipQuestion = tvVipQuestion;
  }

  /**
   * An implementation has to store the listener in mClickListener so getClickListener returns it,
   * and schedule a rebind so the listener reaches the views. Null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged to inflateInternal, which inflates
    // R.layout.activity_vip and builds the binding for it.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the result is detached and the top-level layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from activity_vip. The cast assumes the binding produced for
    // that view belongs to this layout.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
