/*
 * Shows a paged list of free coupons and lets the user claim one. Loading starts with page 1, and
 * the activity-scoped UserCouponViewModel publishes each page through getFreeList. A single
 * observer reads the page field to decide whether to build the adapter, replace the rows or append
 * them. Reaching the list end bumps page and requests the next one, so page is the state that
 * links each request to its result. Claiming calls MainApiUrl directly and drops the row on
 * success.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.FreeCouponAdapter;
import com.alletro.main.bean.CouponInfo;
import com.alletro.main.databinding.FragmentFreeCouponBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.UserCouponViewModel;

import java.util.List;

public class FreeCouponFragment extends BaseFragment {

    FragmentFreeCouponBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity.
     */
    UserCouponViewModel viewModel;

    FreeCouponAdapter adapter;

    /**
     * Page last requested; the observer reads it to tell a first load from an appended one.
     */
    int page = 1;
    int type = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_coupon,
                container, false);
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(UserCouponViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh is off, so the spinner appears only when set by code and is hidden when
        // a result arrives.
        binding.refreshLayout.setEnabled(false);
        initObserve();
        page = 1;
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestFreeCoupons(page);
    }

    private void initObserve() {
        // Because the ViewModel belongs to the activity, LiveData delivers any list it already
        // holds as soon as this observer starts.
        viewModel.getFreeList().observe(getViewLifecycleOwner(), new Observer<List<CouponInfo>>() {
            @Override
            public void onChanged(List<CouponInfo> couponInfos) {
                binding.refreshLayout.setRefreshing(false);
                // The first emission always builds the adapter, whatever page is. Later ones with
                // page 1 replace the rows, and pages above 1 append them. For example, an empty
                // page 3 marks load-more as ended.
                if (binding.rvList.getAdapter() == null) {
                    //初始化适配器
                    initAdapter(couponInfos);
                } else if (page == 1) {
                    adapter.setList(couponInfos);
                } else if (page > 1) {
                    if (couponInfos == null || couponInfos.isEmpty()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.addData(couponInfos);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    private void initAdapter(List<CouponInfo> list) {
        adapter = new FreeCouponAdapter(list);
        binding.rvList.setAdapter(adapter);
        adapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无优惠券~", R.mipmap.icon_coupon_empty, binding.rvList));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_take) {
                    // Ignores a click on a position the current data no longer covers.
                    if (adapter == null || adapter.getData() == null || adapter.getData().size() <= position) {
                        return;
                    }
                    CouponInfo couponInfo = adapter.getData().get(position);
                    // A coupon without an id is not claimed, so no request is sent.
                    if (couponInfo.getCouponId() == null) {
                        return;
                    }
                    receiveCoupon(adapter.getData().get(position).getCouponId(), position);
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so the observer sees page > 1 and appends the
                // result.
                page++;
                viewModel.requestFreeCoupons(page);
            }
        });
    }

    private void receiveCoupon(Long id, int position) {
        // Keeps the item rather than the position, since rows can shift before the server answers.
        final Object clicked = adapter.getData().get(position);
        MainApiUrl.getInstance().receiveCoupon(id, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Removes the row of the coupon that was clicked, wherever it is now.
                int index = adapter.getData().indexOf(clicked);
                // If the item is no longer in the list, nothing is removed, but the message is
                // still shown.
                if (index >= 0) {
                    adapter.removeAt(index);
                }
                ToastUtil.show(message);
            }

            @Override
            public void onFailure(String message, int code) {

            }
        });
    }
}
