/*
 * Declares the binding type for the point-goods order screen. Final fields expose the views of
 * activity_point_good_order plus the nested toolbar binding, and three bindable fields hold the
 * user address, the goods item and a click listener. Static factories inflate or bind that layout.
 * A subclass fills the view fields through the protected constructor and implements the abstract
 * setters. The getters only read the stored fields, so each returns null until its setter has run.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;
import com.alletro.main.bean.PointGoodBean;
import com.alletro.main.bean.UserAddressBean;

public abstract class ActivityPointGoodOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView btnPointExchange;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RoundedImageView ivGoodCover;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final FrameLayout statusView;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeliverStyle;

  @NonNull
  public final TextView tvDeliverStyleTitle;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvDeliverTimeTitle;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPoint;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPayPoint;

  @NonNull
  public final TextView tvPointStr;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceivePhone;

  /**
   * Bindable fields are written by the subclass setters, which also decide which views must be
   * rebound.
   */
  @Bindable
  protected UserAddressBean mUserAddress;

  @Bindable
  protected PointGoodBean mPointGood;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view arrives already cast by the subclass; _localFieldCount tells the parent how many
   * observed fields to track, which ActivityPointGoodOrderBindingImpl sets to 1 for the toolbar.
   */
  protected ActivityPointGoodOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, TextView btnPointExchange, ConstraintLayout constraintLayout2, Group groupAddress,
      ImageView imageView8, RoundedImageView ivGoodCover, ConstraintLayout layoutAddress,
      LinearLayout linearLayout8, ConstraintLayout llBottom, FrameLayout statusView,
      ToolbarCommonBinding toolbarTitle, TextView tvCount, TextView tvDeliverStyle,
      TextView tvDeliverStyleTitle, TextView tvDeliverTime, TextView tvDeliverTimeTitle,
      TextView tvDeliveryAddress, TextView tvGoodName, TextView tvGoodPoint, TextView tvNoData,
      TextView tvPayPoint, TextView tvPointStr, TextView tvReceiveName, TextView tvReceivePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.btnPointExchange = btnPointExchange;
    this.constraintLayout2 = constraintLayout2;
    this.groupAddress = groupAddress;
    this.imageView8 = imageView8;
    this.ivGoodCover = ivGoodCover;
    this.layoutAddress = layoutAddress;
    this.linearLayout8 = linearLayout8;
    this.llBottom = llBottom;
    this.statusView = statusView;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
    this.tvDeliverStyle = tvDeliverStyle;
    this.tvDeliverStyleTitle = tvDeliverStyleTitle;
    this.tvDeliverTime = tvDeliverTime;
    this.tvDeliverTimeTitle = tvDeliverTimeTitle;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvGoodName = tvGoodName;
    this.tvGoodPoint = tvGoodPoint;
    this.tvNoData = tvNoData;
    this.tvPayPoint = tvPayPoint;
    this.tvPointStr = tvPointStr;
    this.tvReceiveName = tvReceiveName;
    this.tvReceivePhone = tvReceivePhone;
  }

  /**
   * Abstract so the implementation can mark a dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUserAddress(@Nullable UserAddressBean userAddress);

  @Nullable
  public UserAddressBean getUserAddress() {
    return mUserAddress;
  }

  public abstract void setPointGood(@Nullable PointGoodBean pointGood);

  @Nullable
  public PointGoodBean getPointGood() {
    return mPointGood;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static ActivityPointGoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointGoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_point_good_order and returns the binding made for it, cast
    // to this type.
    return ViewDataBinding.<ActivityPointGoodOrderBinding>inflateInternal(inflater, R.layout.activity_point_good_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointGoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointGoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not apply the root's layout parameters from the file.
    return ViewDataBinding.<ActivityPointGoodOrderBinding>inflateInternal(inflater, R.layout.activity_point_good_order, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static ActivityPointGoodOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointGoodOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup build the binding class that belongs to this layout
    // for the given view.
    return (ActivityPointGoodOrderBinding)bind(component, view, R.layout.activity_point_good_order);
  }
}
