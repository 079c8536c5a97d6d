/*
 * Shows a paged list of products for one subcategory, identified by the BeautyChildTopBean given
 * to the constructor. The first page is requested on the first onResume. A successful answer
 * builds a ResultAdapter, which then drives paging through its load-more module. Tapping an item
 * that has both a product id and a user id opens TravelDetailActivity. The bean is stored in the
 * saved state, so a fragment recreated with the no-argument constructor can still make its
 * requests.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.ResultAdapter;
import com.alletro.main.bean.BeautyChildTopBean;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.databinding.FragmentBeautyChildBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class BeautyChildFragment extends Fragment {

    private FragmentBeautyChildBinding binding;
    /**
     * Cleared on the first resume and set back on a failed first load, so the next onResume
     * retries.
     */
    private boolean isFirstLoad = true;
    /**
     * The last page requested; it starts at 1 and moves with load-more.
     */
    private int page = 1;
    BeautyChildTopBean theTypeBean;

    public BeautyChildFragment(BeautyChildTopBean bean) {
        theTypeBean =bean;
    }

    /**
     * Used by the framework when it recreates the fragment; theTypeBean is then restored from the
     * saved state in onCreate.
     */
    public BeautyChildFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the bean for a fragment the framework rebuilt, since the no-argument
            // constructor leaves it null.
            theTypeBean = (BeautyChildTopBean) savedInstanceState.getSerializable("bean");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("bean", theTypeBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beauty_child, container, false);
        // When the view is recreated after the list was loaded, the existing adapter is
        // reattached; isFirstLoad is already false, so no new load starts.
        if (resultAdapter != null) {
            binding.rvList.setAdapter(resultAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            loadDate();
        }
    }

    private void loadDate() {
        page = 1;
        // Reads theTypeBean, so the constructor or the restored state must have set it before this
        // runs.
        MainApiUrl.getInstance().getBeautyChildResult(theTypeBean.getFemaleSubclassId(),page,new CommonObserver<List<HuddleProductResultBean>>() {
            @Override
            public void onSuccess(List<HuddleProductResultBean> data, String msg) {
                // Each successful first load replaces the adapter, which drops any data loaded
                // earlier.
                initAdapter(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                isFirstLoad = true;
            }
        });

    }
    /**
     * Null until the first page arrives; onCreateView and the load-more and click listeners all
     * read this field.
     */
    ResultAdapter resultAdapter;
    private void initAdapter(List<HuddleProductResultBean> data) {
        resultAdapter = new ResultAdapter(data);
        binding.rvList.setAdapter(resultAdapter);
        // The empty view appears when the first page holds no items.
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty,binding.rvList));
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request and is rolled back on failure.
                page++;
                MainApiUrl.getInstance().getBeautyChildResult(theTypeBean.getFemaleSubclassId(),page, new CommonObserver<List<HuddleProductResultBean>>() {
                    @Override
                    public void onSuccess(List<HuddleProductResultBean> data, String msg) {
                        // An empty or null page ends paging, so no further load-more requests are
                        // made.
                        if (data == null || data.size() <= 0) {
                            resultAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            resultAdapter.addData(data);
                            resultAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // With page at 3, a failed request leaves it at 2, so a retry asks for
                        // page 3 again.
                        page--;
                        resultAdapter.getLoadMoreModule().loadMoreFail();

                    }
                });

            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // TravelDetailActivity needs both ids; tapping an item that lacks either one does
                // nothing.
                if (resultAdapter.getData().get(position)!=null){
                    Long product ;
                    Long expertId ;
                    product = resultAdapter.getData().get(position).getProductId();
                    expertId = resultAdapter.getData().get(position).getUserId();

                    if (product != null && expertId != null) {
                        Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The item's user id is sent under the key "expertId", next to the product
                        // id under "productId".
                        bundle.putLong("productId", product);
                        bundle.putLong("expertId", expertId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

}
