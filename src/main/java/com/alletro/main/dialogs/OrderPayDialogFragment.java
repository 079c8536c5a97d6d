/*
 * Shows an order's amount and number in a bottom sheet and lets the user pick a payment type. The
 * caller sets the order and the pay listener, then shows the dialog. onActivityCreated runs init
 * once, which fills the texts and builds the list of types. A tap on a type closes the sheet and
 * passes the stored order and the chosen type to the listener.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.bean.PayTypeBean;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.interfaces.OnPayStyleSelected;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.PayTypeShowAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 订单支付方式选择。Bottom sheet showing the order's amount and the payment types of
 * PayTypeBean.payStyle(). Tapping a type hands the order and the type to the pay listener, which
 * starts the payment, and closes the sheet.
 */
public class OrderPayDialogFragment extends CommonDialogFragment {

    private OnPayStyleSelected payListener;
    private UserOrderInfo userOrderInfo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are filled only once, here. setUserOrderInfo must therefore be called before
        // the dialog is shown. A later call changes only the order that onChoose receives.
        init();
    }

    private void init() {
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView tvPrice = mRootView.findViewById(R.id.tv_price);
        TextView tvOrderNum = mRootView.findViewById(R.id.tv_order_num);
        // Without an order, both text views keep whatever the layout gives them.
        if (userOrderInfo != null) {
            BigDecimal price = userOrderInfo.getOrderActualPrice();
            // The price is rounded half up to two places: 12.345 becomes 12.35 and 8 becomes 8.00.
            // A null price shows 0.00. toPlainString keeps large amounts out of exponent notation.
            tvPrice.setText(TextUtil.priceExclusive(price == null ? "0.00" : price.setScale(2, RoundingMode.HALF_UP).toPlainString()));
            tvOrderNum.setText(userOrderInfo.getOrderNum() == null ? "" : String.format("订单号：%s", userOrderInfo.getOrderNum()));
        }

        RecyclerView rvPayType = mRootView.findViewById(R.id.rv_pay_type);
        rvPayType.setLayoutManager(new LinearLayoutManager(mContext));
        PayTypeShowAdapter adapter = new PayTypeShowAdapter(PayTypeBean.payStyle());
        rvPayType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The type is read from the adapter's own list at the tapped position. That list
                // holds the entries of PayTypeBean.payStyle().
                PayTypeBean payType = adapter.getData().get(position);
                // Closed before the listener runs, so the payment app (or its failure toast) is not
                // covered by the sheet.
                dismiss();
                // Without a listener, a tap only closes the sheet.
                if (payListener != null) {
                    // userOrderInfo is read at tap time. The listener gets the last order set, or
                    // null if none was set.
                    payListener.onChoose(userOrderInfo, payType);
                }
            }
        });
    }

    public void setPayListener(OnPayStyleSelected payListener) {
        this.payListener = payListener;
    }

    public void setUserOrderInfo(UserOrderInfo userOrderInfo) {
        this.userOrderInfo = userOrderInfo;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The sheet spans the full width, its height fits the content, it is anchored to the
        // bottom, and it enters and leaves with the AnimationDialog style.
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_pay;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
