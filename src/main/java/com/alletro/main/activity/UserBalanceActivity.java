/*
 * Shows the user's available balance and two income amounts (service income and promotion rebate),
 * and routes taps to withdrawal, bill, help and income-detail screens. onCreate fills all three
 * fields with a "0.00" placeholder, attaches observers to the view model's two LiveData, then
 * requests accumulated income once. onResume requests the balance on every return to the
 * foreground. Each observer formats its amount to two decimals and passes it, with the factor
 * 0.8f, to TextUtil.priceExclusiveSmall.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.local.UserIncome;
import com.alletro.main.databinding.ActivityUserBalanceBinding;
import com.alletro.main.viewmodel.UserBalanceViewModel;

import java.math.RoundingMode;

/**
 * 我的余额
 */
@Route(path = "/main/UserBalanceActivity")
public class UserBalanceActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserBalanceBinding binding;//布局、控件
    UserBalanceViewModel viewModel;

    private boolean isShow = true;//是否ui在显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_balance);
        //并设置统计栏的颜色高度
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("我的余额");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);

        binding.ivQuestion.setColorFilter(Color.parseColor("#ffffff"));
        // The view model is scoped to this activity and built with the application-backed factory,
        // so it lives as long as this screen's view-model store.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserBalanceViewModel.class);
        // Placeholders keep the fields showing zero until the first LiveData value arrives, and
        // they match the fallback the observers use for missing data.
        binding.tvBalanceAll.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
        binding.tvServiceIncomeMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
        binding.tvPromoteReturnMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
        initObserve();
        // Income is requested only when the activity is created, whereas the balance is
        // re-requested in onResume. Returning from another screen therefore refreshes the balance
        // but not the income figures.
        viewModel.getAccumulatedIncome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate on first display and again after each return from
        // withdrawal or the bill screen, so the balance reflects changes made there.
        viewModel.getUserBalance();
    }

    private void initObserve() {
        viewModel.getUserUsableBalance().observe(this, new Observer<UserBalanceBean>() {
            @Override
            public void onChanged(@Nullable UserBalanceBean userBalanceBean) {
                // A missing bean and a missing capital value both fall back to zero rather than
                // leaving the previous amount on screen.
                if (userBalanceBean == null || userBalanceBean.getUserCapital()==null) {
                    binding.tvBalanceAll.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    return;
                }
                // RoundingMode.DOWN truncates toward zero, so 12.349 is shown as "12.34" and the
                // displayed amount is never rounded up.
                binding.tvBalanceAll.setText(
                        TextUtil.priceExclusiveSmall(userBalanceBean.getUserCapital().setScale(2, RoundingMode.DOWN).toString(), 0.8f)
                );
            }
        });

        viewModel.getUserIncome().observe(this, new Observer<UserIncome>() {
            @Override
            public void onChanged(@Nullable UserIncome userIncome) {
                if (userIncome == null) {
                    binding.tvServiceIncomeMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    binding.tvPromoteReturnMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    return;
                }
                // The two income fields are checked separately, so a null income still lets a
                // present rebate show, and the reverse.
                if (userIncome.getIncome() != null) {
                    binding.tvServiceIncomeMoney.setText(TextUtil.priceExclusiveSmall(userIncome.getIncome().setScale(2, RoundingMode.DOWN).toString(), 0.8f));
                } else {
                    binding.tvServiceIncomeMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                }
                if (userIncome.getRebate() != null) {
                    binding.tvPromoteReturnMoney.setText(TextUtil.priceExclusiveSmall(userIncome.getRebate().setScale(2, RoundingMode.DOWN).toString(), 0.8f));
                } else {
                    binding.tvPromoteReturnMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.withdraw) {
            // Withdrawal is opened only when the shared config reports the user as verified.
            // Otherwise the user is asked to go to identity verification.
            if (CommonAppConfig.getInstance().isVerify()) {
                startActivity(new Intent(this, UserWithdrawActivity.class));
            } else {
                new XPopup.Builder(this)
                        .asConfirm("您未实名认证", "是否前往实名认证？", "取消", "前往认证", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming only opens verification. After returning, the user
                                // must tap withdraw again to reach the withdrawal screen.
                                startActivity(new Intent(UserBalanceActivity.this, IdentityVerifyActivity.class));
                            }
                        }, null, false).show();
            }
        } else if (id == R.id.bill_detail) {
            startActivity(new Intent(this, UserBillActivity.class));
        } else if (id == R.id.iv_question) {
            // The help screen gets its title and its content, a string resource, as intent extras.
            Intent intent = new Intent(this, TextActivity.class);
            intent.putExtra("title", "余额信息");
            intent.putExtra("content", getResources().getString(R.string.balance_question_answer));
            startActivity(intent);
        } else if (id == R.id.tv_service_income_money || id == R.id.tv_service_income_title) {
            startActivity(new Intent(this, ServiceIncomeActivity.class));
        } else if (id == R.id.tv_promote_return_money || id == R.id.tv_promote_return_title) {
            startActivity(new Intent(this, RebateActivity.class));
        }
    }

}
