/*
 * Connects the service shop screen's views to a ServiceShopViewModel and one shared click
 * listener, tracking changes in a bit mask so each pass redraws only what changed. Setters and the
 * observed serviceInfo LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under the object lock, reads the ExpertInfo once, derives display
 * strings with fallbacks, and pushes them to the views. Bit 0x1 marks a serviceInfo value change,
 * 0x2 the click listener, 0x4 the view model and 0x8 a full refresh, so text work runs on mask 0xd
 * and listener wiring on 0xa.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.BR;
import com.alletro.main.R;
import com.alletro.main.viewmodel.ServiceShopViewModel;

/**
 * Keeps two views that the parent binding does not expose as fields: the root CoordinatorLayout
 * and the TextView in slot 10, which shows the sales count.
 */
public class ActivityServiceShopBindingImpl extends ActivityServiceShopBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 42 of the bindings array; slots 0 to 14 are the views that
     * carry bindings, and those are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.ll_verification_sign, 16);
        sViewsWithIds.put(R.id.iv_verification_icon, 17);
        sViewsWithIds.put(R.id.tv_verification_status, 18);
        sViewsWithIds.put(R.id.pb, 19);
        sViewsWithIds.put(R.id.iv_attention_icon, 20);
        sViewsWithIds.put(R.id.tv_attention_status, 21);
        sViewsWithIds.put(R.id.rv_tags, 22);
        sViewsWithIds.put(R.id.barrier1, 23);
        sViewsWithIds.put(R.id.ll_data, 24);
        sViewsWithIds.put(R.id.linearLayout9, 25);
        sViewsWithIds.put(R.id.ll_talent, 26);
        sViewsWithIds.put(R.id.tv_language_title, 27);
        sViewsWithIds.put(R.id.rv_language_talent, 28);
        sViewsWithIds.put(R.id.tv_service_title, 29);
        sViewsWithIds.put(R.id.rv_service_talent, 30);
        sViewsWithIds.put(R.id.tv_service_cities_title, 31);
        sViewsWithIds.put(R.id.rv_service_cities, 32);
        sViewsWithIds.put(R.id.textView24, 33);
        sViewsWithIds.put(R.id.rv_circle, 34);
        sViewsWithIds.put(R.id.imageView11, 35);
        sViewsWithIds.put(R.id.ll_change, 36);
        sViewsWithIds.put(R.id.rl_background, 37);
        sViewsWithIds.put(R.id.iv_return, 38);
        sViewsWithIds.put(R.id.view12, 39);
        sViewsWithIds.put(R.id.tv_line_title, 40);
        sViewsWithIds.put(R.id.linearLayout2, 41);
        sViewsWithIds.put(R.id.rv_route, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityServiceShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the length of the bindings array, covering slots 0 through 42, the highest slot
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityServiceShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the only one, id 0, is the serviceInfo
        // LiveData registered in executeBindings. Each cast must match the view type found in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (com.alletro.commons.custom.HorizontalProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[39]
            );
        // The bound views have their tags reset to null once their references have been taken from
        // the bindings array.
        this.ivLevel.setTag(null);
        this.ivServiceHead.setTag(null);
        this.llAttention.setTag(null);
        this.llBack.setTag(null);
        this.llServiceCircle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvCity.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvEmp.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvServiceIntroduce.setTag(null);
        this.tvSex.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root view with this binding so a later lookup on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; until a pass runs, the views keep their layout-defined
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x8 alone falls inside both
                // the 0xd and 0xa checks in executeBindings and so refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids; any other id changes nothing and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ServiceShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x2 and requests a rebind; the listener reaches the views
     * only in the next executeBindings pass. A null listener is stored as given and then clears
     * the listeners on the five views.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside mask 0xd, so the next pass re-reads getServiceInfo from the new model
     * and moves the LiveData observation over to it.
     */
    public void setViewModel(@Nullable ServiceShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the serviceInfo LiveData, is observed; any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceInfo((androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceInfo(androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> ViewModelServiceInfo, int fieldId) {
        // Only BR._all, the id for a whole-object change, marks bit 0x1; any other field id
        // returns false and leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, zero or false, so a missing model or a missing value
        // still runs through the fallbacks below.
        java.lang.Integer viewModelServiceInfoUserSex = null;
        int viewModelServiceInfoUserSexUnboxed = 0;
        boolean viewModelServiceInfoUserSexIntZero = false;
        java.lang.String viewModelServiceInfoExperiencenName = null;
        java.lang.Integer viewModelServiceInfoTotalExperienceValue = null;
        com.alletro.commons.bean.ExpertInfo viewModelServiceInfoGetValue = null;
        java.lang.Integer viewModelServiceInfoCommentNum = null;
        java.lang.String viewModelServiceInfoServicerDescribe = null;
        java.lang.String viewModelServiceInfoServicerRegion = null;
        java.lang.String viewModelServiceInfoEmp = null;
        java.lang.String viewModelServiceInfoSex = null;
        androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> viewModelServiceInfo1 = null;
        java.lang.Integer viewModelServiceInfoLevelMaxValue = null;
        boolean viewModelServiceInfoGetCommentNumIsEmpty = false;
        java.lang.Integer viewModelServiceInfoCountSales = null;
        java.lang.String viewModelServiceInfoUserHeader = null;
        boolean viewModelServiceInfoGetStarNumberIsEmpty = false;
        java.lang.Float viewModelServiceInfoStarNumber = null;
        java.lang.String viewModelServiceInfoUserNickname = null;
        boolean viewModelServiceInfoGetCountSalesIsEmpty = false;
        boolean viewModelServiceInfoServicerDescribeIsEmpty = false;
        java.lang.String viewModelServiceInfoServicerDescribeText = null;
        java.lang.String viewModelServiceInfoCommentNumString = null;
        java.lang.String viewModelServiceInfoCommentNumViewModelServiceInfoGetCommentNum0String = null;
        java.lang.String viewModelServiceInfoStarNumberString = null;
        java.lang.String viewModelServiceInfoStarNumberViewModelServiceInfoGetStarNumber50String = null;
        java.lang.String viewModelServiceInfoCountSalesString = null;
        java.lang.String viewModelServiceInfoCountSalesViewModelServiceInfoGetCountSales0String = null;
        // Both fields are copied to locals once, so the whole pass uses one listener and one model
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.main.viewmodel.ServiceShopViewModel viewModel = mViewModel;


        // Runs for a LiveData change, a new view model or a full refresh (0x1 | 0x4 | 0x8 = 0xd).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.serviceInfo
                    viewModelServiceInfo1 = viewModel.getServiceInfo();
                }
                // Called even when the LiveData is null, so the observation of a previous model's
                // LiveData is dropped when the model changes or is removed.
                updateLiveDataRegistration(0, viewModelServiceInfo1);


                if (viewModelServiceInfo1 != null) {
                    // read viewModel.serviceInfo.getValue()
                    viewModelServiceInfoGetValue = viewModelServiceInfo1.getValue();
                }

                // The getters are read only when a value exists; otherwise each field stays null
                // and the fallbacks further down apply.
                if (viewModelServiceInfoGetValue != null) {
                    // read viewModel.serviceInfo.getValue().getUserSex()
                    viewModelServiceInfoUserSex = viewModelServiceInfoGetValue.getUserSex();
                    // read viewModel.serviceInfo.getValue().getServicerDescribe()
                    viewModelServiceInfoServicerDescribe = viewModelServiceInfoGetValue.getServicerDescribe();
                    // read viewModel.serviceInfo.getValue().getTotalExperienceValue()
                    viewModelServiceInfoTotalExperienceValue = viewModelServiceInfoGetValue.getTotalExperienceValue();
                    // read viewModel.serviceInfo.getValue().getUserHeader()
                    viewModelServiceInfoUserHeader = viewModelServiceInfoGetValue.getUserHeader();
                    // read viewModel.serviceInfo.getValue().getUserNickname()
                    viewModelServiceInfoUserNickname = viewModelServiceInfoGetValue.getUserNickname();
                    // read viewModel.serviceInfo.getValue().getExperiencenName()
                    viewModelServiceInfoExperiencenName = viewModelServiceInfoGetValue.getExperiencenName();
                    // read viewModel.serviceInfo.getValue().getStarNumber()
                    viewModelServiceInfoStarNumber = viewModelServiceInfoGetValue.getStarNumber();
                    // read viewModel.serviceInfo.getValue().getCommentNum()
                    viewModelServiceInfoCommentNum = viewModelServiceInfoGetValue.getCommentNum();
                    // read viewModel.serviceInfo.getValue().getServicerRegion()
                    viewModelServiceInfoServicerRegion = viewModelServiceInfoGetValue.getServicerRegion();
                    // read viewModel.serviceInfo.getValue().getCountSales()
                    viewModelServiceInfoCountSales = viewModelServiceInfoGetValue.getCountSales();
                    // read viewModel.serviceInfo.getValue().getLevelMaxValue()
                    viewModelServiceInfoLevelMaxValue = viewModelServiceInfoGetValue.getLevelMaxValue();
                }


                // read safeUnbox(viewModel.serviceInfo.getValue().getUserSex())
                viewModelServiceInfoUserSexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceInfoUserSex);
                // read TextUtils.isEmpty(viewModel.serviceInfo.getValue().getServicerDescribe())
                viewModelServiceInfoServicerDescribeIsEmpty = android.text.TextUtils.isEmpty(viewModelServiceInfoServicerDescribe);
                // read ("经验值") + viewModel.serviceInfo.getValue().getTotalExperienceValue()
                viewModelServiceInfoEmp = ("经验值") + (viewModelServiceInfoTotalExperienceValue);
                // read viewModel.serviceInfo.getValue().getStarNumber() == null
                viewModelServiceInfoGetStarNumberIsEmpty = (viewModelServiceInfoStarNumber) == null;
                // read viewModel.serviceInfo.getValue().getCommentNum() == null
                viewModelServiceInfoGetCommentNumIsEmpty = (viewModelServiceInfoCommentNum) == null;
                // read viewModel.serviceInfo.getValue().getCountSales() == null
                viewModelServiceInfoGetCountSalesIsEmpty = (viewModelServiceInfoCountSales) == null;
            // Bits from 0x10 upward live only in the local mask: each pair records which side of a
            // null or empty test was taken for this pass.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelServiceInfoServicerDescribeIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Star rating sets 0x800 when null and 0x400 otherwise; only 0x400 lets the
            // String.valueOf conversion further down run.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelServiceInfoGetStarNumberIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Comment count sets 0x200 when null and 0x100 otherwise; 0x100 gates its string
            // conversion.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelServiceInfoGetCommentNumIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Sales count sets 0x20 when null and 0x10 otherwise; 0x10 gates its string
            // conversion.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelServiceInfoGetCountSalesIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.serviceInfo.getValue().getUserSex()) == 0
                viewModelServiceInfoUserSexIntZero = (viewModelServiceInfoUserSexUnboxed) == (0);
                // The experience text is built in three steps: prefix plus total, then a slash,
                // then the level maximum. With a total of 120 and a maximum of 500, the view shows
                // the prefix followed by 120/500.
                viewModelServiceInfoEmp = viewModelServiceInfoEmp + ("/");
            // safeUnbox turns a null sex into 0, so a missing value takes the same branch as 0.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelServiceInfoUserSexIntZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.serviceInfo.getValue().getLevelMaxValue()
                viewModelServiceInfoEmp = viewModelServiceInfoEmp + (viewModelServiceInfoLevelMaxValue);
                // sex 0 is shown as male, anything else as female
                viewModelServiceInfoSex = ("性别:") + ((viewModelServiceInfoUserSexIntZero) ? ("男") : ("女"));
        }

        // Reached only when the comment count is non-null, so safeUnbox never substitutes its 0
        // here; a count of 12 becomes "12".
        if ((dirtyFlags & 0x100L) != 0) {

                // read String.valueOf(viewModel.serviceInfo.getValue().getCommentNum())
                viewModelServiceInfoCommentNumString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceInfoCommentNum));
        }

        // A non-null rating of 4.5f becomes "4.5" through String.valueOf(float).
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.valueOf(viewModel.serviceInfo.getValue().getStarNumber())
                viewModelServiceInfoStarNumberString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceInfoStarNumber));
        }

        // A non-null sales count of 30 becomes "30"; a null count skips this and takes the "0"
        // fallback below.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.valueOf(viewModel.serviceInfo.getValue().getCountSales())
                viewModelServiceInfoCountSalesString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelServiceInfoCountSales));
        }

        // Picks each final string: a fixed fallback text for a null or empty description, "0" for
        // a missing sales or comment count, and "5.0" for a missing star rating.
        if ((dirtyFlags & 0xdL) != 0) {

                // read TextUtils.isEmpty(viewModel.serviceInfo.getValue().getServicerDescribe()) ? "暂无介绍" : viewModel.serviceInfo.getValue().getServicerDescribe()
                viewModelServiceInfoServicerDescribeText = (viewModelServiceInfoServicerDescribeIsEmpty) ? ("暂无介绍") : viewModelServiceInfoServicerDescribe;
                // read viewModel.serviceInfo.getValue().getCountSales() == null ? "0" : String.valueOf(viewModel.serviceInfo.getValue().getCountSales())
                viewModelServiceInfoCountSalesViewModelServiceInfoGetCountSales0String = (viewModelServiceInfoGetCountSalesIsEmpty) ? ("0") : viewModelServiceInfoCountSalesString;
                // read viewModel.serviceInfo.getValue().getStarNumber() == null ? "5.0" : String.valueOf(viewModel.serviceInfo.getValue().getStarNumber())
                viewModelServiceInfoStarNumberViewModelServiceInfoGetStarNumber50String = (viewModelServiceInfoGetStarNumberIsEmpty) ? ("5.0") : viewModelServiceInfoStarNumberString;
                // read viewModel.serviceInfo.getValue().getCommentNum() == null ? "0" : String.valueOf(viewModel.serviceInfo.getValue().getCommentNum())
                viewModelServiceInfoCommentNumViewModelServiceInfoGetCommentNum0String = (viewModelServiceInfoGetCommentNumIsEmpty) ? ("0") : viewModelServiceInfoCommentNumString;
        }

        // The nickname goes to both tvName and tvTitle. ivLevel receives the experience name and
        // ivServiceHead the user header through the same image adapter, and tvCity goes through
        // bindRegion instead of plain setText.
        if ((dirtyFlags & 0xdL) != 0) {

            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivLevel, viewModelServiceInfoExperiencenName);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivServiceHead, viewModelServiceInfoUserHeader);
            // mboundView10 shows the sales count, or "0" when the count is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelServiceInfoCountSalesViewModelServiceInfoGetCountSales0String);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindRegion(this.tvCity, viewModelServiceInfoServicerRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelServiceInfoCommentNumViewModelServiceInfoGetCommentNum0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmp, viewModelServiceInfoEmp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelServiceInfoUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelServiceInfoStarNumberViewModelServiceInfoGetStarNumber50String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceIntroduce, viewModelServiceInfoServicerDescribeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelServiceInfoSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelServiceInfoUserNickname);
        }
        // Runs for a listener change or a full refresh (0x2 | 0x8 = 0xa); a view model change
        // alone does not rewire the listeners.
        if ((dirtyFlags & 0xaL) != 0) {

            // All five views share one listener, so a handler tells them apart by the View it
            // receives.
            this.ivServiceHead.setOnClickListener(clickListener);
            this.llAttention.setOnClickListener(clickListener);
            this.llBack.setOnClickListener(clickListener);
            this.llServiceCircle.setOnClickListener(clickListener);
            this.tvName.setOnClickListener(clickListener);
        }
    }
}
