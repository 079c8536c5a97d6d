/*
 * Shows a paged, vertical list of travel route products and opens TravelDetailActivity for a
 * tapped item. onActivityCreated sets up the list, starts observing the view model's route list
 * and requests page 1. Each result from that list builds the adapter, replaces the list or appends
 * a page, depending on the shared page counter. The load-more listener raises that counter before
 * each request, so the observer knows how to treat the next result.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.RouteAdapter;
import com.alletro.main.databinding.FragmentRouteBinding;
import com.alletro.main.viewmodel.ServiceShopViewModel;

import java.util.List;

public class RouteFragment extends Fragment {

    /**
     * When true, the title view is shown with its text set; otherwise it is hidden. The value
     * survives recreation through the saved-state bundle.
     */
    private boolean isSelf = false;

    public RouteFragment(boolean isSelf) {
        this.isSelf = isSelf;
    }

    /**
     * Used by the framework when it recreates the fragment; isSelf is then restored from the saved
     * state in onCreate.
     */
    public RouteFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current field value if the key is absent, so a value passed to the
            // constructor is kept.
            isSelf = savedInstanceState.getBoolean("isSelf", isSelf);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSelf", isSelf);
    }

    private FragmentRouteBinding binding;
    ServiceShopViewModel viewModel;
    RouteAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1. Both the load-more listener and the
     * observer read it, so it decides whether a result replaces or extends the list.
     */
    int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_route, container, false);

        // Scoped to the host activity, so other fragments of that activity get the same view model
        // instance and route list.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(ServiceShopViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initObserve();
        binding.tvTitle.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        if (isSelf) {
            binding.tvTitle.setText("旅游线路");
        }
        // Reset because the view may be recreated while the activity-scoped view model lives on;
        // later load-more requests then count again from page 1.
        page = 1;
        viewModel.requestExpertRouteList(page);
    }

    private void initObserve() {
        viewModel.getRouteList().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                // A new view has no adapter yet, so the first result received after view creation
                // builds it instead of updating it.
                if (binding.recyclerView.getAdapter() == null) {
                    initAdapter(nvyouLineProducts);
                } else {
                    if (page == 1) {
                        adapter.setList(nvyouLineProducts);
                    } else if (page > 1) {
                        // A null or empty page marks the end of loading. For example, if page 3
                        // returns an empty list, no further load-more requests are made.
                        if (nvyouLineProducts == null || nvyouLineProducts.isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.addData(nvyouLineProducts);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    private void initAdapter(List<NvyouLineProduct> list) {
        adapter = new RouteAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "还没有线路呦", R.mipmap.icon_history_empty, binding.recyclerView));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // Reads from the fragment's adapter field rather than the callback parameter;
                // position indexes into its current data list.
                bundle.putLong("productId", RouteFragment.this.adapter.getData().get(position).getProductId());
                bundle.putLong("expertId", RouteFragment.this.adapter.getData().get(position).getProductServicerId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so that, when the result arrives, the observer
                // sees page > 1 and appends it instead of replacing the list.
                ++page;
                viewModel.requestExpertRouteList(page);
            }
        });
    }


    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
        ));
    }
}
