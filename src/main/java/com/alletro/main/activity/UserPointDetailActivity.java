/*
 * Shows this month's point records for one direction, chosen by the "type" extra: 0 for income, 1
 * for spending. The view model does the fetching. The activity hands it the type, registers
 * observers, and only then calls requestList. The first list from getPointList creates the adapter
 * and fills the total line. Load-more goes through requestListMore, and its result comes back on
 * getPointListMore.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.UserPointListAdapter;
import com.alletro.main.bean.PointBean;
import com.alletro.main.databinding.ActivityUserPointDetailBinding;
import com.alletro.main.viewmodel.UserPointDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class UserPointDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserPointDetailBinding binding;

    UserPointDetailViewModel viewModel;

    /**
     * Taken from the intent. A value other than 0 or 1 keeps the generic title and uses the label
     * "获取" for the total.
     */
    private int type = 0;

    UserPointListAdapter pointListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_point_detail);
        // Default title, replaced just below when type is 0 or 1.
        binding.toolbar.tvTitle.setText("积分明细");
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(UserPointDetailViewModel.class);
        setInitHeight(binding.statusView.getId());

        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);

        type = getIntent().getIntExtra("type", 0);
        // Handed to the view model before requestList is called at the end of onCreate.
        viewModel.setType(type);

        if (type == 0)
            binding.toolbar.tvTitle.setText("本月积分收入");
        else if (type == 1)
            binding.toolbar.tvTitle.setText("本月积分支出");
        initView();
        initObserve();
        viewModel.requestList();
    }

    private void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Header month uses the device clock and the pattern "yyyy年 MM月".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年 MM月");
        String date = sdf.format(System.currentTimeMillis());
        binding.tvData.setText(date);
    }

    private void initObserve() {
        viewModel.getPointList().observe(this, new Observer<List<PointBean>>() {
            @Override
            public void onChanged(List<PointBean> pointBeans) {
                // Only the first delivery builds the adapter and fills the total line; later
                // deliveries just replace the rows.
                if (binding.rvList.getAdapter() == null) {
                    pointListAdapter = new UserPointListAdapter(pointBeans);
                    binding.rvList.setAdapter(pointListAdapter);
                    pointListAdapter.setEmptyView(
                            ViewUtils.getEmptyView(UserPointDetailActivity.this,
                                    "您还没有积分呦",
                                    R.mipmap.icon_history_empty,
                                    binding.rvList));
                    pointListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                        }
                    });
                    pointListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // The result does not return here; it comes back through the
                            // getPointListMore observer.
                            viewModel.requestListMore();
                        }
                    });

                    // The total is read from the first record only. An empty or null list leaves
                    // the total line unchanged. For example, type 1 with a total of 120 shows
                    // "支出120", and a null total shows "支出0".
                    if (pointBeans != null && pointBeans.size() > 0) {
                        PointBean pointBean = pointBeans.get(0);
                        if (pointBean.getTotalPoints() != null) {
                            binding.tvDetail.setText((type == 0 ? "收入" : type == 1 ? "支出" : "获取") + String.valueOf(pointBean.getTotalPoints()));
                        } else {
                            binding.tvDetail.setText((type == 0 ? "收入" : type == 1 ? "支出" : "获取") + "0");
                        }
                    }
                } else {
                    pointListAdapter.setList(pointBeans);
                }
            }
        });
        // The month's list is not paged: a load-more brings the whole month back, which ends paging.
        viewModel.getPointListMore().observe(this, new Observer<List<PointBean>>() {
            @Override
            public void onChanged(List<PointBean> pointBeans) {
                // The returned rows replace the whole list. loadMoreEnd with no argument keeps the
                // end footer visible.
                pointListAdapter.setList(pointBeans);
                pointListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            // Back closes the screen; other clicks are ignored.
            finish();
        }
    }
}
