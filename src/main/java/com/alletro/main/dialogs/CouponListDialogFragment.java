package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.CouponChooseAdapter;
import com.alletro.main.bean.UserCouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单时选择优惠券。Bottom sheet listing the usable coupons with the current one checked. Tapping
 * a coupon reports it and closes; "不使用优惠券" reports null, which clears the discount.
 */
public class CouponListDialogFragment extends CommonDialogFragment {

    private final List<UserCouponBean> couponList = new ArrayList<>();
    private UserCouponBean selectedCoupon;
    private OnCouponSelectListener couponSelectListener;
    private CouponChooseAdapter adapter;

    /**
     * Needed by the fragment manager when it recreates the dialog; such a dialog has no coupons and
     * closes itself.
     */
    public CouponListDialogFragment() {
    }

    /**
     * @param list     可选优惠券
     * @param selected 当前选中的优惠券，可为null
     */
    public CouponListDialogFragment(List<UserCouponBean> list, UserCouponBean selected) {
        if (list != null) {
            couponList.addAll(list);
        }
        // The adapter matches coupons by id: a selection without one counts as none.
        selectedCoupon = (selected == null || selected.getCouponId() == null) ? null : selected;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (couponList.isEmpty()) {
            dismiss();
            return;
        }
        init();
    }

    private void init() {
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tv_no_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponSelectListener != null) {
                    couponSelectListener.onSelected(null);
                }
                dismiss();
            }
        });
        RecyclerView rvList = mRootView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponChooseAdapter();
        adapter.setSelectedCoupon(selectedCoupon);
        rvList.setAdapter(adapter);
        adapter.setList(couponList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only a change of coupon is reported; tapping the checked one just closes.
                if (adapter.selected(position)) {
                    if (couponSelectListener != null) {
                        couponSelectListener.onSelected(adapter.getSelectedCoupon());
                    }
                }
                dismiss();
            }
        });
    }

    public void setCouponSelectListener(OnCouponSelectListener couponSelectListener) {
        this.couponSelectListener = couponSelectListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (CommonUtil.getMaxHeight(getActivity()) * 0.6);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon_list;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Receives the chosen coupon, or null for "不使用优惠券".
     */
    public interface OnCouponSelectListener {
        void onSelected(UserCouponBean item);
    }
}
