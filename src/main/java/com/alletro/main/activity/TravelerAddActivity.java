/*
 * Lists the user's saved traveler ID cards one page at a time and lets the user pick some, limited
 * to a count and optionally to one person type given by the caller. Pressing next returns the
 * picks as a Serializable "list" extra with RESULT_OK. The page field is shared by onCreate,
 * load-more, failure rollback and onActivityResult, and each requestList call asks for whatever
 * page holds at that moment. Adding or editing a traveler opens TravelerCreateActivity with
 * TRAVELER_CHANGE; an OK result clears the selections and reloads from page 1.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.TravelerCardListAdapter;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.databinding.ActivityTravelerAddBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

public class TravelerAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for both the create and edit screens; onActivityResult reloads only for this
     * code.
     */
    public static final int TRAVELER_CHANGE = 524;
    private ActivityTravelerAddBinding binding;
    private TravelerCardListAdapter adapter;
    /**
     * Starts at 0 and is raised to 1 in onCreate before the first request, so the first request is
     * for page 1.
     */
    private int page = 0;
    /**
     * -1 means no type restriction; any other value must match the tapped card's personType.
     */
    private int selectedType = -1;//0大人1儿童
    /**
     * Maximum number of travelers that may be selected, passed to the adapter; the default is 0
     * when the caller sends no "size".
     */
    private int selectSize = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traveler_add);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("添加旅行者");

        // Pull-to-refresh is disabled; the layout is only used as a loading spinner through
        // setRefreshing.
        binding.refreshLayout.setEnabled(false);
        binding.setClickListener(this);
        setInitHeight(binding.statusView.getId());
        selectedType = getIntent().getIntExtra("type", -1);
        selectSize = getIntent().getIntExtra("size", 0);
        page++;
        requestList();
    }

    private void requestList() {
        // Captured because page can change before the response arrives; the callbacks decide by
        // the page this call asked for.
        final int requestPage = page;
        if (page == 1) {
            binding.refreshLayout.setRefreshing(true);
        }
        MainApiUrl.getInstance().userIDCardList(page, new CommonObserver<List<UserIDCardInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the subscription to mCompositeDisposable only if that container exists and
                // is not disposed.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<UserIDCardInfo> userIDCardInfos, String msg) {
                binding.refreshLayout.setRefreshing(false);
                // The first successful response builds the adapter. Later page-1 responses replace
                // the data, and higher pages append to it; the page requested decides.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(userIDCardInfos);

                } else {
                    if (requestPage == 1) {
                        adapter.setList(userIDCardInfos);
                    } else if (requestPage > 1) {
                        // An empty later page means there is no more data, so load-more stops
                        // rather than reporting completion.
                        if (userIDCardInfos == null || userIDCardInfos.isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.addData(userIDCardInfos);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                // A page-1 failure shows a toast; a later-page failure rolls page back so the next
                // load-more asks for the same page again.
                if (requestPage == 1) {
                    ToastUtil.show("获取失败");
                } else {
                    // Rolls back only if no newer request has moved page on; for example, a failed
                    // page 3 with page still 3 sets it to 2.
                    if (page == requestPage) {
                        page--;
                    }
                    if (adapter != null) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void initAdapter(List<UserIDCardInfo> userIDCardInfos) {
        // Builds the list on the first successful response, seeds the previously chosen travelers
        // from the "list" extra, and wires selection, edit and load-more.
        adapter = new TravelerCardListAdapter(userIDCardInfos);
        adapter.clearSelections();
        adapter.setMaxSelectedCount(selectSize);
        List<UserIDCardInfo> oldList = (List<UserIDCardInfo>) getIntent().getSerializableExtra("list");
        if (oldList != null) {
            adapter.initOldMap(oldList);
            WLog.e("oldInfos,", oldList.size() + "");
        }
        binding.rvList.setAdapter(adapter);
        adapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无旅行者信息~", R.mipmap.icon_history_empty, binding.rvList));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The type check compares text: selectedType 1 only accepts a card whose
                // personType is "1"; other cards get a toast naming the required type.
                if (selectedType != -1 && !String.valueOf(selectedType).equals(TravelerAddActivity.this.adapter.getData().get(position).getPersonType())) {
                    ToastUtil.show("请选择" + (selectedType == 0 ? "成人" : "儿童") + "类型");
                } else {
                    // selectPosition returns false when the selection is refused, and the toast
                    // then states the allowed count.
                    if (!TravelerAddActivity.this.adapter.selectPosition(position)) {
                        ToastUtil.show("出行人数量为" + selectSize);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_modify) {
                    // Guards against a position beyond the current data before opening the edit
                    // screen for that card.
                    if (TravelerAddActivity.this.adapter.getData().size() > position) {
                        Intent intent = new Intent(TravelerAddActivity.this, TravelerCreateActivity.class);
                        Bundle bundle = new Bundle();
                        // type 0 opens the create screen to edit the given card; the add buttons
                        // below send type 1 with cardType 0 or 1.
                        bundle.putLong("type", 0);
                        bundle.putSerializable("info", (Serializable) TravelerAddActivity.this.adapter.getData().get(position));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, TRAVELER_CHANGE);
                    }
                }
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it; onFailure moves it back if the
                // request fails.
                page++;
                requestList();
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_add_travel) {
            Intent intent = new Intent(this, TravelerCreateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("type", 1);
            bundle.putLong("cardType", 0);
            intent.putExtras(bundle);
            startActivityForResult(intent, TRAVELER_CHANGE);
        } else if (view.getId() == R.id.ll_add_children) {
            Intent intent = new Intent(this, TravelerCreateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("type", 1);
            bundle.putLong("cardType", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, TRAVELER_CHANGE);
        } else if (view.getId() == R.id.tv_next) {
            // Nothing is returned until the first load has built the adapter.
            if (adapter != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) adapter.getSelectedList());
                intent.putExtras(bundle);
                TravelerAddActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * 选择结果返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TRAVELER_CHANGE) {
            if (resultCode == RESULT_OK) {
                // Starts again from page 1, so the success handler replaces the list instead of
                // appending, and the old selections are dropped.
                page = 1;
                if (adapter != null) {
                    adapter.clearSelections();
                }
                requestList();
            }
        }
    }
}
