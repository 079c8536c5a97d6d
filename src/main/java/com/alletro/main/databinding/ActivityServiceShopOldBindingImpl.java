/*
 * Binds this layout's views to a ServiceShopViewModel and a click listener. The constructor maps
 * 27 view slots, clears tags on the views that take bindings, and marks everything dirty. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads only the inputs whose bits are set, fills null
 * counts, rating and description with defaults, and writes the results to the views. The
 * serviceInfo and isSelf LiveData are observed as local fields 0 and 1, so their changes come back
 * through onFieldChange.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.BR;
import com.alletro.main.R;

/**
 * mClickListener and mViewModel are not declared here; the two setters below assign them, and
 * executeBindings copies them once per pass.
 */
public class ActivityServiceShopOldBindingImpl extends ActivityServiceShopOldBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and is guided only by the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no expression to slots 16 to 26 of the bindings array.
     * mapBindings places the root in slot 0 and the views that take expressions in slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.rv_tags, 18);
        sViewsWithIds.put(R.id.textView9, 19);
        sViewsWithIds.put(R.id.textView3, 20);
        sViewsWithIds.put(R.id.ll_change, 21);
        sViewsWithIds.put(R.id.rl_background, 22);
        sViewsWithIds.put(R.id.iv_return, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.linearLayout2, 25);
        sViewsWithIds.put(R.id.vp, 26);
    }
    /**
     * The root CoordinatorLayout from slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots, indices 0 to 26.
     * The private constructor then unpacks that array.
     */
    public ActivityServiceShopOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed as the local field count gives one observer slot to each LiveData: serviceInfo
     * at 0 and isSelf at 1. Each slot is cast to the type the superclass constructor takes, so a
     * view of another type fails here with ClassCastException.
     */
    private ActivityServiceShopOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (per.wsj.library.AndRatingBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (com.alletro.commons.custom.NotConflictViewPager) bindings[26]
            );
        // Only the views that receive text, images, rating or listeners have their tags cleared.
        // This frees the tag mapBindings used to find them.
        this.ivServiceHead.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingStar.setTag(null);
        this.rvCircle.setTag(null);
        this.tvCity.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvName.setTag(null);
        this.tvSales.setTag(null);
        this.tvSex.setTag(null);
        this.tvStar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTopRight.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    /**
     * Assigns bit 0x10 rather than ORing it in. Every view-writing mask in executeBindings (0x19,
     * 0x1a, 0x14) includes that bit, so the next pass re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts as all ones and drops to zero only
     * when executeBindings takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was ignored. A known id with a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alletro.main.viewmodel.ServiceShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls only in mask 0x14. Changing the listener therefore re-applies the listeners
     * without re-reading the view model or rewriting any text.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a, and outside 0x14. For example, 0x8 & 0x19 = 0x8 and 0x8 &
     * 0x1a = 0x8, while 0x8 & 0x14 = 0. So a new view model re-reads and re-registers both
     * LiveData fields but leaves the listeners as they are.
     */
    @Override
    public void setViewModel(@Nullable com.alletro.main.viewmodel.ServiceShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches observer callbacks by the local field index given to updateLiveDataRegistration
     * in executeBindings: 0 is serviceInfo and 1 is isSelf. Any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceInfo((androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so every new value sets bit 0x1. That bit lies only in
     * 0x19 (0x1 & 0x1a = 0), so the update rewrites text, image and rating but leaves tvTopRight's
     * visibility as it was.
     */
    private boolean onChangeViewModelServiceInfo(androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> ViewModelServiceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0x1a. An isSelf update therefore changes tvTopRight's visibility
     * without re-reading serviceInfo.
     */
    private boolean onChangeViewModelIsSelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * First reads inputs in stages guarded by masks over the dirty bits, then writes to views in
     * separate guarded blocks. A value read in one stage is reused by every block that shares its
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.main.viewmodel.ServiceShopViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> viewModelServiceInfo = null;
        com.alletro.commons.bean.ExpertInfo viewModelServiceInfoGetValue = null;
        java.lang.Integer viewModelServiceInfoFollowNum = null;
        java.lang.Integer viewModelServiceInfoUserSex = null;
        java.lang.Integer viewModelServiceInfoFansNum = null;
        java.lang.String viewModelServiceInfoServicerDescribe = null;
        java.lang.String viewModelServiceInfoUserHeader = null;
        java.lang.String viewModelServiceInfoUserNickname = null;
        java.lang.Float viewModelServiceInfoStarNumber = null;
        java.lang.Integer viewModelServiceInfoCommentNum = null;
        java.lang.String viewModelServiceInfoServicerRegion = null;
        java.lang.Integer viewModelServiceInfoCountSales = null;
        boolean viewModelServiceInfoFollowNumJavaLangObjectNull = false;
        boolean viewModelServiceInfoFansNumJavaLangObjectNull = false;
        boolean viewModelServiceInfoServicerDescribeJavaLangObjectNull = false;
        boolean viewModelServiceInfoStarNumberJavaLangObjectNull = false;
        boolean viewModelServiceInfoCommentNumJavaLangObjectNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelServiceInfoUserSex = 0;
        boolean viewModelServiceInfoUserSexInt0 = false;
        java.lang.String viewModelSalesString = null;
        java.lang.String viewModelSexString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelf = null;
        java.lang.Boolean viewModelIsSelfGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGetValue = false;
        int viewModelIsSelfInt8Int0 = 0;
        int viewModelServiceInfoFansNumInt0 = 0;
        int viewModelServiceInfoFollowNumInt0 = 0;
        int viewModelServiceInfoCommentNumInt0 = 0;
        java.lang.String viewModelServiceInfoServicerDescribeJavaLangObjectNullDefaultValueString = null;
        float viewModelServiceInfoStarNumberFloat5f = 0f;
        java.lang.String viewModelFansSumJavaLangString = null;
        java.lang.String viewModelFollowSumJavaLangString = null;
        java.lang.String viewModelCommentSumJavaLangString = null;
        java.lang.String viewModelStarSumJavaLangString = null;

        // Mask 0x1b covers serviceInfo, isSelf, viewModel and invalidate-all. A pass caused only
        // by the listener bit (0x4) skips all reading.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 means serviceInfo changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceInfo
                        viewModelServiceInfo = viewModel.getServiceInfo();
                    }
                    // Registration happens even when viewModelServiceInfo is null, which removes
                    // any observer left on an earlier LiveData. LiveData updates reach this
                    // binding only after a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelServiceInfo);


                    // With no view model, no LiveData, or a null current value, every field read
                    // below stays null, and the defaults applied later take over.
                    if (viewModelServiceInfo != null) {
                        // read viewModel.serviceInfo.getValue()
                        viewModelServiceInfoGetValue = viewModelServiceInfo.getValue();
                    }


                    if (viewModelServiceInfoGetValue != null) {
                        // read viewModel.serviceInfo.getValue().followNum
                        viewModelServiceInfoFollowNum = viewModelServiceInfoGetValue.getFollowNum();
                        // read viewModel.serviceInfo.getValue().userSex
                        viewModelServiceInfoUserSex = viewModelServiceInfoGetValue.getUserSex();
                        // read viewModel.serviceInfo.getValue().fansNum
                        viewModelServiceInfoFansNum = viewModelServiceInfoGetValue.getFansNum();
                        // read viewModel.serviceInfo.getValue().servicerDescribe
                        viewModelServiceInfoServicerDescribe = viewModelServiceInfoGetValue.getServicerDescribe();
                        // read viewModel.serviceInfo.getValue().userHeader
                        viewModelServiceInfoUserHeader = viewModelServiceInfoGetValue.getUserHeader();
                        // read viewModel.serviceInfo.getValue().userNickname
                        viewModelServiceInfoUserNickname = viewModelServiceInfoGetValue.getUserNickname();
                        // read viewModel.serviceInfo.getValue().starNumber
                        viewModelServiceInfoStarNumber = viewModelServiceInfoGetValue.getStarNumber();
                        // read viewModel.serviceInfo.getValue().commentNum
                        viewModelServiceInfoCommentNum = viewModelServiceInfoGetValue.getCommentNum();
                        // read viewModel.serviceInfo.getValue().servicerRegion
                        viewModelServiceInfoServicerRegion = viewModelServiceInfoGetValue.getServicerRegion();
                        // read viewModel.serviceInfo.getValue().countSales
                        viewModelServiceInfoCountSales = viewModelServiceInfoGetValue.getCountSales();
                    }


                    // read viewModel.serviceInfo.getValue().followNum == null
                    viewModelServiceInfoFollowNumJavaLangObjectNull = (viewModelServiceInfoFollowNum) == (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceInfo.getValue().userSex)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelServiceInfoUserSex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceInfoUserSex);
                    // read viewModel.serviceInfo.getValue().fansNum == null
                    viewModelServiceInfoFansNumJavaLangObjectNull = (viewModelServiceInfoFansNum) == (null);
                    // read viewModel.serviceInfo.getValue().servicerDescribe == null
                    viewModelServiceInfoServicerDescribeJavaLangObjectNull = (viewModelServiceInfoServicerDescribe) == (null);
                    // read viewModel.serviceInfo.getValue().starNumber == null
                    viewModelServiceInfoStarNumberJavaLangObjectNull = (viewModelServiceInfoStarNumber) == (null);
                    // read viewModel.serviceInfo.getValue().commentNum == null
                    viewModelServiceInfoCommentNumJavaLangObjectNull = (viewModelServiceInfoCommentNum) == (null);
                    // read ("销量") + (viewModel.serviceInfo.getValue().countSales)
                    viewModelSalesString = ("销量") + (viewModelServiceInfoCountSales);
                // Each pair of branches below records, in a high bit of the local copy, which side
                // of a null test was taken. These bits are not written back to mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelServiceInfoFollowNumJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelServiceInfoFansNumJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelServiceInfoServicerDescribeJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelServiceInfoStarNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelServiceInfoCommentNumJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.serviceInfo.getValue().userSex) == 0
                    viewModelServiceInfoUserSexInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelServiceInfoUserSex) == (0);
                // safeUnbox turns a null userSex into 0. A missing value therefore picks the first
                // of the two literals, the same as 0, and any nonzero value picks the second.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelServiceInfoUserSexInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ("性别:") + (userSex == 0 ? "男" : "女")
                    viewModelSexString = ("性别:") + ((viewModelServiceInfoUserSexInt0) ? ("男") : ("女"));
            }
            // Mask 0x1a means isSelf changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelf
                        viewModelIsSelf = viewModel.getIsSelf();
                    }
                    // Observes isSelf as local field 1, matching case 1 in onFieldChange. A null
                    // LiveData removes the earlier observer.
                    updateLiveDataRegistration(1, viewModelIsSelf);


                    if (viewModelIsSelf != null) {
                        // read viewModel.isSelf.getValue()
                        viewModelIsSelfGetValue = viewModelIsSelf.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelf.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelfGetValue);
                // safeUnbox maps a null isSelf to false. Visibility is then 0 (View.VISIBLE); true
                // gives 8 (View.GONE).
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isSelf.getValue() ? 8 : 0
                    viewModelIsSelfInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelfGetValue) ? (8) : (0));
            }
        }
        // A null fansNum, followNum or commentNum becomes 0, a null starNumber becomes 5.0f, and a
        // null description becomes a fixed literal. For example, a null starNumber gives rating
        // 5.0 and tvStar text "5.0" plus the suffix. A fansNum of 12 gives the prefix followed by
        // 12.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.serviceInfo.getValue().fansNum == null ? 0 : viewModel.serviceInfo.getValue().fansNum
                viewModelServiceInfoFansNumInt0 = ((viewModelServiceInfoFansNumJavaLangObjectNull) ? (0) : (viewModelServiceInfoFansNum.intValue()));
                // read viewModel.serviceInfo.getValue().followNum == null ? 0 : viewModel.serviceInfo.getValue().followNum
                viewModelServiceInfoFollowNumInt0 = ((viewModelServiceInfoFollowNumJavaLangObjectNull) ? (0) : (viewModelServiceInfoFollowNum.intValue()));
                // read viewModel.serviceInfo.getValue().commentNum == null ? 0 : viewModel.serviceInfo.getValue().commentNum
                viewModelServiceInfoCommentNumInt0 = ((viewModelServiceInfoCommentNumJavaLangObjectNull) ? (0) : (viewModelServiceInfoCommentNum.intValue()));
                // read (viewModel.serviceInfo.getValue().servicerDescribe) ?? ("还没有介绍哦")
                viewModelServiceInfoServicerDescribeJavaLangObjectNullDefaultValueString = ((viewModelServiceInfoServicerDescribeJavaLangObjectNull) ? ("还没有介绍哦") : (viewModelServiceInfoServicerDescribe));
                // read viewModel.serviceInfo.getValue().starNumber == null ? 5 : viewModel.serviceInfo.getValue().starNumber
                viewModelServiceInfoStarNumberFloat5f = ((viewModelServiceInfoStarNumberJavaLangObjectNull) ? (5.0f) : (viewModelServiceInfoStarNumber.floatValue()));


                // read String.format("粉丝%s", fansNum)
                viewModelFansSumJavaLangString = java.lang.String.format("粉丝%s", viewModelServiceInfoFansNumInt0);
                // read String.format("关注%s", followNum)
                viewModelFollowSumJavaLangString = java.lang.String.format("关注%s", viewModelServiceInfoFollowNumInt0);
                // read commentNum + "条评论"
                viewModelCommentSumJavaLangString = (viewModelServiceInfoCommentNumInt0) + ("条评论");
                // read starNumber + "分"
                viewModelStarSumJavaLangString = (viewModelServiceInfoStarNumberFloat5f) + ("分");
        }
        // Mask 0x14 means the listener changed or everything was invalidated. The same listener
        // object, possibly null, goes to all five views, so one listener handles clicks from each
        // of them.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivServiceHead.setOnClickListener(clickListener);
            this.llBack.setOnClickListener(clickListener);
            this.rvCircle.setOnClickListener(clickListener);
            this.tvName.setOnClickListener(clickListener);
            this.tvTopRight.setOnClickListener(clickListener);
        }
        // tvName and tvTitle both show the nickname, and ratingStar and tvStar share the defaulted
        // star value. The image and region adapters receive the raw values, which may be null.
        if ((dirtyFlags & 0x19L) != 0) {

            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivServiceHead, viewModelServiceInfoUserHeader);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingStar, viewModelServiceInfoStarNumberFloat5f);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindRegion(this.tvCity, viewModelServiceInfoServicerRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelCommentSumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, viewModelFansSumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, viewModelFollowSumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, viewModelServiceInfoServicerDescribeJavaLangObjectNullDefaultValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelServiceInfoUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, viewModelSalesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelSexString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, viewModelStarSumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelServiceInfoUserNickname);
        }
        // Only the isSelf stage computes the visibility value, so this write uses the same mask as
        // that stage.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvTopRight.setVisibility(viewModelIsSelfInt8Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.serviceInfo
        flag 1 (0x2L): viewModel.isSelf
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.serviceInfo.getValue().fansNum == null ? 0 : viewModel.serviceInfo.getValue().fansNum
        flag 6 (0x40L): viewModel.serviceInfo.getValue().fansNum == null ? 0 : viewModel.serviceInfo.getValue().fansNum
        flag 7 (0x80L): viewModel.serviceInfo.getValue().followNum == null ? 0 : viewModel.serviceInfo.getValue().followNum
        flag 8 (0x100L): viewModel.serviceInfo.getValue().followNum == null ? 0 : viewModel.serviceInfo.getValue().followNum
        flag 9 (0x200L): viewModel.serviceInfo.getValue().commentNum == null ? 0 : viewModel.serviceInfo.getValue().commentNum
        flag 10 (0x400L): viewModel.serviceInfo.getValue().commentNum == null ? 0 : viewModel.serviceInfo.getValue().commentNum
        flag 11 (0x800L): (viewModel.serviceInfo.getValue().servicerDescribe) ?? ("还没有介绍哦")
        flag 12 (0x1000L): (viewModel.serviceInfo.getValue().servicerDescribe) ?? ("还没有介绍哦")
        flag 13 (0x2000L): viewModel.serviceInfo.getValue().userSex == 0 ? "男" : "女"
        flag 14 (0x4000L): viewModel.serviceInfo.getValue().userSex == 0 ? "男" : "女"
        flag 15 (0x8000L): viewModel.serviceInfo.getValue().starNumber == null ? 5 : viewModel.serviceInfo.getValue().starNumber
        flag 16 (0x10000L): viewModel.serviceInfo.getValue().starNumber == null ? 5 : viewModel.serviceInfo.getValue().starNumber
        flag 17 (0x20000L): viewModel.isSelf.getValue() ? 8 : 0
        flag 18 (0x40000L): viewModel.isSelf.getValue() ? 8 : 0
    flag mapping end*/
}
