/*
 * Shows one category of the user's coupons, chosen by type, as a paged list with pull-to-refresh
 * and load-more. The type is written to and read back from the saved-state bundle, so it survives
 * recreation. The page field records which page was last requested, which lets the single observer
 * tell a reload (page 1) from an extra page. The first load is triggered from onResume once per
 * fragment instance.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.UserCouponAdapter;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.databinding.FragmentUserCouponBinding;
import com.alletro.main.viewmodel.UserCouponViewModel;

import java.util.List;

/**
 * 优惠券
 */
public class UserCouponFragment extends BaseFragment {

    private FragmentUserCouponBinding binding;

    private UserCouponViewModel viewModel;
    private UserCouponAdapter adapter;

    /**
     * type is passed to the view model both to pick the live data and with every request. page
     * starts at 1, refresh resets it, and each load-more increments it.
     */
    private int type = 0;
    private int page = 1;


    public UserCouponFragment(int type) {
        this.type = type;
    }

    /**
     * Used by the framework when it recreates the fragment; type is then restored from the saved
     * state in onCreate.
     */
    public UserCouponFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the bundle has no "type" key, the value given to the constructor is kept.
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_coupon, container, false);
        // The view model is scoped to the activity, so coupon fragments in the same activity share
        // one view model instance. Each one observes the live data returned for its own type.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(UserCouponViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        initObserve();
    }

    /**
     * The initial request runs on the first resume only, not every time the fragment comes back to
     * the foreground.
     */
    private boolean isFirstLoaded = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoaded) {
            isFirstLoaded = false;
            refresh();
        }
    }

    private void refresh() {
        // page is reset before the request so the observer treats the reply as a replacement
        // rather than an append.
        page = 1;
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestUserCouponList(type, page);
    }

    private void initObserve() {
        viewModel.getCouponLiveData(type).observe(getViewLifecycleOwner(), new Observer<List<UserCouponBean>>() {
            @Override
            public void onChanged(List<UserCouponBean> userCouponBeans) {
                // The first emission always builds the adapter from its list, whatever page is.
                // Example: refresh sets page to 1 and the reply replaces the list. Scrolling to
                // the end makes page 2, and an empty reply then ends load-more while a non-empty
                // one is appended.
                if (binding.rvList.getAdapter()==null){
                    initAdapter(userCouponBeans);
                }else {
                    if (page==1){
                        adapter.setList(userCouponBeans);
                    }else if (page>1){
                        if (userCouponBeans==null||userCouponBeans.isEmpty()){
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }else {
                            adapter.addData(userCouponBeans);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
                // The spinner is stopped on every emission, including load-more replies.
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initAdapter(List<UserCouponBean> data) {
        adapter = new UserCouponAdapter(data);
        binding.rvList.setAdapter(adapter);
        adapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(),"暂无优惠券~",R.mipmap.icon_coupon_empty,binding.rvList));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request so that page is already above 1 when the
                // reply arrives. Example: after a refresh, the first load-more asks for page 2.
                page++;
                viewModel.requestUserCouponList(type,page);
            }
        });
    }
}
