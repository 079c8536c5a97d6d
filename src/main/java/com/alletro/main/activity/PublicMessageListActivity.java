/*
 * Shows one category of public messages, chosen by the "type" extra (0, 1 or 2), as a paged list
 * with pull-to-refresh and load-more. Every load goes through requestList, which reads the shared
 * page counter and status. Refresh, a RESULT_OK return from the detail screen and mark-all-read
 * each reset page to 1, while load-more increments it. The adapter is built by the first
 * successful response, and later responses either replace the list (page 1) or append to it.
 * Tapping a message opens its detail screen for a result so the list can reload afterwards.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.PublicMessageAdapter;
import com.alletro.main.bean.PublicMessage;
import com.alletro.main.databinding.ActivityPublicMessageListBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

/**
 * 系统消息、订单消息或者客服消息
 */
public class PublicMessageListActivity extends BaseActivity implements View.OnClickListener {
    ActivityPublicMessageListBinding binding;
    /**
     * 0 系统消息
     * 1 订单消息
     * 2 客服消息
     */
    int status = 0;
    PublicMessageAdapter messageAdapter;
    /**
     * Next page to request, 1-based. It is changed before requestList is called and rolled back by
     * one when a later page fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPublicMessageListBinding) DataBindingUtil.setContentView(this, R.layout.activity_public_message_list);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        int defaultColor = Color.parseColor("#333333");
        binding.toolbar.ivReturn.setColorFilter(defaultColor);
        binding.toolbar.tvTitle.setTextColor(defaultColor);
        binding.toolbar.tvRight.setTextColor(defaultColor);
        binding.toolbar.tvRight.setText("全部已读");
        // A value other than 0, 1 or 2 is still sent to the server as the status, but no title is
        // set for it.
        status = getIntent().getIntExtra("type", 0);
        switch (status) {
            case 0:
                binding.toolbar.tvTitle.setText("系统消息");
                break;
            case 1:
                binding.toolbar.tvTitle.setText("订单消息");
                break;
            case 2:
                binding.toolbar.tvTitle.setText("客服消息");
                break;
        }
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestList();
            }
        });
        page = 1;
        requestList();
    }

    private void requestList() {
        // Captures the page this request is for, so the callbacks react correctly even if a
        // refresh or load-more changes page before the response arrives.
        final int requestPage = page;
        MainApiUrl.getInstance().publicMsgList(status, page, new CommonObserver<List<PublicMessage>>() {
            @Override
            public void onSuccess(List<PublicMessage> data, String msg) {
                binding.refreshLayout.setRefreshing(false);
                // The first successful response builds the adapter with its data, whatever that
                // data holds; empty data then shows the adapter's empty view.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(data);
                }else{
                    // An empty page 1 clears the list. Any empty page ends load-more with the
                    // load-more view hidden, so scrolling requests no further pages.
                    if(data==null||data.size()==0){
                        if(requestPage==1){
                            messageAdapter.setList(data);
                        }
                        messageAdapter.getLoadMoreModule().loadMoreEnd(true);
                        return;
                    }
                    if(requestPage==1){
                        messageAdapter.setList(data);
                    }else {
                        messageAdapter.addData(data);
                        messageAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                binding.refreshLayout.setRefreshing(false);
                // Only load-more failures are undone. For example, if page 3 fails while page is
                // still 3, page drops to 2 and the next scroll requests 3 again; if a refresh has
                // already set page to 1, it is left alone.
                if (requestPage > 1) {
                    if (page == requestPage) {
                        page--;
                    }
                    messageAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void initAdapter(List<PublicMessage> data) {
        messageAdapter=new PublicMessageAdapter();
        binding.rvList.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, binding.rvList));
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                requestList();
            }
        });
        messageAdapter.setList(data);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items without an id are ignored, since the detail screen is opened by messageId.
                if(messageAdapter.getData().get(position)==null||messageAdapter.getData().get(position).getId()==null){
                    return;
                }
                Intent intent=new Intent(PublicMessageListActivity.this,PublicMessageDetailActivity.class);
                intent.putExtra("messageId",messageAdapter.getData().get(position).getId());
                // onActivityResult does not check request code 100; any RESULT_OK reloads the list
                // from page 1.
                startActivityForResult(intent,100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            //刷新列表
            page=1;
            requestList();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_manager) {
            readAllMessage();
        }
    }

    /**
     * Marks every message of the current status as read on the server, then reloads from page 1 so
     * the list reflects it. On failure only the server message is shown.
     */
    private void readAllMessage() {
        MainApiUrl.getInstance().oneKeyReadMessage(status, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("已读设置成功");
                page=1;
                requestList();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
