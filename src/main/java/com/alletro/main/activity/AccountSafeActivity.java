/*
 * Account and security menu: binds the layout, sends page and toolbar clicks to onClick, and sets
 * the toolbar title and its colour. It offers two actions: the account-cancellation item opens
 * CancelAccountActivity, and back closes the screen.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityAccountSafeBinding;

public class AccountSafeActivity extends BaseActivity implements View.OnClickListener {

    ActivityAccountSafeBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_safe);
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("账号与安全");
        // Context.getColor requires API level 23 or later.
        binding.toolbar.tvTitle.setTextColor(getColor(R.color.textColor_title));
        setInitHeight(binding.statusView.getId());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_clear_account) {
            cancelAccount();
        } else if (id == R.id.ll_back) {//返回
            finish();
        }
    }

    private void cancelAccount() {
        // Started without extras or a request code, so no result comes back here.
        startActivity(new Intent(this,CancelAccountActivity.class));
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
