/*
 * Connects the travel detail layout to a TravelDetailViewModel and a click listener. The
 * constructor locates 73 views, and after that each setter or LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object
 * lock, reads the expert-info and product LiveData values, derives display strings and pushes them
 * into the views, redoing only the sections whose bits are set. Bits 0x1 and 0x2 mark the two
 * observed LiveData, 0x4 the listener, 0x8 the view model and 0x10 a full refresh; higher bits are
 * set only inside executeBindings, to record which null or non-null branch each derived value
 * took.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.BR;
import com.alletro.main.R;

public class ActivityTravelDetailBindingImpl extends ActivityTravelDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices 28 to 72 of the bindings array, for views that are referenced
     * but carry no binding expression; mapBindings uses it to place each view it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.tv_share, 30);
        sViewsWithIds.put(R.id.tv_start_city, 31);
        sViewsWithIds.put(R.id.rv_type, 32);
        sViewsWithIds.put(R.id.layout_package_about, 33);
        sViewsWithIds.put(R.id.tv_live, 34);
        sViewsWithIds.put(R.id.tv_live_content, 35);
        sViewsWithIds.put(R.id.tv_scenic, 36);
        sViewsWithIds.put(R.id.tv_scenic_content, 37);
        sViewsWithIds.put(R.id.tv_carting, 38);
        sViewsWithIds.put(R.id.tv_carting_content, 39);
        sViewsWithIds.put(R.id.tv_shopping, 40);
        sViewsWithIds.put(R.id.tv_shopping_content, 41);
        sViewsWithIds.put(R.id.barrier, 42);
        sViewsWithIds.put(R.id.ll_route, 43);
        sViewsWithIds.put(R.id.tv_agency, 44);
        sViewsWithIds.put(R.id.rv_route, 45);
        sViewsWithIds.put(R.id.ll_product_comment, 46);
        sViewsWithIds.put(R.id.guideline11, 47);
        sViewsWithIds.put(R.id.guideline12, 48);
        sViewsWithIds.put(R.id.ll_user_comment, 49);
        sViewsWithIds.put(R.id.iv_commenter_head, 50);
        sViewsWithIds.put(R.id.tv_commenter_nick_name, 51);
        sViewsWithIds.put(R.id.tv_comment_content, 52);
        sViewsWithIds.put(R.id.nv_comment_pics, 53);
        sViewsWithIds.put(R.id.tv_no_user_comment, 54);
        sViewsWithIds.put(R.id.ll_verification_sign, 55);
        sViewsWithIds.put(R.id.iv_verification_icon, 56);
        sViewsWithIds.put(R.id.tv_verification_status, 57);
        sViewsWithIds.put(R.id.imageView13, 58);
        sViewsWithIds.put(R.id.ll_detail, 59);
        sViewsWithIds.put(R.id.rv_pics, 60);
        sViewsWithIds.put(R.id.tv_html, 61);
        sViewsWithIds.put(R.id.rv_items, 62);
        sViewsWithIds.put(R.id.rv_recommend, 63);
        sViewsWithIds.put(R.id.ll_title_bar, 64);
        sViewsWithIds.put(R.id.ll_change, 65);
        sViewsWithIds.put(R.id.status_view, 66);
        sViewsWithIds.put(R.id.rl_background, 67);
        sViewsWithIds.put(R.id.indicator, 68);
        sViewsWithIds.put(R.id.ll_title_bar_out, 69);
        sViewsWithIds.put(R.id.status_view_out, 70);
        sViewsWithIds.put(R.id.iv_collected, 71);
        sViewsWithIds.put(R.id.tv_collected, 72);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root-level text view with no id of its own that receives the total score through
     * bindTotalScore; it is reachable only through this private field.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * The 73 is the size of the bindings array, one slot for each index from 0 to 72; any new
     * bound or id-mapped view must get a slot inside that range.
     */
    public ActivityTravelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array and hands each slot, cast to its view type, to the
     * superclass fields.
     */
    private ActivityTravelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (expert info) and 1
        // (detail product) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.alletro.commons.banner.RatioBanner) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (android.widget.ImageView) bindings[58]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[68]
            , (android.widget.ImageView) bindings[71]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[50]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[55]
            , (com.alletro.commons.ninegridpic.NineGridView) bindings[53]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[57]
            );
        // Views found through their layout tags (slots 0 to 27) have those tags cleared, so the
        // tags no longer mark them once the views are wired to fields.
        this.ivExpertHead.setTag(null);
        this.ivLevel.setTag(null);
        this.ivToTop.setTag(null);
        this.llBack.setTag(null);
        this.llBackOut.setTag(null);
        this.llCollected.setTag(null);
        this.llConsult.setTag(null);
        this.llExpert.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvBook.setTag(null);
        this.tvCity.setTag(null);
        this.tvCommentAccommodation.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvCommentSchedule.setTag(null);
        this.tvCommentService.setTag(null);
        this.tvCommentTitle.setTag(null);
        this.tvCommentTraffic.setTag(null);
        this.tvExpertName.setTag(null);
        this.tvMoreComment.setTag(null);
        this.tvMorePackage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSales.setTag(null);
        this.tvScore.setTag(null);
        this.tvServiceScore.setTag(null);
        this.tvSex.setTag(null);
        // Tags the root with this binding so the library can later look the binding up from the
        // view.
        setRootTag(root);
        // Forces a first full pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x10 is part of every section mask (0x19, 0x1a
                // and 0x14), so the next pass redoes all three sections.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone branch bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not used by this layout;
        // a value of the wrong type fails with ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alletro.main.viewmodel.TravelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 only falls in the listener mask 0x14, so changing the listener skips
            // rereading both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.alletro.main.viewmodel.TravelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes both data sections
            // re-read and re-register its LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpertInfo((androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailProduct((androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.NvyouLineProduct>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpertInfo(androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> ViewModelExpertInfo, int fieldId) {
        // Only BR._all is accepted, which is the id a LiveData change arrives with. Returning true
        // lets the base class schedule a rebind for the new 0x1 bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailProduct(androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.NvyouLineProduct> ViewModelDetailProduct, int fieldId) {
        // Same rule as the expert handler, but it marks bit 0x2 so only the product section is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent listener and view
        // model.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.main.viewmodel.TravelDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> viewModelExpertInfo = null;
        com.alletro.commons.bean.ExpertInfo viewModelExpertInfoGetValue = null;
        java.lang.Integer viewModelExpertInfoUserSex = null;
        java.lang.String viewModelExpertInfoUserNickname = null;
        java.lang.String viewModelExpertInfoUserHeader = null;
        java.lang.String viewModelExpertInfoExperiencenName = null;
        java.lang.Float viewModelExpertInfoStarNumber = null;
        java.lang.String viewModelExpertInfoServicerRegion = null;
        boolean viewModelExpertInfoStarNumberNull = false;
        boolean viewModelExpertInfoUserSexEq0 = false;
        java.lang.String tvSexText = null;
        java.lang.String tvServiceScoreText = null;
        androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.NvyouLineProduct> viewModelDetailProduct = null;
        com.alletro.commons.bean.NvyouLineProduct viewModelDetailProductGetValue = null;
        java.lang.Float viewModelDetailProductStartNumber1 = null;
        java.lang.Float viewModelDetailProductStartNumber2 = null;
        java.lang.Float viewModelDetailProductStartNumber3 = null;
        java.lang.Float viewModelDetailProductStartNumber4 = null;
        java.lang.String viewModelDetailProductProductName = null;
        java.lang.Long viewModelDetailProductProductSales = null;
        java.math.BigDecimal viewModelDetailProductMaxPrice = null;
        java.math.BigDecimal viewModelDetailProductMinPrice = null;
        java.lang.Integer viewModelDetailProductHeadcount = null;
        boolean viewModelDetailProductProductSalesNull = false;
        boolean viewModelDetailProductHeadcountNull = false;
        java.lang.String routeCommentTitle = null;
        java.lang.String commentCountText = null;
        java.lang.String productSalesText = null;
        java.lang.String commentTitleText = null;
        java.lang.String salesText = null;

        // 0x1b is the union of the expert mask 0x19 and the product mask 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.expertInfo
                    viewModelExpertInfo = (viewModel != null) ? viewModel.getExpertInfo() : null;
                    // Points observer slot 0 at the current expertInfo LiveData, dropping any
                    // earlier one; a null view model clears the slot. Updates are only observed
                    // while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelExpertInfo);

                    // read viewModel.expertInfo.getValue()
                    viewModelExpertInfoGetValue = viewModelExpertInfo != null ? viewModelExpertInfo.getValue() : null;
                    // A missing view model or empty LiveData leaves every expert local null, so
                    // the views below get nulls and the fallback texts.
                    if (viewModelExpertInfoGetValue != null) {
                        viewModelExpertInfoUserSex = viewModelExpertInfoGetValue.getUserSex();
                        viewModelExpertInfoUserNickname = viewModelExpertInfoGetValue.getUserNickname();
                        viewModelExpertInfoUserHeader = viewModelExpertInfoGetValue.getUserHeader();
                        viewModelExpertInfoExperiencenName = viewModelExpertInfoGetValue.getExperiencenName();
                        viewModelExpertInfoStarNumber = viewModelExpertInfoGetValue.getStarNumber();
                        viewModelExpertInfoServicerRegion = viewModelExpertInfoGetValue.getServicerRegion();
                    }

                // Bit 0x400 (null) or 0x200 (present) later selects between the fixed fallback
                // score and the formatted star number.
                viewModelExpertInfoStarNumberNull = viewModelExpertInfoStarNumber == null;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelExpertInfoStarNumberNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // sex 0 is shown as male, anything else as female
                viewModelExpertInfoUserSexEq0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertInfoUserSex) == 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelExpertInfoUserSexEq0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Because safeUnbox turns a null sex into 0, a missing value or a missing expert
                // gets the same label as 0.
                tvSexText = "性别:" + (viewModelExpertInfoUserSexEq0 ? "男" : "女");
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.detailProduct
                    viewModelDetailProduct = (viewModel != null) ? viewModel.getDetailProduct() : null;
                    // Same registration as slot 0, for the product LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelDetailProduct);

                    // read viewModel.detailProduct.getValue()
                    viewModelDetailProductGetValue = viewModelDetailProduct != null ? viewModelDetailProduct.getValue() : null;
                    if (viewModelDetailProductGetValue != null) {
                        viewModelDetailProductStartNumber3 = viewModelDetailProductGetValue.getStartNumber3();
                        viewModelDetailProductProductSales = viewModelDetailProductGetValue.getProductSales();
                        viewModelDetailProductStartNumber2 = viewModelDetailProductGetValue.getStartNumber2();
                        viewModelDetailProductProductName = viewModelDetailProductGetValue.getProductName();
                        viewModelDetailProductMaxPrice = viewModelDetailProductGetValue.getMaxPrice();
                        viewModelDetailProductStartNumber1 = viewModelDetailProductGetValue.getStartNumber1();
                        viewModelDetailProductMinPrice = viewModelDetailProductGetValue.getMinPrice();
                        viewModelDetailProductStartNumber4 = viewModelDetailProductGetValue.getStartNumber4();
                        viewModelDetailProductHeadcount = viewModelDetailProductGetValue.getHeadcount();
                    }

                // The null checks are computed before the branch bits so that the later text steps
                // can run without unboxing a null.
                viewModelDetailProductProductSalesNull = viewModelDetailProductProductSales == null;
                viewModelDetailProductHeadcountNull = viewModelDetailProductHeadcount == null;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDetailProductProductSalesNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    // A null headcount sets 0x100 and 0x4000; a present one sets 0x80 and 0x2000,
                    // and only 0x2000 gates the title with a count.
                    if(viewModelDetailProductHeadcountNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                // Runs only when headcount is present, so the text never contains "null"; a
                // headcount of 12 gives the route-comment label followed by "(12)".
                routeCommentTitle = ("线路评价(" + viewModelDetailProductHeadcount) + ")";
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // A null headcount counts as 0, so the text starts with "0"; a headcount of 7
                // starts it with "7".
                commentCountText = (viewModelDetailProductHeadcountNull ? 0 : viewModelDetailProductHeadcount.intValue()) + "条评论";
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // Gated by 0x800, so safeUnbox only ever sees a non-null sales value here; 35
                // becomes "35".
                productSalesText = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailProductProductSales));
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Gated by 0x200 (star number present); a star number of 4.5 becomes "4.5". The
                // null case is overwritten just below.
                tvServiceScoreText = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertInfoStarNumber));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // an expert without a rating is shown with the full score
                if (viewModelExpertInfoStarNumberNull) {
                    tvServiceScoreText = "5.0";
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Falls back to the bare label without a count when headcount is null, because
                // routeCommentTitle was never built in that case.
                commentTitleText = viewModelDetailProductHeadcountNull ? "线路评价" : routeCommentTitle;
                // Sales of 35 put "35" into the %s slot; null sales put "0", so the pattern is
                // always filled.
                salesText = String.format("销量%s笔", viewModelDetailProductProductSalesNull ? "0" : productSalesText);
        }
        // All ten clickable views share one listener and tell clicks apart by view; a null
        // listener removes the handlers from all of them.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivToTop.setOnClickListener(clickListener);
            this.llBack.setOnClickListener(clickListener);
            this.llBackOut.setOnClickListener(clickListener);
            this.llCollected.setOnClickListener(clickListener);
            this.llConsult.setOnClickListener(clickListener);
            this.llExpert.setOnClickListener(clickListener);
            this.llShare.setOnClickListener(clickListener);
            this.tvBook.setOnClickListener(clickListener);
            this.tvMoreComment.setOnClickListener(clickListener);
            this.tvMorePackage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Both total-score views get the same headcount and four star numbers and differ only
            // in the suffix argument (empty here).
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindTotalScore(this.mboundView10, viewModelDetailProductHeadcount, viewModelDetailProductStartNumber1, viewModelDetailProductStartNumber2, viewModelDetailProductStartNumber3, viewModelDetailProductStartNumber4, "");
            // Each per-aspect view gets one star number, the shared headcount and a fixed label
            // string; they are all passed null when the product is absent.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindProductScore(this.tvCommentAccommodation, viewModelDetailProductStartNumber2, viewModelDetailProductHeadcount, "导游服务");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindProductScore(this.tvCommentSchedule, viewModelDetailProductStartNumber3, viewModelDetailProductHeadcount, "专业能力");
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindProductScore(this.tvCommentService, viewModelDetailProductStartNumber1, viewModelDetailProductHeadcount, "行程安排");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTitle, commentTitleText);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindProductScore(this.tvCommentTraffic, viewModelDetailProductStartNumber4, viewModelDetailProductHeadcount, "综合素养");
            // Both the minimum and maximum price go to the adapter, which decides how the range is
            // shown.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindMinPrice(this.tvPrice, viewModelDetailProductMinPrice, viewModelDetailProductMaxPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelDetailProductProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, salesText);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindTotalScore(this.tvScore, viewModelDetailProductHeadcount, viewModelDetailProductStartNumber1, viewModelDetailProductStartNumber2, viewModelDetailProductStartNumber3, viewModelDetailProductStartNumber4, "分");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Image views get URLs from the expert info; with no expert, null is passed and the
            // adapter handles the empty case.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivExpertHead, viewModelExpertInfoUserHeader);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivLevel, viewModelExpertInfoExperiencenName);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindRegion(this.tvCity, viewModelExpertInfoServicerRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpertName, viewModelExpertInfoUserNickname);
            // Shows either the formatted star number or the fixed fallback text chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceScore, tvServiceScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, tvSexText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
