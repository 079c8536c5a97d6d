/*
 * Fills a bill-detail screen from one RecordCapitalBean and keeps an included common toolbar
 * binding in step with it. Construction maps the inflated view tree into twelve slots, passes the
 * typed views to the parent class, registers the toolbar as a child binding and marks everything
 * dirty. Setting the bean or invalidating raises bits in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits, copies the bean's fields
 * into eight text views and then rebinds the toolbar. A change reported by the toolbar alone leads
 * only to the toolbar being rebound.
 */
package com.alletro.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.R;
import com.alletro.main.BR;

public class ActivityUserBillDetailBindingImpl extends ActivityUserBillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve is the length of the array mapBindings fills. Slot 1 is the container holding the
        // toolbar_common include, and that include's binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {10},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get fixed slots after the bound ones, here
        // status_view at 11, so they can still be handed to the parent constructor.
        sViewsWithIds.put(R.id.status_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12-element array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar is observed, as local field id 0, which
        // is the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view has its mapping tag cleared once its slot is known, so the tag does not
        // stay on the live view.
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar so that its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.toolbar);
        this.tvBillMerchantName.setTag(null);
        this.tvBillName.setTag(null);
        this.tvBillPayStyle.setTag(null);
        this.tvBillPayTime.setTag(null);
        this.tvBillPrice.setTag(null);
        this.tvBillProductName.setTag(null);
        this.tvBillStatus.setTag(null);
        this.tvPayOrderNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all views even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is assigned rather than OR-ed because 0x4 &
                // 0x6 is non-zero, so it alone forces the bean block in executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the billBean id is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.billBean == variableId) {
            setBillBean((com.alletro.main.bean.RecordCapitalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillBean(@Nullable com.alletro.main.bean.RecordCapitalBean BillBean) {
        this.mBillBean = BillBean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed. OR-ing keeps any bits already raised before the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billBean);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) of the toolbar raises bit 0x1. Other field ids
        // return false and cause no rebind.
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
            // The flags are copied and cleared under the lock, so a setter that runs while binding
            // is in progress raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billBeanMerchant = null;
        java.math.BigDecimal billBeanCapital = null;
        java.lang.String billBeanOrderNo = null;
        java.lang.String billBeanFlowDetail = null;
        java.lang.String billBeanCapitalFlowto = null;
        java.lang.String billBeanStatus = null;
        java.lang.String billBeanGoods = null;
        java.lang.Integer billBeanFlowType = null;
        com.alletro.main.bean.RecordCapitalBean billBean = mBillBean;
        java.lang.String billBeanCreateTime = null;

        // 0x6 covers the bean bit and the invalidate-all bit. A toolbar-only change skips this
        // block, e.g. 0x1 & 0x6 = 0. With a null bean every local stays null, and null is what
        // reaches each adapter below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (billBean != null) {
                    // read billBean.merchant
                    billBeanMerchant = billBean.getMerchant();
                    // read billBean.capital
                    billBeanCapital = billBean.getCapital();
                    // read billBean.orderNo
                    billBeanOrderNo = billBean.getOrderNo();
                    // read billBean.flowDetail
                    billBeanFlowDetail = billBean.getFlowDetail();
                    // read billBean.capitalFlowto
                    billBeanCapitalFlowto = billBean.getCapitalFlowto();
                    // read billBean.status
                    billBeanStatus = billBean.getStatus();
                    // read billBean.goods
                    billBeanGoods = billBean.getGoods();
                    // read billBean.flowType
                    billBeanFlowType = billBean.getFlowType();
                    // read billBean.createTime
                    billBeanCreateTime = billBean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillMerchantName, billBeanMerchant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillName, billBeanFlowDetail);
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindingPayStyleText(this.tvBillPayStyle, billBeanFlowType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillPayTime, billBeanCreateTime);
            // The price view takes two bean fields, capitalFlowto and the BigDecimal capital, so
            // both come from the same read above. Pay style is driven by the Integer flowType
            // rather than a string.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindPriceSign(this.tvBillPrice, billBeanCapitalFlowto, billBeanCapital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillProductName, billBeanGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillStatus, billBeanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayOrderNumber, billBeanOrderNo);
        }
        // The toolbar is rebound at the end of every pass, whichever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): billBean
        flag 2 (0x4L): null
    flag mapping end*/
}
