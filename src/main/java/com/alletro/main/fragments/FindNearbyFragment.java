/*
 * Shows a paged list of nearby service providers for one city, loaded from the network once the
 * user is logged in. onResume decides when to fetch page 1. It fetches on the first logged-in
 * resume, and after that only when the stored location's city differs from cityName. While the
 * user is logged out it empties the list and disables pull-to-refresh instead. Pull-to-refresh,
 * load-more and onResume all fetch through requestData, which reads pageNum and cityName when it
 * is called, so each caller sets those fields first. initAdapter builds the adapter on the first
 * response or logged-out resume, and later responses reuse it.
 */
package com.alletro.main.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.adapter.ServiceNearByFindAdapter;
import com.alletro.main.databinding.FragmentFindNearbyBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class FindNearbyFragment extends Fragment implements View.OnClickListener {

    /**
     * This is the 1-based index of the page to request next. Any reload sets it back to 1,
     * load-more increments it, and a failed later page rolls it back.
     */
    private int pageNum = 1;
    FragmentFindNearbyBinding binding;
    ServiceNearByFindAdapter resultAdapter;
    /**
     * This stays true until the first logged-in fetch. A logged-out resume sets it back to true,
     * so returning after login fetches page 1 again.
     */
    private boolean isFirstLoad = true;
    /**
     * This default city is sent with every request until the stored location supplies a non-empty
     * city that differs from it.
     */
    String cityName = "合肥市";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_nearby, container, false);

        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh always restarts from page 1, so onSuccess replaces the list instead of
        // appending to it.
        binding.refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        requestData();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        //去登录再回来时刷新
        if (!CommonAppConfig.getInstance().isLogin()) {
            if (binding.rvList.getAdapter() == null) {
                initAdapter(null);
            } else {
                resultAdapter.setList(null);
            }
            binding.refreshLayout.setEnabled(false);
            isFirstLoad = true;
        } else {
            // The first logged-in resume always fetches, picking up the stored city if one exists.
            // Later resumes fetch only when the city changes. For example, if the stored city
            // differs from cityName, cityName is updated, pageNum becomes 1 and the list reloads;
            // if the city is the same, nothing happens.
            if (isFirstLoad) {
                pageNum = 1;
                isFirstLoad = false;
                if (CommonAppConfig.getInstance().getLocation() != null) {
                    String spCityResult = CommonAppConfig.getInstance().getLocation().getCity();
                    if (!TextUtils.isEmpty(spCityResult)) {
                        if (!spCityResult.equals(cityName)) {
                            cityName = spCityResult;
                        }
                    }
                }
                requestData();
            } else {
                if (CommonAppConfig.getInstance().getLocation() != null) {
                    String spCityResult = CommonAppConfig.getInstance().getLocation().getCity();
                    if (!TextUtils.isEmpty(spCityResult)) {
                        if (!spCityResult.equals(cityName)) {
                            cityName = spCityResult;
                            pageNum = 1;
                            requestData();
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        MainApiUrl.getInstance().getNearbyService(cityName, pageNum, new CommonObserver<List<ExpertInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The pull spinner is shown only for page 1. Later pages rely on the adapter's
                // load-more footer.
                if (pageNum == 1) {
                    binding.refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onSuccess(List<ExpertInfo> result, String msg) {
                // This re-enables pull-to-refresh, which the logged-out branch of onResume turned
                // off.
                binding.refreshLayout.setEnabled(true);
                binding.refreshLayout.setRefreshing(false);

                // With no adapter yet, the result becomes the initial data whatever pageNum is.
                // After that, page 1 replaces the list and later pages append. A null or empty
                // later page ends load-more so the footer stops requesting.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(result);
                } else {
                    if (pageNum == 1) {
                        resultAdapter.setList(result);
                    } else {
                        if (result == null || result.size() == 0) {
                            resultAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            resultAdapter.addData(result);
                            resultAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message, int code) {
                WLog.e("附近", code + "   " + message);
                binding.refreshLayout.setRefreshing(false);
                // Code 501 shows no toast. It empties the list, and when an adapter already exists
                // it also resets pageNum to 1.
                if (code == 501) {
                    if (binding.rvList.getAdapter() == null) {
                        initAdapter(null);
                    } else {
                        pageNum = 1;
                        resultAdapter.setList(null);
                    }
                } else {
                    // Any other failure shows the message. A failed later page steps pageNum back
                    // so the next load-more retries it. For example, page 3 fails, pageNum drops
                    // to 2, and the next load-more requests page 3 again.
                    if (pageNum > 1 && resultAdapter != null) {
                        pageNum--;
                        resultAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    ToastUtil.show(message);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initAdapter(List<ExpertInfo> result) {

        binding.rvList.setItemAnimator(null);
        resultAdapter = new ServiceNearByFindAdapter(result);
        binding.rvList.setAdapter(resultAdapter);
        // Load-more advances pageNum before calling requestData, so the request asks for the
        // following page.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                requestData();
            }
        });
        LocationResultInfo resultInfo = CommonAppConfig.getInstance().getLocation();

        // User coordinates go to the adapter only when both the stored location and its nested
        // location object are present.
        if (resultInfo != null && resultInfo.getTencentLocation() != null) {
            resultAdapter.setUserLongitude(resultInfo.getTencentLocation().getLongitude());
            resultAdapter.setUserLatitude(resultInfo.getTencentLocation().getLatitude());
        }
        // The empty view is enabled for this adapter. The logged-out branch and the 501 path both
        // set a null list.
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "您的附近还没有小二呦~", R.mipmap.icon_history_empty, binding.rvList));
        resultAdapter.setUseEmpty(true);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row's user id is passed to ServiceShopActivity under "serviceUserId".
                // Here position indexes the adapter's current data.
                bundle.putLong("serviceUserId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login) {

        }
    }
}
