/*
 * Shows paged results for a search query held in a SearchViewModel that the host activity shares.
 * Each new query text resets the page to 1, shows the spinner and requests the first page. The
 * first result list creates the adapter, and later lists replace its data. Scrolling to the end
 * raises the page and requests more, and the reply appends items or ends loading. Tapping an item
 * opens the detail screen with the product and servicer ids, and the back and delete buttons end
 * the search or close the activity.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.SearchAdapter;
import com.alletro.main.databinding.FragmentTravelSearchResultBinding;
import com.alletro.main.viewmodel.SearchViewModel;

import java.util.List;

public class TravelSearchResultFragment extends BaseFragment implements View.OnClickListener {

    private FragmentTravelSearchResultBinding binding;
    private SearchViewModel viewModel;
    private SearchAdapter searchAdapter;
    /**
     * Last query received from the view model; load-more requests page through this value.
     */
    String searchContent;
    /**
     * Page for the next load-more request. It is reset to 1 on each new query and raised before
     * each request, so the first load-more asks for page 2, the next for page 3.
     */
    int page = 1;
    /**
     * When true, the back button finishes the whole activity instead of ending the search inside
     * it.
     */
    boolean isFirst=false;

    public static TravelSearchResultFragment newInstance() {
        return new TravelSearchResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_search_result, container, false);
        // Scoped to the activity, so every fragment of that activity gets the same SearchViewModel
        // and LiveData.
        viewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(SearchViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        // Pull-to-refresh is off; the layout only serves as a loading indicator driven by
        // setRefreshing.
        binding.refreshLayout.setEnabled(false);
        initView();
        initObserve();
    }

    private void initObserve() {
        viewModel.getSearchContent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String searchContent) {
                binding.toolbarTitle.searchContent.setText(searchContent);
                TravelSearchResultFragment.this.searchContent = searchContent;
                // The spinner stays until a first-page or load-more reply arrives.
                binding.refreshLayout.setRefreshing(true);
                page=1;
                viewModel.requestSearchList(searchContent);
            }
        });
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                binding.refreshLayout.setRefreshing(false);
                // The adapter is built on the first result so it starts with that list. Later
                // queries only swap its data and keep the load-more and click listeners.
                if(binding.rvList.getAdapter()==null){
                    initResultAdapter(nvyouLineProducts);
                }else{
                    searchAdapter.setList(nvyouLineProducts);
                }
            }
        });
        viewModel.getSearchMoreResult().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                binding.refreshLayout.setRefreshing(false);
                // A null or empty page ends load-more, so the list stops asking for further pages.
                if (nvyouLineProducts == null || nvyouLineProducts.isEmpty()) {
                    searchAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    searchAdapter.addData(nvyouLineProducts);
                    searchAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initView() {
        // Clicks from both the toolbar and the root layout go to onClick.
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
    }

    private void initResultAdapter(List<NvyouLineProduct> nvyouLineProducts) {
        searchAdapter = new SearchAdapter(nvyouLineProducts);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvList.setAdapter(searchAdapter);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                viewModel.requestSearchMore(searchContent,page);
            }
        });
        // Shown by the adapter whenever its data list is empty.
        searchAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "去看看其他商品吧~", R.mipmap.icon_history_empty, binding.rvList));
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                Bundle bundle=new Bundle();
                // The position indexes the adapter's current data, which includes pages added by
                // load-more.
                bundle.putLong("productId",searchAdapter.getData().get(position).getProductId());
                bundle.putLong("expertId",searchAdapter.getData().get(position).getProductServicerId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The delete icon always ends the search. The back button does so only when isFirst is
        // false.
        if (id == R.id.iv_delete) {
            viewModel.finishSearch();
        } else if (id == R.id.ll_back) {
            if(isFirst){
                requireActivity().finish();
            }else{
                viewModel.finishSearch();
            }
        }
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}
