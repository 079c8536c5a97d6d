/*
 * Fills a layout's text, images, click handlers and count-badge visibility from three LiveData
 * values held by ServiceMainViewModel: overall totals, order counts by status, and the expert
 * profile. The setters and the LiveData change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits, re-reads just the sources whose bits
 * are set, and writes only the matching view groups. The low bits name the changed source: 0x1
 * totals, 0x2 order counts, 0x4 profile, 0x8 listener, 0x10 view model, 0x20 full refresh. Higher
 * bits are set only in a local copy during one pass, to record which null or zero branch each
 * value took.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.main.BR;
import com.alletro.main.R;
import com.alletro.main.bean.ServiceOrderCount;
import com.alletro.main.bean.ServiceTopData;
import com.alletro.main.bindings.TravelDetailBindingAdapter;
import com.alletro.main.viewmodel.ServiceMainViewModel;

/**
 * Extends ActivityServiceMainBinding, which takes the view references passed to its constructor
 * and holds the mClickListener and mViewModel fields that the setters below assign.
 */
public class ActivityServiceMainBindingImpl extends ActivityServiceMainBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to the slot, from 28 to 49, where mapBindings stores that view in
     * the bindings array. The constructor reads these slots back by the same numbers, so changing
     * a slot here means changing the matching cast there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratioRoundImageView3, 28);
        sViewsWithIds.put(R.id.status_view, 29);
        sViewsWithIds.put(R.id.tv_welcome, 30);
        sViewsWithIds.put(R.id.tv_description, 31);
        sViewsWithIds.put(R.id.btn_receive, 32);
        sViewsWithIds.put(R.id.layout_data_manager, 33);
        sViewsWithIds.put(R.id.tv_data_manager_title, 34);
        sViewsWithIds.put(R.id.tv_total_order_title, 35);
        sViewsWithIds.put(R.id.tv_service_count_title, 36);
        sViewsWithIds.put(R.id.tv_profit_title, 37);
        sViewsWithIds.put(R.id.layout_tools, 38);
        sViewsWithIds.put(R.id.tv_tools_title, 39);
        sViewsWithIds.put(R.id.ll_tools, 40);
        sViewsWithIds.put(R.id.iv_message, 41);
        sViewsWithIds.put(R.id.tv_message_unread_number, 42);
        sViewsWithIds.put(R.id.tv_message_notice_flag, 43);
        sViewsWithIds.put(R.id.tv_order_title, 44);
        sViewsWithIds.put(R.id.ll_verification_sign, 45);
        sViewsWithIds.put(R.id.iv_verification_icon, 46);
        sViewsWithIds.put(R.id.tv_verification_status, 47);
        sViewsWithIds.put(R.id.pb, 48);
        sViewsWithIds.put(R.id.rv_tags, 49);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 50-entry array, with indexes 0 to 49 covering the
     * highest slot 49. It then hands that array to the private constructor.
     */
    public ActivityServiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots. It matches ids 0 to 2 used by
     * updateLiveDataRegistration and the cases in onFieldChange. The casts must follow the
     * parameter order of the base constructor, since each argument is picked by position.
     */
    private ActivityServiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (com.alletro.commons.custom.HorizontalProgressBar) bindings[48]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag on each view this binding writes to. mapBindings has already read those
        // tags to place the views in the array.
        this.imageView9.setTag(null);
        this.ivBack.setTag(null);
        this.ivOrderRight.setTag(null);
        this.ivServiceHead.setTag(null);
        this.llLinkService.setTag(null);
        this.llMessageManager.setTag(null);
        this.llProductManager.setTag(null);
        this.llRefund.setTag(null);
        this.llServiceBill.setTag(null);
        this.llServiceMainPage.setTag(null);
        this.llTraveling.setTag(null);
        this.llUnsure.setTag(null);
        this.llUntrip.setTag(null);
        this.llVerification.setTag(null);
        // The root sits in slot 0 and is kept in a field of this class, because it is not among
        // the views passed to the base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllOrder.setTag(null);
        this.tvCity.setTag(null);
        this.tvEmp.setTag(null);
        this.tvLlTravelingNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvProfit.setTag(null);
        this.tvRefundNumber.setTag(null);
        this.tvServiceCount.setTag(null);
        this.tvSex.setTag(null);
        this.tvTotalOrder.setTag(null);
        this.tvUnsureNumber.setTag(null);
        this.tvUntripNumber.setTag(null);
        this.tvVerificationNumber.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every view group even
        // before a view model or listener is set.
        invalidateAll();
    }

    /**
     * Every group mask used in executeBindings (0x37, 0x31, 0x32, 0x34, 0x28) includes 0x20, so
     * this forces each group to refresh. The flags are replaced rather than OR-ed, since a full
     * refresh covers any bit already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings; nothing is written to views in this call.
        requestRebind();
    }

    /**
     * Pending means any bit is set. Bits are cleared only at the start of executeBindings, so this
     * stays true from a setter or LiveData change until the next pass runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the BR id and returns false for any other id, so the caller learns that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alletro.main.viewmodel.ServiceMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x28, so a new listener re-attaches click handlers without
     * re-reading any LiveData.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's properties see the new listener before the rebind
        // happens.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers all
     * three LiveData sources. It leaves the click handlers alone unless a full refresh is also
     * pending.
     */
    @Override
    public void setViewModel(com.alletro.main.viewmodel.ServiceMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration. Slot 0 is the totals,
     * 1 the order counts and 2 the profile. Returning true tells the base class to request a
     * rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceTopData((androidx.lifecycle.MutableLiveData<com.alletro.main.bean.ServiceTopData>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderStatusNumber((androidx.lifecycle.MutableLiveData<com.alletro.main.bean.ServiceOrderCount>) object, fieldId);
            case 2 :
                return onChangeViewModelServiceInfo((androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelServiceTopData(androidx.lifecycle.MutableLiveData<com.alletro.main.bean.ServiceTopData> ViewModelServiceTopData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is tested only by mask 0x31, so only the three total views are
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusNumber(androidx.lifecycle.MutableLiveData<com.alletro.main.bean.ServiceOrderCount> ViewModelOrderStatusNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is tested by mask 0x32, which drives the five count badges.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceInfo(androidx.lifecycle.MutableLiveData<com.alletro.commons.bean.ExpertInfo> ViewModelServiceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is tested by mask 0x34, which drives the profile images and texts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots the dirty bits, reads the sources those bits name,
     * derives display strings and visibilities, then writes each view group whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass, instead of being wiped out at
        // the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so every view in this pass uses the same listener and view
        // model even if a setter runs during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        ServiceMainViewModel viewModel = mViewModel;
        // These locals start as null or false, so groups skipped in this pass leave them neutral.
        // They are not written to views unless their group mask matches.
        Double totalIncome = null;
        Integer totalOrder = null;
        Integer servicePeople = null;
        boolean totalIncomeNotNull = false;
        boolean totalOrderNotNull = false;
        boolean servicePeopleNotNull = false;
        Integer toTravel = null;
        Integer toRefund = null;
        Integer toConfirm = null;
        Integer travel = null;
        Integer toVerification = null;
        boolean orderCountNull = false;
        boolean toTravelNotNull = false;
        boolean toRefundNotNull = false;
        boolean toConfirmNotNull = false;
        boolean travelNotNull = false;
        boolean toVerificationNotNull = false;
        String servicerRegion = null;
        String experienceText = null;
        String sexText = null;
        String userHeader = null;
        String experiencenName = null;
        String userNickname = null;

        // 0x37 is the totals, counts and profile bits plus view model and full refresh. A
        // listener-only change (0x8) skips every LiveData read.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<ServiceTopData> serviceTopData = null;
                if (viewModel != null) {
                    // read viewModel.serviceTopData
                    serviceTopData = viewModel.getServiceTopData();
                }
                // Points observer slot 0 at the LiveData the current view model returns, or at
                // null when there is no view model. Later value changes then reach onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, serviceTopData);
                ServiceTopData serviceTopDataValue = null;
                if (serviceTopData != null) {
                    serviceTopDataValue = serviceTopData.getValue();
                }
                // A null totals value leaves all three totals null, which later selects the "0"
                // and "0.00" fallbacks.
                if (serviceTopDataValue != null) {
                    totalIncome = serviceTopDataValue.getTotalIncome();
                    totalOrder = serviceTopDataValue.getTotalOrder();
                    servicePeople = serviceTopDataValue.getServicePeople();
                }
                totalIncomeNotNull = totalIncome != null;
                totalOrderNotNull = totalOrder != null;
                servicePeopleNotNull = servicePeople != null;
                // The higher bits set from here on exist only in the local dirtyFlags and steer
                // which expressions below are evaluated. For example, totalIncome 12.5 sets
                // 0x800000000000 and later yields "12.5", while null sets 0x400000000000 and
                // yields "0.00".
                if ((dirtyFlags & 0x31L) != 0) {
                    if (totalIncomeNotNull) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (totalOrderNotNull) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (servicePeopleNotNull) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            }

            // Order counts group, run when the counts LiveData, the view model or a full refresh
            // is dirty.
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<ServiceOrderCount> orderStatusNumber = null;
                if (viewModel != null) {
                    // read viewModel.orderStatusNumber
                    orderStatusNumber = viewModel.getOrderStatusNumber();
                }
                // Points observer slot 1 at the current order-count LiveData, so changes to it
                // reach onFieldChange with id 1.
                updateLiveDataRegistration(1, orderStatusNumber);
                ServiceOrderCount orderStatusNumberValue = null;
                if (orderStatusNumber != null) {
                    orderStatusNumberValue = orderStatusNumber.getValue();
                }
                if (orderStatusNumberValue != null) {
                    toTravel = orderStatusNumberValue.getToTravel();
                    toRefund = orderStatusNumberValue.getToRefund();
                    toConfirm = orderStatusNumberValue.getToConfirm();
                    travel = orderStatusNumberValue.getTravel();
                    toVerification = orderStatusNumberValue.getToVerification();
                }
                // A null counts object leaves all five counts null; orderCountNull later marks
                // every badge as missing.
                orderCountNull = orderStatusNumberValue == null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (orderCountNull) {
                        // The null-object bits mark every badge as missing. The non-null bits
                        // 0x4000, 0x40000, 0x1000000, 0x10000000 and 0x4000000000000 enable the
                        // per-field missing checks computed after this block.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 0x2000000L | 0x20000000L | 0x8000000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L | 0x1000000L | 0x10000000L | 0x4000000000000L;
                    }
                }
                // Each count's null check picks between its numeric text (bits 0x80,
                // 0x200000000000, 0x8000000000, 0x2000000000, 0x800000) and the "0" fallback.
                toTravelNotNull = toTravel != null;
                toRefundNotNull = toRefund != null;
                toConfirmNotNull = toConfirm != null;
                travelNotNull = travel != null;
                toVerificationNotNull = toVerification != null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (toTravelNotNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (toRefundNotNull) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (toConfirmNotNull) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (travelNotNull) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (toVerificationNotNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }

            // Profile group, run when the profile LiveData, the view model or a full refresh is
            // dirty.
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<ExpertInfo> serviceInfo = null;
                if (viewModel != null) {
                    // read viewModel.serviceInfo
                    serviceInfo = viewModel.getServiceInfo();
                }
                // Points observer slot 2 at the current profile LiveData, so its changes reach
                // onFieldChange with id 2.
                updateLiveDataRegistration(2, serviceInfo);
                ExpertInfo serviceInfoValue = null;
                if (serviceInfo != null) {
                    serviceInfoValue = serviceInfo.getValue();
                }
                // These three values are used only to build the two profile strings below, so they
                // live inside this block.
                Integer totalExperienceValue = null;
                Integer levelMaxValue = null;
                Integer userSex = null;
                if (serviceInfoValue != null) {
                    totalExperienceValue = serviceInfoValue.getTotalExperienceValue();
                    userHeader = serviceInfoValue.getUserHeader();
                    experiencenName = serviceInfoValue.getExperiencenName();
                    levelMaxValue = serviceInfoValue.getLevelMaxValue();
                    userSex = serviceInfoValue.getUserSex();
                    userNickname = serviceInfoValue.getUserNickname();
                    servicerRegion = serviceInfoValue.getServicerRegion();
                }
                // read viewModel.serviceInfo.value.userSex == 0
                boolean userSexZero = ViewDataBinding.safeUnbox(userSex) == 0;
                // safeUnbox has mapped a null userSex, which is also the case when the profile
                // value is null, to 0. So a missing value takes the same branch as 0.
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= userSexZero ? 0x2000L : 0x1000L;
                }
                // Joins the fixed label, the total experience, a slash and the level maximum. For
                // example, 120 and 500 give the label followed by "120/500".
                experienceText = ("经验值" + totalExperienceValue) + "/" + levelMaxValue;
                // Appends the first option to the label when userSex is 0 or null, and the second
                // option for any other value.
                sexText = "性别:" + (userSexZero ? "男" : "女");
            }
        }

        // counts are shown as text only when present; a missing or zero count hides its badge
        boolean toConfirmMissing = (dirtyFlags & 0x1000000L) != 0 && toConfirm == null;
        // Each numeric text is built only when its not-null bit was set; otherwise it stays null
        // and is replaced by "0" below. A Missing flag is true here only when the counts object
        // exists but that one field is null, because its enabling bit is set only in the non-null
        // case.
        String toTravelText = (dirtyFlags & 0x80L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(toTravel)) : null;
        String toVerificationText = (dirtyFlags & 0x800000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(toVerification)) : null;
        String toConfirmText = (dirtyFlags & 0x8000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(toConfirm)) : null;
        String toRefundText = (dirtyFlags & 0x200000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(toRefund)) : null;
        // Example: with a counts object whose toTravel is null, bit 0x4000 is set and
        // toTravelMissing is true; with a null object the flag is set a few steps below instead.
        boolean toTravelMissing = (dirtyFlags & 0x4000L) != 0 && toTravel == null;
        String totalOrderText = (dirtyFlags & 0x80000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(totalOrder)) : null;
        String servicePeopleText = (dirtyFlags & 0x80000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(servicePeople)) : null;
        String totalIncomeText = (dirtyFlags & 0x800000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(totalIncome)) : null;
        boolean travelMissing = (dirtyFlags & 0x10000000L) != 0 && travel == null;
        String travelText = (dirtyFlags & 0x2000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(travel)) : null;
        boolean toVerificationMissing = (dirtyFlags & 0x4000000000000L) != 0 && toVerification == null;
        boolean toRefundMissing = (dirtyFlags & 0x40000L) != 0 && toRefund == null;

        // Applies the fallbacks only when the counts group is dirty, so a listener-only pass
        // cannot blank the badges.
        if ((dirtyFlags & 0x32L) != 0) {
            // A null count shows "0" rather than an empty badge.
            if (!toTravelNotNull) {
                toTravelText = "0";
            }
            // A null counts object makes every badge missing, whatever the per-field checks gave.
            if (orderCountNull) {
                toTravelMissing = true;
            }
            if (orderCountNull) {
                toRefundMissing = true;
            }
            if (!toVerificationNotNull) {
                toVerificationText = "0";
            }
            if (orderCountNull) {
                toConfirmMissing = true;
            }
            if (orderCountNull) {
                travelMissing = true;
            }
            if (!travelNotNull) {
                travelText = "0";
            }
            if (!toConfirmNotNull) {
                toConfirmText = "0";
            }
            if (!toRefundNotNull) {
                toRefundText = "0";
            }
            if (orderCountNull) {
                toVerificationMissing = true;
            }
            // Records the missing branch, so the zero check below reads a count only when it is
            // present.
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= toTravelMissing ? 0x20000000000000L : 0x10000000000000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= toRefundMissing ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= toConfirmMissing ? 0x2000000000000L : 0x1000000000000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= travelMissing ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= toVerificationMissing ? 0x200000000L : 0x100000000L;
            }
        }
        else {
            // Neutral values for a pass where the counts group is not dirty. The badge views are
            // not written in such a pass, because the block at the end is gated by the same mask.
            travelText = null;
            toRefundText = null;
            toConfirmText = null;
            toTravelText = null;
            travelMissing = false;
            toVerificationMissing = false;
            toRefundMissing = false;
            toTravelMissing = false;
            toVerificationText = null;
            toConfirmMissing = false;
        }

        String servicePeopleDisplay = null;
        String totalOrderDisplay = null;
        String totalIncomeDisplay = null;
        // Totals fall back to "0" for missing people or orders and "0.00" for missing income. A
        // present value goes through String.valueOf, so an income of 1500.0 shows "1500.0" and 42
        // orders show "42".
        if ((dirtyFlags & 0x31L) != 0) {
            servicePeopleDisplay = !servicePeopleNotNull ? "0" : servicePeopleText;
            totalOrderDisplay = !totalOrderNotNull ? "0" : totalOrderText;
            totalIncomeDisplay = !totalIncomeNotNull ? "0.00" : totalIncomeText;
        }

        // A badge is hidden when its count is present and equal to 0. Each gating bit is set only
        // when that count is not missing, so these checks read real values.
        boolean hideToTravel = (dirtyFlags & 0x10000000000000L) != 0 && ViewDataBinding.safeUnbox(toTravel) == 0;
        boolean hideToVerification = (dirtyFlags & 0x100000000L) != 0 && ViewDataBinding.safeUnbox(toVerification) == 0;
        boolean hideToConfirm = (dirtyFlags & 0x1000000000000L) != 0 && ViewDataBinding.safeUnbox(toConfirm) == 0;
        boolean hideToRefund = (dirtyFlags & 0x400000000L) != 0 && ViewDataBinding.safeUnbox(toRefund) == 0;
        boolean hideTravel = (dirtyFlags & 0x4000000L) != 0 && ViewDataBinding.safeUnbox(travel) == 0;
        int toTravelVisibility = 0;
        int toVerificationVisibility = 0;
        int toRefundVisibility = 0;
        int toConfirmVisibility = 0;
        int travelVisibility = 0;
        // Missing counts are hidden as well, so a badge is shown only for a present, non-zero
        // count.
        if ((dirtyFlags & 0x32L) != 0) {
            if (travelMissing) {
                hideTravel = true;
            }
            if (toVerificationMissing) {
                hideToVerification = true;
            }
            if (toRefundMissing) {
                hideToRefund = true;
            }
            if (toConfirmMissing) {
                hideToConfirm = true;
            }
            if (toTravelMissing) {
                hideToTravel = true;
            }
            // Records the hide branch for each badge in the local flags.
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= hideTravel ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= hideToVerification ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= hideToRefund ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= hideToConfirm ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= hideToTravel ? 0x800L : 0x400L;
            }
            // INVISIBLE keeps each badge's space in the layout, unlike GONE. Examples: toTravel 5
            // shows "5" and VISIBLE; toTravel 0 sets "0" but INVISIBLE; a null counts object gives
            // "0" and INVISIBLE on all five.
            toTravelVisibility = hideToTravel ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            toVerificationVisibility = hideToVerification ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            toRefundVisibility = hideToRefund ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            toConfirmVisibility = hideToConfirm ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            travelVisibility = hideTravel ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Profile views are written only when the profile group is dirty. The raw strings,
            // null when there is no profile, go straight to the adapters.
            TravelDetailBindingAdapter.bindImageFromUrl(this.imageView9, experiencenName);
            TravelDetailBindingAdapter.bindImageFromUrl(this.ivServiceHead, userHeader);
            TravelDetailBindingAdapter.bindRegion(this.tvCity, servicerRegion);
            TextViewBindingAdapter.setText(this.tvEmp, experienceText);
            TextViewBindingAdapter.setText(this.tvName, userNickname);
            TextViewBindingAdapter.setText(this.tvSex, sexText);
        }
        // 0x28 is a listener change or a full refresh. The same listener goes on all 15 views, and
        // onClick receives the clicked view as its argument.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            this.ivOrderRight.setOnClickListener(clickListener);
            this.ivServiceHead.setOnClickListener(clickListener);
            this.llLinkService.setOnClickListener(clickListener);
            this.llMessageManager.setOnClickListener(clickListener);
            this.llProductManager.setOnClickListener(clickListener);
            this.llRefund.setOnClickListener(clickListener);
            this.llServiceBill.setOnClickListener(clickListener);
            this.llServiceMainPage.setOnClickListener(clickListener);
            this.llTraveling.setOnClickListener(clickListener);
            this.llUnsure.setOnClickListener(clickListener);
            this.llUntrip.setOnClickListener(clickListener);
            this.llVerification.setOnClickListener(clickListener);
            this.tvAllOrder.setOnClickListener(clickListener);
            this.tvName.setOnClickListener(clickListener);
        }
        // Text and visibility are set together per badge: travel on tvLlTravelingNumber, toRefund
        // on tvRefundNumber, toConfirm on tvUnsureNumber, toTravel on tvUntripNumber,
        // toVerification on tvVerificationNumber.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvLlTravelingNumber, travelText);
            this.tvLlTravelingNumber.setVisibility(travelVisibility);
            TextViewBindingAdapter.setText(this.tvRefundNumber, toRefundText);
            this.tvRefundNumber.setVisibility(toRefundVisibility);
            TextViewBindingAdapter.setText(this.tvUnsureNumber, toConfirmText);
            this.tvUnsureNumber.setVisibility(toConfirmVisibility);
            TextViewBindingAdapter.setText(this.tvUntripNumber, toTravelText);
            this.tvUntripNumber.setVisibility(toTravelVisibility);
            TextViewBindingAdapter.setText(this.tvVerificationNumber, toVerificationText);
            this.tvVerificationNumber.setVisibility(toVerificationVisibility);
        }
        // Totals are written only when the totals group is dirty, always with a fallback string
        // rather than null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvProfit, totalIncomeDisplay);
            TextViewBindingAdapter.setText(this.tvServiceCount, servicePeopleDisplay);
            TextViewBindingAdapter.setText(this.tvTotalOrder, totalOrderDisplay);
        }
    }
}
