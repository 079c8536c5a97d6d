/*
 * Hosts the add-bank-card screens and is registered with ARouter at "/main/BankCardAddActivity".
 * The steps sit in a navigation host with id fragment_bank_card, whose controller is looked up
 * once the layout is set. The toolbar back control calls onBackPressed, so the activity's normal
 * back handling applies.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityBankCardAddBinding;

/**
 * 添加银行卡卡片
 */
@Route(path = "/main/BankCardAddActivity")
public class BankCardAddActivity extends BaseActivity implements View.OnClickListener {

    ActivityBankCardAddBinding binding;
    private NavController navController;//跳转控制器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card_add);
        setInitHeight(binding.statusView.getId());
        // findNavController needs the content view to exist already, so this call must follow
        // setContentView.
        navController = Navigation.findNavController(this, R.id.fragment_bank_card);
        binding.toolbar.tvTitle.setText("添加银行卡");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            // Calls onBackPressed rather than finish, so the back control goes through the
            // activity's usual back handling.
            onBackPressed();
        }
    }
}
