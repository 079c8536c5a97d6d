/*
 * Shows the user's point balance and a paged list of point records for the current month. The
 * balance is written from the LiveDataBus key "user_point_count", and viewModel.requestUserPoint
 * is called at start. The list is fetched directly through MainApiUrl by requestPointList. The
 * pageNum field is shared by refresh, load-more and the response callbacks: page 1 replaces the
 * list, later pages append. The adapter is only created on the first successful response, and
 * load-more is wired up at that moment.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.UserPointListAdapter;
import com.alletro.main.bean.PointBean;
import com.alletro.main.databinding.ActivityUserPointBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.UserPointViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

@Route(path = "/main/UserPointActivity")
public class UserPointActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserPointBinding binding;

    UserPointViewModel viewModel;

    UserPointListAdapter pointListAdapter;

    /**
     * Current page. It is set to 1 for the first load and each refresh, raised by load-more and
     * lowered again when a load-more fails. The callbacks read this field, not their parameter.
     */
    private int pageNum = 0;
    /**
     * Month key in "yyyy-MM" form, set once in onCreate. A refresh done after the month changes
     * still asks for the month the screen opened in.
     */
    private String theMonth = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_point);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(UserPointViewModel.class);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("积分");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        theMonth = new DateTime().toString(DateTimeFormat.forPattern("yyyy-MM"));
        // The balance observer is registered before any request is sent.
        initObserve();
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                pageNum = 1;
                requestPointList(theMonth, pageNum);
            }
        });
        viewModel.requestUserPoint();
        pageNum = 1;
        requestPointList(theMonth, pageNum);
    }

    private void initObserve() {
        // Observed with the activity as lifecycle owner, so updates only arrive while it is
        // active. A null value is shown as "0".
        LiveDataBus.getInstance().get("user_point_count", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.tvPointNumber.setText(integer == null ? "0" : integer.toString());
            }
        });
    }

    /**
     * The callbacks below look at the field pageNum, so callers pass that field to keep the
     * request and its handling in step.
     */
    public void requestPointList(String theMonth, int pageNum) {
        MainApiUrl.getInstance().userPointList(theMonth, pageNum,
                new CommonObserver<List<PointBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The pull-to-refresh spinner is shown only for the first page; later
                        // pages show the adapter's load-more footer instead.
                        if(UserPointActivity.this.pageNum == 1)
                            binding.refreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccess(List<PointBean> data, String message) {
                        binding.refreshLayout.setRefreshing(false);
                        // The first success builds the adapter from whatever arrived. After that,
                        // pageNum decides: page 1 replaces the list, and a later page appends its
                        // rows. An empty later page, for example page 4 with no rows, ends paging,
                        // and true hides the "no more" footer.
                        if (binding.rvList.getAdapter() == null) {
                            initAdapter(data);
                        } else {
                            if (UserPointActivity.this.pageNum == 1) {
                                pointListAdapter.setList(data);
                            } else if (UserPointActivity.this.pageNum > 1) {
                                if (data == null || data.isEmpty()) {
                                    pointListAdapter.getLoadMoreModule().loadMoreEnd(true);
                                } else {
                                    pointListAdapter.addData(data);
                                    pointListAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode) {
                        binding.refreshLayout.setRefreshing(false);
                        // A first-page failure only shows a toast and leaves the current list as
                        // it is.
                        if(UserPointActivity.this.pageNum == 1)
                            ToastUtil.show(msg);
                        else if(UserPointActivity.this.pageNum > 1){
                            if(pointListAdapter != null)
                                pointListAdapter.getLoadMoreModule().loadMoreFail();
                            // Step back so the next load-more asks for the same page again.
                            UserPointActivity.this.pageNum--;
                        }
                    }
                });
    }

    /**
     * Built once, on the first successful response. Load-more only starts working from here on,
     * since its listener is registered here.
     */
    private void initAdapter(List<PointBean> list) {
        pointListAdapter = new UserPointListAdapter(list);
        binding.rvList.setAdapter(pointListAdapter);
        // This empty view shows in place of the rows whenever the list holds no items.
        pointListAdapter.setEmptyView(ViewUtils.getEmptyView(
                this, "您还没有积分呦", R.mipmap.icon_history_empty, binding.rvList));
        // Item taps are accepted but do nothing.
        pointListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        pointListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request is sent; the failure handler lowers it
                // again.
                pageNum++;
                requestPointList(theMonth, pageNum);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if(v.getId() == R.id.tv_point_rule) {
            // Opens the point rules page in WebViewServiceActivity by passing POINT_RULES as its
            // "type".
            Intent intent = new Intent(this, WebViewServiceActivity.class);
            intent.putExtra("type", WebViewServiceActivity.POINT_RULES);
            startActivity(intent);

        }
    }
}
