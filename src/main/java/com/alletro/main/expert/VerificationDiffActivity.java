/*
 * Shows one order passed in as a serialized extra and lets the user submit a written objection to
 * its verification. onCreate binds the order's picture, name, spec, number, travel date, head
 * counts and money fields to the layout. The submit click checks the order and the reason text,
 * then serviceVerificationOrder sends both through MainApiUrl. The order is kept in a field that
 * the click handler and the request share. A successful submit returns RESULT_OK to the launching
 * activity and closes this screen.
 */
package com.alletro.main.expert;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityVerificationDiffBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

public class VerificationDiffActivity extends BaseActivity implements View.OnClickListener {

    ActivityVerificationDiffBinding binding;
    /**
     * Null until onCreate reads the "data" extra, and stays null when the extra is missing, which
     * onClick checks before submitting.
     */
    UserOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInatanceState) {
        super.onCreate(savedInatanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_diff);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("核销异议");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);

         orderInfo = (UserOrderInfo) getIntent().getSerializableExtra("data");
        // Without an order the method stops here, so the click listeners are already set but every
        // order view keeps its layout text and the submit button is not enabled by this method.
        if (orderInfo == null){
            return;
        }

        Glide.with(this).load(orderInfo.getProductPicture()).into(binding.ivCover);
        binding.tvProductName.setText(orderInfo.getProductName());
        binding.tvProductPackage.setText(orderInfo.getProductSpec());
        binding.tvOrderNumber.setText(String.format("订单号:%s",orderInfo.getOrderNum()));
        // Each head count is added only when above zero; with 2 adults and 0 children the children
        // slot formats as an empty string, so only the adult part comes before the closing
        // semicolon.
        binding.tvOrderCount.setText(String.format("出行日期:%s;%s%s;",orderInfo.getOrderTravelTime(),
                orderInfo.getAdultNum()>0?" 成人 x"+orderInfo.getAdultNum():"",
                orderInfo.getChildrenNum()>0?" 儿童 x"+orderInfo.getChildrenNum():"")
        );
        // A null price shows as empty text instead of being passed to TextUtil.priceExclusive.
        binding.tvTotalPrice.setText(orderInfo.getOrderPrice()==null?"":
                TextUtil.priceExclusive(String.valueOf(orderInfo.getOrderPrice()),1.2f));
        binding.tvFinalPrice.setText(orderInfo.getOrderActualPrice()!=null?TextUtil.priceExclusive(String.valueOf(orderInfo.getOrderActualPrice()),1.2f):"");
        // Deductions show "0" when absent and otherwise get a leading minus, so a coupon of 5
        // displays as -5; the two commission lines follow the same rule.
        binding.tvCouponPrice.setText(orderInfo.getWaiterCouponPrice()==null ?"0":String.format("-%s",orderInfo.getWaiterCouponPrice()));
        binding.tvFirstShare.setText( orderInfo.getFirstCommissionAmount()==null?"0":String.format("-%s",orderInfo.getFirstCommissionAmount()));
        binding.tvSecondShare.setText( orderInfo.getSecondCommissionAmount()==null?"0":String.format("-%s",orderInfo.getSecondCommissionAmount()));
        // Submit is enabled only on this path, after the order data has been bound.
        binding.tvSubmit.setEnabled(true);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            this.finish();

        } else if (id == R.id.tv_submit) { // 服务核销
            if (orderInfo == null) {
                ToastUtil.show("未获取订单信息");
                return;
            }
            // Only an empty reason is rejected; the text is sent as typed, without trimming.
            if (TextUtils.isEmpty(binding.etReason.getText().toString())){
                ToastUtil.show("请填写异议原因");
                return;
            }
            serviceVerificationOrder(orderInfo,1,binding.etReason.getText().toString());
        }
    }

    // 服务核销
    private void serviceVerificationOrder(UserOrderInfo item, int opType,String reason) {
        // The request needs a non-null order id, so it is checked here as well as the order
        // itself.
        if (item == null||item.getOrderId()==null) {
            ToastUtil.show("订单信息不见了!");
            return;
        }
        MainApiUrl.getInstance().serviceVerificationOrder(item.getOrderId(),opType,reason , new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The loading indicator starts when the request is subscribed, and both callbacks
                // below hide it.
                showLoading("提交中");
            }

            @Override
            public void onSuccess(String data, String msg) {
                hideLoading();
                ToastUtil.show("提交成功");
                // RESULT_OK is set before finish so the launching activity receives it.
                setResult(RESULT_OK);
                VerificationDiffActivity.this.finish();

            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                // Falls back to a fixed message when the server gives none.
                ToastUtil.show(msg != null ? msg : "提交失败");
            }
        });


    }
}
