/*
 * Shows a paged list of customer-service contacts and opens a chat with the one tapped. onCreate
 * sets up the toolbar and requests page 1. requestServiceList sends the shared page field, and its
 * success callback either builds the adapter through initAdapter on the first response or appends
 * later pages to it. The adapter's load-more listener advances page before each further request,
 * and the failure path steps it back, so page tracks the last page requested.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.CustomServiceAdapter;
import com.alletro.main.bean.CustomServiceBean;
import com.alletro.main.databinding.ActivityOnlineServiceBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

/**
 * 在线客服
 */
public class OnlineServiceActivity extends BaseActivity implements View.OnClickListener {

    ActivityOnlineServiceBinding binding;
    CustomServiceAdapter customServiceAdapter;
    /**
     * One-based page number sent to the server; the initial load, the load-more listener and the
     * failure rollback all share it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_service);

        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.ivReturn.setImageResource(R.drawable.ic_icon_back_black);
        binding.toolbarTitle.rlBackground.setBackgroundColor(getColor(R.color.white));
        binding.toolbarTitle.tvTitle.setText("在线客服");
        binding.toolbarTitle.tvTitle.setTextColor(getColor(R.color.textColor_title));
        binding.toolbarTitle.setClickListener(this);

        binding.setClickListener(this);

        page = 1;
        requestServiceList();
    }

    private void requestServiceList() {

        MainApiUrl.getInstance().onlineServiceList(page, new CommonObserver<List<CustomServiceBean>>() {
            @Override
            public void onSuccess(List<CustomServiceBean> customServiceBeans, String message) {
                // A null adapter marks the first response, which becomes the whole list even when
                // empty, so the empty view shows instead of an end-of-list footer.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(customServiceBeans);
                } else {
                    // On a later page, a null or empty result means there is no more data, so the
                    // footer switches to its end state.
                    if (customServiceBeans == null || customServiceBeans.size() == 0) {
                        customServiceAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        customServiceAdapter.addData(customServiceBeans);
                        customServiceAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure shows a toast. A failed further page steps page back and marks the
                // load-more state as failed so it can be retried.
                ToastUtil.show("请求失败");
                if (binding.rvList.getAdapter() != null) {
                    page -= 1;
                    customServiceAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void initAdapter(List<CustomServiceBean> customServiceBeans){
        // Built only on the first successful response; later responses reach it through the
        // customServiceAdapter field.
        customServiceAdapter = new CustomServiceAdapter();
        binding.rvList.setAdapter(customServiceAdapter);
        customServiceAdapter.setEmptyView(ViewUtils.getEmptyView(this,"暂无客服~",R.mipmap.icon_history_empty,binding.rvList));
        customServiceAdapter.setList(customServiceBeans);
        customServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance page before requesting, e.g. from 1 to 2; if that request fails,
                // onFailure moves it back to 1.
                page += 1;
                requestServiceList();
            }
        });
        customServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped contact's numeric user id becomes a string through concatenation with
                // an empty string, and is passed with a fixed 1 and the nickname to open the chat
                // screen.
                ChatActivity.actionStart(OnlineServiceActivity.this,
                        customServiceAdapter.getData().get(position).getUserId() + "",1,customServiceAdapter.getData().get(position).getUserNickname());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
