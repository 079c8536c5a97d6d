/*
 * Holds typed references to the views of activity_user_product_appraise plus two bindable values,
 * a click listener and a UserOrderInfo. The views are an EditText, a cover ImageView, five
 * AndRatingBar widgets, five score TextViews, a list, a status frame, the tvPost, product name and
 * spec texts, and the included title bar binding. Callers create it through the inflate or bind
 * overloads, which pass this layout id to ViewDataBinding, and the library then builds the
 * subclass that locates the views. Values go in through the abstract setters, which schedule the
 * view update, and come back out through the plain getters.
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
 * Binding for R.layout.activity_user_product_appraise.
 */
public abstract class ActivityUserProductAppraiseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivProductCover;
    @NonNull
    public final per.wsj.library.AndRatingBar ratingStar1;
    @NonNull
    public final per.wsj.library.AndRatingBar ratingStar2;
    @NonNull
    public final per.wsj.library.AndRatingBar ratingStar3;
    @NonNull
    public final per.wsj.library.AndRatingBar ratingStar4;
    @NonNull
    public final per.wsj.library.AndRatingBar ratingStar5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.FrameLayout statusView;
    /**
     * The included toolbar layout is named titleBar here rather than toolbar, and it is a binding
     * object rather than a View.
     */
    @NonNull
    public final com.alletro.commons.databinding.ToolbarCommonBinding titleBar;
    @NonNull
    public final android.widget.TextView tvPost;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvProductSpec;
    @NonNull
    public final android.widget.TextView tvScore1;
    @NonNull
    public final android.widget.TextView tvScore2;
    @NonNull
    public final android.widget.TextView tvScore3;
    @NonNull
    public final android.widget.TextView tvScore4;
    @NonNull
    public final android.widget.TextView tvScore5;
    /**
     * Protected so the subclass setter can write it; the getter returns it without triggering a
     * rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * May be null; the subclass reads its picture, name and spec only behind a null check.
     */
    @Bindable
    protected com.alletro.commons.bean.UserOrderInfo mOrderInfo;

    /**
     * Views arrive already cast from the subclass's slot array; _localFieldCount is the number of
     * observed slots.
     */
    protected ActivityUserProductAppraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etContent,
            android.widget.ImageView ivProductCover,
            per.wsj.library.AndRatingBar ratingStar1,
            per.wsj.library.AndRatingBar ratingStar2,
            per.wsj.library.AndRatingBar ratingStar3,
            per.wsj.library.AndRatingBar ratingStar4,
            per.wsj.library.AndRatingBar ratingStar5,
            androidx.recyclerview.widget.RecyclerView rvList,
            android.widget.FrameLayout statusView,
            com.alletro.commons.databinding.ToolbarCommonBinding titleBar,
            android.widget.TextView tvPost,
            android.widget.TextView tvProductName,
            android.widget.TextView tvProductSpec,
            android.widget.TextView tvScore1,
            android.widget.TextView tvScore2,
            android.widget.TextView tvScore3,
            android.widget.TextView tvScore4,
            android.widget.TextView tvScore5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivProductCover = ivProductCover;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
        this.rvList = rvList;
        this.statusView = statusView;
        this.titleBar = titleBar;
        this.tvPost = tvPost;
        this.tvProductName = tvProductName;
        this.tvProductSpec = tvProductSpec;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScore3 = tvScore3;
        this.tvScore4 = tvScore4;
        this.tvScore5 = tvScore5;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind; the same listener is
     * attached to several views.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations store the order, mark it dirty and request a rebind that refreshes the
     * cover, name and spec views.
     */
    public abstract void setOrderInfo(@Nullable com.alletro.commons.bean.UserOrderInfo orderInfo);

    @Nullable
    public com.alletro.commons.bean.UserOrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    @NonNull
    public static ActivityUserProductAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; the other overloads supply
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityUserProductAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserProductAppraiseBinding>inflateInternal(inflater, R.layout.activity_user_product_appraise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserProductAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached for the caller to attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProductAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserProductAppraiseBinding>inflateInternal(inflater, R.layout.activity_user_product_appraise, null, false, component);
    }

    public static ActivityUserProductAppraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the given component.
     */
    @Deprecated
    public static ActivityUserProductAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserProductAppraiseBinding) bind(component, view, R.layout.activity_user_product_appraise);
    }
}
