/*
 * Holds typed, public, final references to views of the activity_travel_detail layout, plus two
 * bindable variables: a click listener and a TravelDetailViewModel. It leaves their setters
 * abstract for a concrete subclass. The static inflate and bind methods are the entry points: they
 * resolve R.layout.activity_travel_detail through ViewDataBinding and cast the instance it returns
 * to this type. That instance's constructor passes the looked-up views to the protected
 * constructor here, which stores each in its field. Callers then reach views through the fields
 * and supply data through setClickListener and setViewModel.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.main.R;
import com.alletro.main.viewmodel.TravelDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTravelDetailBinding extends ViewDataBinding {
  @NonNull
  public final RatioBanner banner;

  /**
   * The barrier and the two guidelines are ConstraintLayout helper views, held as fields like any
   * other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView13;

  /**
   * An indicator view from the magicindicator library; nothing in this class connects it to a
   * pager or navigator.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCollected;

  @NonNull
  public final RoundedImageView ivCommenterHead;

  @NonNull
  public final RoundedImageView ivExpertHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final ImageView ivVerificationIcon;

  @NonNull
  public final ConstraintLayout layoutPackageAbout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackOut;

  /**
   * Typed as TextView, not LinearLayout as the other ll-prefixed fields are, so it must be used
   * through the TextView API.
   */
  @NonNull
  public final TextView llChange;

  @NonNull
  public final LinearLayout llCollected;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Typed as ConstraintLayout, not LinearLayout, despite its prefix.
   */
  @NonNull
  public final ConstraintLayout llExpert;

  @NonNull
  public final LinearLayout llProductComment;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llTitleBarOut;

  @NonNull
  public final LinearLayout llUserComment;

  @NonNull
  public final LinearLayout llVerificationSign;

  /**
   * A NineGridView from the commons module, stored like the other views with no setup here.
   */
  @NonNull
  public final NineGridView nvCommentPics;

  @NonNull
  public final RelativeLayout rlBackground;

  /**
   * None of the five RecyclerViews gets an adapter or layout manager in this class, so the caller
   * must supply both before items show.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final RecyclerView rvType;

  /**
   * A NestedScrollView; callers wanting to scroll the page act on this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * statusView and statusViewOut are two distinct FrameLayouts, as are llBack/llBackOut and
   * llTitleBar/llTitleBarOut, and each gets its own field.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final FrameLayout statusViewOut;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCarting;

  @NonNull
  public final TextView tvCartingContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollected;

  @NonNull
  public final TextView tvCommentAccommodation;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentSchedule;

  @NonNull
  public final TextView tvCommentService;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentTraffic;

  @NonNull
  public final TextView tvCommenterNickName;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveContent;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvMorePackage;

  @NonNull
  public final TextView tvNoUserComment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final TextView tvScenicContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvShoppingContent;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvVerificationStatus;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored, possibly
   * null.
   */
  @Bindable
  protected TravelDetailViewModel mViewModel;

  /**
   * The views must arrive in exactly this parameter order, which is alphabetical by field name;
   * many parameters share a type, so a swapped argument would still compile yet bind the wrong
   * view. _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ActivityTravelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioBanner banner, Barrier barrier, Guideline guideline11, Guideline guideline12,
      ImageView imageView13, MagicIndicator indicator, ImageView ivCollected,
      RoundedImageView ivCommenterHead, RoundedImageView ivExpertHead, ImageView ivLevel,
      ImageView ivToTop, ImageView ivVerificationIcon, ConstraintLayout layoutPackageAbout,
      LinearLayout llBack, LinearLayout llBackOut, TextView llChange, LinearLayout llCollected,
      LinearLayout llConsult, LinearLayout llDetail, ConstraintLayout llExpert,
      LinearLayout llProductComment, LinearLayout llRoute, LinearLayout llShare,
      LinearLayout llTitleBar, LinearLayout llTitleBarOut, LinearLayout llUserComment,
      LinearLayout llVerificationSign, NineGridView nvCommentPics, RelativeLayout rlBackground,
      RecyclerView rvItems, RecyclerView rvPics, RecyclerView rvRecommend, RecyclerView rvRoute,
      RecyclerView rvType, NestedScrollView scrollView, FrameLayout statusView,
      FrameLayout statusViewOut, TextView tvAgency, TextView tvBook, TextView tvCarting,
      TextView tvCartingContent, TextView tvCity, TextView tvCollected,
      TextView tvCommentAccommodation, TextView tvCommentContent, TextView tvCommentCount,
      TextView tvCommentSchedule, TextView tvCommentService, TextView tvCommentTitle,
      TextView tvCommentTraffic, TextView tvCommenterNickName, TextView tvExpertName,
      TextView tvHtml, TextView tvLive, TextView tvLiveContent, TextView tvMoreComment,
      TextView tvMorePackage, TextView tvNoUserComment, TextView tvPrice, TextView tvProductName,
      TextView tvSales, TextView tvScenic, TextView tvScenicContent, TextView tvScore,
      TextView tvServiceScore, TextView tvSex, TextView tvShare, TextView tvShopping,
      TextView tvShoppingContent, TextView tvStartCity, TextView tvVerificationStatus) {
    // Must come first, as Java requires, so the base binding is set up before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.barrier = barrier;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imageView13 = imageView13;
    this.indicator = indicator;
    this.ivCollected = ivCollected;
    this.ivCommenterHead = ivCommenterHead;
    this.ivExpertHead = ivExpertHead;
    this.ivLevel = ivLevel;
    this.ivToTop = ivToTop;
    this.ivVerificationIcon = ivVerificationIcon;
    this.layoutPackageAbout = layoutPackageAbout;
    this.llBack = llBack;
    this.llBackOut = llBackOut;
    this.llChange = llChange;
    this.llCollected = llCollected;
    this.llConsult = llConsult;
    this.llDetail = llDetail;
    this.llExpert = llExpert;
    this.llProductComment = llProductComment;
    this.llRoute = llRoute;
    this.llShare = llShare;
    this.llTitleBar = llTitleBar;
    this.llTitleBarOut = llTitleBarOut;
    this.llUserComment = llUserComment;
    this.llVerificationSign = llVerificationSign;
    this.nvCommentPics = nvCommentPics;
    this.rlBackground = rlBackground;
    this.rvItems = rvItems;
    this.rvPics = rvPics;
    this.rvRecommend = rvRecommend;
    this.rvRoute = rvRoute;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.statusViewOut = statusViewOut;
    this.tvAgency = tvAgency;
    this.tvBook = tvBook;
    this.tvCarting = tvCarting;
    this.tvCartingContent = tvCartingContent;
    this.tvCity = tvCity;
    this.tvCollected = tvCollected;
    this.tvCommentAccommodation = tvCommentAccommodation;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentSchedule = tvCommentSchedule;
    this.tvCommentService = tvCommentService;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentTraffic = tvCommentTraffic;
    this.tvCommenterNickName = tvCommenterNickName;
    this.tvExpertName = tvExpertName;
    this.tvHtml = tvHtml;
    this.tvLive = tvLive;
    this.tvLiveContent = tvLiveContent;
    this.tvMoreComment = tvMoreComment;
    this.tvMorePackage = tvMorePackage;
    this.tvNoUserComment = tvNoUserComment;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSales = tvSales;
    this.tvScenic = tvScenic;
    this.tvScenicContent = tvScenicContent;
    this.tvScore = tvScore;
    this.tvServiceScore = tvServiceScore;
    this.tvSex = tvSex;
    this.tvShare = tvShare;
    this.tvShopping = tvShopping;
    this.tvShoppingContent = tvShoppingContent;
    this.tvStartCity = tvStartCity;
    this.tvVerificationStatus = tvVerificationStatus;
  }

  /**
   * Abstract so the concrete subclass decides whether storing the listener marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract for the same reason; passing null is allowed by the annotation and leaves
   * getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable TravelDetailViewModel viewModel);

  @Nullable
  public TravelDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; as with LayoutInflater, attachToRoot true adds the
   * inflated layout to root, and false only uses root, if given, for layout parameters.
   */
  @NonNull
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal's result come back as this type; the layout id fixes
    // which layout is inflated.
    return ViewDataBinding.<ActivityTravelDetailBinding>inflateInternal(inflater, R.layout.activity_travel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached, so the caller
    // must add it to a hierarchy or pass it to setContentView.
    return ViewDataBinding.<ActivityTravelDetailBinding>inflateInternal(inflater, R.layout.activity_travel_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityTravelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_travel_detail layout, because the lookup uses that
    // layout id and the result is cast to this type.
    return (ActivityTravelDetailBinding)bind(component, view, R.layout.activity_travel_detail);
  }
}
