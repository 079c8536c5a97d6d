/*
 * Gives typed access to every view with an id in the fragment_home layout, plus one bindable
 * variable, a View.OnClickListener. The abstract class only stores what it receives: a concrete
 * subclass finds each view and passes them all, in order, to the constructor, and also implements
 * setClickListener. getClickListener reads back mClickListener, which nothing in this class
 * assigns. As in the other bindings, every inflate and bind overload ends in inflateInternal or
 * bind with R.layout.fragment_home, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.custom.MarqueeTextView;
import com.alletro.commons.databinding.ItemAddressToolbarBinding;
import com.alletro.main.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Like every view field, banner is final and set once in the constructor, so callers can
   * configure the view but never replace it.
   */
  @NonNull
  public final RatioBanner banner;

  /**
   * The five Guideline fields are ConstraintLayout helpers that draw nothing; moving one shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline glFollowAndSign50;

  @NonNull
  public final Guideline glFollowAndSign60;

  @NonNull
  public final Guideline glRealise25;

  @NonNull
  public final Guideline glRealise50;

  @NonNull
  public final Guideline glRealise75;

  /**
   * imageView24 and textView38 keep the ids they have in the layout.
   */
  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView ivCityFreeTravel;

  @NonNull
  public final ImageView ivHomeBeautyMore;

  @NonNull
  public final ImageView ivHomeOffLineMore;

  @NonNull
  public final ImageView ivHomeVillageMore;

  @NonNull
  public final ImageView ivInvite;

  /**
   * The four RoundedImageView fields come from the makeramen library, which clips the image to
   * rounded corners, unlike the plain ImageView fields.
   */
  @NonNull
  public final RoundedImageView ivRealiseIcon1;

  @NonNull
  public final RoundedImageView ivRealiseIcon2;

  @NonNull
  public final RoundedImageView ivRealiseIcon3;

  @NonNull
  public final RoundedImageView ivRealiseIcon4;

  @NonNull
  public final ImageView ivRealize;

  @NonNull
  public final ImageView ivServiceRecommend;

  /**
   * These ConstraintLayout fields are containers; changing the visibility of one also affects
   * every view nested inside it.
   */
  @NonNull
  public final ConstraintLayout layoutFollowAndSign;

  @NonNull
  public final ConstraintLayout layoutHomeBeauty;

  @NonNull
  public final ConstraintLayout layoutHomeOffLine;

  @NonNull
  public final ConstraintLayout layoutHomeVillage;

  @NonNull
  public final ConstraintLayout layoutServiceRecommend;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final ConstraintLayout realizeApp;

  /**
   * None of the seven RecyclerView fields gets an adapter or layout manager here; the code using
   * this binding must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvBeauty;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final RecyclerView rvHotCityText;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvOffLine;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvVillage;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final TextView textView38;

  /**
   * titleBar is a nested binding for an included layout, not a View: reach its views through its
   * own fields and its root through titleBar.getRoot().
   */
  @NonNull
  public final ItemAddressToolbarBinding titleBar;

  /**
   * Written with its full name because the class imports no Toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvAnnouncementContent;

  @NonNull
  public final TextView tvHotCityMore;

  @NonNull
  public final TextView tvRealiseItemTitle1;

  @NonNull
  public final TextView tvRealiseItemTitle2;

  @NonNull
  public final TextView tvRealiseItemTitle3;

  @NonNull
  public final TextView tvRealiseItemTitle4;

  @NonNull
  public final TextView tvRealiseSlogan;

  @NonNull
  public final TextView tvRealiseTitle;

  @NonNull
  public final TextView tvServiceMore;

  @NonNull
  public final TextView tvTitleHomeBeauty;

  @NonNull
  public final TextView tvTitleHomeOffLine;

  @NonNull
  public final TextView tvTitleHomeVillage;

  @NonNull
  public final TextView tvTitleHotCity;

  @NonNull
  public final TextView tvTitleService;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View viewFollowAndSignLeft;

  @NonNull
  public final View viewFollowAndSignRight;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes the views positionally in this order, which follows the field order above;
   * reordering or adding a parameter here needs the same change at the call site, or views land in
   * the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        RatioBanner banner, Guideline glFollowAndSign50, Guideline glFollowAndSign60,
                        Guideline glRealise25, Guideline glRealise50, Guideline glRealise75,
                        ImageView imageView24, ImageView ivCityFreeTravel,
                        ImageView ivHomeBeautyMore, ImageView ivHomeOffLineMore,
                        ImageView ivHomeVillageMore, ImageView ivInvite,
                        RoundedImageView ivRealiseIcon1, RoundedImageView ivRealiseIcon2,
                        RoundedImageView ivRealiseIcon3, RoundedImageView ivRealiseIcon4,
                        ImageView ivRealize, ImageView ivServiceRecommend,
                        ConstraintLayout layoutFollowAndSign, ConstraintLayout layoutHomeBeauty,
                        ConstraintLayout layoutHomeOffLine, ConstraintLayout layoutHomeVillage,
                        ConstraintLayout layoutServiceRecommend, LinearLayout llAnnouncement,
                        ConstraintLayout realizeApp, RecyclerView rvBeauty, RecyclerView rvHotCity,
                        RecyclerView rvHotCityText, RecyclerView rvMenu, RecyclerView rvOffLine,
                        RecyclerView rvService, RecyclerView rvVillage, FrameLayout statusView,
                        TextView textView38, ItemAddressToolbarBinding titleBar,
                        androidx.appcompat.widget.Toolbar toolbar,
                        MarqueeTextView tvAnnouncementContent, TextView tvHotCityMore,
                        TextView tvRealiseItemTitle1, TextView tvRealiseItemTitle2,
                        TextView tvRealiseItemTitle3, TextView tvRealiseItemTitle4,
                        TextView tvRealiseSlogan, TextView tvRealiseTitle, TextView tvServiceMore,
                        TextView tvTitleHomeBeauty, TextView tvTitleHomeOffLine,
                        TextView tvTitleHomeVillage, TextView tvTitleHotCity, TextView tvTitleService,
                        View viewFollowAndSignLeft, View viewFollowAndSignRight) {
    // The superclass keeps the root view and the local field count; the assignments below only
    // store the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.glFollowAndSign50 = glFollowAndSign50;
    this.glFollowAndSign60 = glFollowAndSign60;
    this.glRealise25 = glRealise25;
    this.glRealise50 = glRealise50;
    this.glRealise75 = glRealise75;
    this.imageView24 = imageView24;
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
    this.layoutFollowAndSign = layoutFollowAndSign;
    this.layoutHomeBeauty = layoutHomeBeauty;
    this.layoutHomeOffLine = layoutHomeOffLine;
    this.layoutHomeVillage = layoutHomeVillage;
    this.layoutServiceRecommend = layoutServiceRecommend;
    this.llAnnouncement = llAnnouncement;
    this.realizeApp = realizeApp;
    this.rvBeauty = rvBeauty;
    this.rvHotCity = rvHotCity;
    this.rvHotCityText = rvHotCityText;
    this.rvMenu = rvMenu;
    this.rvOffLine = rvOffLine;
    this.rvService = rvService;
    this.rvVillage = rvVillage;
    this.statusView = statusView;
    this.textView38 = textView38;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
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
    this.viewFollowAndSignLeft = viewFollowAndSignLeft;
    this.viewFollowAndSignRight = viewFollowAndSignRight;
  }

  /**
   * Left abstract for the concrete subclass; because getClickListener returns mClickListener
   * directly, the subclass setter is where that field gets its value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // May return null, either before any listener is set or after null is passed to the setter.
    return mClickListener;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, normally null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged; with attachToRoot true the
    // inflated view is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the result is detached, and the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home; the layout id lets the library
    // select the matching binding class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
