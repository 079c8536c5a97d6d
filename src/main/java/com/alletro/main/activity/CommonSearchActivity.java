/*
 * Runs a paged product search by keyword and opens TravelDetailActivity for a tapped result. The
 * keyword arrives in the "keyWord" extra, and the title bar's search button replaces it with the
 * typed text and restarts from page 1. requestData branches on the shared page field: page 1
 * replaces the list and creates the adapter on its first success, and later pages append. The
 * load-more listener increments page before requesting, and a failed later page rolls it back so
 * the next load-more asks for the same page again.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.TravelAdapter;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.databinding.ActivityCommonSearchBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CommonSearchActivity extends BaseActivity implements View.OnClickListener {

    ActivityCommonSearchBinding binding;
    TravelAdapter resultAdapter;
    /**
     * May be null, either when the extra is absent or when the search box is empty; it is passed
     * to the API unchanged.
     */
    String keyWord;
    /**
     * One-based; load-more increments it, the search button resets it to 1, and a failed later
     * page decrements it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_search);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);

        keyWord = getIntent().getStringExtra("keyWord");
        if (!TextUtils.isEmpty(keyWord)) {
            binding.titleBar.searchContent.setText(keyWord);
        }
        // Pull-to-refresh is disabled, and the layout serves only as a spinner that requestData
        // turns on and off.
        binding.refreshLayout.setEnabled(false);
        requestData();
    }

    private void requestData() {
        MainApiUrl.getInstance().getSearchResultByName(keyWord, page, new CommonObserver<List<HuddleProductResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Only a first-page request shows the spinner; later pages rely on the load-more
                // footer.
                if (page == 1) {
                    binding.refreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onSuccess(List<HuddleProductResultBean> dataBean, String msg) {
                binding.refreshLayout.setRefreshing(false);
                if (page == 1) {
                    // The list has no adapter until the first page-1 success, so the adapter is
                    // built here once, and later searches reuse it.
                    if (binding.rvList.getAdapter() == null) {
                        initResultAdapter();
                        resultAdapter.setList(dataBean);
                    } else {
                        resultAdapter.setList(dataBean);
                    }
                } else {
                    // A null or empty later page marks load-more as finished and leaves the
                    // existing rows untouched.
                    if (dataBean == null || dataBean.size() == 0){
                        resultAdapter.getLoadMoreModule().loadMoreEnd(true);
                        return;
                    }

                    resultAdapter.addData(dataBean);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                binding.refreshLayout.setRefreshing(false);
                // Only later pages touch the load-more module, since on page 1 the adapter may not
                // exist yet; for example, if page 3 fails, page goes back to 2 and the next
                // load-more asks for 3 again.
                if (page > 1) {
                    page--;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
                ToastUtil.show(msg);
            }
        });
    }

    private void initResultAdapter() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new TravelAdapter();
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the call because requestData reads the field to pick the
                // page.
                page++;
                requestData();
            }
        });
        binding.rvList.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, binding.rvList));
        // The adapter is made when the first page answers, so an empty result shows the empty view.
        resultAdapter.setUseEmpty(true);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(CommonSearchActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // Both ids are read from the bean at the tapped row; the expert id comes from that
                // bean's user id.
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                bundle.putLong("expertId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_right) {
            ClickUtil.hideSoftKeyboard(this);
            // Trimmed first, so whitespace-only input also becomes a null keyword.
            String text = binding.titleBar.searchContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                text = null;
            }
            keyWord = text;
            page = 1;
            requestData();
        }
    }
}
