/*
 * Lets the user pick a service type from the list that ExpertTypeBean.getServiceTypeList returns,
 * shown through a ServiceTypeChooseAdapter. On each tap, the submit button is enabled or disabled
 * by the adapter's answer. The back button finishes the screen, and the submit button asks the
 * adapter for the selected id.
 */
package com.alletro.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertTypeBean;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceTypeChooseAdapter;
import com.alletro.main.databinding.ActivityServiceRegisterBinding;

public class ServiceRegisterActivity extends BaseActivity implements View.OnClickListener {

    ActivityServiceRegisterBinding binding;

    ServiceTypeChooseAdapter chooseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_register);
        setInitHeight(binding.statusView.getId());

        binding.setClickListener(this);
        binding.toolbarTitle.setClickListener(this);

        setInitHeight(binding.statusView.getId());

        initView();
    }


    private void initView() {

        chooseAdapter = new ServiceTypeChooseAdapter(ExpertTypeBean.getServiceTypeList());
        binding.rvList.setAdapter(chooseAdapter);

        chooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item is cast to ExpertTypeBean, which holds because the adapter is
                // built from that list. The boolean that selectedNew returns for the item's id
                // alone decides whether submit is enabled.
                boolean b = chooseAdapter.selectedNew(((ExpertTypeBean) chooseAdapter.getData().get(position)).getId());
                if (b) {
                    binding.tvSubmit.setEnabled(true);
                } else {
                    binding.tvSubmit.setEnabled(false);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();

        } else if (v.getId() == R.id.tv_submit) {
            // chooseAdapter is assigned in initView, after the click listener is set in onCreate,
            // so the null check covers a click that comes before then.
            if (chooseAdapter != null) {
                chooseAdapter.getSelectId();
            }
        }
    }
}
