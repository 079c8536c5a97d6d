/*
 * Declares the order-confirmation screen's binding surface: fifty-five final fields, one of them
 * the included toolbar binding, plus two bindable values, a click listener and an
 * OrderEnsureViewModel, whose setters are left to a subclass. A subclass constructor hands every
 * object to the protected constructor, which stores each in its field once, so the set of
 * references is fixed for the binding's life. Callers get an instance from the inflate overloads
 * or by binding an existing view. The overloads without a component fetch the default component
 * and delegate to the deprecated ones, which name the activity_order_ensure layout.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.custom.SpeedScrollView;
import com.alletro.commons.databinding.ToolbarCommonBinding;
import com.alletro.main.R;
import com.alletro.main.viewmodel.OrderEnsureViewModel;

public abstract class ActivityOrderEnsureBinding extends ViewDataBinding {
    /**
     * Declared as the module's SmoothCheckBox, so the object passed for this parameter must be of
     * that type.
     */
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox cbBuyInsurance;
    /**
     * The three EditText fields are the only editable inputs declared here; the other text fields
     * are plain TextViews.
     */
    @NonNull
    public final EditText etBuyerMessage;
    @NonNull
    public final EditText etLinkName;
    @NonNull
    public final EditText etLinkPhone;
    @NonNull
    public final ImageView imageView10;
    /**
     * Despite the iv prefix this is a SmoothCheckBox, not an ImageView.
     */
    @NonNull
    public final com.alletro.main.customs.SmoothCheckBox ivAgree;
    @NonNull
    public final ImageView ivDetailRight;
    @NonNull
    public final LinearLayout llAdult;
    @NonNull
    public final LinearLayout llBookTips;
    @NonNull
    public final LinearLayout llBookTipsChild;
    /**
     * Despite the ll prefix, llBottom and llCoupon are ConstraintLayouts, not LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final LinearLayout llChild;
    @NonNull
    public final ConstraintLayout llCoupon;
    @NonNull
    public final LinearLayout llEnsureTip;
    @NonNull
    public final LinearLayout llEnsureTipChild;
    @NonNull
    public final LinearLayout llExtraSpend;
    @NonNull
    public final LinearLayout llInsuranceBuy;
    @NonNull
    public final LinearLayout llSafeguard;
    @NonNull
    public final RelativeLayout rlMark;
    /**
     * Nothing in this class attaches an adapter to either RecyclerView; whoever holds the binding
     * must do so.
     */
    @NonNull
    public final RecyclerView rvAdult;
    @NonNull
    public final RecyclerView rvChild;
    @NonNull
    public final SpeedScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This is an included layout's binding rather than a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final ToolbarCommonBinding toolbar;
    /**
     * Every field from here to the end of the list is a TextView, and all fields are declared in
     * alphabetical order, which is also the constructor's parameter order.
     */
    @NonNull
    public final TextView tripPerson;
    @NonNull
    public final TextView tripPersonChild;
    @NonNull
    public final TextView tvAdultChooseCount;
    @NonNull
    public final TextView tvAdultCount;
    @NonNull
    public final TextView tvAdultCountChild;
    @NonNull
    public final TextView tvAgreeContent;
    @NonNull
    public final TextView tvChildChooseCount;
    @NonNull
    public final TextView tvCouponDescription;
    @NonNull
    public final TextView tvCouponPrice;
    @NonNull
    public final TextView tvCouponPriceBottom;
    @NonNull
    public final TextView tvCouponTitle;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvExtraSpend;
    @NonNull
    public final TextView tvExtraTitle;
    @NonNull
    public final TextView tvHaveBuy;
    @NonNull
    public final TextView tvInsuranceLabels;
    @NonNull
    public final TextView tvInsuranceName;
    @NonNull
    public final TextView tvInsurancePrice;
    /**
     * Each field ending in Child is a separate view from its unsuffixed namesake and arrives as
     * its own constructor argument.
     */
    @NonNull
    public final TextView tvPakeageType;
    @NonNull
    public final TextView tvPakeageTypeChild;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductNameChild;
    @NonNull
    public final TextView tvStartCity;
    @NonNull
    public final TextView tvStartCityChild;
    @NonNull
    public final TextView tvSubmitOrder;
    @NonNull
    public final TextView tvSumPriceBottom;
    @NonNull
    public final TextView tvTravelDate;
    @NonNull
    public final TextView tvTravelDateChild;
    @NonNull
    public final TextView tvTravelPerson;
    @NonNull
    public final TextView tvTravelPersonChild;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Null until a subclass setter stores a view model; nothing in this class assigns it.
     */
    @Bindable
    protected OrderEnsureViewModel mViewModel;

    /**
     * Arguments are positional, and many neighbours share the TextView or LinearLayout type, so
     * swapping two still compiles yet wires the wrong view to a field.
     */
    protected ActivityOrderEnsureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.alletro.main.customs.SmoothCheckBox cbBuyInsurance
            , EditText etBuyerMessage
            , EditText etLinkName
            , EditText etLinkPhone
            , ImageView imageView10
            , com.alletro.main.customs.SmoothCheckBox ivAgree
            , ImageView ivDetailRight
            , LinearLayout llAdult
            , LinearLayout llBookTips
            , LinearLayout llBookTipsChild
            , ConstraintLayout llBottom
            , LinearLayout llChild
            , ConstraintLayout llCoupon
            , LinearLayout llEnsureTip
            , LinearLayout llEnsureTipChild
            , LinearLayout llExtraSpend
            , LinearLayout llInsuranceBuy
            , LinearLayout llSafeguard
            , RelativeLayout rlMark
            , RecyclerView rvAdult
            , RecyclerView rvChild
            , SpeedScrollView scrollView
            , android.widget.FrameLayout statusView
            , ToolbarCommonBinding toolbar
            , TextView tripPerson
            , TextView tripPersonChild
            , TextView tvAdultChooseCount
            , TextView tvAdultCount
            , TextView tvAdultCountChild
            , TextView tvAgreeContent
            , TextView tvChildChooseCount
            , TextView tvCouponDescription
            , TextView tvCouponPrice
            , TextView tvCouponPriceBottom
            , TextView tvCouponTitle
            , TextView tvDetail
            , TextView tvExtraSpend
            , TextView tvExtraTitle
            , TextView tvHaveBuy
            , TextView tvInsuranceLabels
            , TextView tvInsuranceName
            , TextView tvInsurancePrice
            , TextView tvPakeageType
            , TextView tvPakeageTypeChild
            , TextView tvPayPrice
            , TextView tvProductName
            , TextView tvProductNameChild
            , TextView tvStartCity
            , TextView tvStartCityChild
            , TextView tvSubmitOrder
            , TextView tvSumPriceBottom
            , TextView tvTravelDate
            , TextView tvTravelDateChild
            , TextView tvTravelPerson
            , TextView tvTravelPersonChild
    ) {
        // The local field count goes to the base class first, as Java requires; each reference is
        // then stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBuyInsurance = cbBuyInsurance;
        this.etBuyerMessage = etBuyerMessage;
        this.etLinkName = etLinkName;
        this.etLinkPhone = etLinkPhone;
        this.imageView10 = imageView10;
        this.ivAgree = ivAgree;
        this.ivDetailRight = ivDetailRight;
        this.llAdult = llAdult;
        this.llBookTips = llBookTips;
        this.llBookTipsChild = llBookTipsChild;
        this.llBottom = llBottom;
        this.llChild = llChild;
        this.llCoupon = llCoupon;
        this.llEnsureTip = llEnsureTip;
        this.llEnsureTipChild = llEnsureTipChild;
        this.llExtraSpend = llExtraSpend;
        this.llInsuranceBuy = llInsuranceBuy;
        this.llSafeguard = llSafeguard;
        this.rlMark = rlMark;
        this.rvAdult = rvAdult;
        this.rvChild = rvChild;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.tripPerson = tripPerson;
        this.tripPersonChild = tripPersonChild;
        this.tvAdultChooseCount = tvAdultChooseCount;
        this.tvAdultCount = tvAdultCount;
        this.tvAdultCountChild = tvAdultCountChild;
        this.tvAgreeContent = tvAgreeContent;
        this.tvChildChooseCount = tvChildChooseCount;
        this.tvCouponDescription = tvCouponDescription;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponPriceBottom = tvCouponPriceBottom;
        this.tvCouponTitle = tvCouponTitle;
        this.tvDetail = tvDetail;
        this.tvExtraSpend = tvExtraSpend;
        this.tvExtraTitle = tvExtraTitle;
        this.tvHaveBuy = tvHaveBuy;
        this.tvInsuranceLabels = tvInsuranceLabels;
        this.tvInsuranceName = tvInsuranceName;
        this.tvInsurancePrice = tvInsurancePrice;
        this.tvPakeageType = tvPakeageType;
        this.tvPakeageTypeChild = tvPakeageTypeChild;
        this.tvPayPrice = tvPayPrice;
        this.tvProductName = tvProductName;
        this.tvProductNameChild = tvProductNameChild;
        this.tvStartCity = tvStartCity;
        this.tvStartCityChild = tvStartCityChild;
        this.tvSubmitOrder = tvSubmitOrder;
        this.tvSumPriceBottom = tvSumPriceBottom;
        this.tvTravelDate = tvTravelDate;
        this.tvTravelDateChild = tvTravelDateChild;
        this.tvTravelPerson = tvTravelPerson;
        this.tvTravelPersonChild = tvTravelPersonChild;
    }

    /**
     * Abstract: storing the listener and any rebind scheduling belong to the subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable OrderEnsureViewModel viewModel);

    @Nullable
    public OrderEnsureViewModel getViewModel() {
        // Returns the field as it stands, which is null if it was never assigned.
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderEnsureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderEnsureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root supplies layout parameters only; with
        // true, the inflated tree is also added to root.
        return ViewDataBinding.<ActivityOrderEnsureBinding>inflateInternal(inflater, R.layout.activity_order_ensure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderEnsureBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the default component is fetched, then the
        // two-argument overload inflates.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.  Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderEnsureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no container layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<ActivityOrderEnsureBinding>inflateInternal(inflater, R.layout.activity_order_ensure, null, false, component);
    }

    @NonNull
    public static ActivityOrderEnsureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.  Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityOrderEnsureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_order_ensure; the base bind result is
        // cast to this type.
        return (ActivityOrderEnsureBinding) bind(component, view, R.layout.activity_order_ensure);
    }
}
