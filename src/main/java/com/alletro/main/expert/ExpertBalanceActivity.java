package com.alletro.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityExpertBalanceBinding;

/**
 * Balance screen with a toggle that masks or shows the three amount fields.
 */
@Route(path = "/main/ExpertBalanceActivity")
public class ExpertBalanceActivity extends BaseActivity implements View.OnClickListener {

    ActivityExpertBalanceBinding binding;

    /**
     * True while the amounts are masked with "****". It starts false, so the amounts show.
     */
    private boolean isHint = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_balance);
        binding.setClickListener(this);
        // Each of the two status views gets its height set separately, after the binding has
        // inflated them.
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewTwo.getId());
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("余额");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_withdraw) {
            ToastUtil.show("提现");
        } else if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_total_money) {
            ARouter.getInstance()
                    .build("/main/ExpertBalanceDetailActivity")
                    .navigation();
        } else if (id == R.id.iv_hint) {
            // Each tap flips the state. Unmasking writes "00.00" into all three fields rather than
            // restoring earlier text.
            if (isHint) {
                isHint = false;
                binding.ivHint.setImageResource(R.drawable.ic_icon_hint_false);
                binding.tvTotalMoney.setText("00.00");
                binding.tvAccumulatedEarnings.setText("00.00");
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
