/*
 * Shows one static feature image under a toolbar titled "旅小二". The only click handled is the
 * toolbar back control, which closes the activity.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityAppSellingBinding;

public class AppSellingActivity extends BaseActivity implements View.OnClickListener {

    ActivityAppSellingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_selling);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("旅小二");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        // The image is set from R.drawable.image_app_feature in code after binding.
        binding.pic.setImageResource(R.drawable.image_app_feature);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {//返回
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        // Uses status bar style 2, as the other screens here do.
        statusBarChoose(2);
    }
}
