/*
 * Declares the typed view references and bindable values for the service order detail layout, and
 * the static ways to obtain them. A binding comes either from inflating that layout through
 * inflateInternal or from binding an already inflated root view. The default-component overloads
 * pass DataBindingUtil's default component to the deprecated overloads that take an explicit
 * component. Concrete subclasses supply the setters for the order bean and the click listener,
 * while this class keeps their current values in protected fields that the getters read.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.custom.MarqueeTextView;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;
import com.alletro.main.bean.OrderDetailBean;

public abstract class ActivityServiceOrderDetailBinding extends ViewDataBinding {
  /**
   * Constraint barrier in the layout; it only positions other views and shows no content.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final AppCompatCheckBox cbInsurancePrice;

  @NonNull
  public final EditText etLinkName;

  @NonNull
  public final EditText etLinkPhone;

  @NonNull
  public final ImageView ivCopyOrderNumber;

  @NonNull
  public final RoundedImageView ivProductCover;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDeadTime;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOrderCreateTime;

  @NonNull
  public final LinearLayout llOrderFinishTime;

  @NonNull
  public final LinearLayout llOrderPayTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout llVerification;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView18;

  /**
   * Binding of an included toolbar layout rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Custom scrolling text view from the shared commons module, used for the announcement line.
   */
  @NonNull
  public final MarqueeTextView tvAnnouncementContent;

  @NonNull
  public final TextView tvBillTips;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDeadTime;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvFirstShare;

  @NonNull
  public final TextView tvFirstShareTitle;

  @NonNull
  public final TextView tvInsurancePrice;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceMiddle;

  @NonNull
  public final TextView tvPriceRight;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRuleTips;

  @NonNull
  public final TextView tvSecondShare;

  @NonNull
  public final TextView tvSecondShareTitle;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvSupportPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Held as a plain View because the layout does not give it a more specific widget type.
   */
  @NonNull
  public final View view8;

  /**
   * Order data read by the layout's expressions; null until a subclass setter stores it.
   */
  @Bindable
  protected OrderDetailBean mOrderBean;

  /**
   * Listener value the layout can attach to clickable views; null until set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Arguments are stored in the exact order given; many are TextView, so a caller that swaps two
   * of them still compiles but wires the wrong views.
   */
  protected ActivityServiceOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier1, TextView btnLeft, TextView btnRight,
      AppCompatCheckBox cbInsurancePrice, EditText etLinkName, EditText etLinkPhone,
      ImageView ivCopyOrderNumber, RoundedImageView ivProductCover, ImageView ivQuestion,
      ConstraintLayout llBottom, LinearLayout llContent, LinearLayout llDeadTime,
      LinearLayout llDetail, LinearLayout llOrderCreateTime, LinearLayout llOrderFinishTime,
      LinearLayout llOrderPayTime, LinearLayout llTitle, ConstraintLayout llVerification,
      RecyclerView rvList, ScrollView scrollView, FrameLayout statusView, TextView textView18,
      ToolbarCommonBinding toolbar, MarqueeTextView tvAnnouncementContent, TextView tvBillTips,
      TextView tvCoupon, TextView tvCouponTitle, TextView tvDeadTime, TextView tvFinalPrice,
      TextView tvFirstShare, TextView tvFirstShareTitle, TextView tvInsurancePrice,
      TextView tvOrderCreateTime, TextView tvOrderFinishTime, TextView tvOrderNumber,
      TextView tvOrderPayTime, TextView tvPriceLeft, TextView tvPriceMiddle, TextView tvPriceRight,
      TextView tvProductName, TextView tvRuleTips, TextView tvSecondShare,
      TextView tvSecondShareTitle, TextView tvSpec, TextView tvSpecName, TextView tvSupportPrice,
      TextView tvTotalPrice, TextView tvTotalPriceTitle, View view8) {
    // The base class gets the local field count, so the subclass decides how many observed fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbInsurancePrice = cbInsurancePrice;
    this.etLinkName = etLinkName;
    this.etLinkPhone = etLinkPhone;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.ivProductCover = ivProductCover;
    this.ivQuestion = ivQuestion;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llDeadTime = llDeadTime;
    this.llDetail = llDetail;
    this.llOrderCreateTime = llOrderCreateTime;
    this.llOrderFinishTime = llOrderFinishTime;
    this.llOrderPayTime = llOrderPayTime;
    this.llTitle = llTitle;
    this.llVerification = llVerification;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvBillTips = tvBillTips;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDeadTime = tvDeadTime;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFirstShare = tvFirstShare;
    this.tvFirstShareTitle = tvFirstShareTitle;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceMiddle = tvPriceMiddle;
    this.tvPriceRight = tvPriceRight;
    this.tvProductName = tvProductName;
    this.tvRuleTips = tvRuleTips;
    this.tvSecondShare = tvSecondShare;
    this.tvSecondShareTitle = tvSecondShareTitle;
    this.tvSpec = tvSpec;
    this.tvSpecName = tvSpecName;
    this.tvSupportPrice = tvSupportPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.view8 = view8;
  }

  /**
   * The subclass stores the bean in mOrderBean and decides how the layout is refreshed.
   */
  public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

  /**
   * Returns whatever was last stored, or null if no bean was ever set.
   */
  public OrderDetailBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component and lets the caller choose the parent and whether the view
   * is attached to it.
   */
  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the detail layout through the base class; with attachToRoot false the parent only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceOrderDetailBinding>inflateInternal(inflater, R.layout.activity_service_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and receives no parent layout
   * params.
   */
  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view that the caller must add or set as
    // content.
    return ViewDataBinding.<ActivityServiceOrderDetailBinding>inflateInternal(inflater, R.layout.activity_service_order_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ActivityServiceOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the order detail layout, because the result is cast to this
    // binding type.
    return (ActivityServiceOrderDetailBinding)bind(component, view, R.layout.activity_service_order_detail);
  }
}
