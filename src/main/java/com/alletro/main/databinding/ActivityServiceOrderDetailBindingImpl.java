/*
 * Binds an order-detail layout to an OrderDetailBean and a click listener, and also hosts an
 * included toolbar binding. It fills the text fields and the product cover image, and sets the
 * visibility of three time rows. Setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. Later, executeBindings takes a snapshot of the bits under the object lock, recomputes
 * only the values those bits cover, pushes them to the views, and then runs the toolbar's own
 * pending bindings. The flag word is the state that setters and the binding pass share, and each
 * read or write of it here is synchronized.
 */
package com.alletro.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alletro.commons.R;
import com.alletro.main.BR;
import com.alletro.main.bindings.TravelDetailBindingAdapter;

public class ActivityServiceOrderDetailBindingImpl extends ActivityServiceOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The toolbar_common layout is included inside the view at binding slot 1, and its binding
        // object is stored at slot 16 of the 50-slot array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {16},
            new int[] {R.layout.toolbar_common});
        // These are views that have an id but no binding expression, mapped to fixed slots 17 to
        // 49 so mapBindings can place them in the same array as the tagged views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alletro.main.R.id.status_view, 17);
        sViewsWithIds.put(com.alletro.main.R.id.scrollView, 18);
        sViewsWithIds.put(com.alletro.main.R.id.ll_detail, 19);
        sViewsWithIds.put(com.alletro.main.R.id.tv_announcement_content, 20);
        sViewsWithIds.put(com.alletro.main.R.id.ll_dead_time, 21);
        sViewsWithIds.put(com.alletro.main.R.id.tv_dead_time, 22);
        sViewsWithIds.put(com.alletro.main.R.id.ll_content, 23);
        sViewsWithIds.put(com.alletro.main.R.id.tv_spec_name, 24);
        sViewsWithIds.put(com.alletro.main.R.id.tv_spec, 25);
        sViewsWithIds.put(com.alletro.main.R.id.barrier1, 26);
        sViewsWithIds.put(com.alletro.main.R.id.view8, 27);
        sViewsWithIds.put(com.alletro.main.R.id.tv_price_left, 28);
        sViewsWithIds.put(com.alletro.main.R.id.tv_price_middle, 29);
        sViewsWithIds.put(com.alletro.main.R.id.tv_price_right, 30);
        sViewsWithIds.put(com.alletro.main.R.id.ll_verification, 31);
        sViewsWithIds.put(com.alletro.main.R.id.tv_total_price_title, 32);
        sViewsWithIds.put(com.alletro.main.R.id.tv_total_price, 33);
        sViewsWithIds.put(com.alletro.main.R.id.tv_coupon_title, 34);
        sViewsWithIds.put(com.alletro.main.R.id.tv_coupon, 35);
        sViewsWithIds.put(com.alletro.main.R.id.tv_first_share_title, 36);
        sViewsWithIds.put(com.alletro.main.R.id.tv_first_share, 37);
        sViewsWithIds.put(com.alletro.main.R.id.tv_second_share_title, 38);
        sViewsWithIds.put(com.alletro.main.R.id.tv_second_share, 39);
        sViewsWithIds.put(com.alletro.main.R.id.iv_question, 40);
        sViewsWithIds.put(com.alletro.main.R.id.textView18, 41);
        sViewsWithIds.put(com.alletro.main.R.id.tv_final_price, 42);
        sViewsWithIds.put(com.alletro.main.R.id.rv_list, 43);
        sViewsWithIds.put(com.alletro.main.R.id.tv_insurance_price, 44);
        sViewsWithIds.put(com.alletro.main.R.id.cb_insurance_price, 45);
        sViewsWithIds.put(com.alletro.main.R.id.tv_support_price, 46);
        sViewsWithIds.put(com.alletro.main.R.id.tv_rule_tips, 47);
        sViewsWithIds.put(com.alletro.main.R.id.tv_bill_tips, 48);
        sViewsWithIds.put(com.alletro.main.R.id.ll_bottom, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view once and returns the filled 50-entry array, which the
     * private constructor unpacks into the superclass fields by slot index.
     */
    public ActivityServiceOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityServiceOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included toolbar is that single field
        // and reports through onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (com.alletro.commons.databinding.ToolbarCommonBinding) bindings[16]
            , (com.alletro.commons.custom.MarqueeTextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[27]
            );
        // The views located through their binding tags get those tags cleared once mapping is
        // done; the id-mapped views in slots 17 to 49 are not touched.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.etLinkName.setTag(null);
        this.etLinkPhone.setTag(null);
        this.ivCopyOrderNumber.setTag(null);
        this.ivProductCover.setTag(null);
        this.llOrderCreateTime.setTag(null);
        this.llOrderFinishTime.setTag(null);
        this.llOrderPayTime.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.tvOrderCreateTime.setTag(null);
        this.tvOrderFinishTime.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderPayTime.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Starts the first bind with the all-dirty bit set, so the views get their initial values
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all-dirty bit: both masks 0xa and 0xc in executeBindings contain
                // it, so it forces the order-bean block and the listener block to run. The toolbar
                // is invalidated too.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if the included toolbar still has
        // unbound changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only orderBean and clickListener are recognised; any other id leaves all state untouched
        // and returns false.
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
        // Bit 0x2 marks the bean as replaced. The bean is never registered as an observable here,
        // so changing its fields afterwards does not refresh the views until this setter is called
        // again.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x4 only triggers the listener block, so replacing the listener alone leaves the
        // text, image and visibility work skipped.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alletro.commons.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alletro.commons.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; notifications about
        // a single toolbar property return false.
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
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one consistent pair
        // even if a setter swaps a field meanwhile.
        com.alletro.main.bean.OrderDetailBean orderBean = mOrderBean;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.alletro.commons.bean.UserOrderInfo orderBeanNvyouUserOrder = null;
        java.lang.String orderOrderAddtime = null;
        java.lang.String orderOrderPaytime = null;
        java.lang.String orderOrderLink = null;
        java.lang.String orderOrderFinishtime = null;
        java.lang.String orderOrderTel = null;
        java.lang.String orderOrderNum = null;
        java.lang.String orderOrderName = null;
        java.lang.String orderOrderPicture = null;
        boolean orderOrderAddtimeNull = false;
        boolean orderOrderPaytimeNull = false;
        boolean orderOrderFinishtimeNull = false;
        int orderOrderAddtimeEmptyVisibility = 0;
        int orderOrderPaytimeEmptyVisibility = 0;
        int orderOrderFinishtimeEmptyVisibility = 0;
        int llOrderCreateTimeVisibility = 0;
        int llOrderPayTimeVisibility = 0;
        int llOrderFinishTimeVisibility = 0;

        // 0xa is 0x2 (bean set) plus 0x8 (invalidateAll); either bit makes every order field be
        // re-read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (orderBean != null) {
                    // read orderBean.nvyouUserOrder
                    orderBeanNvyouUserOrder = orderBean.getNvyouUserOrder();
                }

                // If orderBean or its nvyouUserOrder is null, all eight strings stay null. The
                // text views are then cleared, and each time row ends up GONE because its time
                // counts as null.
                if (orderBeanNvyouUserOrder != null) {
                    // read orderBean.nvyouUserOrder.orderAddtime
                    orderOrderAddtime = orderBeanNvyouUserOrder.getOrderAddtime();
                    // read orderBean.nvyouUserOrder.orderPaytime
                    orderOrderPaytime = orderBeanNvyouUserOrder.getOrderPaytime();
                    // read orderBean.nvyouUserOrder.orderLink
                    orderOrderLink = orderBeanNvyouUserOrder.getOrderLink();
                    // read orderBean.nvyouUserOrder.orderFinishtime
                    orderOrderFinishtime = orderBeanNvyouUserOrder.getOrderFinishtime();
                    // read orderBean.nvyouUserOrder.orderTel
                    orderOrderTel = orderBeanNvyouUserOrder.getOrderTel();
                    // read orderBean.nvyouUserOrder.orderNum
                    orderOrderNum = orderBeanNvyouUserOrder.getOrderNum();
                    // read orderBean.nvyouUserOrder.productName
                    orderOrderName = orderBeanNvyouUserOrder.getProductName();
                    // read orderBean.nvyouUserOrder.productPicture
                    orderOrderPicture = orderBeanNvyouUserOrder.getProductPicture();
                }

            // read orderBean.nvyouUserOrder.orderAddtime == null
            orderOrderAddtimeNull = orderOrderAddtime == null;
            // read orderBean.nvyouUserOrder.orderPaytime == null
            orderOrderPaytimeNull = orderOrderPaytime == null;
            // read orderBean.nvyouUserOrder.orderFinishtime == null
            orderOrderFinishtimeNull = orderOrderFinishtime == null;

            // Each time picks one of two branch bits: a null value sets the bit that skips the
            // emptiness test below, and a non-null value sets the bit that runs it. For example, a
            // null orderAddtime sets 0x800, so the 0x400 block never runs.
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderOrderAddtimeNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderOrderPaytimeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (orderOrderFinishtimeNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Reached only for a non-null finish time: an empty string gives GONE and any other text
        // gives VISIBLE.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read orderBean.nvyouUserOrder.orderFinishtime == ""
            boolean orderOrderFinishtimeEmpty = "".equals(orderOrderFinishtime);
            if ((dirtyFlags & 0x4000L) != 0) {
                if (orderOrderFinishtimeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            orderOrderFinishtimeEmptyVisibility = orderOrderFinishtimeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Reached only for a non-null create time, with the same empty-means-GONE rule.
        if ((dirtyFlags & 0x400L) != 0) {
            // read orderBean.nvyouUserOrder.orderAddtime == ""
            boolean orderOrderAddtimeEmpty = "".equals(orderOrderAddtime);
            if ((dirtyFlags & 0x400L) != 0) {
                if (orderOrderAddtimeEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            orderOrderAddtimeEmptyVisibility = orderOrderAddtimeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Reached only for a non-null pay time; for example, an orderPaytime of "" yields GONE
        // here.
        if ((dirtyFlags & 0x100L) != 0) {
            // read orderBean.nvyouUserOrder.orderPaytime == ""
            boolean orderOrderPaytimeEmpty = "".equals(orderOrderPaytime);
            if ((dirtyFlags & 0x100L) != 0) {
                if (orderOrderPaytimeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            orderOrderPaytimeEmptyVisibility = orderOrderPaytimeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The null test is needed because a skipped block leaves its visibility local at 0, which
        // equals View.VISIBLE; without the test, a null time would show its row.
        if ((dirtyFlags & 0xaL) != 0) {
            // rows are hidden when their time is null or empty
            llOrderPayTimeVisibility = orderOrderPaytimeNull ? android.view.View.GONE : orderOrderPaytimeEmptyVisibility;
            llOrderCreateTimeVisibility = orderOrderAddtimeNull ? android.view.View.GONE : orderOrderAddtimeEmptyVisibility;
            llOrderFinishTimeVisibility = orderOrderFinishtimeNull ? android.view.View.GONE : orderOrderFinishtimeEmptyVisibility;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btnLeft.setOnClickListener(clickListener);
            // A single listener instance is attached to the left button, the right button and the
            // copy icon whenever 0x4 or 0x8 is set (mask 0xc).
            this.btnRight.setOnClickListener(clickListener);
            this.ivCopyOrderNumber.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etLinkName, orderOrderLink);
            TextViewBindingAdapter.setText(this.etLinkPhone, orderOrderTel);
            // The possibly null picture URL is handed to
            // TravelDetailBindingAdapter.bindImageFromUrl, which does the loading into the rounded
            // cover view.
            TravelDetailBindingAdapter.bindImageFromUrl(this.ivProductCover, orderOrderPicture);
            this.llOrderCreateTime.setVisibility(llOrderCreateTimeVisibility);
            this.llOrderFinishTime.setVisibility(llOrderFinishTimeVisibility);
            this.llOrderPayTime.setVisibility(llOrderPayTimeVisibility);
            TextViewBindingAdapter.setText(this.tvOrderCreateTime, orderOrderAddtime);
            TextViewBindingAdapter.setText(this.tvOrderFinishTime, orderOrderFinishtime);
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderOrderNum);
            TextViewBindingAdapter.setText(this.tvOrderPayTime, orderOrderPaytime);
            TextViewBindingAdapter.setText(this.tvProductName, orderOrderName);
        }
        // Runs on every pass regardless of this binding's dirty bits, so the toolbar's pending
        // changes are bound in the same pass as this layout's.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
