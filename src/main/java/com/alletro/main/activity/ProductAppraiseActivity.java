/*
 * Shows the paged comments for one product, whose id comes from the intent. requestData fetches
 * the page held in the shared page field. It builds the adapter on the first response, and
 * afterwards replaces the list for page 1 or appends for later pages. The load-more listener
 * advances page and calls requestData, and a failed load-more steps page back.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.ProductAppraiseAdapter;
import com.alletro.main.databinding.ActivityProductAppraiseBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

/**
 * 产品评价
 */
@Route(path = "/main/ProductAppraiseActivity")
public class ProductAppraiseActivity extends BaseActivity implements View.OnClickListener {
    ActivityProductAppraiseBinding binding;

    ProductAppraiseAdapter appraiseAdapter;

    private int page = 1;
    /**
     * Defaults to -1 when the intent has no productId; a negative id stops requestData before any
     * request is made, so no list is built.
     */
    private long productId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_product_appraise);

        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.tvTitle.setText("评价");
        binding.toolbarTitle.setClickListener(this);

        productId = getIntent().getLongExtra("productId",-1);

        page = 1;
        // The pull gesture is disabled; the layout's spinner serves only as the loading indicator
        // for page 1.
        binding.refreshLayout.setEnabled(false);
        requestData();
    }

    private void requestData() {
        if(productId < 0){
            ToastUtil.show("未获取商品信息");
            return;
        }
        if (page == 1)
            binding.refreshLayout.setRefreshing(true);

        MainApiUrl.getInstance().getDetailAllComment(page, productId, new CommonObserver<List<UserComment>>() {
            @Override
            public void onSuccess(List<UserComment> userComments, String message) {
                binding.refreshLayout.setRefreshing(false);
                // The first response becomes the adapter's data even when empty, so the empty view
                // shows.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(userComments);
                }else{
                    if(page > 1){
                        // An empty further page ends paging.
                        if(userComments == null || userComments.size() == 0){
                            appraiseAdapter.getLoadMoreModule().loadMoreEnd();
                        }else{
                            appraiseAdapter.addData(userComments);
                            appraiseAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }else{
                        appraiseAdapter.setList(userComments);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                binding.refreshLayout.setRefreshing(false);
                // A failed first page only shows the message. A failed later page, e.g. page 3,
                // goes back to 2 and marks the footer failed, so the next load-more asks for 3
                // again.
                if(page == 1){
                    ToastUtil.show(msg);
                }else{
                    page -= 1;
                    appraiseAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void initAdapter(List<UserComment> userComments){

        appraiseAdapter = new ProductAppraiseAdapter(userComments);
        binding.rvList.setAdapter(appraiseAdapter);
        appraiseAdapter.setEmptyView(ViewUtils.getEmptyView(this,"暂无评价~",R.mipmap.icon_history_empty,binding.rvList));

        appraiseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.ll_back){
            finish();
        }
    }
}
