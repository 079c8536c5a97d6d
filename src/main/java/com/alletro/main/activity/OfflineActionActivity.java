/*
 * Shows a paged list of offline activities with pull-to-refresh, load-more, and sign-up or cancel
 * actions per item. The `page` field holds the last page requested: refreshData resets it to 1,
 * load-more increments it, and a failed load-more rolls it back. The adapter, empty view and item
 * listeners are created only when the first request succeeds. Both a successful sign-up and a
 * successful cancel reload from page 1, so each item's state comes fresh from the server.
 */
package com.alletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.OfflineActivityAdapter;
import com.alletro.main.bean.OfflineActivityBean;
import com.alletro.main.databinding.ActivityOfflineActionBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

@Route(path = "/main/OfflineActionActivity")
public class OfflineActionActivity extends BaseActivity implements View.OnClickListener {

    ActivityOfflineActionBinding binding;

    OfflineActivityAdapter offlineActivityAdapter;

    /**
     * 1-based page counter shared by refresh, load-more and the rollback in onFailure.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_action);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("线下活动");
        // Tints the back arrow and title black over the toolbar's default styling.
        binding.toolbar.ivReturn.setColorFilter(Color.parseColor("#000000"));
        binding.toolbar.tvTitle.setTextColor(Color.parseColor("#000000"));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // First load runs with no adapter attached; onSuccess creates the adapter when this
        // request returns.
        refreshData();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    /**
     * Runs once, from the first onSuccess, because later responses find an adapter already on the
     * RecyclerView.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        offlineActivityAdapter = new OfflineActivityAdapter();
        binding.rvList.setAdapter(offlineActivityAdapter);

        // Shown by the adapter whenever its data list is empty, including an empty first page.
        offlineActivityAdapter.setEmptyView(ViewUtils.getEmptyView(this,
                "暂无活动~",
                R.mipmap.icon_history_empty, binding.rvList));

        offlineActivityAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The field is advanced before the request, and onSuccess branches on the
                // argument rather than on this field.
                page++;
                requestData(page);
            }
        });

        //点击跳转详情
        offlineActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ToastUtil.show("跳转详情页面");
            }
        });

        offlineActivityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // An item that is null in the adapter data triggers no action.
                if(offlineActivityAdapter.getData().get(position)==null){
                    return;
                }
                //报名操作
                int isApply=offlineActivityAdapter.getData().get(position).getIsApply();
                // Zero takes the direct sign-up path; any other value opens a confirmation before
                // cancelling.
                if(isApply==0){
                    applyActivity(offlineActivityAdapter.getData().get(position).getActivityId(), position);
                }else{
                    //取消报名
                    Long activityId = offlineActivityAdapter.getData().get(position).getActivityId();
                    // Arguments are title, message, cancel text, confirm text, confirm listener, a
                    // null cancel listener (cancel just closes the dialog) and false so the cancel
                    // button stays visible.
                    new XPopup.Builder(OfflineActionActivity.this)
                            .asConfirm("取消报名", "是否取消报名该活动？", "再想想", "取消报名",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Uses the activity id captured when the dialog opened.
                                            cancelApplyActivity(activityId, position);
                                        }
                                    }, null, false)
                            .show();
                }

            }
        });

    }


    private void refreshData() {
        // Resetting here means the next load-more asks for page 2 after any refresh.
        page = 1;
        requestData(page);

    }

    private void requestData(int currentPage) {
        MainApiUrl.getInstance().getOfflineActivityList(currentPage, new CommonObserver<List<OfflineActivityBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }
                // Only a page-1 request shows the pull-to-refresh spinner; later pages rely on the
                // adapter's load-more footer.
                if (currentPage == 1) {
                    binding.refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onSuccess(List<OfflineActivityBean> offlineActivityBeans, String message) {
                binding.refreshLayout.setRefreshing(false);
                // The first successful response builds the adapter and fills it, whatever page
                // number it carries.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter();
                    offlineActivityAdapter.setList(offlineActivityBeans);
                } else {
                    // For later pages, a null or empty result ends paging and loadMoreEnd(true)
                    // hides the end footer. A non-empty page is appended, and loadMoreComplete
                    // re-arms the next load-more.
                    if (currentPage > 1) {
                        if (offlineActivityBeans == null || offlineActivityBeans.size() == 0) {
                            offlineActivityAdapter.getLoadMoreModule().loadMoreEnd(true);

                        } else {
                            offlineActivityAdapter.addData(offlineActivityBeans);
                            offlineActivityAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // A page-1 response replaces the whole list, which is how refreshes and
                        // post-action reloads redraw items.
                        offlineActivityAdapter.setList(offlineActivityBeans);
                    }
                }
            }

            @Override
            public void onFailure(String message, int code) {
                binding.refreshLayout.setRefreshing(false);
                // Rolls back only if no newer request has advanced `page`. Example: page 3 fails
                // while `page` is 3, so `page` becomes 2 and the retry footer asks for page 3
                // again. Page-1 failures leave the list as it was.
                if (currentPage > 1 && offlineActivityAdapter != null) {
                    if (page == currentPage) {
                        page--;
                    }
                    offlineActivityAdapter.getLoadMoreModule().loadMoreFail();
                }
                ToastUtil.show(message);
            }
        });

    }

    /**
     * 报名活动
     */
    private void applyActivity(Long activityId, int position) {
        MainApiUrl.getInstance().applyOfflineActivity(activityId, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(disposable);
                }
                // The loading dialog blocks repeat taps while the sign-up request is in flight;
                // both outcomes hide it.
                showLoading();
            }

            @Override
            public void onSuccess(String s, String message) {
                hideLoading();
                ToastUtil.show("报名成功");
                // Reloads from page 1 rather than patching the row, so the item's sign-up flag
                // comes from the server.
                refreshData();
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoading();
                ToastUtil.show(message);
            }
        });

    }

    /**
     * 取消报名
     */
    private void cancelApplyActivity(Long activityId, int position) {
        MainApiUrl.getInstance().cancelApplyOfflineActivity(activityId, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(disposable);
                }
                showLoading();
            }

            @Override
            public void onSuccess(String s, String message) {
                hideLoading();
                ToastUtil.show("取消报名成功");
                // Same full reload as after sign-up, so the cancelled item shows the server's
                // updated state.
                refreshData();
            }

            @Override
            public void onFailure(String message, int code) {
                hideLoading();
                ToastUtil.show(message);

            }
        });

    }


    @Override
    public void onClick(View v) {
        int v_id = v.getId();
        // Back is the only click this screen handles itself; item clicks go through the adapter
        // listeners.
        if (v_id == R.id.ll_back) {
            finish();
        }
    }
}
