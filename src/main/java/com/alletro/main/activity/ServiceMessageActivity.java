/*
 * Shows a titled message page whose container holds a ServiceConversationListFragment, and the
 * toolbar back action closes the activity. Each onCreate builds a new fragment instance and
 * replaces whatever the container holds with it.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityServiceMessageBinding;
import com.alletro.main.fragments.ServiceConversationListFragment;

public class ServiceMessageActivity extends BaseActivity implements View.OnClickListener {

    ActivityServiceMessageBinding binding;
    Fragment messageFragment;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_service_message);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);

        binding.toolbar.tvTitle.setText("消息");
        messageFragment = new ServiceConversationListFragment();
        // replace swaps out any fragment already in the container, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), messageFragment).show(messageFragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }
    }
}
