/*
 * Builds a travel-product filter screen around binding.dropDownMenu, which gets four tab titles,
 * four popup views (departure cities, destination cities, product style, sort order) and a result
 * list as its content. initView builds the popups and the result list, initObserver then connects
 * them to LiveDataBus events and to the activity-scoped TravelViewModel, and requestStartResult
 * fires the first query. Province data from the "province_with_cities" event drives the province
 * and city lists of both city popups, and "product_type" events feed the style popup. Confirming a
 * choice in any popup sets the tab text, closes the menu and passes the chosen ids to a viewModel
 * setter.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.DestinationAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalAdapter;
import com.alletro.main.adapter.TagStyleAdapter;
import com.alletro.main.adapter.TravelAdapter;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.databinding.FragmentTravelTypeBinding;
import com.alletro.main.viewmodel.TravelViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TravelTypeStartFragment extends Fragment {
    public static TravelTypeStartFragment newInstance() {
        return new TravelTypeStartFragment();
    }

    /**
     * Inflated in onCreateView; its dropDownMenu receives every popup and the result list, and is
     * also used in onStop.
     */
    private FragmentTravelTypeBinding binding;
    /**
     * Popups handed to the drop-down menu; initStartView, initDesView and initView add them in the
     * same order as headers, so tab i opens popupViews.get(i).
     */
    List<View> popupViews = new ArrayList<>();

    /**
     * Tab titles, matched by position to popupViews: departure, destination, product style, sort.
     */
    private String headers[] = {"出发地", "目的地", "一日游", "智能排序"};

    /**
     * Passed to both province adapters when they are built; the province observer only writes into
     * it when desProvinceAdapter is still null.
     */
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    /**
     * Initial data for both city grids; each grid's content is later replaced per province through
     * setNewCityDate.
     */
    List<NvyouCity> startAndEndList = new ArrayList<>();
    //行程风格标签
    List<NvyouLineProductType> styleList = new ArrayList<>();
    //查询结果
    List<HuddleProductResultBean> resultList = new ArrayList<>();

    /**
     * Obtained from requireActivity(), so other fragments of the same activity get this same
     * instance and the filters stored in it.
     */
    TravelViewModel viewModel;

    private RecyclerView rvDesProvince;
    ProvinceVerticalAdapter desProvinceAdapter;
    private RecyclerView rvDesCity;
    DestinationAdapter desCityAdapter;

    private RecyclerView rvStartProvince;
    ProvinceVerticalAdapter startProvinceAdapter;
    private RecyclerView rvStartCity;
    DestinationAdapter startCityAdapter;

    private RecyclerView rvStyle;
    private RecyclerView rvSort;

    RecyclerView rvResult;
    TravelAdapter resultAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_type, container, false);

        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(TravelViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initObserver, because the observers read rvStyle, resultAdapter
        // and the province and city adapters that initView creates.
        initView();
        initObserver();
        // Issues the first query; its result reaches the getStartResultList observer registered
        // just above.
        viewModel.requestStartResult();
    }

    private void initObserver() {
        // Fills the destination province list and, on a non-empty list, selects its first province
        // in both province adapters and loads that province's cities into both city grids.
        LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent easeListEvent) {
                if (desProvinceAdapter != null) {
                    List<ProvinceSelectCity> list = easeListEvent.getData();
                    desProvinceAdapter.setList(list);
                    // On an empty list nothing is selected and the city grids keep their current
                    // content.
                    if (list.size() > 0) {
                        desProvinceAdapter.selectNew(list.size() > 0 ? list.get(0).getProvinceId() : null);
                        startProvinceAdapter.selectNew(list.size() > 0 ? list.get(0).getProvinceId() : null);
                        if (desCityAdapter != null) {
                            desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(0).getNvyouCityVo());
                        }
                        if (startCityAdapter != null) {
                            startCityAdapter.setNewCityDate(startProvinceAdapter.getData().get(0).getNvyouCityVo());
                        }
                    }
                } else {
                    // Holds the data in provinceList so that adapters constructed later on that
                    // list start with it.
                    provinceList.clear();
                    provinceList.addAll(easeListEvent.getData());
                }
            }
        });
        LiveDataBus.getInstance().get("product_type", EaseListEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent easeListEvent) {
                // Replaces the style tags on rvStyle's TagStyleAdapter, or holds them in styleList
                // when no adapter is attached yet.
                if (rvStyle.getAdapter() != null) {
                    ((TagStyleAdapter) rvStyle.getAdapter()).setList(easeListEvent.getData());
                } else {
                    styleList.clear();
                    styleList.addAll(easeListEvent.getData());
                }
            }
        });
        // A fresh query result replaces every row of the result list rather than being appended to
        // it.
        viewModel.getStartResultList().observe(getViewLifecycleOwner(), new Observer<List<HuddleProductResultBean>>() {
            @Override
            public void onChanged(List<HuddleProductResultBean> huddleProductResultBeans) {
                if (resultAdapter != null) {
                    resultAdapter.setList(huddleProductResultBeans);
                } else {
                    resultList.clear();
                    resultList.addAll(huddleProductResultBeans);
                }
            }
        });
        viewModel.getStartResultListMore().observe(getViewLifecycleOwner(), new Observer<List<HuddleProductResultBean>>() {
            @Override
            public void onChanged(List<HuddleProductResultBean> huddleProductResultBeans) {
                // A null or empty page ends paging through loadMoreEnd; otherwise rows are
                // appended and loadMoreComplete lets the next load-more request fire.
                if (huddleProductResultBeans == null || huddleProductResultBeans.isEmpty()) {
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    resultAdapter.addData(huddleProductResultBeans);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initView() {
        // Fields outlive the view, so clearing stops popups from an earlier view from piling up
        // ahead of the new ones and shifting tabs out of line with headers.
        popupViews.clear();
        initStartView();
        initDesView();

        //行程风格标签
        rvStyle = new RecyclerView(requireActivity());
        rvStyle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvStyle.setItemAnimator(null);
        // Vertical scrolling is turned off, so the tag list does not scroll on its own inside the
        // popup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        TagStyleAdapter adapter = new TagStyleAdapter(styleList);
        rvStyle.setLayoutManager(layoutManager);
        rvStyle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab shows the chosen style's name, the menu closes, and the product type id
                // is stored in the view model.
                binding.dropDownMenu.setTabText(styleList.get(position).getProductTypeName());
                binding.dropDownMenu.closeMenu();
                // The id is converted to int with intValue before being passed to setsProductType.
                viewModel.setsProductType(((NvyouLineProductType) adapter.getItem(position)).getProductTypeId().intValue());
            }
        });
        popupViews.add(rvStyle);

        //智能排序
        rvSort = new RecyclerView(requireActivity());
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Sort options come from IntelOrder.allIntelOrder(); the chosen option's description
        // becomes the tab text and its id goes to setsIntellectOrder.
        IntelTagAdapter adapter2 = new IntelTagAdapter(IntelOrder.allIntelOrder());
        rvSort.setLayoutManager(layoutManager2);
        rvSort.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.dropDownMenu.setTabText(adapter2.getItem(position).getDes());
                viewModel.setsIntellectOrder(adapter2.getItem(position).getId());
                binding.dropDownMenu.closeMenu();
            }
        });
        popupViews.add(rvSort);

        // List of matching products, passed to setDropDownMenu as the content shown beneath the
        // tabs.
        rvResult = new RecyclerView(requireActivity());
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setBackgroundColor(getResources().getColor(R.color.background_gray));
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        resultAdapter = new TravelAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        // Scrolling to the end asks the view model for the next page, which arrives through
        // getStartResultListMore.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.requestStartResultMore();
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the row's product id as "productId" and its user id
                // as "expertId", both as longs.
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                bundle.putLong("expertId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Tab titles and popups are paired by list position, so headers and popupViews must keep
        // the same length and order.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
    }

    /**
     * Builds the departure popup from item_multi_pop: a province list on the left and a
     * three-column city grid on the right, with reset and confirm buttons.
     */
    private void initStartView() {
        //初始化出发地选pop
        View cityView = getLayoutInflater().inflate(R.layout.item_multi_pop, null);

        rvStartProvince = cityView.findViewById(R.id.rv_province);
        rvStartProvince.setBackgroundColor(requireActivity().getColor(R.color.background_gray));
        rvStartProvince.setItemAnimator(null);
        startProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvStartProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvStartProvince.setAdapter(startProvinceAdapter);
        startProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The city grid is reloaded with the tapped province's cities only when selectNew
                // returns true.
                if (startProvinceAdapter.selectNew(startProvinceAdapter.getData().get(position).getProvinceId())) {
                    if (startCityAdapter != null) {
                        startCityAdapter.setNewCityDate(startProvinceAdapter.getData().get(position).getNvyouCityVo());
                    }
                }
            }
        });

        rvStartCity = cityView.findViewById(R.id.rv_city);
        rvStartCity.setItemAnimator(null);
        startCityAdapter = new DestinationAdapter(startAndEndList);
        // Cities are laid out three per row, with GridDividerItemThreeDecoration drawing the
        // dividers.
        rvStartCity.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rvStartCity.setAdapter(startCityAdapter);
        rvStartCity.addItemDecoration(new GridDividerItemThreeDecoration());
        startCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // City selection state lives in startCityAdapter and is only read back when the
                // confirm button is pressed.
                startCityAdapter.selected(position);
            }
        });

        TextView tvReset = cityView.findViewById(R.id.tv_reset);
        TextView tvComplete = cityView.findViewById(R.id.tv_complete);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the grid's selection; the view model keeps the previously
                // confirmed departure ids until confirm is pressed again.
                startCityAdapter.clearSelections();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the grid's chosen name to the tab and its chosen id list to
                // setsStartCityId.
                binding.dropDownMenu.setTabText(startCityAdapter.getChooseCityName());
                binding.dropDownMenu.closeMenu();
                viewModel.setsStartCityId(startCityAdapter.getChooseCityIdList());
            }
        });
        popupViews.add(cityView);
    }

    /**
     * Mirrors initStartView for destinations, with its own adapters and confirmed ids going to
     * setsDesCityId instead.
     */
    private void initDesView() {
        //初始化目的地选pop
        View cityView = getLayoutInflater().inflate(R.layout.item_multi_pop, null);

        rvDesProvince = cityView.findViewById(R.id.rv_province);
        rvDesProvince.setBackgroundColor(requireActivity().getColor(R.color.background_gray));
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As with departures, the destination grid only changes when selectNew reports
                // true.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position).getProvinceId())) {
                    if (desCityAdapter != null) {
                        desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(position).getNvyouCityVo());
                    }
                }
            }
        });

        rvDesCity = cityView.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        desCityAdapter = new DestinationAdapter(startAndEndList);
        rvDesCity.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rvDesCity.setAdapter(desCityAdapter);
        rvDesCity.addItemDecoration(new GridDividerItemThreeDecoration());
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                desCityAdapter.selected(position);
            }
        });

        TextView tvReset = cityView.findViewById(R.id.tv_reset);
        TextView tvComplete = cityView.findViewById(R.id.tv_complete);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                desCityAdapter.clearSelections();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The destination tab text and setsDesCityId are updated only here, not on reset
                // or on a city tap.
                binding.dropDownMenu.setTabText(desCityAdapter.getChooseCityName());
                binding.dropDownMenu.closeMenu();
                viewModel.setsDesCityId(desCityAdapter.getChooseCityIdList());
            }
        });
        popupViews.add(cityView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A popup still open when the fragment stops is closed, so it is not showing when the
        // screen returns.
        if (binding.dropDownMenu != null && binding.dropDownMenu.isShowing()) {
            binding.dropDownMenu.closeMenu();
        }
    }
}
