/*
 * Declares the binding contract for the fragment_home_old3 layout: one public final reference per
 * view, the included address-toolbar binding, and a bindable click-listener slot. The constructor
 * only stores the references it receives, so finding them in the tree and applying the listener
 * fall to a concrete subclass, which must implement setClickListener. The static inflate methods
 * build the tree from the layout resource and return its binding, while the bind methods wrap a
 * tree that already exists. Overloads without a component use DataBindingUtil's default component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.custom.MarqueeTextView;
import com.alletro.commons.databinding.ItemAddressToolbarBinding;
import com.alletro.main.R;

/**
 * Beyond the final view references it holds only mClickListener, so each instance stays tied to
 * the one tree it was built for.
 */
public abstract class FragmentHomeOld3Binding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RatioBanner banner;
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
    @NonNull
    public final ConstraintLayout layoutAroundTravel;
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
    public final RecyclerView rvRound;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final RecyclerView rvVillage;
    @NonNull
    public final FrameLayout statusView;
    @NonNull
    public final TextView textView38;
    @Nullable
    public final ItemAddressToolbarBinding titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MarqueeTextView tvAnnouncementContent;
    @NonNull
    public final TextView tvAroundTravelTitle;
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
    @NonNull
    public final View viewFollowAndSignLeft;
    @NonNull
    public final View viewFollowAndSignRight;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Only assigns the given references, with no lookup, casting or null check. A subclass must
     * therefore pass the views in the declared parameter order, because two arguments of the same
     * type that are swapped would compile and silently bind the wrong views. _localFieldCount goes
     * to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected FragmentHomeOld3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, RatioBanner banner, Guideline glFollowAndSign50
        , Guideline glFollowAndSign60, Guideline glRealise25, Guideline glRealise50
        , Guideline glRealise75, ImageView imageView24, ImageView ivCityFreeTravel
        , ImageView ivHomeBeautyMore, ImageView ivHomeOffLineMore, ImageView ivHomeVillageMore
        , ImageView ivInvite, RoundedImageView ivRealiseIcon1, RoundedImageView ivRealiseIcon2
        , RoundedImageView ivRealiseIcon3, RoundedImageView ivRealiseIcon4, ImageView ivRealize
        , ImageView ivServiceRecommend, ConstraintLayout layoutAroundTravel
        , ConstraintLayout layoutFollowAndSign, ConstraintLayout layoutHomeBeauty
        , ConstraintLayout layoutHomeOffLine, ConstraintLayout layoutHomeVillage
        , ConstraintLayout layoutServiceRecommend, LinearLayout llAnnouncement
        , ConstraintLayout realizeApp, RecyclerView rvBeauty, RecyclerView rvHotCity
        , RecyclerView rvHotCityText, RecyclerView rvMenu, RecyclerView rvOffLine
        , RecyclerView rvRound, RecyclerView rvService, RecyclerView rvVillage
        , FrameLayout statusView, TextView textView38, ItemAddressToolbarBinding titleBar
        , Toolbar toolbar, MarqueeTextView tvAnnouncementContent, TextView tvAroundTravelTitle
        , TextView tvHotCityMore, TextView tvRealiseItemTitle1, TextView tvRealiseItemTitle2
        , TextView tvRealiseItemTitle3, TextView tvRealiseItemTitle4, TextView tvRealiseSlogan
        , TextView tvRealiseTitle, TextView tvServiceMore, TextView tvTitleHomeBeauty
        , TextView tvTitleHomeOffLine, TextView tvTitleHomeVillage, TextView tvTitleHotCity
        , TextView tvTitleService, View viewFollowAndSignLeft, View viewFollowAndSignRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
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
        this.layoutAroundTravel = layoutAroundTravel;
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
        this.rvRound = rvRound;
        this.rvService = rvService;
        this.rvVillage = rvVillage;
        this.statusView = statusView;
        this.textView38 = textView38;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvAnnouncementContent = tvAnnouncementContent;
        this.tvAroundTravelTitle = tvAroundTravelTitle;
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
     * The base class has no body for this method, so its effect on the views depends entirely on
     * the implementing subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentHomeOld3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeOld3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeOld3Binding>inflateInternal(inflater, R.layout.fragment_home_old3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeOld3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeOld3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeOld3Binding>inflateInternal(inflater, R.layout.fragment_home_old3, null, false, component);
    }
    @NonNull
    public static FragmentHomeOld3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeOld3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeOld3Binding)bind(component, view, R.layout.fragment_home_old3);
    }
}
