/*
 * Personal info screen. It binds its layout, sizes the status view through setInitHeight and sets
 * the toolbar title; it loads no data and handles no clicks.
 */
package com.alletro.main.expert;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityExpertInfoBinding;

public class ExpertInfoActivity extends BaseActivity {

    ActivityExpertInfoBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_info);
        setInitHeight(binding.statusView.getId());

        binding.toolbar.tvTitle.setText("个人信息");
    }
}
