/*
 * Shows an about screen: on creation it binds the layout, sends both the page's and the toolbar's
 * clicks to onClick, and fills in the installed version name and an introduction text from string
 * resources. Only the toolbar back control reacts to clicks, and it closes the screen.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    ActivityAboutUsBinding binding;
    String localVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("关于我们");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        initView();
        requestNewestVersion();
    }

    private void initView() {
        localVersion = CommonUtil.getAppVersionName(this);
        // An empty or null version name leaves the label at its layout default; otherwise a name
        // such as "1.2.0" is shown as "V 1.2.0".
        if (!TextUtils.isEmpty(localVersion)) {
            binding.tvCurrentVersion.setText(String.format("V %s", localVersion));
        }

        binding.tvContent.setText(getString(R.string.app_introduce));
    }


    private void requestNewestVersion() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {//返回
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        // Passes style 2 to the base class's status bar selection.
        statusBarChoose(2);
    }
}
