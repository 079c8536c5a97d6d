/*
 * Declares the abstract binding for the fragment_home_old layout. It holds final references to its
 * named views, to the included address-toolbar binding and to a bindable click listener. The
 * constructor only stores views that a subclass has already found in the inflated tree, and the
 * subclass supplies setClickListener. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that already exists.
 * Overloads without a component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.databinding.ItemAddressToolbarBinding;
import com.alletro.main.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeOldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RatioBanner banner;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivGirlMore;

  @NonNull
  public final RoundedImageView ivMenu3;

  @NonNull
  public final ImageView ivServiceMore;

  @NonNull
  public final ConstraintLayout layoutGirlTravel;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llMenu4;

  @NonNull
  public final Banner orderNotice;

  @NonNull
  public final RecyclerView rvGirlList;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvHotCityText;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  /**
   * This is a binding object, not a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ItemAddressToolbarBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGirlMore;

  @NonNull
  public final TextView tvGirlTitle;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvServiceMore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleHotCity;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is handed to ViewDataBinding so it knows how many observed fields to track.
   * The views are stored as given, so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentHomeOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RatioBanner banner, Guideline guideline15,
      Guideline guideline16, ImageView imageView14, ImageView imageView15, ImageView imageView16,
      MagicIndicator indicator, ImageView ivGirlMore, RoundedImageView ivMenu3,
      ImageView ivServiceMore, ConstraintLayout layoutGirlTravel, LinearLayout linearLayout6,
      LinearLayout llAnnouncement, LinearLayout llMenu1, LinearLayout llMenu2, LinearLayout llMenu3,
      LinearLayout llMenu4, Banner orderNotice, RecyclerView rvGirlList, RecyclerView rvHotCity,
      RecyclerView rvHotCityText, RecyclerView rvService, FrameLayout statusView,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      ItemAddressToolbarBinding titleBar, Toolbar toolbar, TextView tvGirlMore,
      TextView tvGirlTitle, TextView tvMenu3, TextView tvServiceMore, TextView tvTag,
      TextView tvTitleHotCity, TextView tvTitleService, View view13, View view14, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.indicator = indicator;
    this.ivGirlMore = ivGirlMore;
    this.ivMenu3 = ivMenu3;
    this.ivServiceMore = ivServiceMore;
    this.layoutGirlTravel = layoutGirlTravel;
    this.linearLayout6 = linearLayout6;
    this.llAnnouncement = llAnnouncement;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llMenu4 = llMenu4;
    this.orderNotice = orderNotice;
    this.rvGirlList = rvGirlList;
    this.rvHotCity = rvHotCity;
    this.rvHotCityText = rvHotCityText;
    this.rvService = rvService;
    this.statusView = statusView;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvGirlMore = tvGirlMore;
    this.tvGirlTitle = tvGirlTitle;
    this.tvMenu3 = tvMenu3;
    this.tvServiceMore = tvServiceMore;
    this.tvTag = tvTag;
    this.tvTitleHotCity = tvTitleHotCity;
    this.tvTitleService = tvTitleService;
    this.view13 = view13;
    this.view14 = view14;
    this.vp = vp;
  }

  /**
   * Implementations are expected to store the listener in mClickListener and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload below.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_home_old under root, adding it to root only when attachToRoot is true, and
   * returns the binding for the new tree.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeOldBinding>inflateInternal(inflater, R.layout.fragment_home_old, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view and without attaching, using the default component.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the new tree stays detached.
    return ViewDataBinding.<FragmentHomeOldBinding>inflateInternal(inflater, R.layout.fragment_home_old, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_home_old; uses the default component.
   */
  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this view under the fragment_home_old layout id,
    // then casts the result to this type.
    return (FragmentHomeOldBinding)bind(component, view, R.layout.fragment_home_old);
  }
}
