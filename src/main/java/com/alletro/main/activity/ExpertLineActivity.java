/*
 * Lets the user pick one of an expert's route products and hands it back to the calling screen as
 * a result. The expert id comes from the "expertId" extra. initAdapter must run before
 * requestExpertLine so the list exists when the routes arrive. Tapping a row sets RESULT_OK with
 * the chosen NvyouLineProduct under "data" and finishes, so the pick reaches a caller only if it
 * started this screen for a result.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.ExpertRouteChooseAdapter;
import com.alletro.main.databinding.ActivityExpertLineBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ExpertLineActivity")
public class ExpertLineActivity extends BaseActivity implements View.OnClickListener {
    ActivityExpertLineBinding binding;
    /**
     * -1 means no expert was given, and any negative id skips the request, so the list stays empty
     * with its empty view.
     */
    private long expertUserId = -1;

    /**
     * Passed to the adapter constructor as its initial empty data; setList later replaces the
     * adapter's data with the server list.
     */
    List<NvyouLineProduct> lineList ;


    ExpertRouteChooseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_line);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("小二线路");
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);
        expertUserId = getIntent().getLongExtra("expertId", -1);

        binding.refreshLayout.setColorSchemeResources(R.color.blue1);
        binding.refreshLayout.setEnabled(false);
        initAdapter();
        requestExpertLine();
    }

    private void initAdapter() {
        lineList = new ArrayList<>();
        adapter = new ExpertRouteChooseAdapter(lineList);
        binding.rvList.setAdapter(adapter);
        adapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无线路~", R.mipmap.icon_history_empty, binding.rvList));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Checks that the data list and the tapped element are non-null before building
                // the result; the Serializable cast throws ClassCastException at runtime if the
                // element does not implement Serializable.
                if(ExpertLineActivity.this.adapter.getData() != null && ExpertLineActivity.this.adapter.getData().get(position) != null){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) ExpertLineActivity.this.adapter.getData().get(position));
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }


    private void requestExpertLine() {
        if (expertUserId < 0) {
            return;
        }

        // Only page 1 is requested, and no load-more is wired, so the list shows just what this
        // single call returns.
        MainApiUrl.getInstance().getExpertRouteList(expertUserId, 1, new CommonObserver<List<NvyouLineProduct>>() {


            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the base class's composite while that composite is still
                // live, so it is cleared together with the activity's other subscriptions.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                binding.refreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(List<NvyouLineProduct> dataBean, String msg) {
                binding.refreshLayout.setRefreshing(false);
                // Guards against the adapter being absent before the list is filled.
                if (adapter != null) {
                    adapter.setList(dataBean);
                }

            }

            @Override
            public void onFailure(String msg, int code) {
                binding.refreshLayout.setRefreshing(false);
                ToastUtil.show(msg);
            }
        });

    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ll_back){
            finish();
        }
    }
}
