/*
 * Concrete order-detail binding: it resolves the view tree into fields and keeps a bitmask of
 * pending changes. On each pass it copies the order bean's nested order values into texts, the
 * cover image, click targets and row visibility. The setters and invalidateAll OR or assign bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears those bits and runs only the update blocks whose bits are set. The included toolbar
 * binding is invalidated, checked for pending work and executed alongside this one.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alletro.main.R;
import com.alletro.main.BR;

public class ActivityOrderingDetailBindingImpl extends ActivityOrderingDetailBinding  {

    /**
     * Describes the single included layout so that mapBindings can create its nested binding in
     * the right slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no bound expression.
     * These are the slots from 20 up to 37.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count (0..37), and it must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The toolbar_common layout is included inside slot 1's container, and its binding lands
        // in slot 19, which the constructor casts to ToolbarCommonBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {19},
            new int[] {com.alletro.commons.R.layout.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 20);
        sViewsWithIds.put(R.id.tv_dead_time, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.tv_spec_name, 23);
        sViewsWithIds.put(R.id.tv_spec, 24);
        sViewsWithIds.put(R.id.barrier1, 25);
        sViewsWithIds.put(R.id.view8, 26);
        sViewsWithIds.put(R.id.tv_price_left, 27);
        sViewsWithIds.put(R.id.tv_price_middle, 28);
        sViewsWithIds.put(R.id.tv_price_right, 29);
        sViewsWithIds.put(R.id.rv_list, 30);
        sViewsWithIds.put(R.id.tv_insurance_price, 31);
        sViewsWithIds.put(R.id.cb_insurance_price, 32);
        sViewsWithIds.put(R.id.tv_support_price, 33);
        sViewsWithIds.put(R.id.tv_rule_tips, 34);
        sViewsWithIds.put(R.id.tv_bill_tips, 35);
        sViewsWithIds.put(R.id.tv_pay_price, 36);
        sViewsWithIds.put(R.id.ll_bottom_btn, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 1 are the root and the toolbar's container. They have no public field, so the
     * subclass keeps them privately to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 38-element array, using the layout tags
        // plus the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // onFieldChange handles. The array indices below must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[20]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[26]
            );
        // Clears the tags that the inflated layout used to mark bound views, so that those tags
        // are not seen as binding markers later.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.etLinkName.setTag(null);
        this.etLinkPhone.setTag(null);
        this.ivCopyOrderNumber.setTag(null);
        this.ivProductCover.setTag(null);
        this.llBottom.setTag(null);
        this.llLinkService.setTag(null);
        this.llOrderCreateTime.setTag(null);
        this.llOrderFinishTime.setTag(null);
        this.llOrderPayTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so that lifecycle and invalidation reach it
        // through this binding.
        setContainedBinding(this.toolbar);
        this.tvOrderCreateTime.setTag(null);
        this.tvOrderFinishTime.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderPayTime.setTag(null);
        this.tvPayment.setTag(null);
        this.tvProductName.setTag(null);
        // Stores this binding on the root so that a later bind or getBinding on that view returns
        // this same object.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every bound view, even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone is enough, because 0x8 matches both the bean
                // mask 0xa and the listener mask 0xc used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // Schedules a later binding pass. Several invalidations or setter calls made before that
        // pass run as one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so an executePendingBindings on this
        // binding is reported as needed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable set by its BR id. It returns false for any id this layout does not
     * declare, so that generic callers can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderBean == variableId) {
            setOrderBean((com.alletro.main.bean.OrderDetailBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.alletro.main.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // OR keeps any other pending bits, so a listener change made before the pass still
            // runs. 0x2 selects the bean block through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered for the orderBean property before the views themselves
        // update.
        notifyPropertyChanged(BR.orderBean);
        // Views update only when the scheduled pass runs, not inside this call.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 selects only the listener block, through 0xc & 0x4; the order texts and
            // visibility are not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar's LiveData observations follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar; any other id is not observed here and yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) on the toolbar sets bit 0x1 and reports a change;
        // any other field id is ignored.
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
        // Takes the flags and clears them under the same lock that the setters use. A setter that
        // runs during this pass sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, false or 0 (VISIBLE), so a null bean or a null nested
        // order falls through to null texts and the null-based visibility choices below.
        java.lang.Integer orderBeanNvyouUserOrderOrderStatus = null;
        com.alletro.main.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String orderBeanNvyouUserOrderOrderAddtime = null;
        java.lang.String orderBeanNvyouUserOrderOrderFinishtime = null;
        java.lang.String orderBeanNvyouUserOrderOrderPaytime = null;
        boolean orderBeanNvyouUserOrderOrderStatusInt1 = false;
        java.lang.String orderBeanNvyouUserOrderOrderLink = null;
        java.lang.String orderBeanNvyouUserOrderOrderTel = null;
        com.alletro.commons.bean.UserOrderInfo orderBeanNvyouUserOrder = null;
        boolean orderBeanNvyouUserOrderOrderStatusJavaLangObjectNull = false;
        java.lang.String orderBeanNvyouUserOrderOrderNum = null;
        boolean orderBeanNvyouUserOrderOrderPaytimeJavaLangObjectNull = false;
        boolean orderBeanNvyouUserOrderOrderFinishtimeJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String orderBeanNvyouUserOrderProductPicture = null;
        java.lang.String orderBeanNvyouUserOrderProductName = null;
        boolean orderBeanNvyouUserOrderOrderAddtimeJavaLangObjectNull = false;
        int llBottomAndroidVisibility = 0;
        int llOrderCreateTimeAndroidVisibility = 0;
        int llOrderPayTimeAndroidVisibility = 0;
        int llOrderFinishTimeAndroidVisibility = 0;

        // The bean-derived values are read only when the bean changed (0x2) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean, the nested order stays null and every value read from it stays
                // null.
                if (orderBean != null) {
                    // read orderBean.nvyouUserOrder
                    orderBeanNvyouUserOrder = orderBean.getNvyouUserOrder();
                }


                // Each getter is read once here, and the copies are reused below, so every view in
                // the pass sees the same values.
                if (orderBeanNvyouUserOrder != null) {
                    // read orderBean.nvyouUserOrder.orderStatus
                    orderBeanNvyouUserOrderOrderStatus = orderBeanNvyouUserOrder.getOrderStatus();
                    // read orderBean.nvyouUserOrder.orderAddtime
                    orderBeanNvyouUserOrderOrderAddtime = orderBeanNvyouUserOrder.getOrderAddtime();
                    // read orderBean.nvyouUserOrder.orderPaytime
                    orderBeanNvyouUserOrderOrderPaytime = orderBeanNvyouUserOrder.getOrderPaytime();
                    // read orderBean.nvyouUserOrder.orderLink
                    orderBeanNvyouUserOrderOrderLink = orderBeanNvyouUserOrder.getOrderLink();
                    // read orderBean.nvyouUserOrder.orderFinishtime
                    orderBeanNvyouUserOrderOrderFinishtime = orderBeanNvyouUserOrder.getOrderFinishtime();
                    // read orderBean.nvyouUserOrder.orderTel
                    orderBeanNvyouUserOrderOrderTel = orderBeanNvyouUserOrder.getOrderTel();
                    // read orderBean.nvyouUserOrder.orderNum
                    orderBeanNvyouUserOrderOrderNum = orderBeanNvyouUserOrder.getOrderNum();
                    // read orderBean.nvyouUserOrder.productName
                    orderBeanNvyouUserOrderProductName = orderBeanNvyouUserOrder.getProductName();
                    // read orderBean.nvyouUserOrder.productPicture
                    orderBeanNvyouUserOrderProductPicture = orderBeanNvyouUserOrder.getProductPicture();
                }


                // read orderBean.nvyouUserOrder.orderStatus != null
                orderBeanNvyouUserOrderOrderStatusJavaLangObjectNull = (orderBeanNvyouUserOrderOrderStatus) != (null);
                // read orderBean.nvyouUserOrder.orderAddtime == null
                orderBeanNvyouUserOrderOrderAddtimeJavaLangObjectNull = (orderBeanNvyouUserOrderOrderAddtime) == (null);
                // read orderBean.nvyouUserOrder.orderPaytime == null
                orderBeanNvyouUserOrderOrderPaytimeJavaLangObjectNull = (orderBeanNvyouUserOrderOrderPaytime) == (null);
                // read orderBean.nvyouUserOrder.orderFinishtime == null
                orderBeanNvyouUserOrderOrderFinishtimeJavaLangObjectNull = (orderBeanNvyouUserOrderOrderFinishtime) == (null);
        // These branch bits go into the local dirtyFlags copy and decide which checks below run.
        // They must be set before those checks, or each time row would keep its default VISIBLE
        // state.
        if((dirtyFlags & 0xaL) != 0) {
            // A non-null status sets 0x200, which enables the status == 1 check; a null status
            // sets 0x100 instead and skips it.
            if(orderBeanNvyouUserOrderOrderStatusJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // A non-null add time sets 0x4000, which enables its empty-string check.
        if((dirtyFlags & 0xaL) != 0) {
            if(orderBeanNvyouUserOrderOrderAddtimeJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // A non-null pay time sets 0x1000, which enables its empty-string check.
        if((dirtyFlags & 0xaL) != 0) {
            if(orderBeanNvyouUserOrderOrderPaytimeJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // A non-null finish time sets 0x40000, which enables its empty-string check.
        if((dirtyFlags & 0xaL) != 0) {
            if(orderBeanNvyouUserOrderOrderFinishtimeJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
            }
        // a time row is hidden when its value is an empty string
        if ((dirtyFlags & 0x40000L) != 0) {
                // read orderBean.nvyouUserOrder.orderFinishtime is empty
                boolean orderBeanNvyouUserOrderOrderFinishtimeEmpty = "".equals(orderBeanNvyouUserOrderOrderFinishtime);
                dirtyFlags |= orderBeanNvyouUserOrderOrderFinishtimeEmpty ? 0x80L : 0x40L;
                llOrderFinishTimeAndroidVisibility = ((orderBeanNvyouUserOrderOrderFinishtimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only for a non-null add time. For example, "" gives GONE, and any other string
        // gives VISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read orderBean.nvyouUserOrder.orderAddtime is empty
                boolean orderBeanNvyouUserOrderOrderAddtimeEmpty = "".equals(orderBeanNvyouUserOrderOrderAddtime);
                dirtyFlags |= orderBeanNvyouUserOrderOrderAddtimeEmpty ? 0x20000L : 0x10000L;
                llOrderCreateTimeAndroidVisibility = ((orderBeanNvyouUserOrderOrderAddtimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when the status is non-null, so safeUnbox never sees null here. For
        // example, a status of 1 gives true, and a status of 2 gives false.
        if ((dirtyFlags & 0x200L) != 0) {
                // read orderBean.nvyouUserOrder.orderStatus == 1
                orderBeanNvyouUserOrderOrderStatusInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(orderBeanNvyouUserOrderOrderStatus)) == (1);
        }
        // Reached only for a non-null pay time. An empty string hides the pay-time row.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read orderBean.nvyouUserOrder.orderPaytime is empty
                boolean orderBeanNvyouUserOrderOrderPaytimeEmpty = "".equals(orderBeanNvyouUserOrderOrderPaytime);
                dirtyFlags |= orderBeanNvyouUserOrderOrderPaytimeEmpty ? 0x20L : 0x10L;
                llOrderPayTimeAndroidVisibility = ((orderBeanNvyouUserOrderOrderPaytimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Combines both checks. A null pay time skipped the empty-string block and left VISIBLE
        // (0), so it is turned into GONE here; a non-null value keeps the result from that block.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (orderBean.nvyouUserOrder.orderStatus != null) ? (orderBean.nvyouUserOrder.orderStatus == 1) : false
                orderBeanNvyouUserOrderOrderStatusInt1 = ((orderBeanNvyouUserOrderOrderStatusJavaLangObjectNull) ? (orderBeanNvyouUserOrderOrderStatusInt1) : (false));
                // null times hide their rows
                llOrderPayTimeAndroidVisibility = ((orderBeanNvyouUserOrderOrderPaytimeJavaLangObjectNull) ? (android.view.View.GONE) : (llOrderPayTimeAndroidVisibility));
                llOrderCreateTimeAndroidVisibility = ((orderBeanNvyouUserOrderOrderAddtimeJavaLangObjectNull) ? (android.view.View.GONE) : (llOrderCreateTimeAndroidVisibility));
                llOrderFinishTimeAndroidVisibility = ((orderBeanNvyouUserOrderOrderFinishtimeJavaLangObjectNull) ? (android.view.View.GONE) : (llOrderFinishTimeAndroidVisibility));
                // A null status forces false, so the bottom bar is GONE. A status of 1 makes it
                // VISIBLE.
                dirtyFlags |= orderBeanNvyouUserOrderOrderStatusInt1 ? 0x800L : 0x400L;
                // the bottom bar is shown only for orders with status 1
                llBottomAndroidVisibility = ((orderBeanNvyouUserOrderOrderStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs on a listener change (0x4) or a full invalidation (0x8). A bean-only change skips
        // it.
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener goes to all five click targets, and a null listener removes their
            // click handling.
            this.btnLeft.setOnClickListener(clickListener);
            this.btnRight.setOnClickListener(clickListener);
            this.ivCopyOrderNumber.setOnClickListener(clickListener);
            this.llLinkService.setOnClickListener(clickListener);
            this.tvPayment.setOnClickListener(clickListener);
        }
        // Writes every bean-derived value in one place, so texts and visibility always come from
        // the same snapshot.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null value, as when the bean or its nested order is null, leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLinkName, orderBeanNvyouUserOrderOrderLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLinkPhone, orderBeanNvyouUserOrderOrderTel);
            // Passes the picture string, which may be null, to the project's image-loading adapter
            // for the rounded cover.
            com.alletro.main.bindings.TravelDetailBindingAdapter.bindImageFromUrl(this.ivProductCover, orderBeanNvyouUserOrderProductPicture);
            this.llBottom.setVisibility(llBottomAndroidVisibility);
            this.llOrderCreateTime.setVisibility(llOrderCreateTimeAndroidVisibility);
            this.llOrderFinishTime.setVisibility(llOrderFinishTimeAndroidVisibility);
            this.llOrderPayTime.setVisibility(llOrderPayTimeAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCreateTime, orderBeanNvyouUserOrderOrderAddtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderFinishTime, orderBeanNvyouUserOrderOrderFinishtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, orderBeanNvyouUserOrderOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPayTime, orderBeanNvyouUserOrderOrderPaytime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, orderBeanNvyouUserOrderProductName);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits are set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag: 0x1 toolbar, 0x2 orderBean, 0x4 clickListener, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
