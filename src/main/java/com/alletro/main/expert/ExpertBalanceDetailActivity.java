/*
 * Lists the expert's recent money flows, each with the balance that followed it. getData first
 * fetches the current balance and only then calls requestFlows, because every row's running
 * balance is derived by walking backwards from that figure. requestFlows turns each
 * RecordCapitalBean into a NvyouRecordFlow and adds it to flowList. initView built the
 * FlowWaterAdapter over that list, and the adapter is refreshed once after the loop.
 */
package com.alletro.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.FlowWaterAdapter;
import com.alletro.main.bean.NvyouRecordFlow;
import com.alletro.main.bean.RecordCapitalBean;
import com.alletro.main.bean.RecordMoneyBean;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.databinding.ActivityExpertBalanceDetailBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ExpertBalanceDetailActivity")
public class ExpertBalanceDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityExpertBalanceDetailBinding binding;

    FlowWaterAdapter flowWaterAdapter;
    /**
     * Shared with the adapter, which reads rows from this same list. initView runs before getData
     * in onCreate, so the list exists before any response arrives.
     */
    List<NvyouRecordFlow> flowList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_balance_detail);
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewTwo.getId());

        initView();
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

    /**
     * The latest flows (recordList, page 1), newest first. Each row's rest is the balance right
     * after it: the current balance (userBalance) with the newer rows taken back out; failed rows
     * never moved money.
     */
    private void getData() {
        MainApiUrl.getInstance().userBalance(new CommonObserver<UserBalanceBean>() {
            @Override
            public void onSuccess(UserBalanceBean data, String msg) {
                // A missing balance starts the walk from zero, so every rest figure is then
                // relative to zero.
                requestFlows(data == null || data.getUserCapital() == null ? BigDecimal.ZERO : data.getUserCapital());
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    private void requestFlows(BigDecimal balance) {
        MainApiUrl.getInstance().recordList(1, 0, null, new CommonObserver<RecordMoneyBean>() {
            @Override
            public void onSuccess(RecordMoneyBean data, String msg) {
                if (data == null || data.getCapitalRecord() == null) {
                    return;
                }
                // Example: balance 100. The newest row, +30, shows 100 and leaves 70. The next
                // row, -20, shows 70 and leaves 90. A failed row shows the current rest but leaves
                // it unchanged.
                BigDecimal rest = balance;
                // Created once per response and reused for every row; parse failures are handled
                // row by row below.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (RecordCapitalBean record : data.getCapitalRecord()) {
                    BigDecimal money = record.getCapital() == null ? BigDecimal.ZERO : record.getCapital();
                    // Only the exact string "+" counts as incoming. Any other value, or null, is
                    // treated as outgoing.
                    boolean in = "+".equals(record.getCapitalFlowto());
                    NvyouRecordFlow flow = new NvyouRecordFlow();
                    flow.setFlowDetail(record.getFlowDetail());
                    // Orientation 1 marks an incoming row and 2 an outgoing one.
                    flow.setFlowOrientation(in ? 1 : 2);
                    flow.setMoney(money.doubleValue());
                    flow.setRestMoney(rest.doubleValue());
                    try {
                        flow.setAddTime(format.parse(record.getCreateTime()).getTime());
                    } catch (ParseException | NullPointerException e) {
                        flow.setAddTime(null);
                    }
                    flowList.add(flow);
                    // Undoes the row: an incoming amount is subtracted and an outgoing one added
                    // back. The result is the balance before this row, which the next, older row
                    // displays.
                    if (!"已失败".equals(record.getStatus())) {
                        rest = in ? rest.subtract(money) : rest.add(money);
                    }
                }
                // One full refresh after all rows have been added.
                flowWaterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }
}
