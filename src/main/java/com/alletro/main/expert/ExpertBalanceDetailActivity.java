package com.alletro.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.FlowWaterAdapter;
import com.alletro.main.bean.NvyouRecordFlow;
import com.alletro.main.databinding.ActivityExpertBalanceDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Balance detail screen that shows flow records in a vertical list.
 */
@Route(path = "/main/ExpertBalanceDetailActivity")
public class ExpertBalanceDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityExpertBalanceDetailBinding binding;

    FlowWaterAdapter flowWaterAdapter;
    List<NvyouRecordFlow> flowList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_balance_detail);
        // Both status views need their height set, after setContentView has inflated them.
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewTwo.getId());

        initView();
        // This must run after initView, because initView creates flowList and adding to it earlier
        // would throw a NullPointerException.
        getData();
    }

    private void initView() {
        flowList = new ArrayList<>();
        flowWaterAdapter = new FlowWaterAdapter(flowList);
        binding.rvFlowWater.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvFlowWater.setAdapter(flowWaterAdapter);

        binding.toolbar.tvTitle.setText("余额明细");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

    private void getData() {

        // Fills the list with sample entries
        NvyouRecordFlow nvyouRecordFlow = new NvyouRecordFlow();
        nvyouRecordFlow.setAddTime(1000000L);
        // The money value is 0.255 and the remaining balance is 1000.0. The list shows whatever
        // FlowWaterAdapter renders from these values.
        nvyouRecordFlow.setMoney(0.255);
        nvyouRecordFlow.setRestMoney(1000.0);
        // Flow orientation is 1 for every sample row.
        nvyouRecordFlow.setFlowOrientation(1);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
        flowList.add(nvyouRecordFlow);
    }
}
