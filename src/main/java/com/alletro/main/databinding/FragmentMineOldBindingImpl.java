/*
 * Binds the "mine" screen layout to three inputs: a shared click listener, the logged-in user's
 * info, and a view model whose order-count LiveData drives five order badges. Each setter records
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits, computes values only for the groups whose bits are set, and pushes them into the
 * views. Bit 0x1 marks an order-count change, 0x2 the listener, 0x4 the user, 0x8 the view model
 * and 0x10 a full refresh; larger bits are set only on the local snapshot to record which branch
 * each value took.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.main.BR;
import com.alletro.main.R;
import com.alletro.main.bean.OrderNumberBean;
import com.alletro.main.viewmodel.MainViewModel;

public class FragmentMineOldBindingImpl extends FragmentMineOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 33 to 45, so these views are found during mapping by id
        // alone; slot 0 is the root and the slots between are filled from the layout's tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.status_view, 34);
        sViewsWithIds.put(R.id.rl_login_user, 35);
        sViewsWithIds.put(R.id.ll_nick_name, 36);
        sViewsWithIds.put(R.id.tv_balance, 37);
        sViewsWithIds.put(R.id.tv_point, 38);
        sViewsWithIds.put(R.id.tv_coupon_count, 39);
        sViewsWithIds.put(R.id.tv_collection_count, 40);
        sViewsWithIds.put(R.id.tv_follow_count, 41);
        sViewsWithIds.put(R.id.ratioRoundImageView2, 42);
        sViewsWithIds.put(R.id.iv_vip_card, 43);
        sViewsWithIds.put(R.id.tv_vip_content, 44);
        sViewsWithIds.put(R.id.iv_order_right, 45);
    }
    /**
     * The root RelativeLayout, kept only so its mapping tag can be cleared; no bound value is ever
     * written to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree into a 46-element array (slots 0 to 45), which the private
     * constructor casts into the typed view fields of the parent class.
     */
    public FragmentMineOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMineOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the order-count LiveData registered as
        // field 0 in executeBindings. The casts must follow the parent constructor's parameter
        // order, so a wrong slot would put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (com.alletro.commons.custom.SquareRoundImageView) bindings[4]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.alletro.commons.custom.SpeedScrollView) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags left by mapping on the root and on each view that executeBindings later
        // writes to, leaving those tags free for other use.
        this.btnVip.setTag(null);
        this.ivUserHead.setTag(null);
        this.ivVipIs.setTag(null);
        this.llAccountSetting.setTag(null);
        this.llBalance.setTag(null);
        this.llBeforeLogin.setTag(null);
        this.llBrowsingHistory.setTag(null);
        this.llCollection.setTag(null);
        this.llContactService.setTag(null);
        this.llCoupon.setTag(null);
        this.llFollow.setTag(null);
        this.llInviteFriends.setTag(null);
        this.llMyAddress.setTag(null);
        this.llPoint.setTag(null);
        this.llRefund.setTag(null);
        this.llSignIn.setTag(null);
        this.llTaskCenter.setTag(null);
        this.llUncomment.setTag(null);
        this.llUndeal.setTag(null);
        this.llUnpaid.setTag(null);
        this.llUntrip.setTag(null);
        this.llUserCircle.setTag(null);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAllOrder.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNickName.setTag(null);
        this.tvRefundNumber.setTag(null);
        this.tvUncommentNumber.setTag(null);
        this.tvUndealNumber.setTag(null);
        this.tvUnpaidNumber.setTag(null);
        this.tvUntripNumber.setTag(null);
        this.vipIsOpen.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of adding to them; 0x10 falls inside every group mask
     * used in executeBindings (0x14, 0x19, 0x12), so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((ExpertInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable ExpertInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderStatusNumber((androidx.lifecycle.MutableLiveData<com.alletro.main.bean.OrderNumberBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows; any
     * other property id is ignored.
     */
    private boolean onChangeViewModelOrderStatusNumber(androidx.lifecycle.MutableLiveData<com.alletro.main.bean.OrderNumberBean> ViewModelOrderStatusNumber, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        ExpertInfo userInfo = mUserInfo;
        MainViewModel viewModel = mViewModel;
        java.lang.String userInfoUserHeader = null;
        java.lang.String userInfoUserNickname = null;
        int llBeforeLoginVisibility = 0;
        int llUserInfoVisibility = 0;

        // Runs when the user changed (0x4) or on a full refresh (0x10). A null user leaves header
        // and nickname null, and those nulls reach the image adapter and the nickname text.
        if ((dirtyFlags & 0x14L) != 0) {
                if (userInfo != null) {
                    userInfoUserHeader = userInfo.getUserHeader();
                    userInfoUserNickname = userInfo.getUserNickname();
                }
                boolean userInfoNotNull = userInfo != null;
                boolean userInfoIsNull = userInfo == null;
                // These inner re-tests of the same mask always pass here; the bits they set record
                // which branch each visibility took.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (userInfoNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (userInfoIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // logged in shows the user info, logged out shows the login entry
                llUserInfoVisibility = userInfoNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                llBeforeLoginVisibility = userInfoIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The boxed counts stay null unless a present bean supplies them; the boolean defaults
        // matter only when the order block runs, which assigns all of them.
        java.lang.Integer toTravel = null;
        java.lang.Integer toEvaluated = null;
        java.lang.Integer refund = null;
        java.lang.Integer travel = null;
        java.lang.Integer toPay = null;
        boolean orderNumberIsNull = false;
        boolean toTravelNotNull = false;
        boolean toEvaluatedNotNull = false;
        boolean refundNotNull = false;
        boolean travelNotNull = false;
        boolean toPayNotNull = false;
        // Runs when the LiveData value changed (0x1), the view model changed (0x8) or on a full
        // refresh (0x10). With no view model the LiveData is null, so orderNumber is null and all
        // five counts stay null.
        if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<OrderNumberBean> orderStatusNumber = null;
                if (viewModel != null) {
                    orderStatusNumber = viewModel.getOrderStatusNumber();
                }
                // Keeps local field 0 observing the current LiveData, so later value changes come
                // back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, orderStatusNumber);

                OrderNumberBean orderNumber = null;
                if (orderStatusNumber != null) {
                    orderNumber = orderStatusNumber.getValue();
                }

                if (orderNumber != null) {
                    toTravel = orderNumber.getToTravel();
                    toEvaluated = orderNumber.getToEvaluated();
                    refund = orderNumber.getRefund();
                    travel = orderNumber.getTravel();
                    toPay = orderNumber.getToPay();
                }
                orderNumberIsNull = orderNumber == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    // These bits gate the missing checks below. With a present bean, bits such as
                    // 0x800000 let each count be tested for null on its own; with no bean the
                    // other bits are set and every count is forced missing further down.
                    if (orderNumberIsNull) {
                            dirtyFlags |= 0x100000L | 0x1000000L | 0x10000000L | 0x40000000L | 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x800000L | 0x8000000L | 0x20000000L | 0x200000000000L;
                    }
                }
                toTravelNotNull = toTravel != null;
                toEvaluatedNotNull = toEvaluated != null;
                refundNotNull = refund != null;
                travelNotNull = travel != null;
                toPayNotNull = toPay != null;
                // Each present count sets a bit that enables its text conversion below; for
                // example toPay = 3 sets 0x4000, which lets toPayText become "3".
                if ((dirtyFlags & 0x19L) != 0) {
                    if (toTravelNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (toEvaluatedNotNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (refundNotNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (travelNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (toPayNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        // These read only bits set earlier on the local snapshot, so on a pass that skipped the
        // order block every text stays null and every missing flag stays false.
        boolean toEvaluatedMissing = (dirtyFlags & 0x8000000L) != 0 && toEvaluated == null;
        java.lang.String toTravelText = (dirtyFlags & 0x100L) != 0 ? String.valueOf(safeUnbox(toTravel)) : null;
        boolean refundMissing = (dirtyFlags & 0x200000000000L) != 0 && refund == null;
        java.lang.String refundText = (dirtyFlags & 0x4000000000L) != 0 ? String.valueOf(safeUnbox(refund)) : null;
        boolean toTravelMissing = (dirtyFlags & 0x80000L) != 0 && toTravel == null;
        boolean toPayMissing = (dirtyFlags & 0x800000L) != 0 && toPay == null;
        java.lang.String toEvaluatedText = (dirtyFlags & 0x10000000000L) != 0 ? String.valueOf(safeUnbox(toEvaluated)) : null;
        boolean travelMissing = (dirtyFlags & 0x20000000L) != 0 && travel == null;
        java.lang.String toPayText = (dirtyFlags & 0x4000L) != 0 ? String.valueOf(safeUnbox(toPay)) : null;
        java.lang.String travelText = (dirtyFlags & 0x100000000L) != 0 ? String.valueOf(safeUnbox(travel)) : null;

        java.lang.String undealNumberText = null;
        java.lang.String unpaidNumberText = null;
        java.lang.String uncommentNumberText = null;
        java.lang.String refundNumberText = null;
        java.lang.String untripNumberText = null;
        // Worked trace for the texts: toPay = 3 gives "3", and toPay = 0 also gives "0", but
        // through String.valueOf rather than the fallback.
        if ((dirtyFlags & 0x19L) != 0) {
                // a missing count is shown as "0"
                undealNumberText = toTravelNotNull ? toTravelText : "0";
                unpaidNumberText = toPayNotNull ? toPayText : "0";
                // Forces all five counts missing when the bean itself is absent, because the
                // per-count null checks above ran only on the present-bean bits.
                if (orderNumberIsNull) {
                    toTravelMissing = true;
                    toPayMissing = true;
                    toEvaluatedMissing = true;
                    travelMissing = true;
                    refundMissing = true;
                }
                untripNumberText = travelNotNull ? travelText : "0";
                refundNumberText = refundNotNull ? refundText : "0";
                uncommentNumberText = toEvaluatedNotNull ? toEvaluatedText : "0";
                // A count that is not missing sets a bit (for example 0x20000000000 for toPay)
                // that lets the zero test below run; a missing count sets the other bit and goes
                // straight to hidden.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (toTravelMissing) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (toPayMissing) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (toEvaluatedMissing) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (travelMissing) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (refundMissing) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        else {
                toTravelMissing = false;
                toPayMissing = false;
                toEvaluatedMissing = false;
                travelMissing = false;
                refundMissing = false;
        }

        // A count that is not missing hides only when it unboxes to 0; safeUnbox turns null into
        // 0, but the gating bit is set only for counts that are not missing.
        boolean hideUndeal = (dirtyFlags & 0x800000000000L) != 0 && safeUnbox(toTravel) == 0;
        boolean hideRefund = (dirtyFlags & 0x200000L) != 0 && safeUnbox(refund) == 0;
        boolean hideUncomment = (dirtyFlags & 0x800000000L) != 0 && safeUnbox(toEvaluated) == 0;
        boolean hideUnpaid = (dirtyFlags & 0x20000000000L) != 0 && safeUnbox(toPay) == 0;
        boolean hideUntrip = (dirtyFlags & 0x2000000L) != 0 && safeUnbox(travel) == 0;

        int tvUndealNumberVisibility = 0;
        int tvRefundNumberVisibility = 0;
        int tvUncommentNumberVisibility = 0;
        int tvUntripNumberVisibility = 0;
        int tvUnpaidNumberVisibility = 0;
        // Worked trace for the unpaid badge: toPay = 3 is VISIBLE with "3"; toPay = 0 is INVISIBLE
        // with "0"; toPay = null or no bean is missing, so INVISIBLE. INVISIBLE keeps the badge's
        // space in the layout, unlike GONE.
        if ((dirtyFlags & 0x19L) != 0) {
                // a missing or zero count hides its badge
                if (refundMissing) {
                    hideRefund = true;
                }
                if (travelMissing) {
                    hideUntrip = true;
                }
                if (toEvaluatedMissing) {
                    hideUncomment = true;
                }
                if (toPayMissing) {
                    hideUnpaid = true;
                }
                if (toTravelMissing) {
                    hideUndeal = true;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hideRefund) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hideUntrip) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hideUncomment) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hideUnpaid) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hideUndeal) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                tvUndealNumberVisibility = hideUndeal ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                tvRefundNumberVisibility = hideRefund ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                tvUncommentNumberVisibility = hideUncomment ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                tvUntripNumberVisibility = hideUntrip ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                tvUnpaidNumberVisibility = hideUnpaid ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Each badge gets its text and visibility in the same pass from the values above; on a
        // pass without order changes this block is skipped and the badges keep their last state.
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundNumber, refundNumberText);
                this.tvRefundNumber.setVisibility(tvRefundNumberVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUncommentNumber, uncommentNumberText);
                this.tvUncommentNumber.setVisibility(tvUncommentNumberVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUndealNumber, undealNumberText);
                this.tvUndealNumber.setVisibility(tvUndealNumberVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnpaidNumber, unpaidNumberText);
                this.tvUnpaidNumber.setVisibility(tvUnpaidNumberVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUntripNumber, untripNumberText);
                this.tvUntripNumber.setVisibility(tvUntripNumberVisibility);
        }
        // The header image goes through the app's image-from-URL adapter, and the two rows get
        // opposite visibilities, so exactly one of them is shown.
        if ((dirtyFlags & 0x14L) != 0) {
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivUserHead, userInfoUserHeader);
            this.llBeforeLogin.setVisibility(llBeforeLoginVisibility);
            this.llUserInfo.setVisibility(llUserInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userInfoUserNickname);
        }
        // One listener serves every clickable view here, so the handler can tell them apart only
        // by the view it receives; a null listener removes clicks from all of them.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btnVip.setOnClickListener(clickListener);
            this.ivVipIs.setOnClickListener(clickListener);
            this.llAccountSetting.setOnClickListener(clickListener);
            this.llBalance.setOnClickListener(clickListener);
            this.llBrowsingHistory.setOnClickListener(clickListener);
            this.llCollection.setOnClickListener(clickListener);
            this.llContactService.setOnClickListener(clickListener);
            this.llCoupon.setOnClickListener(clickListener);
            this.llFollow.setOnClickListener(clickListener);
            this.llInviteFriends.setOnClickListener(clickListener);
            this.llMyAddress.setOnClickListener(clickListener);
            this.llPoint.setOnClickListener(clickListener);
            this.llRefund.setOnClickListener(clickListener);
            this.llSignIn.setOnClickListener(clickListener);
            this.llTaskCenter.setOnClickListener(clickListener);
            this.llUncomment.setOnClickListener(clickListener);
            this.llUndeal.setOnClickListener(clickListener);
            this.llUnpaid.setOnClickListener(clickListener);
            this.llUntrip.setOnClickListener(clickListener);
            this.llUserCircle.setOnClickListener(clickListener);
            this.llUserInfo.setOnClickListener(clickListener);
            this.rlAllOrder.setOnClickListener(clickListener);
            this.tvLogin.setOnClickListener(clickListener);
            this.vipIsOpen.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
