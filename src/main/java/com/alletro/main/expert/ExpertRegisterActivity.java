/*
 * Host screen for expert registration, reached through ARouter at /main/ExpertActivity. Its layout
 * holds a navigation host with id fragment_expert, and onCreate looks up that host's controller
 * after setContentView has inflated it. Back clicks from the toolbar go through onBackPressed.
 */
package com.alletro.main.expert;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityExpertBinding;

@Route(path = "/main/ExpertActivity")
public class ExpertRegisterActivity extends BaseActivity implements View.OnClickListener {

    ActivityExpertBinding binding;

    private NavController navController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert);
        setInitHeight(binding.statusView.getId());

        // Must come after setContentView, because the lookup searches the inflated views and
        // throws if the host is absent.
        navController =  Navigation.findNavController(this, R.id.fragment_expert);

        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Log.d("view", id + "" );
        if (id == R.id.ll_back) {
            // Calls onBackPressed rather than finish, so the toolbar back arrow goes through the
            // same back handling as the system back key.
            onBackPressed();
        }
    }
}
