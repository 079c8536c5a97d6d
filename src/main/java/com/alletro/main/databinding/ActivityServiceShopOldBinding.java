/*
 * Declares the view references and bindable variables for the activity_service_shop_old layout,
 * plus the static entry points that inflate or bind it. A concrete subclass supplies
 * setClickListener and setViewModel and fills the view fields through the constructor. The getters
 * return whatever was stored in mClickListener and mViewModel. Every inflate and bind call
 * resolves through ViewDataBinding with R.layout.activity_service_shop_old, using
 * DataBindingUtil's default component unless a component is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.custom.NotConflictViewPager;
import com.alletro.main.R;
import com.alletro.main.viewmodel.ServiceShopViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.wsj.library.AndRatingBar;

/**
 * Abstract, so callers get instances from the inflate and bind factories, which return the
 * concrete binding for this layout.
 */
public abstract class ActivityServiceShopOldBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final RoundedImageView ivServiceHead;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView llChange;

    @NonNull
    public final AndRatingBar ratingStar;

    @NonNull
    public final RelativeLayout rlBackground;

    @NonNull
    public final RecyclerView rvCircle;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSales;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopRight;

    @NonNull
    public final View view4;

    @NonNull
    public final NotConflictViewPager vp;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected ServiceShopViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; every view argument is stored
     * exactly as given, in parameter order, into the matching final field.
     */
    protected ActivityServiceShopOldBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, MagicIndicator indicator,
        ImageView ivReturn, RoundedImageView ivServiceHead, LinearLayout linearLayout2,
        LinearLayout llBack, TextView llChange, AndRatingBar ratingStar, RelativeLayout rlBackground,
        RecyclerView rvCircle, RecyclerView rvTags, TextView textView3, TextView textView9,
        TextView tvCity, TextView tvCommentCount, TextView tvFansCount, TextView tvFollowCount,
        TextView tvIntroduce, TextView tvName, TextView tvSales, TextView tvSex, TextView tvStar,
        TextView tvTitle, TextView tvTopRight, View view4, NotConflictViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indicator = indicator;
        this.ivReturn = ivReturn;
        this.ivServiceHead = ivServiceHead;
        this.linearLayout2 = linearLayout2;
        this.llBack = llBack;
        this.llChange = llChange;
        this.ratingStar = ratingStar;
        this.rlBackground = rlBackground;
        this.rvCircle = rvCircle;
        this.rvTags = rvTags;
        this.textView3 = textView3;
        this.textView9 = textView9;
        this.tvCity = tvCity;
        this.tvCommentCount = tvCommentCount;
        this.tvFansCount = tvFansCount;
        this.tvFollowCount = tvFollowCount;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvSales = tvSales;
        this.tvSex = tvSex;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
        this.tvTopRight = tvTopRight;
        this.view4 = view4;
        this.vp = vp;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable ServiceShopViewModel viewModel);

    @Nullable
    public ServiceShopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; root supplies the layout parameters, and with
     * attachToRoot true the inflated tree is added to it.
     */
    @NonNull
    public static ActivityServiceShopOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component, typed only as Object, and hands it to
     * inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityServiceShopOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceShopOldBinding>inflateInternal(inflater, R.layout.activity_service_shop_old, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to the hierarchy itself.
     */
    @NonNull
    public static ActivityServiceShopOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceShopOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityServiceShopOldBinding>inflateInternal(inflater, R.layout.activity_service_shop_old, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_service_shop_old, using the default component.
     */
    public static ActivityServiceShopOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceShopOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding found for this layout id being of this type.
        return (ActivityServiceShopOldBinding)bind(component, view, R.layout.activity_service_shop_old);
    }
}
