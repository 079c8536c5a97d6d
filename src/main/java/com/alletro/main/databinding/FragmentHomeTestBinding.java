/*
 * Holds typed references to the views of the fragment_home_test layout: one public final field per
 * view with an id, each assigned once by the constructor. Static inflate and bind factories either
 * inflate that layout or wrap an already inflated view. The factories go through ViewDataBinding
 * using the default component from DataBindingUtil, and the returned object is cast to this type,
 * so the object created for that layout id must be a FragmentHomeTestBinding.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.custom.MarqueeTextView;
import com.alletro.main.R;

/**
 * Abstract, so an instance only exists through a subclass that supplies the view references; it
 * declares no binding variables of its own.
 */
public abstract class FragmentHomeTestBinding extends ViewDataBinding {

  /**
   * Each field is assigned exactly once in the constructor and never reassigned, so callers may
   * hold the reference for the life of the binding.
   */
  public final RatioBanner banner;

  /**
   * Three Guideline fields, which FragmentHomeTestBindingImpl fills from slots 9, 10 and 11.
   */
  public final Guideline glRealise25;

  public final Guideline glRealise50;

  public final Guideline glRealise75;

  public final ImageView ivCityFreeTravel;

  public final ImageView ivHomeBeautyMore;

  public final ImageView ivHomeOffLineMore;

  public final ImageView ivHomeVillageMore;

  public final ImageView ivInvite;

  /**
   * Four RoundedImageView fields, from slots 12, 14, 16 and 18. Each is paired in the layout order
   * with the TextView in the next slot: 13, 15, 17 and 19.
   */
  public final RoundedImageView ivRealiseIcon1;

  public final RoundedImageView ivRealiseIcon2;

  public final RoundedImageView ivRealiseIcon3;

  public final RoundedImageView ivRealiseIcon4;

  public final ImageView ivRealize;

  public final ImageView ivServiceRecommend;

  public final ConstraintLayout layoutHomeBeauty;

  public final ConstraintLayout layoutHomeOffLine;

  public final ConstraintLayout layoutHomeVillage;

  public final ConstraintLayout layoutServiceRecommend;

  public final LinearLayout llAnnouncement;

  /**
   * Seven RecyclerView fields, which the subclass fills from slots 33, 28, 29, 2, 41, 24 and 37,
   * in the order declared here.
   */
  public final RecyclerView rvBeauty;

  public final RecyclerView rvHotCity;

  public final RecyclerView rvHotCityText;

  public final RecyclerView rvMenu;

  public final RecyclerView rvOffLine;

  public final RecyclerView rvService;

  public final RecyclerView rvVillage;

  /**
   * The only MarqueeTextView field, taken from slot 4.
   */
  public final MarqueeTextView tvAnnouncementContent;

  public final TextView tvHotCityMore;

  public final TextView tvRealiseItemTitle1;

  public final TextView tvRealiseItemTitle2;

  public final TextView tvRealiseItemTitle3;

  public final TextView tvRealiseItemTitle4;

  public final TextView tvRealiseSlogan;

  public final TextView tvRealiseTitle;

  public final TextView tvServiceMore;

  public final TextView tvTitleHomeBeauty;

  public final TextView tvTitleHomeOffLine;

  public final TextView tvTitleHomeVillage;

  public final TextView tvTitleHotCity;

  public final TextView tvTitleService;

