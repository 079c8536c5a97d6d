/*
 * Binds the order-confirmation screen's views to an OrderEnsureViewModel and a shared click
 * listener, and nests the included toolbar_common binding. A 57-slot view array is filled once
 * from the inflated root, and the typed fields are handed to the superclass. Setters, LiveData
 * observers and invalidateAll only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them. It then reads only the LiveData values
 * whose bits are set, writes the matching views, and finally runs the toolbar's own pending
 * bindings.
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
 * Keeps a single long of dirty bits: 0x1 adultCount, 0x2 childCount, 0x4 productInfo, 0x8 toolbar,
 * 0x10 selectedPack, 0x20 selectedSpec, 0x40 clickListener, 0x80 viewModel, 0x100 full
 * invalidation. Bits 0x200/0x400 and 0x800/0x1000 are set only in the local snapshot during a
 * pass, to record whether the child or adult count is non-null or null. The field starts with
 * every bit set.
 */
public class ActivityOrderEnsureBindingImpl extends ActivityOrderEnsureBinding  {

    /**
     * Describes which slot holds an included layout, so mapBindings can inflate-bind it instead of
     * treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots for views that have an ID but no binding tag; slots 22 to 56
     * are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 57 here must equal the slot count passed to mapBindings, since every index from 0 to
        // 56 is read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Inside the container at slot 1, the toolbar_common layout is bound as a child binding
        // stored at slot 21.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {21},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        // Each put pairs a resource ID with its slot, e.g. R.id.cb_buy_insurance lands at 47,
        // which the constructor casts to SmoothCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.ll_adult, 24);
        sViewsWithIds.put(R.id.tv_start_city, 25);
        sViewsWithIds.put(R.id.tv_travel_person, 26);
        sViewsWithIds.put(R.id.ll_ensure_tip, 27);
        sViewsWithIds.put(R.id.trip_person, 28);
        sViewsWithIds.put(R.id.rv_adult, 29);
        sViewsWithIds.put(R.id.ll_child, 30);
        sViewsWithIds.put(R.id.tv_start_city_child, 31);
        sViewsWithIds.put(R.id.tv_travel_person_child, 32);
        sViewsWithIds.put(R.id.ll_ensure_tip_child, 33);
        sViewsWithIds.put(R.id.trip_person_child, 34);
        sViewsWithIds.put(R.id.rv_child, 35);
        sViewsWithIds.put(R.id.et_buyer_message, 36);
        sViewsWithIds.put(R.id.et_link_name, 37);
        sViewsWithIds.put(R.id.et_link_phone, 38);
        sViewsWithIds.put(R.id.ll_extra_spend, 39);
        sViewsWithIds.put(R.id.tv_extra_title, 40);
        sViewsWithIds.put(R.id.tv_extra_spend, 41);
        sViewsWithIds.put(R.id.ll_safeguard, 42);
        sViewsWithIds.put(R.id.tv_have_buy, 43);
        sViewsWithIds.put(R.id.ll_insurance_buy, 44);
        sViewsWithIds.put(R.id.tv_insurance_name, 45);
        sViewsWithIds.put(R.id.tv_insurance_price, 46);
        sViewsWithIds.put(R.id.cb_buy_insurance, 47);
        sViewsWithIds.put(R.id.tv_insurance_labels, 48);
        sViewsWithIds.put(R.id.tv_coupon_title, 49);
        sViewsWithIds.put(R.id.tv_coupon_description, 50);
        sViewsWithIds.put(R.id.tv_coupon_price, 51);
        sViewsWithIds.put(R.id.imageView10, 52);
        sViewsWithIds.put(R.id.iv_agree, 53);
        sViewsWithIds.put(R.id.rl_mark, 54);
        sViewsWithIds.put(R.id.ll_bottom, 55);
        sViewsWithIds.put(R.id.iv_detail_right, 56);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: mapBindings walks root once and fills an Object[57] by tag and by the ID
     * table, then the private constructor casts the slots.
     */
    public ActivityOrderEnsureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass field expects, so a layout whose view
     * types or order disagree with these casts fails with ClassCastException here.
     */
    private ActivityOrderEnsureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching onFieldChange cases 0 to 5 and
        // the IDs passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.alletro.main.customs.SmoothCheckBox) bindings[47]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.ImageView) bindings[52]
            , (com.alletro.main.customs.SmoothCheckBox) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.alletro.commons.custom.SpeedScrollView) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            );
        // Tags from slots 0 to 20 were only needed to locate views during mapping, so they are
        // cleared here for views driven by expressions.
        this.llBookTips.setTag(null);
        this.llBookTipsChild.setTag(null);
        this.llCoupon.setTag(null);
        // The two root-level containers have no public field, so they are kept privately; slot 0
        // is the root and slot 1 hosts the toolbar include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child so its changes reach onChangeToolbar under
        // local field 3 and it shares this binding's lifecycle.
        setContainedBinding(this.toolbar);
        this.tvAdultChooseCount.setTag(null);
        this.tvAdultCount.setTag(null);
        this.tvAdultCountChild.setTag(null);
        this.tvAgreeContent.setTag(null);
        this.tvChildChooseCount.setTag(null);
        this.tvCouponPriceBottom.setTag(null);
        this.tvDetail.setTag(null);
        this.tvPakeageType.setTag(null);
        this.tvPakeageTypeChild.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductNameChild.setTag(null);
        this.tvSubmitOrder.setTag(null);
        this.tvSumPriceBottom.setTag(null);
        this.tvTravelDate.setTag(null);
        this.tvTravelDateChild.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Forces the first pass to write every view, whatever the viewModel and listener were at
        // construction.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x100. Because every mask tested in
     * executeBindings contains 0x100, the next pass recomputes all outputs.
     */
    @Override
    public void invalidateAll() {
        // Flags are read and written under this lock from setters, observers and executeBindings,
        // so updates made during a pass are not lost.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately to be fully
        // rebound too.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the nested toolbar still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by name-agnostic code such as include propagation; it dispatches on the
     * BR id and returns false for an id this layout does not declare, leaving state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alletro.main.viewmodel.OrderEnsureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and marks bit 0x40. The views get it only on the next executeBindings,
     * where the 0x140 mask covers it.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The rebind is scheduled, not immediate, so several setter calls in a row collapse into
        // one pass.
        super.requestRebind();
    }
    /**
     * Marks 0x80, which is part of every value mask. Replacing the view model therefore re-reads
     * all five LiveData fields and moves their observers to the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.alletro.main.viewmodel.OrderEnsureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar as well, since LiveData observers in both bindings need an
     * owner to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed object changes; localFieldId is the index given
     * to updateLiveDataRegistration (or to the contained toolbar). A true result makes it schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdultCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelChildCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProductInfo((androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.NvyouLineProduct>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPack((androidx.lifecycle.MutableLiveData<com.alletro.main.bean.PackageBean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedSpec((androidx.lifecycle.MutableLiveData<com.alletro.main.bean.DaySpecBean>) object, fieldId);
        }
        // Unknown field ids are ignored and trigger no rebind.
        return false;
    }
    /**
     * LiveData reports changes only as BR._all, so any new value sets bit 0x1. Other field ids
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelAdultCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAdultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for childCount, marking bit 0x2.
     */
    private boolean onChangeViewModelChildCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChildCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for productInfo, marking bit 0x4, which drives both product-name TextViews.
     */
    private boolean onChangeViewModelProductInfo(androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.NvyouLineProduct> ViewModelProductInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. No mask in executeBindings tests it; the toolbar applies its own changes
     * through executeBindingsOn.
     */
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10. Both the package-name texts (0x190) and the travel dates (0x1b0) depend on
     * it.
     */
    private boolean onChangeViewModelSelectedPack(androidx.lifecycle.MutableLiveData<com.alletro.main.bean.PackageBean> ViewModelSelectedPack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which only the travel-date block (0x1b0) reads.
     */
    private boolean onChangeViewModelSelectedSpec(androidx.lifecycle.MutableLiveData<com.alletro.main.bean.DaySpecBean> ViewModelSelectedSpec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. Only views whose input bits are in the snapshot
     * are written, so unchanged LiveData is neither read nor rendered.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen atomically, so a change arriving mid-pass sets a fresh bit for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAdultCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChildCount = null;
        androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.NvyouLineProduct> viewModelProductInfo = null;
        androidx.lifecycle.MutableLiveData<com.alletro.main.bean.PackageBean> viewModelSelectedPack = null;
        androidx.lifecycle.MutableLiveData<com.alletro.main.bean.DaySpecBean> viewModelSelectedSpec = null;
        java.lang.Integer viewModelAdultCountValue = null;
        java.lang.Integer viewModelChildCountValue = null;
        boolean viewModelAdultCountValueIsNull = false;
        boolean viewModelChildCountValueIsNull = false;
        java.lang.String viewModelAdultCountToString = null;
        java.lang.String viewModelAdultCountToString1 = null;
        java.lang.String viewModelChildCountValueToString = null;
        java.lang.String viewModelChildCountValueToString1 = null;
        com.alletro.commons.bean.NvyouLineProduct viewModelProductInfoValue = null;
        java.lang.String viewModelProductInfoProductName = null;
        com.alletro.main.bean.PackageBean viewModelSelectedPackValue = null;
        com.alletro.main.bean.DaySpecBean viewModelSelectedSpecValue = null;
        java.lang.String viewModelSelectedPackPackageName = null;
        int viewModelSelectedPackValueDuringDays = 0;
        org.joda.time.LocalDate viewModelSelectedSpecDay = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.main.viewmodel.OrderEnsureViewModel viewModel = mViewModel;

        // 0x1b7 is the union of every value-bearing bit plus viewModel and full invalidation. With
        // only a listener change (0x40) the whole read phase is skipped.
        if ((dirtyFlags & 0x1b7L) != 0) {

                // read viewModel != null
                boolean viewModelNonNull = viewModel != null;
            // 0x181 means adultCount changed, the viewModel changed, or a full invalidation; for
            // example, setViewModel alone gives 0x80, and 0x80 & 0x181 is non-zero.
            if((dirtyFlags & 0x181L) != 0) {

                if (viewModelNonNull) {
                    // read viewModel.adultCount
                    viewModelAdultCount = viewModel.getAdultCount();
                }
                // Re-registers slot 0 on every such pass. A null LiveData, as when viewModel is
                // null, drops the old observer so a discarded view model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelAdultCount);

                if (viewModelAdultCount != null) {
                        // read viewModel.adultCount.getValue()
                        viewModelAdultCountValue = viewModelAdultCount.getValue();
                }

                        // read (viewModel.adultCount.getValue() + "位")
                        java.lang.String viewModelAdultCountWithUnit = (viewModelAdultCountValue + "位");

                        // read viewModel.adultCount.getValue() == null
                        viewModelAdultCountValueIsNull = (viewModelAdultCountValue) == (null);
                    // Records null-ness as a local-only bit: 0x1000 selects the "0" fallback
                    // later, 0x800 selects String.valueOf. Both are above 0x100, so they never
                    // collide with the change bits.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelAdultCountValueIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read String.format("请选择%s出行人", (viewModel.adultCount.getValue() + "位"))
                        viewModelAdultCountToString1 = java.lang.String.format("请选择%s出行人", viewModelAdultCountWithUnit);
            }
            // Mirrors the adult block for childCount, using slot 1 and local bits 0x400 (null) and
            // 0x200 (non-null).
            if((dirtyFlags & 0x182L) != 0) {

                if (viewModelNonNull) {
                    // read viewModel.childCount
                    viewModelChildCount = viewModel.getChildCount();
                }
                // Replaces the observer on slot 1 in the same way slot 0 is handled for
                // adultCount.
                updateLiveDataRegistration(1, viewModelChildCount);

                if (viewModelChildCount != null) {
                        // read viewModel.childCount.getValue()
                        viewModelChildCountValue = viewModelChildCount.getValue();
                }

                        // read viewModel.childCount.getValue() == null
                        viewModelChildCountValueIsNull = (viewModelChildCountValue) == (null);

                        // read (viewModel.childCount.getValue() + "位")
                        java.lang.String viewModelChildCountWithUnit = (viewModelChildCountValue + "位");
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelChildCountValueIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read String.format("请选择%s出行人", (viewModel.childCount.getValue() + "位"))
                        viewModelChildCountValueToString1 = java.lang.String.format("请选择%s出行人", viewModelChildCountWithUnit);
            }
            // Product name is null when the view model, its LiveData, or the product value is
            // null, and setText then receives null.
            if((dirtyFlags & 0x184L) != 0) {

                if (viewModelNonNull) {
                    // read viewModel.productInfo
                    viewModelProductInfo = viewModel.getProductInfo();
                }
                updateLiveDataRegistration(2, viewModelProductInfo);

                if (viewModelProductInfo != null) {
                        // read viewModel.productInfo.getValue()
                        viewModelProductInfoValue = viewModelProductInfo.getValue();
                }

                // Guards the getter call so an empty product value leaves the name null instead of
                // throwing.
                if (viewModelProductInfoValue != null) {
                        // read viewModel.productInfo.getValue().productName
                        viewModelProductInfoProductName = viewModelProductInfoValue.getProductName();
                }
            }
            // selectedPack and selectedSpec are read together because the travel date needs both.
            // A change to either one re-registers observers on slots 4 and 5.
            if((dirtyFlags & 0x1b0L) != 0) {

                if (viewModelNonNull) {
                    // read viewModel.selectedPack
                    viewModelSelectedPack = viewModel.getSelectedPack();
                    // read viewModel.selectedSpec
                    viewModelSelectedSpec = viewModel.getSelectedSpec();
                }
                // Both registrations run even if only one changed, keeping slots 4 and 5 pointed
                // at the current view model's LiveData.
                updateLiveDataRegistration(4, viewModelSelectedPack);
                updateLiveDataRegistration(5, viewModelSelectedSpec);

                if (viewModelSelectedPack != null) {
                        // read viewModel.selectedPack.getValue()
                        viewModelSelectedPackValue = viewModelSelectedPack.getValue();
                }
                if (viewModelSelectedSpec != null) {
                        // read viewModel.selectedSpec.getValue()
                        viewModelSelectedSpecValue = viewModelSelectedSpec.getValue();
                }

                // The package name feeds only the 0x190 block, so a spec-only change (0x20) skips
                // this read.
                if((dirtyFlags & 0x190L) != 0 && viewModelSelectedPackValue != null) {
                        // read viewModel.selectedPack.getValue().packageName
                        viewModelSelectedPackPackageName = viewModelSelectedPackValue.getPackageName();
                }
                // duringDays stays 0 and day stays null when the pack or spec is absent;
                // bindTravelDate receives those defaults.
                if (viewModelSelectedPackValue != null) {
                        // read viewModel.selectedPack.getValue().duringDays
                        viewModelSelectedPackValueDuringDays = viewModelSelectedPackValue.getDuringDays();
                }
                if (viewModelSelectedSpecValue != null) {
                        // read viewModel.selectedSpec.getValue().day
                        viewModelSelectedSpecDay = viewModelSelectedSpecValue.getDay();
                }
            }
        }

        // Only reached when the adult value was non-null in this pass. safeUnbox turns a boxed 2
        // into the text "2".
        if ((dirtyFlags & 0x800L) != 0) {

                // read String.valueOf(safeUnbox(viewModel.adultCount.getValue()))
                viewModelAdultCountToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelAdultCountValue));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(safeUnbox(viewModel.childCount.getValue()))
                viewModelChildCountValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelChildCountValue));
        }
        // For a null childCount value the text becomes "0". When the child bits are clear, the
        // value is set to null, but that null is never written because the matching setText block
        // is skipped too.
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.childCount.getValue() == null ? "0" : String.valueOf(safeUnbox(viewModel.childCount.getValue()))
                if (viewModelChildCountValueIsNull) {
                    viewModelChildCountValueToString = "0";
                }
        }
        else {
                // Clears any value left over from the 0x200 branch when childCount was not part of
                // this pass.
                viewModelChildCountValueToString = null;
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // read viewModel.adultCount.getValue() == null ? "0" : String.valueOf(safeUnbox(viewModel.adultCount.getValue()))
                if (viewModelAdultCountValueIsNull) {
                    viewModelAdultCountToString = "0";
                }
        }
        else {
                viewModelAdultCountToString = null;
        }

        // 0x140 is a listener change or full invalidation. All nine clickable views share one
        // listener, so it must tell them apart by the View it is given.
        if ((dirtyFlags & 0x140L) != 0) {

            this.llBookTips.setOnClickListener(clickListener);
            this.llBookTipsChild.setOnClickListener(clickListener);
            this.llCoupon.setOnClickListener(clickListener);
            this.tvAgreeContent.setOnClickListener(clickListener);
            this.tvCouponPriceBottom.setOnClickListener(clickListener);
            this.tvDetail.setOnClickListener(clickListener);
            this.tvPayPrice.setOnClickListener(clickListener);
            this.tvSubmitOrder.setOnClickListener(clickListener);
            this.tvSumPriceBottom.setOnClickListener(clickListener);
        }
        // Writes both the formatted prompt and the bare count, e.g. an adult value of 2 yields "2"
        // in tvAdultCount and the prompt built from "2" plus the unit.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultChooseCount, viewModelAdultCountToString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultCount, viewModelAdultCountToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdultCountChild, viewModelChildCountValueToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildChooseCount, viewModelChildCountValueToString1);
        }
        // Adult and child sections show the same package name, so both views get one value.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPakeageType, viewModelSelectedPackPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPakeageTypeChild, viewModelSelectedPackPackageName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductNameChild, viewModelProductInfoProductName);
        }
        // Both travel-date views are rendered by the custom adapter from the start day and the
        // package's day count, so either LiveData changing redraws both.
        if ((dirtyFlags & 0x1b0L) != 0) {

            com.alletro.main.bindings.TravelDetailBindingAdapter.bindTravelDate(this.tvTravelDate, viewModelSelectedSpecDay, viewModelSelectedPackValueDuringDays);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindTravelDate(this.tvTravelDateChild, viewModelSelectedSpecDay, viewModelSelectedPackValueDuringDays);
        }
        // Runs the toolbar's pending bindings after this binding's own, so both are up to date
        // when the pass returns.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
