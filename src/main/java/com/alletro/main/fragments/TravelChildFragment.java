/*
 * Shows one of three product lists, chosen by the integer type given to the constructor: selected
 * routes, nearby trips or recommendations. type is kept across recreation in the saved-state
 * Bundle. The activity-scoped MainViewModel does the fetching: initObserve subscribes only to the
 * LiveData that matches type, and the first onResume requests page 1. Each observer builds the
 * adapter from its first result; after that it replaces the list when page is 1 and appends or
 * ends paging when page is above 1. The refresh spinner is set only from code: on for the first
 * load and off again on every result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.citypacker.StaggeredGridDividerItemDecoration;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.GuessLikeAdapter;
import com.alletro.main.adapter.SelectedRouteAdapter;
import com.alletro.main.databinding.FragmentTravelChildBinding;
import com.alletro.main.viewmodel.MainViewModel;

import java.util.List;

public class TravelChildFragment extends Fragment {

    /**
     * Values for type; the other two constants are used the same way.
     */
    public static final int TYPE_ROUTE_SELECTED = 1; //精选路线
    public static final int TYPE_TRAVEL_AROUND = 2; //周边游
    public static final int TYPE_GUESS_LIKE = 3; //猜你喜欢

    /**
     * Stores type directly; onCreate may replace it from saved state.
     */
    public TravelChildFragment(int type) {
        this.type = type;
    }

    /**
     * Used by the framework when it recreates the fragment; type is then restored from the saved
     * state in onCreate.
     */
    public TravelChildFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field is the default, so a Bundle without the key leaves type unchanged.
            type = savedInstanceState.getInt("type", type);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written here so that a fragment rebuilt through the no-argument constructor can get its
        // type back in onCreate.
        outState.putInt("type", type);
    }

    FragmentTravelChildBinding binding;
    MainViewModel mainViewModel;

    /**
     * Defaults to TYPE_ROUTE_SELECTED when neither the constructor nor saved state sets it.
     */
    private int type = 1;
    /**
     * Stays 0 until the first onResume sets it to 1; a result that arrives while page is 0 and an
     * adapter already exists is ignored by both branches.
     */
    int page = 0;
    private SelectedRouteAdapter selectedRouteAdapter;
    private GuessLikeAdapter guessLikeAdapter;

    /**
     * Instance field and not saved, so it lasts through view recreation but not fragment
     * recreation; only the first onResume of an instance loads data.
     */
    private boolean isFirstLoad = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_child, container, false);
        // Activity scope, so sibling fragments of each type share one MainViewModel and its
        // LiveData.
        mainViewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initObserve();

        // Disabled here; the spinner is set only by the code in onResume and the observers.
        binding.refreshLayout.setEnabled(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip loading; each type starts at page 1 with its own request.
        if (isFirstLoad) {
            WLog.e("TravelChildFragment: " + type);
            binding.refreshLayout.setRefreshing(true);
            isFirstLoad = false;
            if (type == TYPE_ROUTE_SELECTED) {
                page = 1;
                mainViewModel.requestSpecialOfferRoute(page);
            } else if (type == TYPE_TRAVEL_AROUND) {
                page = 1;
                mainViewModel.requestTravelAround(page);
                // The location observer is attached only for the nearby type, and only on the
                // first load.
                initAddressObserve();
            } else if (type == TYPE_GUESS_LIKE) {
                page = 1;
                mainViewModel.requestGuessLikeProduct(page);
            }
        }


    }

    /**
     * 监听定位地址
     */
    private void initAddressObserve() {
        // Listens on the bus key "location", tied to the view's lifecycle.
        LiveDataBus.getInstance().get("location", LocationResultInfo.class).observe(getViewLifecycleOwner(), new Observer<LocationResultInfo>() {
            @Override
            public void onChanged(LocationResultInfo locationResultInfo) {

            }
        });
    }

    private void initObserve() {


        // Only the LiveData for the current type is observed, so type must be final by
        // onActivityCreated.
        if (type == TYPE_ROUTE_SELECTED) {
            mainViewModel.getMainSpecialOfferProducts().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
                @Override
                public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                    binding.refreshLayout.setRefreshing(false);
                    // The first result builds the adapter and layout; later ones go through the
                    // page checks. With page 2 and an empty list, loadMoreEnd stops paging.
                    if (binding.rvList.getAdapter() == null) {
                        initSelectedRouteAdapter(nvyouLineProducts);
                    } else {
                        if (page == 1) {
                            selectedRouteAdapter.setList(nvyouLineProducts);
                        } else if (page > 1) {
                            if (nvyouLineProducts == null || nvyouLineProducts.isEmpty()) {
                                selectedRouteAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                selectedRouteAdapter.addData(nvyouLineProducts);
                                selectedRouteAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
            });
        } else if (type == TYPE_TRAVEL_AROUND) {

            mainViewModel.getMainAroundProducts().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
                @Override
                public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                    binding.refreshLayout.setRefreshing(false);
                    if (binding.rvList.getAdapter() == null) {
                        // The nearby list reuses GuessLikeAdapter, the same adapter as the
                        // recommendations list.
                        initGuessLikAdapter(nvyouLineProducts);
                    } else {
                        if (page == 1) {
                            guessLikeAdapter.setList(nvyouLineProducts);
                        } else if (page > 1) {
                            if (nvyouLineProducts == null || nvyouLineProducts.isEmpty()) {
                                guessLikeAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                guessLikeAdapter.addData(nvyouLineProducts);
                                guessLikeAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
            });
        } else if (type == TYPE_GUESS_LIKE) {
            mainViewModel.getMainGuessLikeProducts().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
                @Override
                public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                    binding.refreshLayout.setRefreshing(false);
                    if (binding.rvList.getAdapter() == null) {
                        initGuessLikAdapter(nvyouLineProducts);
                    } else {
                        if (page == 1) {
                            guessLikeAdapter.setList(nvyouLineProducts);
                        } else if (page > 1) {
                            if (nvyouLineProducts == null || nvyouLineProducts.isEmpty()) {
                                guessLikeAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                guessLikeAdapter.addData(nvyouLineProducts);
                                guessLikeAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
            });
        }


    }

    /**
     * Called only while rvList has no adapter, so the decoration and layout manager are added once
     * per view.
     */
    private void initGuessLikAdapter(List<NvyouLineProduct> nvyouLineProductList) {
        guessLikeAdapter = new GuessLikeAdapter(nvyouLineProductList);
        binding.rvList.addItemDecoration(new StaggeredGridDividerItemDecoration());

        // Two vertical columns of items with different heights.
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {

            // An exception thrown during layout is printed instead of propagating.
            public void onLayoutChildren (RecyclerView.Recycler recycler, RecyclerView.State state){
                try {
                    super.onLayoutChildren(recycler,state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rvList.setAdapter(guessLikeAdapter);
        // Shown when the product list is empty.
        guessLikeAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无相关推荐~", R.mipmap.icon_history_empty, binding.rvList));

        guessLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The tapped product is read from the adapter's own data at the clicked position.
                if (guessLikeAdapter.getData().get(position) != null) {
                    Long productId = guessLikeAdapter.getData().get(position).getProductId();
                    Integer productServicerId = guessLikeAdapter.getData().get(position).getProductServicerId();

                    // Both ids must be present; the Integer servicer id is widened to long and
                    // stored under "expertId".
                    if (productId != null && productServicerId != null) {
                        Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("productId", productId);
                        bundle.putLong("expertId", productServicerId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });


        // Each load-more advances page, then requests it according to type; the observer then
        // appends the result or ends paging.
        guessLikeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                if (type == TYPE_ROUTE_SELECTED) {
                    mainViewModel.requestServiceCircleList(page);
                } else if (type == TYPE_TRAVEL_AROUND) {
                    mainViewModel.requestTravelAround(page);
                } else if (type == TYPE_GUESS_LIKE) {
                    mainViewModel.requestGuessLikeProduct(page);
                }

            }
        });
    }

    /**
     * Same setup as initGuessLikAdapter, but with SelectedRouteAdapter for the selected-routes
     * list.
     */
    private void initSelectedRouteAdapter(List<NvyouLineProduct> nvyouLineProductList) {
        selectedRouteAdapter = new SelectedRouteAdapter(nvyouLineProductList);
        binding.rvList.addItemDecoration(new StaggeredGridDividerItemDecoration());
        binding.rvList.setLayoutManager(
                new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL) {

                    public void onLayoutChildren (RecyclerView.Recycler recycler, RecyclerView.State state){
                        try {
                            super.onLayoutChildren(recycler,state);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );



        binding.rvList.setAdapter(selectedRouteAdapter);
        selectedRouteAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无相关推荐~", R.mipmap.icon_history_empty, binding.rvList));

        // Opens TravelDetailActivity with the product's ids, under the same two keys as the other
        // adapter.
        selectedRouteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectedRouteAdapter.getData().get(position) != null) {
                    Long productId = selectedRouteAdapter.getData().get(position).getProductId();
                    Integer productServicerId = selectedRouteAdapter.getData().get(position).getProductServicerId();

                    if (productId != null && productServicerId != null) {
                        Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("productId", productId);
                        bundle.putLong("expertId", productServicerId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        // Each load-more advances page and requests the next batch for type; page above 1 routes
        // the result to addData or loadMoreEnd.
        selectedRouteAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;

                if (type == TYPE_ROUTE_SELECTED) {
                    mainViewModel.requestSpecialOfferRoute(page);
                } else if (type == TYPE_TRAVEL_AROUND) {
                    mainViewModel.requestTravelAround(page);
                } else if (type == TYPE_GUESS_LIKE) {
                    mainViewModel.requestGuessLikeProduct(page);
                }
            }
        });
    }

    /**
     * type is read by onResume, initObserve and the load-more callbacks.
     */
    public int getType() {
        return type;
    }

    /**
     * A change after the view is created affects only later reads; observers already attached are
     * left as they are.
     */
    public void setType(int type) {
        this.type = type;
    }
}
