/*
 * Holds typed references to the views of the activity_service_main layout, plus two bindable
 * variables: a ServiceMainViewModel and a click listener. The views arrive once through the
 * protected constructor and stay fixed in final fields. The two variables are written through
 * abstract setters, implemented by the concrete binding, and read back through their getters. The
 * static inflate overloads inflate activity_service_main, and the bind overloads attach to a view
 * already inflated from it. All of them resolve through ViewDataBinding, which picks the concrete
 * class for the layout ID and returns it cast to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.custom.HorizontalProgressBar;
import com.alletro.commons.custom.RatioRoundImageView;
import com.alletro.main.R;
import com.alletro.main.viewmodel.ServiceMainViewModel;

public abstract class ActivityServiceMainBinding extends ViewDataBinding {
  /**
   * btnReceive is a TextView, not a Button, despite its prefix. Every view field here is final and
   * assigned exactly once in the constructor.
   */
  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrderRight;

  /**
   * Typed as RoundedImageView, so callers can use its rounding API without a cast.
   */
  @NonNull
  public final RoundedImageView ivServiceHead;

  @NonNull
  public final ImageView ivVerificationIcon;

  /**
   * Together with layoutTools, one of only two ConstraintLayout containers exposed by this
   * binding; the row groups below are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutDataManager;

  @NonNull
  public final ConstraintLayout layoutTools;

  @NonNull
  public final LinearLayout llLinkService;

  @NonNull
  public final LinearLayout llMessageManager;

  @NonNull
  public final LinearLayout llProductManager;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llServiceBill;

  @NonNull
  public final LinearLayout llServiceMainPage;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llTraveling;

  @NonNull
  public final LinearLayout llUnsure;

  @NonNull
  public final LinearLayout llUntrip;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final LinearLayout llVerificationSign;

  /**
   * A HorizontalProgressBar from the commons custom views, not the platform ProgressBar, so its
   * own API applies.
   */
  @NonNull
  public final HorizontalProgressBar pb;

  /**
   * A RatioRoundImageView from the commons custom views, the same type as tvDescription.
   */
  @NonNull
  public final RatioRoundImageView ratioRoundImageView3;

  /**
   * The only RecyclerView exposed by this binding.
   */
  @NonNull
  public final RecyclerView rvTags;

  /**
   * A FrameLayout under the same name as the statusView in the other service-screen bindings.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDataManagerTitle;

  /**
   * Typed RatioRoundImageView despite its tv prefix, so TextView calls on it do not compile.
   */
  @NonNull
  public final RatioRoundImageView tvDescription;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvLlTravelingNumber;

  @NonNull
  public final TextView tvMessageNoticeFlag;

  @NonNull
  public final TextView tvMessageUnreadNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvRefundNumber;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceCountTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvToolsTitle;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalOrderTitle;

  @NonNull
  public final TextView tvUnsureNumber;

  @NonNull
  public final TextView tvUntripNumber;

  @NonNull
  public final TextView tvVerificationNumber;

  @NonNull
  public final TextView tvVerificationStatus;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Bindable so layout expressions can refer to it. It is null until set, because the constructor
   * never assigns it; it is written only by the concrete setViewModel.
   */
  @Bindable
  protected ServiceMainViewModel mViewModel;

  /**
   * Bindable like the view model; written by the concrete setClickListener and read by
   * getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view parameters match the fields one for one and in the same order. _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReceive, ImageView imageView9, ImageView ivBack, ImageView ivMessage,
      ImageView ivOrderRight, RoundedImageView ivServiceHead, ImageView ivVerificationIcon,
      ConstraintLayout layoutDataManager, ConstraintLayout layoutTools,
      LinearLayout llLinkService, LinearLayout llMessageManager, LinearLayout llProductManager,
      LinearLayout llRefund, LinearLayout llServiceBill, LinearLayout llServiceMainPage,
      LinearLayout llTools, LinearLayout llTraveling, LinearLayout llUnsure, LinearLayout llUntrip,
      LinearLayout llVerification, LinearLayout llVerificationSign, HorizontalProgressBar pb,
      RatioRoundImageView ratioRoundImageView3, RecyclerView rvTags, FrameLayout statusView,
      TextView tvAllOrder, TextView tvCity, TextView tvDataManagerTitle,
      RatioRoundImageView tvDescription, TextView tvEmp, TextView tvLlTravelingNumber,
      TextView tvMessageNoticeFlag, TextView tvMessageUnreadNumber, TextView tvName,
      TextView tvOrderTitle, TextView tvProfit, TextView tvProfitTitle, TextView tvRefundNumber,
      TextView tvServiceCount, TextView tvServiceCountTitle, TextView tvSex, TextView tvToolsTitle,
      TextView tvTotalOrder, TextView tvTotalOrderTitle, TextView tvUnsureNumber,
      TextView tvUntripNumber, TextView tvVerificationNumber, TextView tvVerificationStatus,
      TextView tvWelcome) {
    // super runs first as Java requires; the assignments after it only copy references and touch
    // no view state.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceive = btnReceive;
    this.imageView9 = imageView9;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivOrderRight = ivOrderRight;
    this.ivServiceHead = ivServiceHead;
    this.ivVerificationIcon = ivVerificationIcon;
    this.layoutDataManager = layoutDataManager;
    this.layoutTools = layoutTools;
    this.llLinkService = llLinkService;
    this.llMessageManager = llMessageManager;
    this.llProductManager = llProductManager;
    this.llRefund = llRefund;
    this.llServiceBill = llServiceBill;
    this.llServiceMainPage = llServiceMainPage;
    this.llTools = llTools;
    this.llTraveling = llTraveling;
    this.llUnsure = llUnsure;
    this.llUntrip = llUntrip;
    this.llVerification = llVerification;
    this.llVerificationSign = llVerificationSign;
    this.pb = pb;
    this.ratioRoundImageView3 = ratioRoundImageView3;
    this.rvTags = rvTags;
    this.statusView = statusView;
    this.tvAllOrder = tvAllOrder;
    this.tvCity = tvCity;
    this.tvDataManagerTitle = tvDataManagerTitle;
    this.tvDescription = tvDescription;
    this.tvEmp = tvEmp;
    this.tvLlTravelingNumber = tvLlTravelingNumber;
    this.tvMessageNoticeFlag = tvMessageNoticeFlag;
    this.tvMessageUnreadNumber = tvMessageUnreadNumber;
    this.tvName = tvName;
    this.tvOrderTitle = tvOrderTitle;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
    this.tvRefundNumber = tvRefundNumber;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceCountTitle = tvServiceCountTitle;
    this.tvSex = tvSex;
    this.tvToolsTitle = tvToolsTitle;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalOrderTitle = tvTotalOrderTitle;
    this.tvUnsureNumber = tvUnsureNumber;
    this.tvUntripNumber = tvUntripNumber;
    this.tvVerificationNumber = tvVerificationNumber;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Declared here so callers holding this type can set the listener; the concrete class decides
   * what a change triggers.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public ServiceMainViewModel getViewModel() {
    // Returns the field as the concrete setter last left it, or null if no view model was set.
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding can react to a new view model; callers set it through this
   * type.
   */
  public abstract void setViewModel(@Nullable ServiceMainViewModel viewModel);

  @NonNull
  public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout parameters and, when
    // attachToRoot is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component explicitly. Both this path and the two-argument one
    // below call inflateInternal with activity_service_main.
    return ViewDataBinding.<ActivityServiceMainBinding>inflateInternal(inflater, R.layout.activity_service_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; it goes through the overload below, which passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityServiceMainBinding>inflateInternal(inflater, R.layout.activity_service_main, null, false, component);
  }

  public static ActivityServiceMainBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the concrete binding class, which is why the result can be cast to
    // this type.
    return (ActivityServiceMainBinding)bind(component, view, R.layout.activity_service_main);
  }
}
