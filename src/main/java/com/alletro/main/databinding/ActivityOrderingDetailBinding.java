/*
 * Holds typed references to every view in the order-detail layout, plus two bindable values: an
 * order detail bean and one click listener shared by several views. The constructor only stores
 * the views it is given. The concrete subclass resolves those views from the inflated tree and
 * implements both setters, which record the value and queue a rebind. A caller obtains an instance
 * through one of the static inflate or bind factories, then sets the bean and listener. The next
 * binding pass pushes those values into the views.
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
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;
import com.alletro.main.bean.OrderDetailBean;

/**
 * Abstract so that callers use only these fields, getters and setters. The inflate and bind
 * factories return the concrete subclass that belongs to this layout.
 */
public abstract class ActivityOrderingDetailBinding extends ViewDataBinding {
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
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llBottomBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLinkService;

  @NonNull
  public final LinearLayout llOrderCreateTime;

  @NonNull
  public final LinearLayout llOrderFinishTime;

  @NonNull
  public final LinearLayout llOrderPayTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvBillTips;

  @NonNull
  public final TextView tvDeadTime;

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
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayment;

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
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvSupportPrice;

  @NonNull
  public final View view8;

  /**
   * Protected so the subclass can read it while binding. It stays null until setOrderBean is
   * called, and getOrderBean returns it unchanged.
   */
  @Bindable
  protected OrderDetailBean mOrderBean;

  /**
   * A single listener is attached to every clickable view in the layout, so its onClick must tell
   * the views apart by the View it receives.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The argument order must match the subclass call exactly, because each argument is matched to a
   * field by position. The base class uses _localFieldCount to track that many observed fields;
   * the subclass passes 1 for the included toolbar.
   */
  protected ActivityOrderingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, TextView btnLeft, TextView btnRight, AppCompatCheckBox cbInsurancePrice,
      EditText etLinkName, EditText etLinkPhone, ImageView ivCopyOrderNumber,
      RoundedImageView ivProductCover, LinearLayout llBottom, ConstraintLayout llBottomBtn,
      LinearLayout llContent, LinearLayout llLinkService, LinearLayout llOrderCreateTime,
      LinearLayout llOrderFinishTime, LinearLayout llOrderPayTime, RecyclerView rvList,
      FrameLayout statusView, ToolbarCommonBinding toolbar, TextView tvBillTips, TextView tvDeadTime,
      TextView tvInsurancePrice, TextView tvOrderCreateTime, TextView tvOrderFinishTime,
      TextView tvOrderNumber, TextView tvOrderPayTime, TextView tvPayPrice, TextView tvPayment,
      TextView tvPriceLeft, TextView tvPriceMiddle, TextView tvPriceRight, TextView tvProductName,
      TextView tvRuleTips, TextView tvSpec, TextView tvSpecName, TextView tvSupportPrice,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbInsurancePrice = cbInsurancePrice;
    this.etLinkName = etLinkName;
    this.etLinkPhone = etLinkPhone;
    this.ivCopyOrderNumber = ivCopyOrderNumber;
    this.ivProductCover = ivProductCover;
    this.llBottom = llBottom;
    this.llBottomBtn = llBottomBtn;
    this.llContent = llContent;
    this.llLinkService = llLinkService;
    this.llOrderCreateTime = llOrderCreateTime;
    this.llOrderFinishTime = llOrderFinishTime;
    this.llOrderPayTime = llOrderPayTime;
    this.rvList = rvList;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvBillTips = tvBillTips;
    this.tvDeadTime = tvDeadTime;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvPayPrice = tvPayPrice;
    this.tvPayment = tvPayment;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceMiddle = tvPriceMiddle;
    this.tvPriceRight = tvPriceRight;
    this.tvProductName = tvProductName;
    this.tvRuleTips = tvRuleTips;
    this.tvSpec = tvSpec;
    this.tvSpecName = tvSpecName;
    this.tvSupportPrice = tvSupportPrice;
    this.view8 = view8;
  }

  /**
   * Null is accepted. The subclass then binds empty texts and hides the rows that depend on the
   * order.
   */
  public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

  @Nullable
  public OrderDetailBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * Replacing the listener rebinds only the click targets, not the order texts.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses root to build layout params and adds the inflated tree to root only when attachToRoot is
   * true. The default DataBindingComponent is taken from DataBindingUtil.
   */
  @NonNull
  public static ActivityOrderingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own DataBindingComponent instead of the default one. The component
   * is handed to inflateInternal with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderingDetailBinding>inflateInternal(inflater, R.layout.activity_ordering_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which is the same as passing a null root and attachToRoot false.
   * The caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityOrderingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderingDetailBinding>inflateInternal(inflater, R.layout.activity_ordering_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated order-detail layout; binding any other view
   * fails in the base class.
   */
  public static ActivityOrderingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind call resolves the binding class from the same layout
    // id.
    return (ActivityOrderingDetailBinding)bind(component, view, R.layout.activity_ordering_detail);
  }
}
