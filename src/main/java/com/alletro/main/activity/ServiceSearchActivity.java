/*
 * Searches service providers by name and shows the results as a paged list. A search starts from
 * the Enter key or the search button: the query is stored, the page resets to 1, and requestData
 * fetches that page. The first successful response builds the adapter, whose load-more handler
 * moves to the next page and fetches again with the stored query. Later first-page responses
 * replace the list, while later pages are appended or end paging. Tapping a row opens the shop
 * screen for that row's user id.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceRecommendFindAdapter;
import com.alletro.main.databinding.ActivityServiceSearchBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ServiceSearchActivity extends BaseActivity implements View.OnClickListener {
    ActivityServiceSearchBinding binding;
    ServiceRecommendFindAdapter resultAdapter;
    /**
     * One-based page number, shared by new searches, load-more and the failure rollback.
     */
    private int pageNum = 1;
    /**
     * Last non-empty query, so load-more keeps paging the same search even if the input text has
     * since changed.
     */
    private String keyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_search);
        setInitHeight(binding.statusView.getId());
        statusBarChoose(2);
        binding.toolbarTitle.ivReturn.setImageResource(R.drawable.ic_icon_back_black);
        binding.toolbarTitle.rlBackground.setBackgroundColor(getColor(R.color.white));
        binding.toolbarTitle.tvTitle.setText("小二搜索");
        binding.toolbarTitle.tvTitle.setTextColor(getColor(R.color.textColor_title));
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
        // The pull gesture is off; the refresh layout only serves as a loading spinner, which
        // requestData turns on and off.
        binding.refreshLayout.setEnabled(false);//设置SwipeRefreshLayout是否可用
        binding.etQuestion.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN event is handled, so one Enter press, which sends both down
                // and up events, runs one search; returning true consumes it.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.ll_back) {
            finish();
        }else if (id==R.id.tv_search) {//立即查询
            startSearch();
        }
    }

    private void startSearch() {
        String search = binding.etQuestion.getText().toString();
        // Empty input shows a toast and leaves keyName and pageNum unchanged; the keyboard is
        // hidden either way.
        if (!TextUtils.isEmpty(search)) {
            keyName = search;
            pageNum = 1;
            requestData(search);
        } else {
            ToastUtil.show("搜索内容不能为空");
        }
        ClickUtil.hideSoftKeyboard(this);
    }

    private void initAdapter(List<ExpertInfo> data) {
        binding.rvList.setItemAnimator(null);
        resultAdapter = new ServiceRecommendFindAdapter(data);
        binding.rvList.setAdapter(resultAdapter);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onFailure steps it back: if page 2
                // fails, pageNum returns to 1 and the next load-more asks for page 2 again.
                pageNum++;
                requestData(keyName);
            }
        });
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this,"没有相关搜索内容~",R.mipmap.icon_history_empty,binding.rvList));
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(ServiceSearchActivity.this, ServiceShopActivity.class);
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, whose userId is passed to the
                // shop screen as "serviceUserId".
                bundle.putLong("serviceUserId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    /**
     * 根据名字获取小二列表
     */
    private void requestData(String search) {
        MainApiUrl.getInstance().getServiceByName(search, pageNum, new CommonObserver<List<ExpertInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The spinner shown here is cleared in both onSuccess and onFailure.
                binding.refreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<ExpertInfo> data, String msg) {
                binding.refreshLayout.setRefreshing(false);
                // The adapter is unset only until the first successful response, so that response
                // builds the list from its data.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(data);
                } else {
                    // Every new search resets pageNum to 1, so its results replace the old list
                    // rather than being appended.
                    if (pageNum == 1) {
                        resultAdapter.setList(data);
                    } else {
                        // A null or empty later page ends paging, so no further load-more requests
                        // follow.
                        if (data != null && data.size() != 0) {
                            resultAdapter.addData(data);
                            resultAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            resultAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                binding.refreshLayout.setRefreshing(false);
                // The null check covers a failure before the first success, when no adapter exists
                // yet; only failed load-more pages roll back.
                if (pageNum > 1 && resultAdapter != null) {
                    pageNum--;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
                ToastUtil.show(msg);
            }
        });
    }

}
