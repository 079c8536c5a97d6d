/*
 * Binds the point-goods order screen to three variables (a delivery address, a goods item and a
 * click listener) plus the nested common toolbar. Each setter stores its value, sets one bit in
 * mDirtyFlags under synchronized(this), notifies observers and requests a rebind. executeBindings
 * later snapshots and clears the bits, reads the variables, derives texts and visibility, and
 * touches only the views whose bits changed. invalidateAll sets a catch-all bit so every group
 * runs, and the toolbar's own pending work is forwarded to it at the end of each pass.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.commons.R;
import com.alletro.main.BR;
import com.alletro.main.bean.UserAddressBean;

public class ActivityPointGoodOrderBindingImpl extends ActivityPointGoodOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains the included toolbar_common layout, whose binding goes to
        // slot 14; there are 25 slots in all, a count also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {14},
            new int[] {R.layout.toolbar_common});
        // Views known only by id take fixed slots 15 to 24, after tagged views 0 to 13 and the
        // include at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 15);
        sViewsWithIds.put(com.alletro.main.R.id.constraintLayout2, 16);
        sViewsWithIds.put(com.alletro.main.R.id.tv_count, 17);
        sViewsWithIds.put(com.alletro.main.R.id.barrier1, 18);
        sViewsWithIds.put(com.alletro.main.R.id.tv_deliver_time_title, 19);
        sViewsWithIds.put(com.alletro.main.R.id.tv_deliver_style_title, 20);
        sViewsWithIds.put(com.alletro.main.R.id.imageView8, 21);
        sViewsWithIds.put(com.alletro.main.R.id.ll_bottom, 22);
        sViewsWithIds.put(com.alletro.main.R.id.tv_pay_point, 23);
        sViewsWithIds.put(com.alletro.main.R.id.tv_point_str, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPointGoodOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPointGoodOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; barrier1, for
        // example, comes first but lives in slot 18. The 1 is the single observed local field, the
        // toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tag through which mapBindings located each bound view.
        this.btnPointExchange.setTag(null);
        this.groupAddress.setTag(null);
        this.ivGoodCover.setTag(null);
        this.layoutAddress.setTag(null);
        this.linearLayout8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as nested inside this one.
        setContainedBinding(this.toolbarTitle);
        this.tvDeliverStyle.setTag(null);
        this.tvDeliverTime.setTag(null);
        this.tvDeliveryAddress.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvGoodPoint.setTag(null);
        this.tvNoData.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvReceivePhone.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the all-ones start value of mDirtyFlags is replaced by
        // 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 toolbar change, 0x2 userAddress, 0x4 clickListener, 0x8
                // pointGood, 0x10 everything; 0x10 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The nested toolbar is invalidated as well so a full rebind reaches its views.
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, giving callers one answer for both bindings.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the value to its declared type, so an object of the wrong type
        // throws ClassCastException; unknown ids return false.
        if (BR.userAddress == variableId) {
            setUserAddress((com.alletro.main.bean.UserAddressBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.pointGood == variableId) {
            setPointGood((com.alletro.main.bean.PointGoodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which selects only the address texts and visibility in the next
     * executeBindings pass.
     */
    public void setUserAddress(@Nullable UserAddressBean UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userAddress);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rebinds only the listener on btnPointExchange and layoutAddress.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rebinds only the cover image, delivery texts, name and score.
     */
    public void setPointGood(@Nullable com.alletro.main.bean.PointGoodBean PointGood) {
        this.mPointGood = PointGood;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointGood);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its bindings follow the same lifecycle.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(com.alletro.commons.databinding.ToolbarCommonBinding ToolbarTitle, int fieldId) {
        // Only whole-object notices (BR._all) set bit 0x1 and return true; other field ids are
        // ignored.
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
            // Copies and clears the bits in one locked step, so a setter that runs after this
            // point sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every value derived in this pass comes from
        // the same object.
        com.alletro.main.bean.UserAddressBean userAddress = mUserAddress;
        android.view.View.OnClickListener clickListener = mClickListener;
        String userAddressAreaName = null;
        com.alletro.main.bean.PointGoodBean pointGood = mPointGood;
        int groupAddressVisibleInvisible = 0;
        String userAddressLinkName = null;
        int tvNoDataVisibleInvisible = 0;
        String userAddressLinkPhone = null;
        java.lang.String tvDeliveryAddressJavaLangStringUserAddressProvinceNameUserAddressCityNameUserAddressAreaNameUserAddressAddressDetail = null;
        java.lang.String userAddressProvinceNameUserAddressCityName = null;
        java.lang.String userAddressProvinceNameUserAddressCityNameUserAddressAreaName = null;
        boolean userAddressEqualNull = false;
        java.lang.Long pointGoodBuyScore = null;
        java.lang.String pointGoodBuyScoreJavaLangString积分 = null;
        java.lang.String userAddressCityName = null;
        java.lang.String pointGoodGoodsPic = null;
        java.lang.String pointGoodFreightFree = null;
        java.lang.String pointGoodMorrowShipments = null;
        java.lang.String userAddressProvinceName = null;
        java.lang.String pointGoodGoodsName = null;
        java.lang.String userAddressAddressDetail = null;

        // Mask 0x12 means the address changed or a full rebind is due. The delivery address is
        // province, city, area and detail joined with no separator: "A", "B", "C", "D" give
        // "ABCD".
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null address every part stays null, so the receiver name and phone texts
                // are set to null.
                if (userAddress != null) {
                    // read userAddress.areaName
                    userAddressAreaName = userAddress.getAreaName();
                    // read userAddress.linkName
                    userAddressLinkName = userAddress.getLinkName();
                    // read userAddress.cityName
                    userAddressCityName = userAddress.getCityName();
                    // read userAddress.linkPhone
                    userAddressLinkPhone = userAddress.getLinkPhone();
                    // read userAddress.provinceName
                    userAddressProvinceName = userAddress.getProvinceName();
                    // read userAddress.addressDetail
                    userAddressAddressDetail = userAddress.getAddressDetail();
                }


                // read userAddress.provinceName + userAddress.cityName
                userAddressProvinceNameUserAddressCityName = (userAddressProvinceName) + (userAddressCityName);
                // read (userAddress == null)
                userAddressEqualNull = (userAddress) == (null);
            // Records the branch of the null check as extra bits in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x12L) != 0) {
                if(userAddressEqualNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (userAddress.provinceName + userAddress.cityName) + userAddress.areaName
                userAddressProvinceNameUserAddressCityNameUserAddressAreaName = (userAddressProvinceNameUserAddressCityName) + (userAddressAreaName);
                // read ((userAddress.provinceName + userAddress.cityName) + userAddress.areaName) + userAddress.addressDetail
                tvDeliveryAddressJavaLangStringUserAddressProvinceNameUserAddressCityNameUserAddressAreaNameUserAddressAddressDetail = (userAddressProvinceNameUserAddressCityNameUserAddressAreaName) + (userAddressAddressDetail);
            // read userAddress == null ? View.GONE : View.VISIBLE
            groupAddressVisibleInvisible = ((userAddressEqualNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read userAddress == null ? View.VISIBLE : View.GONE
            tvNoDataVisibleInvisible = ((userAddressEqualNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 means the goods item changed or a full rebind is due. The score is a Long
        // joined with a fixed text suffix, so a buyScore of 200 gives "200" followed by that
        // suffix.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null goods item every local stays null, and the image URL passed on is
                // null.
                if (pointGood != null) {
                    // read pointGood.buyScore
                    pointGoodBuyScore = pointGood.getBuyScore();
                    // read pointGood.goodsPic
                    pointGoodGoodsPic = pointGood.getGoodsPic();
                    // read pointGood.freightFree
                    pointGoodFreightFree = pointGood.getFreightFree();
                    // read pointGood.morrowShipments
                    pointGoodMorrowShipments = pointGood.getMorrowShipments();
                    // read pointGood.goodsName
                    pointGoodGoodsName = pointGood.getGoodsName();
                }


                // read pointGood.buyScore + "积分"
                pointGoodBuyScoreJavaLangString积分 = (pointGoodBuyScore) + ("积分");
        }
        // Mask 0x14: the same listener, possibly null, is set on both the exchange button and the
        // address row.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnPointExchange.setOnClickListener(clickListener);
            this.layoutAddress.setOnClickListener(clickListener);
        }
        // A null address gives groupAddress GONE and tvNoData VISIBLE; a non-null one swaps them
        // to VISIBLE and GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            this.groupAddress.setVisibility(groupAddressVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryAddress, tvDeliveryAddressJavaLangStringUserAddressProvinceNameUserAddressCityNameUserAddressAreaNameUserAddressAddressDetail);
            this.tvNoData.setVisibility(tvNoDataVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, userAddressLinkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivePhone, userAddressLinkPhone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The cover URL, possibly null, is handed to
            // TravelDetailBindingAdapter.bindImageFromUrl with the rounded image view.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivGoodCover, pointGoodGoodsPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverStyle, pointGoodFreightFree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTime, pointGoodMorrowShipments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, pointGoodGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodPoint, pointGoodBuyScoreJavaLangString积分);
        }
        // Runs the toolbar's pending bindings on every pass, whichever of this binding's bits were
        // set.
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
