/*
 * Builds a drop-down filter screen over a travel product list, backed by a TravelViewModel that
 * the activity shares. initView creates three popup panels in header order: a province and city
 * picker, a product type list and a sort list. It passes them to the drop-down menu along with the
 * result list, which is the menu's content. A choice in a panel updates the tab text, closes the
 * menu and hands the value to the view model through setCity, setProductType or setIntellectOrder.
 * Province and type data arrive through LiveDataBus keys and result pages through view model
 * LiveData; if an adapter is null, the observers fill the backing list instead.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class TravelTypeFragment extends Fragment {

    private FragmentTravelTypeBinding binding;
    TravelViewModel viewModel;
    /**
     * Popup panels for the drop-down menu, added in the same order as headers: destination picker,
     * then type, then sort.
     */
    List<View> popupViews = new ArrayList<>();
    /**
     * Initial tab labels, one per popup panel, in panel order.
     */
    private String[] headers = {"目的地", "一日游", "智能排序"};
    private RecyclerView rvStyle;
    private RecyclerView rvSort;
    RecyclerView rvResult;
    private RecyclerView rvDesProvince;
    private RecyclerView rvDesCity;
    DestinationAdapter desCityAdapter;
    ProvinceVerticalAdapter desProvinceAdapter;
    TagStyleAdapter styleAdapter;
    IntelTagAdapter sortAdapter;
    TravelAdapter resultAdapter;
    /**
     * Backing lists passed to the adapter constructors; observers fill them directly when the
     * matching adapter is null.
     */
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    List<NvyouCity> startAndEndList = new ArrayList<>();
    List<NvyouLineProductType> styleList = new ArrayList<>();
    List<HuddleProductResultBean> resultList = new ArrayList<>();

    public static TravelTypeFragment newInstance() {
        return new TravelTypeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_type, container, false);
        viewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(TravelViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are created before the observers are attached, and the three requests go out
        // only after both steps.
        initView();
        initObserver();
        viewModel.requestProvinceWithCity();
        viewModel.requestProductTypeList();
        viewModel.requestResult();
    }

    private void initObserver() {
        LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent easeListEvent) {
                if (desProvinceAdapter != null) {
                    List list = easeListEvent.getData();
                    desProvinceAdapter.setList(list);
                    // A non-empty list selects its first province and fills the city grid with
                    // that province's cities. An empty list only clears the province list and
                    // leaves the city grid as it was.
                    if (list.size() > 0) {
                        desProvinceAdapter.selectNew(list.size()>0?((ProvinceSelectCity)list.get(0)).getProvinceId() : null);
                        if (desCityAdapter != null) {
                            desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(0).getNvyouCityVo());
                        }
                    }
                } else {
                    // Fallback when no province adapter exists yet: the data is kept in
                    // provinceList, which the adapter is built from.
                    provinceList.clear();
                    provinceList.addAll(easeListEvent.getData());
                }
            }
        });
        LiveDataBus.getInstance().get("product_type", EaseListEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent easeListEvent) {
                // styleAdapter is created in initView, which runs before this observer is
                // registered.
                styleAdapter.setList(easeListEvent.getData());
            }
        });
        viewModel.getResultList().observe(getViewLifecycleOwner(), new Observer<List<HuddleProductResultBean>>() {
            @Override
            public void onChanged(List<HuddleProductResultBean> list) {
                // A fresh result list replaces the adapter's data; otherwise it is stored in
                // resultList for the adapter built later.
                if (resultAdapter != null) {
                    resultAdapter.setList(list);
                } else {
                    resultList.clear();
                    resultList.addAll(list);
                }
            }
        });
        viewModel.getResultListMore().observe(getViewLifecycleOwner(), new Observer<List<HuddleProductResultBean>>() {
            @Override
            public void onChanged(List<HuddleProductResultBean> list) {
                // A null or empty page ends load-more; otherwise the items are appended and the
                // module waits for the next scroll to the end.
                if (list == null || list.isEmpty()) {
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    resultAdapter.addData(list);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initView() {
        // Fragment fields outlive the view, so without this clear a recreated view would add a
        // second set of panels to popupViews.
        popupViews.clear();
        initDesView();
        rvStyle = new RecyclerView(requireActivity());
        rvStyle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvStyle.setItemAnimator(null);
        // Vertical scrolling is turned off for this list, so drags inside the popup do not scroll
        // it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        styleAdapter = new TagStyleAdapter(styleList);
        rvStyle.setLayoutManager(layoutManager);
        rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Long checkId = styleAdapter.getItem(position).getProductTypeId();
                styleAdapter.setCheckId(checkId);
                binding.dropDownMenu.setTabText(styleList.get(position).getProductTypeName());
                binding.dropDownMenu.closeMenu();
                // The type id is narrowed from Long to int for the view model; an id beyond the
                // int range would wrap.
                viewModel.setProductType(((NvyouLineProductType) adapter.getItem(position)).getProductTypeId().intValue());
            }
        });
        popupViews.add(rvStyle);

        rvSort = new RecyclerView(requireActivity());
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        rvSort.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The sort option id marks the checked row, and its description becomes the tab
                // label before the view model gets the id.
                int checkId = sortAdapter.getItem(position).getId();
                sortAdapter.setCheckId(checkId);
                binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                viewModel.setIntellectOrder(((IntelTagAdapter) adapter).getItem(position).getId());
                binding.dropDownMenu.closeMenu();
            }
        });
        popupViews.add(rvSort);

        rvResult = new RecyclerView(requireActivity());
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setBackgroundColor(getResources().getColor(R.color.background_gray));
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        resultAdapter = new TravelAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        // The request takes no page argument, so any page counting happens inside the view model.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.requestResultMore();
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                // Unlike the search screen, the expert id here comes from getUserId.
                bundle.putLong("expertId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // The menu gets the tab labels, the panels in the same order and rvResult as the content
        // under the tabs.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
    }

    private void initDesView() {
        // Inflated without a parent because the drop-down menu hosts this view, not the fragment's
        // layout.
        View multiPop = getLayoutInflater().inflate(R.layout.item_multi_pop, null);
        rvDesProvince = multiPop.findViewById(R.id.rv_province);
        rvDesProvince.setBackgroundColor(requireActivity().getColor(R.color.background_gray));
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The city grid is refilled with the tapped province's cities only when selectNew
                // returns true.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position).getProvinceId())) {
                    if (desCityAdapter != null) {
                        desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(position).getNvyouCityVo());
                    }
                }
            }
        });
        rvDesCity = multiPop.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        desCityAdapter = new DestinationAdapter(startAndEndList);
        // Cities are laid out in three columns, matching the three-column divider decoration.
        rvDesCity.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        rvDesCity.setAdapter(desCityAdapter);
        rvDesCity.addItemDecoration(new GridDividerItemThreeDecoration());
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                desCityAdapter.selected(position);
            }
        });
        TextView tvReset = multiPop.findViewById(R.id.tv_reset);
        TextView tvComplete = multiPop.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the city checks; the tab text and the view model filter stay
                // as they were until Complete is tapped.
                desCityAdapter.clearSelections();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complete sets the chosen city names as the tab label and passes the chosen city
                // ids to the view model.
                binding.dropDownMenu.setTabText(desCityAdapter.getChooseCityName());
                binding.dropDownMenu.closeMenu();
                viewModel.setCity(desCityAdapter.getChooseCityIdList());
            }
        });
        popupViews.add(multiPop);
    }

    @Override
    public void onStop() {
        super.onStop();
        // An open menu is closed when the fragment stops, so it is no longer showing when the
        // screen returns.
        if (binding.dropDownMenu != null
                && binding.dropDownMenu.isShowing()) {
            binding.dropDownMenu.closeMenu();
        }
    }

}
