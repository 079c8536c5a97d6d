/*
 * Declares the typed handle for the point-goods detail screen. It exposes ten TextViews, a banner,
 * a ScrollView, a toolbar LinearLayout, a status FrameLayout and an included common toolbar
 * binding. All fifteen fields are final and set once by the protected constructor. Two bindable
 * values, a click listener and a PointGoodBean, are kept in protected fields that only the
 * subclass's setters write and the getters read back. The static inflate and bind overloads reach
 * the base class helpers with this layout's id and the default component unless one is passed.
 */
package com.alletro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alletro.main.R;

/**
 * Binding for R.layout.activity_goods.
 */
public abstract class ActivityGoodsBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView btnPointExchange;
    @NonNull
    public final android.widget.LinearLayout llToolbar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * This screen includes the plain common toolbar layout rather than the black one used by the
     * other screens, and exposes it as a nested binding.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle;
    @NonNull
    public final android.widget.TextView tvBuyCount;
    @NonNull
    public final android.widget.TextView tvGoodInstruction;
    @NonNull
    public final android.widget.TextView tvGoodName;
    @NonNull
    public final android.widget.TextView tvHtmlTitle;
    @NonNull
    public final android.widget.TextView tvMinus;
    @NonNull
    public final android.widget.TextView tvPayPoint;
    @NonNull
    public final android.widget.TextView tvPlus;
    @NonNull
    public final android.widget.TextView tvPointPrice;
    @NonNull
    public final android.widget.TextView tvText;
    /**
     * The subclass applies this to the minus, plus and exchange views on each qualifying bind;
     * null removes their listeners.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Source for the name and point-price texts; a null bean leaves both texts empty.
     */
    @Bindable
    protected com.alletro.main.bean.PointGoodBean mPointGoodBean;

    /**
     * Parameters follow alphabetical field order, not layout order, so the subclass must map each
     * slot to its matching parameter.
     */
    protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.youth.banner.Banner banner,
            android.widget.TextView btnPointExchange,
            android.widget.LinearLayout llToolbar,
            android.widget.ScrollView scrollView,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding toolbarTitle,
            android.widget.TextView tvBuyCount,
            android.widget.TextView tvGoodInstruction,
            android.widget.TextView tvGoodName,
            android.widget.TextView tvHtmlTitle,
            android.widget.TextView tvMinus,
            android.widget.TextView tvPayPoint,
            android.widget.TextView tvPlus,
            android.widget.TextView tvPointPrice,
            android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnPointExchange = btnPointExchange;
        this.llToolbar = llToolbar;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.toolbarTitle = toolbarTitle;
        this.tvBuyCount = tvBuyCount;
        this.tvGoodInstruction = tvGoodInstruction;
        this.tvGoodName = tvGoodName;
        this.tvHtmlTitle = tvHtmlTitle;
        this.tvMinus = tvMinus;
        this.tvPayPoint = tvPayPoint;
        this.tvPlus = tvPlus;
        this.tvPointPrice = tvPointPrice;
        this.tvText = tvText;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind; null clears the bound
     * texts.
     */
    public abstract void setPointGoodBean(@Nullable com.alletro.main.bean.PointGoodBean pointGoodBean);

    @Nullable
    public com.alletro.main.bean.PointGoodBean getPointGoodBean() {
        // Returns the last bean set, or null before any call.
        return mPointGoodBean;
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root that the caller must place itself.
        return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
    }

    public static ActivityGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (ActivityGoodsBinding) bind(component, view, R.layout.activity_goods);
    }
}
