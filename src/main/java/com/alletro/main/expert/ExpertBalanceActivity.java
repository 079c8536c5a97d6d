/*
 * Balance screen for an expert account. onCreate binds the layout, fits both status views, titles
 * the toolbar and calls requestAmounts, which asks the server for the balance and the accumulated
 * income in two independent calls. The fetched strings are stored in fields, so the eye icon can
 * mask all three amounts with asterisks and restore them later. isHint records whether the amounts
 * are masked, and every writer of the amount views checks it. The total-money row opens the
 * balance detail screen through ARouter.
 */
package com.alletro.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.local.UserIncome;
import com.alletro.main.databinding.ActivityExpertBalanceBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.math.RoundingMode;

@Route(path = "/main/ExpertBalanceActivity")
public class ExpertBalanceActivity extends BaseActivity implements View.OnClickListener {

    ActivityExpertBalanceBinding binding;

    /**
     * True while the amounts are masked. Both server callbacks and the eye toggle consult it, so a
     * late response never overwrites the asterisks.
     */
    private boolean isHint = false;

    /**
     * The balance and accumulated earnings as the server last gave them, shown again on unmasking.
     */
    private String balance = "00.00", earnings = "00.00";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_balance);
        binding.setClickListener(this);
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewTwo.getId());
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("余额");
        requestAmounts();
    }

    /**
     * Fills the balance (userBalance) and the accumulated earnings (getAccumulatedIncome), cut to
     * two decimals; yesterday's earnings have no server call and keep their text.
     */
    private void requestAmounts() {
        MainApiUrl.getInstance().userBalance(new CommonObserver<UserBalanceBean>() {
            @Override
            public void onSuccess(UserBalanceBean data, String msg) {
                if (data != null && data.getUserCapital() != null) {
                    // Truncated, not rounded: 12.349 becomes "12.34" and 5 becomes "5.00". Missing
                    // data keeps the previous string, which starts as "00.00".
                    balance = data.getUserCapital().setScale(2, RoundingMode.DOWN).toString();
                }
                // While masked, the new value is only stored; the next unmask shows it.
                if (!isHint) {
                    binding.tvTotalMoney.setText(balance);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed call leaves both the field and the view as they were and only shows the
                // message.
                ToastUtil.show(msg);
            }
        });
        MainApiUrl.getInstance().getAccumulatedIncome(new CommonObserver<UserIncome>() {
            @Override
            public void onSuccess(UserIncome data, String msg) {
                if (data != null && data.getIncome() != null) {
                    earnings = data.getIncome().setScale(2, RoundingMode.DOWN).toString();
                }
                if (!isHint) {
                    binding.tvAccumulatedEarnings.setText(earnings);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_withdraw) {
            ToastUtil.show("提现");
        } else if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_total_money) {
            // This path must match the @Route path declared on ExpertBalanceDetailActivity, or
            // navigation finds no target.
            ARouter.getInstance()
                    .build("/main/ExpertBalanceDetailActivity")
                    .navigation();
        } else if (id == R.id.iv_hint) {
            // Each tap flips the state. Unmasking shows the amounts again (yesterday's as "00.00").
            if (isHint) {
                isHint = false;
                binding.ivHint.setImageResource(R.drawable.ic_icon_hint_false);
                binding.tvTotalMoney.setText(balance);
                binding.tvAccumulatedEarnings.setText(earnings);
                binding.tvYesterdayEarnings.setText("00.00");
            } else {
                isHint = true;
                binding.ivHint.setImageResource(R.drawable.ic_icon_hint_ture);
                binding.tvTotalMoney.setText("****");
                binding.tvAccumulatedEarnings.setText("****");
                binding.tvYesterdayEarnings.setText("****");
            }
        }
    }

}
