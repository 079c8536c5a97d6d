/*
 * Loads the pages of goods that can be bought with points from pointExchangeList into a two-column
 * staggered grid. onViewCreated asks for page 1. The first answer builds the adapter, empty view,
 * load-more and click listeners. Later answers replace the list (page 1), append a page, or end
 * paging. page moves forward in the load-more listener and steps back when a later page fails.
 * Requests are held in compositeDisposable and cleared with the view, and any answer that arrives
 * without a binding is dropped.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.GoodsActivity;
import com.alletro.main.adapter.PointRedemptionAdapter;
import com.alletro.main.bean.PointExchangeGoods;
import com.alletro.main.databinding.FragmentPointRedemptionBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 积分换购。The goods that can be bought with points, two columns, more pages on scroll; a row
 * opens the goods screen.
 */
public class PointRedemptionFragment extends BaseFragment {

    private FragmentPointRedemptionBinding binding;
    private PointRedemptionAdapter pointAdapter;
    /**
     * Holds every request's Disposable so onDestroyView can cancel answers still pending. clear,
     * unlike dispose, leaves it usable for the next view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Last page requested, starting at 1.
     */
    private int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_point_redemption, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // page is reset for each new view. onDestroyView nulls pointAdapter, so the answer to this
        // request builds a fresh adapter.
        page = 1;
        requestData(page);
    }

    private void requestData(int curPage) {
        MainApiUrl.getInstance().pointExchangeList(curPage, new CommonObserver<List<PointExchangeGoods>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each request is tracked here so onDestroyView can cancel it.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<PointExchangeGoods> goods, String message) {
                // binding is null once the view is destroyed, and then the answer is ignored.
                if (binding == null) {
                    return;
                }
                // The first answer builds the adapter with its goods, whatever page it was. After
                // that, page 1 replaces the list, and a later page that is null or empty ends
                // paging with the footer hidden. Example: page 2 brings 10 goods, which are
                // appended, and loadMoreComplete lets the next scroll ask for page 3.
                if (pointAdapter == null) {
                    initAdapter(goods);
                } else if (curPage == 1) {
                    pointAdapter.setList(goods);
                } else if (goods == null || goods.isEmpty()) {
                    pointAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    pointAdapter.addData(goods);
                    pointAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (binding == null) {
                    return;
                }
                // 501 is "no data": an empty list (or the end of the pages), no toast.
                if (code == 501) {
                    // If the grid already exists, 501 ends paging. Otherwise the grid is built
                    // with null goods, so its empty view shows.
                    if (pointAdapter != null) {
                        pointAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        initAdapter(null);
                    }
                    return;
                }
                // A failed first page only toasts and leaves page at 1. A failed later page steps
                // page back by one: if page 3 fails, page becomes 2, and the next onLoadMore adds
                // one and asks for 3 again.
                if (pointAdapter != null && curPage > 1) {
                    // The footer offers a retry of the same page.
                    page = curPage - 1;
                    pointAdapter.getLoadMoreModule().loadMoreFail();
                }
                ToastUtil.show(msg);
            }
        });
    }

    private void initAdapter(List<PointExchangeGoods> goods) {
        // Two columns stacked vertically, so rows of different heights pack into both columns.
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // goods is null here on the 501 path of the first request.
        pointAdapter = new PointRedemptionAdapter(goods);
        binding.rvList.setAdapter(pointAdapter);
        // The empty view shows while the list has no rows, for example after a 501 on the first
        // request.
        pointAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "还没有可兑换积分商品", R.mipmap.icon_history_empty, binding.rvList));
        pointAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, so it always holds the page last asked for.
                page += 1;
                requestData(page);
            }
        });
        pointAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PointExchangeGoods item = pointAdapter.getData().get(position);
                // Rows with no goods id open nothing. The id is passed as a long under "goodId".
                if (item != null && item.getGoodsId() != null) {
                    Intent intent = new Intent(requireActivity(), GoodsActivity.class);
                    intent.putExtra("goodId", item.getGoodsId().longValue());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled first. Then the adapter and binding are dropped, so late
        // answers see a null binding and stop, and the next view builds a new adapter.
        compositeDisposable.clear();
        pointAdapter = null;
        binding = null;
        super.onDestroyView();
    }
}
