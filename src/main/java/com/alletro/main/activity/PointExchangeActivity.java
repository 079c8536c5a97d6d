/*
 * Shows redeemable point goods in a two-column staggered grid with pull-to-refresh and load-more,
 * and opens a goods detail screen on tap. requestData receives the page to fetch as curPage, while
 * the field page records where paging stands: onCreate and pull-to-refresh reset it to 1, and the
 * load-more listener advances it. Callbacks branch on curPage rather than on the field, so page 1
 * replaces the list and higher pages append. A failed load-more rolls page back only if no newer
 * request has moved it.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.PointRedemptionAdapter;
import com.alletro.main.bean.PointExchangeGoods;
import com.alletro.main.databinding.ActivityPointExchangeBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 积分兑换
 */
@Route(path = "/main/PointExchangeActivity")
public class PointExchangeActivity extends BaseActivity implements View.OnClickListener {


    ActivityPointExchangeBinding binding;

    PointRedemptionAdapter pointAdapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_exchange);

        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("积分兑换");
        binding.toolbar.ivReturn.setColorFilter(Color.parseColor("#000000"));
        binding.toolbar.tvTitle.setTextColor(Color.parseColor("#000000"));

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        page = 1;
        requestData(page);
    }

    /**
     * Pull-to-refresh entry point; restarting at page 1 makes the success handler replace the list
     * instead of appending to it.
     */
    private void refreshData() {
        page = 1;
        requestData(page);
    }

    private void requestData(int curPage) {

        MainApiUrl.getInstance().pointExchangeList(curPage, new CommonObserver<List<PointExchangeGoods>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);

                // Only page 1 shows the refresh spinner, which covers both the first load and a
                // pull-to-refresh; load-more uses the adapter's footer instead.
                if(curPage == 1){
                    binding.refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onSuccess(List<PointExchangeGoods> pointExchangeGoods, String message) {

                binding.refreshLayout.setRefreshing(false);

                // The first successful response builds the adapter with that data as its initial
                // list.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(pointExchangeGoods);
                }else{

                    if(curPage == 1){
                        //下拉刷新
                        pointAdapter.setList(pointExchangeGoods);
                    }else if(curPage > 1){
                        //上拉加载
                        if(pointExchangeGoods == null || pointExchangeGoods.isEmpty()){
                            // An empty further page ends paging; the true argument hides the end
                            // footer.
                            pointAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }else{
                            pointAdapter.addData(pointExchangeGoods);
                            pointAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                binding.refreshLayout.setRefreshing(false);

                // Code 501 gets no toast. On any failure, an existing list marks load-more as
                // failed so the footer can retry. Without a list, an empty adapter is built so the
                // empty view appears.
                if (curPage > 1 && page == curPage) {
                    page = curPage - 1;
                }
                if (pointAdapter != null)
                    pointAdapter.getLoadMoreModule().loadMoreFail();
                else
                    initAdapter(null);
                if (code == 501) {
                    return;
                }

                ToastUtil.show(msg);
            }
        });

    }

    /**
     * 列表适配器
     */
    private void initAdapter(List<PointExchangeGoods> pointExchangeGoods) {
        // Two columns scrolling vertically, set before the adapter is attached.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(staggeredGridLayoutManager);

        pointAdapter = new PointRedemptionAdapter(pointExchangeGoods);
        binding.rvList.setAdapter(pointAdapter);
        pointAdapter.setEmptyView(ViewUtils.getEmptyView(this, "还没有可兑换积分商品", R.mipmap.icon_history_empty, binding.rvList));

        pointAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                requestData(page);
            }
        });
        pointAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Checks for a null item or goods id before opening the detail screen with the id
                // under the key goodId.
                if (pointAdapter != null && pointAdapter.getData().get(position) != null && pointAdapter.getData().get(position).getGoodsId() != null) {
                    Intent intent = new Intent(PointExchangeActivity.this,GoodsActivity.class);
                    intent.putExtra("goodId",pointAdapter.getData().get(position).getGoodsId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

}
