/*
 * Order list screen. onCreate binds the layout and attaches this activity as the click listener of
 * the back view found in the binding root. initView creates an OrderAdapter over an empty list of
 * TravelBean. Tapping the back view closes the activity.
 */
package com.alletro.main.expert;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.OrderAdapter;
import com.alletro.main.bean.TravelBean;
import com.alletro.main.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements View.OnClickListener {

    ActivityOrderBinding binding;

    OrderAdapter orderAdapter;
    List<TravelBean> orderList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        // The back view is found by id in the inflated root rather than through a binding
        // variable, so the layout must contain R.id.ll_back or this line throws.
        binding.getRoot().findViewById(R.id.ll_back).setOnClickListener(this);
        initView();
    }

    private void initView() {
        orderList = new ArrayList<>();
        orderAdapter = new OrderAdapter(orderList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }
}
