/*
 * Binds the profile screen's layout to three variables and to one observed LiveData of order
 * counts. The three variables are a shared click listener, the logged-in user and a view model.
 * The constructor collects the views once into a 55-slot array and passes them on to the
 * superclass fields. Each setter, and each LiveData change, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The bits are 0x1 for order counts, 0x2 for the listener, 0x4 for user info, 0x8
 * for the view model and 0x10 for a full refresh.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.BR;
import com.alletro.main.R;

/**
 * desc 我的
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Passed to mapBindings as the includes description; null means no included layouts are mapped
     * into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 32 to 54 of the bindings array, and none of them is written
        // by executeBindings. Slot 0 is the root, and slots 1 to 31 are the views the binding
        // updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.status_view, 33);
        sViewsWithIds.put(R.id.rl_login_user, 34);
        sViewsWithIds.put(R.id.ll_nick_name, 35);
        sViewsWithIds.put(R.id.vip_is_open, 36);
        sViewsWithIds.put(R.id.ratioRoundImageView2, 37);
        sViewsWithIds.put(R.id.iv_vip_card, 38);
        sViewsWithIds.put(R.id.tv_vip_content, 39);
        sViewsWithIds.put(R.id.iv_follow, 40);
        sViewsWithIds.put(R.id.iv_footprint, 41);
        sViewsWithIds.put(R.id.iv_collection, 42);
        sViewsWithIds.put(R.id.iv_order_right, 43);
        sViewsWithIds.put(R.id.iv_unpaid, 44);
        sViewsWithIds.put(R.id.imageView18, 45);
        sViewsWithIds.put(R.id.imageView19, 46);
        sViewsWithIds.put(R.id.imageView20, 47);
        sViewsWithIds.put(R.id.textView34, 48);
        sViewsWithIds.put(R.id.view16, 49);
        sViewsWithIds.put(R.id.title_common, 50);
        sViewsWithIds.put(R.id.view_common, 51);
        sViewsWithIds.put(R.id.layout_title, 52);
        sViewsWithIds.put(R.id.status_view_title, 53);
        sViewsWithIds.put(R.id.tv_mine_title, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size, one past the highest slot (54) used in sViewsWithIds. Adding a
        // view with a new slot means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed field, the LiveData registered under
        // local id 0 in executeBindings. The remaining arguments must follow the superclass
        // constructor's parameter order, each cast to its declared type. If a view moves to
        // another slot, the index here must change with it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[44]
            , (com.alletro.commons.custom.SquareRoundImageView) bindings[4]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alletro.commons.custom.RatioRoundImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.alletro.commons.custom.SpeedScrollView) bindings[32]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[36]
            );
        // The tags on slots 1 to 31 served only to locate those views during mapping. Each one is
        // cleared here, so the view's tag is free for other use.
        this.btnVip.setTag(null);
        this.ivScan.setTag(null);
        this.ivSetting.setTag(null);
        this.ivSign.setTag(null);
        this.ivUserHead.setTag(null);
        this.ivVipIs.setTag(null);
        this.llBalance.setTag(null);
        this.llBankCard.setTag(null);
        this.llBeforeLogin.setTag(null);
        this.llCollection.setTag(null);
        this.llCommonInformation.setTag(null);
        this.llCommonQuestion.setTag(null);
        this.llCoupon.setTag(null);
        this.llFollow.setTag(null);
        this.llFootprint.setTag(null);
        this.llGotoCircle.setTag(null);
        this.llInviteEarn.setTag(null);
        this.llMyAppointment.setTag(null);
        this.llPoint.setTag(null);
        this.llUncomment.setTag(null);
        this.llUndeal.setTag(null);
        this.llUnpaid.setTag(null);
        this.llUntrip.setTag(null);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAllOrder.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNickName.setTag(null);
        this.tvUncommentNumber.setTag(null);
        this.tvUndealNumber.setTag(null);
        this.tvUnpaidNumber.setTag(null);
        this.tvUntripNumber.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind, so the views show defaults ("0" counts, login entry visible) even
        // before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones initial value.
                // 0x10 alone matches all three masks (0x14, 0x19 and 0x12), so the next
                // executeBindings runs every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set, whether from a setter, from a LiveData change or
            // from invalidateAll, and not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for ids this layout does not declare. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.alletro.commons.bean.ExpertInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.alletro.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same three steps: store the value, set its dirty bit under the lock,
     * and notify observers of the BR property. The views change only later, when executeBindings
     * runs.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        // requestRebind schedules executeBindings rather than running it. Calling several setters
        // together therefore leads to one pass that sees all of their bits.
        super.requestRebind();
    }
    public void setUserInfo(@Nullable com.alletro.commons.bean.ExpertInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.alletro.main.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the id that executeBindings uses in updateLiveDataRegistration for
        // viewModel.orderStatusNumber. No other id is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderStatusNumber((androidx.lifecycle.MutableLiveData<com.alletro.main.bean.OrderNumberBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatusNumber(androidx.lifecycle.MutableLiveData<com.alletro.main.bean.OrderNumberBean> ViewModelOrderStatusNumber, int fieldId) {
        // A LiveData change is reported as BR._all. Only then is bit 0x1 set and true returned,
        // which tells the superclass a rebind is needed.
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
        // The flags are copied and cleared under the lock in one step. A setter called while
        // bindings run sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.commons.bean.ExpertInfo userInfo = mUserInfo;
        com.alletro.main.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.String userInfoUserHeader = null;
        java.lang.String userInfoUserNickname = null;
        int beforeLoginVisibility = 0;
        int userInfoVisibility = 0;
        java.lang.String toTravelText = null;
        java.lang.String toEvaluatedText = null;
        java.lang.String travelText = null;
        java.lang.String toPayText = null;
        int toTravelVisibility = 0;
        int toEvaluatedVisibility = 0;
        int travelVisibility = 0;
        int toPayVisibility = 0;

        // 0x14 is the user-info bit plus the full-refresh bit. Calling only setUserInfo gives
        // flags 0x4, so this group runs while 0x4 & 0x19 and 0x4 & 0x12 are both zero.
        if ((dirtyFlags & 0x14L) != 0) {

            if (userInfo != null) {
                // read userInfo.userHeader
                userInfoUserHeader = userInfo.getUserHeader();
                // read userInfo.userNickname
                userInfoUserNickname = userInfo.getUserNickname();
            }

            // logged in: show user info, otherwise the login entry
            userInfoVisibility = ((userInfo != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            beforeLoginVisibility = ((userInfo == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x19 covers a LiveData change, a new view model and a full refresh. Including the
        // view-model bit makes a replaced view model re-register its LiveData below.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.MutableLiveData<com.alletro.main.bean.OrderNumberBean> viewModelOrderStatusNumber = null;
            com.alletro.main.bean.OrderNumberBean orderNum = null;
            java.lang.Integer viewModelOrderStatusNumberToTravel = null;
            java.lang.Integer viewModelOrderStatusNumberToEvaluated = null;
            java.lang.Integer viewModelOrderStatusNumberTravel = null;
            java.lang.Integer viewModelOrderStatusNumberToPay = null;

                if (viewModel != null) {
                    // read viewModel.orderStatusNumber
                    viewModelOrderStatusNumber = viewModel.getOrderStatusNumber();
                }
            // This re-points observation slot 0 at the current LiveData. With a null view model it
            // receives null, so changes to the previous LiveData no longer mark this binding
            // dirty.
            updateLiveDataRegistration(0, viewModelOrderStatusNumber);

            if (viewModelOrderStatusNumber != null) {
                // read viewModel.orderStatusNumber.value
                orderNum = viewModelOrderStatusNumber.getValue();
            }

                // A null view model, a null LiveData or a LiveData with no value leaves all four
                // counts null. They then fall through to the defaults below.
                if (orderNum != null) {
                    // read viewModel.orderStatusNumber.value.toTravel
                    viewModelOrderStatusNumberToTravel = orderNum.getToTravel();
                    // read viewModel.orderStatusNumber.value.toEvaluated
                    viewModelOrderStatusNumberToEvaluated = orderNum.getToEvaluated();
                    // read viewModel.orderStatusNumber.value.travel
                    viewModelOrderStatusNumberTravel = orderNum.getTravel();
                    // read viewModel.orderStatusNumber.value.toPay
                    viewModelOrderStatusNumberToPay = orderNum.getToPay();
                }

            // missing counts are shown as "0"
            toTravelText = ((viewModelOrderStatusNumberToTravel != null) ? (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberToTravel))) : ("0"));
            // For example, a toEvaluated of 3 becomes "3". A null toEvaluated becomes "0" rather
            // than an empty text.
            toEvaluatedText = ((viewModelOrderStatusNumberToEvaluated != null) ? (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberToEvaluated))) : ("0"));
            travelText = ((viewModelOrderStatusNumberTravel != null) ? (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberTravel))) : ("0"));
            toPayText = ((viewModelOrderStatusNumberToPay != null) ? (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberToPay))) : ("0"));

            // a badge is hidden while its count is missing or zero
            toTravelVisibility = ((viewModelOrderStatusNumberToTravel == null || androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberToTravel) == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // With toEvaluated 0 the text is "0" but the badge is INVISIBLE; with 5 it is VISIBLE.
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            toEvaluatedVisibility = ((viewModelOrderStatusNumberToEvaluated == null || androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberToEvaluated) == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            travelVisibility = ((viewModelOrderStatusNumberTravel == null || androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberTravel) == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            toPayVisibility = ((viewModelOrderStatusNumberToPay == null || androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderStatusNumberToPay) == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
                    // api target 1

            this.btnVip.setOnClickListener(clickListener);
            // One listener serves all these views, so the handler must tell them apart by view id.
            // Setting a null listener clears the one set before. Views that only have ids (slots
            // 32 to 54) get no listener here.
            this.ivScan.setOnClickListener(clickListener);
            this.ivSetting.setOnClickListener(clickListener);
            this.ivSign.setOnClickListener(clickListener);
            this.ivVipIs.setOnClickListener(clickListener);
            this.llBalance.setOnClickListener(clickListener);
            this.llBankCard.setOnClickListener(clickListener);
            this.llCollection.setOnClickListener(clickListener);
            this.llCommonInformation.setOnClickListener(clickListener);
            this.llCommonQuestion.setOnClickListener(clickListener);
            this.llCoupon.setOnClickListener(clickListener);
            this.llFollow.setOnClickListener(clickListener);
            this.llFootprint.setOnClickListener(clickListener);
            this.llGotoCircle.setOnClickListener(clickListener);
            this.llInviteEarn.setOnClickListener(clickListener);
            this.llMyAppointment.setOnClickListener(clickListener);
            this.llPoint.setOnClickListener(clickListener);
            this.llUncomment.setOnClickListener(clickListener);
            this.llUndeal.setOnClickListener(clickListener);
            this.llUnpaid.setOnClickListener(clickListener);
            this.llUntrip.setOnClickListener(clickListener);
            this.llUserInfo.setOnClickListener(clickListener);
            this.rlAllOrder.setOnClickListener(clickListener);
            this.tvLogin.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivUserHead, userInfoUserHeader);
            // The login entry and the user block always take opposite visibilities, both derived
            // from whether userInfo is null.
            this.llBeforeLogin.setVisibility(beforeLoginVisibility);
            this.llUserInfo.setVisibility(userInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userInfoUserNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUncommentNumber, toEvaluatedText);
            this.tvUncommentNumber.setVisibility(toEvaluatedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUndealNumber, toTravelText);
            this.tvUndealNumber.setVisibility(toTravelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnpaidNumber, toPayText);
            this.tvUnpaidNumber.setVisibility(toPayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUntripNumber, travelText);
            this.tvUntripNumber.setVisibility(travelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