  /**
   * Parameters arrive in the same order as the fields. Several share a type, so swapping two
   * arguments would still compile but wire the wrong view. _localFieldCount tells the superclass
   * how many observable fields to track; the subclass passes 0.
   */
  protected FragmentHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioBanner banner, Guideline glRealise25, Guideline glRealise50, Guideline glRealise75,
      ImageView ivCityFreeTravel, ImageView ivHomeBeautyMore, ImageView ivHomeOffLineMore,
      ImageView ivHomeVillageMore, ImageView ivInvite, RoundedImageView ivRealiseIcon1,
      RoundedImageView ivRealiseIcon2, RoundedImageView ivRealiseIcon3,
      RoundedImageView ivRealiseIcon4, ImageView ivRealize, ImageView ivServiceRecommend,
      ConstraintLayout layoutHomeBeauty, ConstraintLayout layoutHomeOffLine,
      ConstraintLayout layoutHomeVillage, ConstraintLayout layoutServiceRecommend,
      LinearLayout llAnnouncement, RecyclerView rvBeauty, RecyclerView rvHotCity,
      RecyclerView rvHotCityText, RecyclerView rvMenu, RecyclerView rvOffLine,
      RecyclerView rvService, RecyclerView rvVillage, MarqueeTextView tvAnnouncementContent,
      TextView tvHotCityMore, TextView tvRealiseItemTitle1, TextView tvRealiseItemTitle2,
      TextView tvRealiseItemTitle3, TextView tvRealiseItemTitle4, TextView tvRealiseSlogan,
      TextView tvRealiseTitle, TextView tvServiceMore, TextView tvTitleHomeBeauty,
      TextView tvTitleHomeOffLine, TextView tvTitleHomeVillage, TextView tvTitleHotCity,
      TextView tvTitleService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.glRealise25 = glRealise25;
    this.glRealise50 = glRealise50;
    this.glRealise75 = glRealise75;
    this.ivCityFreeTravel = ivCityFreeTravel;
    this.ivHomeBeautyMore = ivHomeBeautyMore;
    this.ivHomeOffLineMore = ivHomeOffLineMore;
    this.ivHomeVillageMore = ivHomeVillageMore;
    this.ivInvite = ivInvite;
    this.ivRealiseIcon1 = ivRealiseIcon1;
    this.ivRealiseIcon2 = ivRealiseIcon2;
    this.ivRealiseIcon3 = ivRealiseIcon3;
    this.ivRealiseIcon4 = ivRealiseIcon4;
    this.ivRealize = ivRealize;
    this.ivServiceRecommend = ivServiceRecommend;
    this.layoutHomeBeauty = layoutHomeBeauty;
    this.layoutHomeOffLine = layoutHomeOffLine;
    this.layoutHomeVillage = layoutHomeVillage;
    this.layoutServiceRecommend = layoutServiceRecommend;
    this.llAnnouncement = llAnnouncement;
    this.rvBeauty = rvBeauty;
    this.rvHotCity = rvHotCity;
    this.rvHotCityText = rvHotCityText;
    this.rvMenu = rvMenu;
    this.rvOffLine = rvOffLine;
    this.rvService = rvService;
    this.rvVillage = rvVillage;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvHotCityMore = tvHotCityMore;
    this.tvRealiseItemTitle1 = tvRealiseItemTitle1;
    this.tvRealiseItemTitle2 = tvRealiseItemTitle2;
    this.tvRealiseItemTitle3 = tvRealiseItemTitle3;
    this.tvRealiseItemTitle4 = tvRealiseItemTitle4;
    this.tvRealiseSlogan = tvRealiseSlogan;
    this.tvRealiseTitle = tvRealiseTitle;
    this.tvServiceMore = tvServiceMore;
    this.tvTitleHomeBeauty = tvTitleHomeBeauty;
    this.tvTitleHomeOffLine = tvTitleHomeOffLine;
    this.tvTitleHomeVillage = tvTitleHomeVillage;
    this.tvTitleHotCity = tvTitleHotCity;
    this.tvTitleService = tvTitleService;
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the four-argument form
    // with null and false under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the new root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentHomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_test, null, false, component);
  }

  @NonNull
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the parent supplies layout params, and attachToRoot decides whether
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTestBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_home_test, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_home_test; the lookup by layout id decides
    // which binding object is created.
    return (FragmentHomeTestBinding)bind(component, view, R.layout.fragment_home_test);
  }
}
