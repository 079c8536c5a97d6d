/*
 * Exposes typed references to views of the activity_service_shop layout, plus two bindable
 * variables: a ServiceShopViewModel and a click listener. Static inflate and bind overloads create
 * or attach the binding through ViewDataBinding. Each overload that lacks a component argument
 * delegates using DataBindingUtil's default component. View fields are final and assigned once in
 * the constructor, and subclasses implement the two setters whose stored values the getters
 * return.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.custom.HorizontalProgressBar;
import com.alletro.main.R;
import com.alletro.main.viewmodel.ServiceShopViewModel;

/**
 * Field types follow the layout's widgets, so several field names do not match their widget class.
 */
public abstract class ActivityServiceShopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views instead of drawing content.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivAttentionIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivReturn;

  /**
   * A RoundedImageView from an external library, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivServiceHead;

  @NonNull
  public final ImageView ivVerificationIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Despite its prefix this is a TextView, so LinearLayout methods are not available on it.
   */
  @NonNull
  public final TextView llChange;

  @NonNull
  public final LinearLayout llData;

  /**
   * Typed as ConstraintLayout despite its prefix.
   */
  @NonNull
  public final ConstraintLayout llServiceCircle;

  @NonNull
  public final LinearLayout llTalent;

  @NonNull
  public final LinearLayout llVerificationSign;

  /**
   * A progress bar type from the commons module, not a framework widget.
   */
  @NonNull
  public final HorizontalProgressBar pb;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final RecyclerView rvLanguageTalent;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final RecyclerView rvServiceCities;

  @NonNull
  public final RecyclerView rvServiceTalent;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvAttentionStatus;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvLineTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceCitiesTitle;

  @NonNull
  public final TextView tvServiceIntroduce;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationStatus;

  /**
   * Typed only as View, so only base View methods apply.
   */
  @NonNull
  public final View view12;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored here, null
   * included.
   */
  @Bindable
  protected ServiceShopViewModel mViewModel;

  /**
   * Follows the same contract as mViewModel, but for the click listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * All view arguments are positional, so a subclass must pass them in exactly this order. Because
   * many share a type, swapping two of them would still compile.
   */
  protected ActivityServiceShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrier1, ImageView imageView11,
      ImageView ivAttentionIcon, ImageView ivLevel, ImageView ivReturn,
      RoundedImageView ivServiceHead, ImageView ivVerificationIcon, LinearLayout linearLayout2,
      LinearLayout linearLayout9, LinearLayout llAttention, LinearLayout llBack, TextView llChange,
      LinearLayout llData, ConstraintLayout llServiceCircle, LinearLayout llTalent,
      LinearLayout llVerificationSign, HorizontalProgressBar pb, RelativeLayout rlBackground,
      RecyclerView rvCircle, RecyclerView rvLanguageTalent, RecyclerView rvRoute,
      RecyclerView rvServiceCities, RecyclerView rvServiceTalent, RecyclerView rvTags,
      TextView textView24, TextView tvAttentionStatus, TextView tvCity, TextView tvCommentCount,
      TextView tvEmp, TextView tvLanguageTitle, TextView tvLineTitle, TextView tvName,
      TextView tvScore, TextView tvServiceCitiesTitle, TextView tvServiceIntroduce,
      TextView tvServiceTitle, TextView tvSex, TextView tvTitle, TextView tvVerificationStatus,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrier1 = barrier1;
    this.imageView11 = imageView11;
    this.ivAttentionIcon = ivAttentionIcon;
    this.ivLevel = ivLevel;
    this.ivReturn = ivReturn;
    this.ivServiceHead = ivServiceHead;
    this.ivVerificationIcon = ivVerificationIcon;
    this.linearLayout2 = linearLayout2;
    this.linearLayout9 = linearLayout9;
    this.llAttention = llAttention;
    this.llBack = llBack;
    this.llChange = llChange;
    this.llData = llData;
    this.llServiceCircle = llServiceCircle;
    this.llTalent = llTalent;
    this.llVerificationSign = llVerificationSign;
    this.pb = pb;
    this.rlBackground = rlBackground;
    this.rvCircle = rvCircle;
    this.rvLanguageTalent = rvLanguageTalent;
    this.rvRoute = rvRoute;
    this.rvServiceCities = rvServiceCities;
    this.rvServiceTalent = rvServiceTalent;
    this.rvTags = rvTags;
    this.textView24 = textView24;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvCity = tvCity;
    this.tvCommentCount = tvCommentCount;
    this.tvEmp = tvEmp;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvLineTitle = tvLineTitle;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvServiceCitiesTitle = tvServiceCitiesTitle;
    this.tvServiceIntroduce = tvServiceIntroduce;
    this.tvServiceTitle = tvServiceTitle;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvVerificationStatus = tvVerificationStatus;
    this.view12 = view12;
  }

  /**
   * Left to a subclass; getViewModel reads mViewModel directly and does not call this.
   */
  public abstract void setViewModel(@Nullable ServiceShopViewModel viewModel);

  @Nullable
  public ServiceShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to a subclass; getClickListener reads mClickListener directly.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityServiceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component; when attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_service_shop layout id, passing component through; null is
    // allowed.
    return ViewDataBinding.<ActivityServiceShopBinding>inflateInternal(inflater, R.layout.activity_service_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a tree not added to any parent.
    return ViewDataBinding.<ActivityServiceShopBinding>inflateInternal(inflater, R.layout.activity_service_shop, null, false, component);
  }

  public static ActivityServiceShopBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_service_shop layout.
    return (ActivityServiceShopBinding)bind(component, view, R.layout.activity_service_shop);
  }
}
