/*
 * Declares the typed view fields and factory methods for the fragment_home_old2 layout, leaving
 * the binding logic to a subclass. A subclass constructor resolves the views and passes them in
 * parameter order to the protected constructor, which stores each one in a public final field. The
 * inflate and bind methods create or look up the binding by layout resource and cast the result to
 * this type. One bindable variable, a click listener, is held in mClickListener; its setter is
 * abstract so the subclass can mark it dirty and schedule a rebind.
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
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.custom.MarqueeTextView;
import com.alletro.commons.databinding.ItemAddressToolbarBinding;
import com.alletro.main.R;

public abstract class FragmentHomeOld2Binding extends ViewDataBinding {
    /**
     * These views are fixed at construction and cannot be reassigned afterwards.
     */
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
    public final ImageView ivHotCityMore;
    @NonNull
    public final ImageView ivServiceMore;
    @NonNull
    public final ConstraintLayout layoutOffLine;
    @NonNull
    public final ConstraintLayout layoutRoundTravel;
    @NonNull
    public final ConstraintLayout layoutSellingFeature;
    @NonNull
    public final ConstraintLayout layoutServiceRecommend;
    @NonNull
    public final LinearLayout llAnnouncement;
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
     * Binding of the included address-toolbar layout rather than a view; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ItemAddressToolbarBinding titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MarqueeTextView tvAnnouncementContent;
    @NonNull
    public final TextView tvHotCityMore;
    @NonNull
    public final TextView tvOffLine;
    @NonNull
    public final TextView tvRoundTitle;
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
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, such as an included
     * binding. The views must arrive in exactly this parameter order; many share a type, so a
     * swapped pair still compiles and lands in the wrong fields.
     */
    protected FragmentHomeOld2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RatioBanner banner, Guideline guideline15, Guideline guideline16,
        ImageView imageView14, ImageView imageView15, ImageView imageView16,
        ImageView ivHotCityMore, ImageView ivServiceMore, ConstraintLayout layoutOffLine,
        ConstraintLayout layoutRoundTravel, ConstraintLayout layoutSellingFeature,
        ConstraintLayout layoutServiceRecommend, LinearLayout llAnnouncement,
        RecyclerView rvHotCity, RecyclerView rvHotCityText, RecyclerView rvMenu,
        RecyclerView rvOffLine, RecyclerView rvRound, RecyclerView rvService, FrameLayout statusView,
        TextView textView28, TextView textView29, TextView textView30, TextView textView31,
        ItemAddressToolbarBinding titleBar, Toolbar toolbar, MarqueeTextView tvAnnouncementContent,
        TextView tvHotCityMore, TextView tvOffLine, TextView tvRoundTitle, TextView tvServiceMore,
        TextView tvTag, TextView tvTitleHotCity, TextView tvTitleService, View view13,
        View view14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.ivHotCityMore = ivHotCityMore;
        this.ivServiceMore = ivServiceMore;
        this.layoutOffLine = layoutOffLine;
        this.layoutRoundTravel = layoutRoundTravel;
        this.layoutSellingFeature = layoutSellingFeature;
        this.layoutServiceRecommend = layoutServiceRecommend;
        this.llAnnouncement = llAnnouncement;
        this.rvHotCity = rvHotCity;
        this.rvHotCityText = rvHotCityText;
        this.rvMenu = rvMenu;
        this.rvOffLine = rvOffLine;
        this.rvRound = rvRound;
        this.rvService = rvService;
        this.statusView = statusView;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.tvAnnouncementContent = tvAnnouncementContent;
        this.tvHotCityMore = tvHotCityMore;
        this.tvOffLine = tvOffLine;
        this.tvRoundTitle = tvRoundTitle;
        this.tvServiceMore = tvServiceMore;
        this.tvTag = tvTag;
        this.tvTitleHotCity = tvTitleHotCity;
        this.tvTitleService = tvTitleService;
        this.view13 = view13;
        this.view14 = view14;
    }

    /**
     * Abstract so the implementation can store the listener together with its own dirty flag and
     * rebind request.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root, which, when given, also supplies layout parameters.
     */
    @NonNull
    public static FragmentHomeOld2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_home_old2 through ViewDataBinding.inflateInternal and casts the
     * result; component is passed on to the created binding and may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeOld2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeOld2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_old2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static FragmentHomeOld2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOld2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentHomeOld2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_old2, null, false, component);
    }

    /**
     * Binds an already inflated view with the default component; the view is expected to be the
     * root of fragment_home_old2.
     */
    public static FragmentHomeOld2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view by the fragment_home_old2 layout id and casts it to this
     * type.
     */
    @Deprecated
    public static FragmentHomeOld2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeOld2Binding)bind(component, view, R.layout.fragment_home_old2);
    }
}
