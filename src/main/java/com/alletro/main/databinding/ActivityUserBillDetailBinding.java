/*
 * Declares the typed view fields of R.layout.activity_user_bill_detail (a title LinearLayout, a
 * FrameLayout, an included toolbar binding and eight TextViews) plus the bindable billBean
 * variable of type RecordCapitalBean. The setter is abstract, so a concrete subclass decides how a
 * bean reaches the views, while getBillBean only returns the stored field. Instances come from the
 * static inflate and bind overloads, which resolve to inflateInternal or the base bind lookup for
 * this layout resource.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;
import com.alletro.main.bean.RecordCapitalBean;

public abstract class ActivityUserBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FrameLayout statusView;

  /**
   * Included layout exposed as its own binding rather than a plain view, so callers reach its
   * views through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvBillMerchantName;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillPayStyle;

  @NonNull
  public final TextView tvBillPayTime;

  @NonNull
  public final TextView tvBillPrice;

  @NonNull
  public final TextView tvBillProductName;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvPayOrderNumber;

  /**
   * Null until a setter stores a bean; getBillBean hands back that null as is.
   */
  @Bindable
  protected RecordCapitalBean mBillBean;

  /**
   * Each view parameter is stored unchanged into its final field; _localFieldCount goes to the
   * base class to size its observed-field tracking.
   */
  protected ActivityUserBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, FrameLayout statusView, ToolbarCommonBinding toolbar,
      TextView tvBillMerchantName, TextView tvBillName, TextView tvBillPayStyle,
      TextView tvBillPayTime, TextView tvBillPrice, TextView tvBillProductName,
      TextView tvBillStatus, TextView tvPayOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvBillMerchantName = tvBillMerchantName;
    this.tvBillName = tvBillName;
    this.tvBillPayStyle = tvBillPayStyle;
    this.tvBillPayTime = tvBillPayTime;
    this.tvBillPrice = tvBillPrice;
    this.tvBillProductName = tvBillProductName;
    this.tvBillStatus = tvBillStatus;
    this.tvPayOrderNumber = tvPayOrderNumber;
  }

  /**
   * Abstract so the concrete binding can record its own dirty state when the bean changes.
   */
  public abstract void setBillBean(@Nullable RecordCapitalBean billBean);

  @Nullable
  public RecordCapitalBean getBillBean() {
    return mBillBean;
  }

  @NonNull
  public static ActivityUserBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<ActivityUserBillDetailBinding>inflateInternal(inflater, R.layout.activity_user_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied to the root.
    return ViewDataBinding.<ActivityUserBillDetailBinding>inflateInternal(inflater, R.layout.activity_user_bill_detail, null, false, component);
  }

  public static ActivityUserBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_user_bill_detail.
    return (ActivityUserBillDetailBinding)bind(component, view, R.layout.activity_user_bill_detail);
  }
}
