/*
 * Shows the signed-in user's saved collection items as a paged list, with a manage mode for
 * deleting several at once. onCreate sets up the binding and view model and asks for the first
 * page; initObserve builds the adapter on the first list emission and only swaps its data on later
 * ones. Scrolling to the end calls requestCollectionMore, and its results are appended or end the
 * paging. onClick moves between normal and delete mode through currentStatus and the adapter
 * style, which are kept equal, and fills or clears the adapter's selection map that
 * deleteCollections receives.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.UserCollectionAdapter;
import com.alletro.main.bean.local.CollectionBean;
import com.alletro.main.databinding.ActivityUserCollectionBinding;
import com.alletro.main.viewmodel.UserCollectionViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/main/UserCollectionActivity")
public class UserCollectionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Mirrors the adapter style: 0 means item taps open the detail page, 1 means item taps toggle
     * selection and the bottom delete bar is shown.
     */
    private int currentStatus = 0; // 0 正常状态 1：删除模式
    ActivityUserCollectionBinding binding;
    UserCollectionViewModel viewModel;

    UserCollectionAdapter resultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_collection);
        // The view model is scoped to this activity and built by the application-level
        // AndroidViewModel factory, so its LiveData outlives configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(UserCollectionViewModel.class);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("我的收藏");
        binding.toolbar.tvRight.setText("管理");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        // The check box is disabled so it cannot flip on its own; the ll_choose_all branch of
        // onClick sets its checked state by hand.
        binding.cbCheckAll.setEnabled(false);
        initObserve();
        // Pull-to-refresh is turned off, but the spinner is shown until the first collection list
        // arrives and the observer stops it.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestCollections();
    }

    //初始化数据监听
    private void initObserve() {
        viewModel.getCollectionList().observe(this, new Observer<List<CollectionBean>>() {
            @Override
            public void onChanged(List<CollectionBean> introductionBeans) {
                binding.refreshLayout.setRefreshing(false);
                // The adapter and its listeners are built only once, on the first emission; later
                // emissions go to the else branch and only replace the data.
                if (binding.rvResult.getAdapter() == null) {
                    resultAdapter = new UserCollectionAdapter(introductionBeans);
                    binding.rvResult.setAdapter(resultAdapter);
                    binding.rvResult.setAnimation(null);
                    resultAdapter.clearSelectMap();
                    // Shown by the adapter whenever its list is empty, including when the first
                    // page holds no items.
                    resultAdapter.setEmptyView(ViewUtils.getEmptyView(UserCollectionActivity.this, "还没有收藏呦", R.mipmap.icon_history_empty, binding.rvResult));
                    resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            viewModel.requestCollectionMore();
                        }
                    });
                    resultAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                            // Style 0 opens the product detail; any other style treats the tap as
                            // a selection toggle keyed by collection id and row position.
                            if (resultAdapter.getStyle() == 0) {
                                if (resultAdapter.getData().get(i) != null && resultAdapter.getData().get(i).getProductId() != null) {
                                    Intent intent = new Intent(UserCollectionActivity.this, TravelDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    // getProductId is checked against null above because putLong
                                    // unboxes it and would throw on null.
                                    bundle.putLong("productId", resultAdapter.getData().get(i).getProductId());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.show("获取商品信息失败");
                                }
                            } else {
                                if (resultAdapter.getItem(i) != null && resultAdapter.getItem(i).getCollectionId() != null) {
                                    resultAdapter.notifySelected(resultAdapter.getItem(i).getCollectionId(), i);
                                    return;

                                }
                            }
                        }
                    });
                } else {
                    // A new list makes the old selection positions meaningless, so selection and
                    // the select-all box are reset before the data is replaced.
                    resultAdapter.clearSelectMap();
                    binding.cbCheckAll.setChecked(false);
                    resultAdapter.setList(introductionBeans);
                }
            }
        });

        viewModel.getCollectionListMore().observe(this, new Observer<List<CollectionBean>>() {
            @Override
            public void onChanged(List<CollectionBean> introductionBeans) {
                // A null or empty page marks paging as finished; any other page is appended and
                // paging stays open for the next load.
                if (introductionBeans == null || introductionBeans.isEmpty()) {
                    // 没有更多数据
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    resultAdapter.addData(introductionBeans);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_manager) {
            // With nothing to manage, the screen is forced back to normal mode, so the toolbar
            // label and bottom bar stay in line with currentStatus.
            if (resultAdapter == null || resultAdapter.getData().size() == 0) {
                ToastUtil.show(" ╮(๑•́ ₃•̀๑)╭没有收藏可以管理");
                currentStatus = 0;
                if (resultAdapter != null) {
                    resultAdapter.setStyle(0);
                }
                binding.llBottom.setVisibility(View.GONE);
                binding.toolbar.tvRight.setText("管理");
                return;
            }
            if (currentStatus == 0) {
                currentStatus = 1;
                resultAdapter.setStyle(1);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.toolbar.tvRight.setText("完成");

            } else {
                currentStatus = 0;
                resultAdapter.setStyle(0);
                binding.llBottom.setVisibility(View.GONE);
                binding.toolbar.tvRight.setText("管理");
            }
        } else if (id == R.id.tv_delete) {
            if (resultAdapter == null || resultAdapter.getData().size() == 0) {
                ToastUtil.show(" ╮(๑•́ ₃•̀๑)╭没有收藏可以删除");
                return;
            }
            if (resultAdapter.getSelectedMap() == null || resultAdapter.getSelectedMap().size() == 0) {
                ToastUtil.show("请选择要删除的收藏！");
                return;
            }
            // The selection map's keys are collection ids, so only ids go to the view model; row
            // positions are not sent.
            viewModel.deleteCollections(resultAdapter.getSelectedMap().keySet().toArray(new Long[0]));

        } else if (id == R.id.ll_choose_all) {
            if (resultAdapter == null || resultAdapter.getData().size() == 0) {
                binding.cbCheckAll.setChecked(false);
                ToastUtil.show(" ╮(๑•́ ₃•̀๑)╭没有收藏可以删除");
                return;
            }
            // The box's current state decides the action: checked clears every selection,
            // unchecked selects every row that has an id.
            if (binding.cbCheckAll.isChecked()) {
                binding.cbCheckAll.setChecked(false);
                resultAdapter.clearSelectMap();
                resultAdapter.notifyDataSetChanged();
            } else {
                binding.cbCheckAll.setChecked(true);
                Map<Long, Integer> selectedMap = new HashMap<>();
                // Rows without a collection id are skipped, e.g. ids 10, null, 12 give the map
                // {10=0, 12=2}, and the null row stays unselected.
                for (int i = 0; i < resultAdapter.getData().size(); i++) {
                    if (resultAdapter.getData().get(i).getCollectionId() != null) {
                        selectedMap.put(resultAdapter.getData().get(i).getCollectionId(), i);
                    }
                }
                resultAdapter.changeMap(selectedMap);
            }
        }
    }


}
