/*
 * Builds the search results screen: a drop-down filter menu with four panels (sort order,
 * destination, travel days, spend range) above a list of travel products. onCreateView inflates
 * the binding and gets a SearchViewModel scoped to the host activity. onActivityCreated then
 * builds the panels, registers observers and asks the view model for the product type list. Each
 * panel's handler updates its tab text, closes the menu and, for sort, days and spend, pushes the
 * chosen value into the view model. The travel-days panel is filled from the LiveDataBus
 * "product_type" event, and the destination panel from a bundled asset JSON parsed with Gson.
 */
package com.alletro.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.AreaVerticalThreeAdapter;
import com.alletro.main.adapter.CityVerticalThreeAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalThreeAdapter;
import com.alletro.main.adapter.SearchAdapter;
import com.alletro.main.adapter.TagStyleAdapter;
import com.alletro.main.adapter.TravelAdapter;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.databinding.FragmentSearchResultBinding;
import com.alletro.main.viewmodel.SearchViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * Registered as the click listener for both the toolbar binding and the root binding, so every
 * bound click from either one goes through onClick at the bottom.
 */
public class SearchResultFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every init method, so it must exist before onActivityCreated
     * runs.
     */
    private FragmentSearchResultBinding binding;

    /**
     * Takes no arguments and puts nothing into a Bundle; all state comes from the shared view
     * model.
     */
    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    private SearchViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false);
        // The store owner is the activity, not the fragment, so this view model outlives the
        // fragment's view and is the same instance for anything else that asks the same activity
        // for SearchViewModel.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(SearchViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        // initView comes before initObserve because the product_type observer writes into
        // travelDayAdapter, which is only created inside initView via initMenu and initTravelDays.
        initView();
        initObserve();
        // Requested after the observers are registered so that the product type result has a
        // listener to reach the travel-days panel.
        viewModel.requestProductTypeList();
    }

    private void initObserve() {
        // Every observer here is bound to the view lifecycle, so callbacks stop when the view is
        // destroyed, even though the view model lives on with the activity.
        LiveDataBus.getInstance().get("product_type", EaseListEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent listEvent) {
                // Replaces the whole travel-days list each time an event arrives; the list starts
                // out empty.
                travelDayAdapter.setList(listEvent.getData());
            }
        });
        viewModel.getSearchContent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Mirrors the current query text from the view model into the toolbar's search
                // field.
                binding.toolbarTitle.searchContent.setText(s);
            }
        });
        viewModel.getSearchResult().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> resultArray) {
            }
        });
        viewModel.getSearchMoreResult().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> resultArrayList) {
                // A null or empty page marks the end of paging; any non-empty page is appended
                // after the rows already shown.
                if (resultArrayList == null || resultArrayList.isEmpty()) {
                    searchAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    searchAdapter.addData(resultArrayList);
                }
            }
        });
    }

    private void initView() {
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
        initMenu();
    }

    /**
     * The order of adds in initMenu (sort, destination, days, spend) is the panel order, and it
     * must stay aligned with the headers array, whose index 0 and 3 are reused as reset titles.
     */
    List<View> popupViews = new ArrayList<>();
    /*******************************************条件菜单*****************************************************/
    private RecyclerView rvSort;
    IntelTagAdapter sortAdapter;
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    RecyclerView rvDesProvince;
    RecyclerView rvDesCity;
    RecyclerView rvDesArea;
    ProvinceVerticalThreeAdapter desProvinceAdapter;
    CityVerticalThreeAdapter desCityAdapter;
    AreaVerticalThreeAdapter desAreaAdapter;
    /**
     * Backing list of the result adapter; it starts empty.
     */
    List<HuddleProductResultBean> resultList = new ArrayList<>();
    private RecyclerView rvStyle;
    TravelAdapter resultAdapter;
    private SearchAdapter searchAdapter;
    /**
     * Tab titles in the same order as popupViews; headers[0] is restored when sort is unchecked
     * and headers[3] when the spend range is cleared.
     */
    private String[] headers = {"智能排序", "目的地", "天数", "花费"};
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>();
    /**
     * Starts empty and is handed to travelDayAdapter; its content is replaced through setList when
     * the product_type event arrives.
     */
    List<NvyouLineProductType> travelDayList = new ArrayList<>();
    private TagStyleAdapter travelDayAdapter;
    private EditText spendMinPrice, spendMaxPrice;

    /**
     * initResult must run last, because it passes popupViews to the drop-down menu after all four
     * panels have been added.
     */
    private void initMenu() {
        initInl();
        initDesView();
        initTravelDays();
        initSpendRange();

        initResult();
    }

    private void initInl() {
        // The sort panel is a bare RecyclerView built in code, with overscroll glow and item
        // animations turned off.
        rvSort = new RecyclerView(requireActivity());
        rvSort.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        // Vertical scrolling is disabled, so the sort options are shown as a fixed list inside the
        // popup.
        rvSort.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // setCanCancelCheckId decides between checking and unchecking. On false the order
                // id is reset to 0 and the tab goes back to the sort header.
                int id = sortAdapter.getItem(position).getId();
                if (sortAdapter.setCanCancelCheckId(id)) {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    // The id sent here is the same one checked in the adapter; the else branch
                    // sends 0 for no sort order.
                    viewModel.setIntellectOrderId(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[0]);
                    binding.dropDownMenu.closeMenu();
                    viewModel.setIntellectOrderId(0);
                }
            }
        });
        popupViews.add(rvSort);
    }

    private void initDesView() {
        // The initial city and area lists below are taken from index 0, so the parsed province
        // list must be non-empty and its first province must have at least one city.
        provinceLocalList = parseData(getJson("province.json", requireActivity()));
        // Inflated without a parent because the menu, not this fragment, places the view.
        View desView = getLayoutInflater().inflate(R.layout.item_multi_three_pop, null);
        rvDesProvince = desView.findViewById(R.id.rv_province);
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalThreeAdapter(provinceLocalList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The lower levels are reset only when selectNew returns true: the city list
                // becomes the clicked province's cities, the area list becomes the first of those
                // cities' areas, and both selections are cleared.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position))) {
                    if (desCityAdapter != null) {
                        if (desAreaAdapter != null) {
                            desCityAdapter.clearSelected();
                            desCityAdapter.setList(desProvinceAdapter.getData().get(position).getNvyouCityDtos());
                            desAreaAdapter.clearSelected();
                            // This reads the city adapter after its setList call, so index 0 is
                            // the first city of the newly picked province.
                            desAreaAdapter.setList(desCityAdapter.getData().get(0).getNvyouAreaDtos());
                        }
                    }
                }
            }
        });
        rvDesCity = desView.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        // Wrapped in a new ArrayList so that changes the adapter makes to its list do not alter
        // the list held by the province bean.
        desCityAdapter = new CityVerticalThreeAdapter(new ArrayList<>(desProvinceAdapter.getData().get(0).getNvyouCityDtos()));
        rvDesCity.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesCity.setAdapter(desCityAdapter);
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A city can only be picked once a province is selected; otherwise a toast asks
                // for the province first.
                if (desProvinceAdapter != null && desProvinceAdapter.getSelectedProvince() != null) {
                    // The area list is replaced only when the city selection actually changes, and
                    // the old area selection is cleared first.
                    if (desCityAdapter.selectNew(desCityAdapter.getData().get(position))) {
                        if (desAreaAdapter != null) {
                            desAreaAdapter.clearSelected();
                            desAreaAdapter.setList(desCityAdapter.getData().get(position).getNvyouAreaDtos());
                        }
                    }
                } else {
                    ToastUtil.show("请先选择省");
                }
            }
        });
        rvDesArea = desView.findViewById(R.id.rv_area);
        rvDesArea.setItemAnimator(null);
        desAreaAdapter = new AreaVerticalThreeAdapter(new ArrayList<>(desCityAdapter.getData().get(0).getNvyouAreaDtos()));
        rvDesArea.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesArea.setAdapter(desAreaAdapter);
        desAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Area selection needs both a selected province and a selected city, checked in
                // that order, with a separate toast for each missing level.
                if (desProvinceAdapter != null && desProvinceAdapter.getSelectedProvince() != null) {
                    if (desCityAdapter != null && desCityAdapter.getSelectedCity() != null) {
                        desAreaAdapter.selectNew(desAreaAdapter.getData().get(position));
                    } else {
                        ToastUtil.show("请先选择市");
                    }
                } else {
                    ToastUtil.show("请先选择省");
                }
            }
        });
        TextView tvReset = desView.findViewById(R.id.tv_reset);
        TextView tvComplete = desView.findViewById(R.id.tv_complete);
        // Reset clears the selections on all three levels but leaves the current city and area
        // lists in place, and restores the destination tab title without calling the view model.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (desProvinceAdapter != null) {
                    desProvinceAdapter.clearSelected();
                }
                if (desCityAdapter != null) {
                    desCityAdapter.clearSelected();
                }
                if (desAreaAdapter != null) {
                    desAreaAdapter.clearSelected();
                }
                binding.dropDownMenu.setTabText("目的地");
                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complete needs at least a province and a city. The tab shows the area name when
                // an area is chosen, otherwise the city name; a province alone is rejected with a
                // toast.
                if (desProvinceAdapter != null && desProvinceAdapter.getSelectedProvince() != null) {
                    if (desCityAdapter != null && desCityAdapter.getSelectedCity() != null) {
                        binding.dropDownMenu.setTabText(desAreaAdapter.getSelectedArea() == null ? desCityAdapter.getSelectedCity().getCityName() : desAreaAdapter.getSelectedArea().getAreaName());
                        binding.dropDownMenu.closeMenu();
                    } else {
                        ToastUtil.show("请先完善选择");
                    }
                } else {
                    ToastUtil.show("请先完善选择");
                }
            }
        });
        popupViews.add(desView);
    }

    /**
     * Concatenates the asset's lines without newlines, which leaves JSON content valid. The reader
     * is closed by try-with-resources, and on an IOException the stack trace is printed and
     * whatever was read so far is returned, which is an empty string if the open itself failed.
     */
    public String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The travel-days panel mirrors the sort panel: a non-scrolling RecyclerView whose items come
     * from the product_type event.
     */
    private void initTravelDays() {
        rvStyle = new RecyclerView(requireActivity());
        rvStyle.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvStyle.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        travelDayAdapter = new TagStyleAdapter(travelDayList);
        rvStyle.setLayoutManager(layoutManager);
        rvStyle.setAdapter(travelDayAdapter);
        travelDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id is a boxed Long, so the view model can also receive null when the check
                // is removed.
                Long productTypeId = travelDayAdapter.getItem(position).getProductTypeId();
                // When setNewCheckId returns true, the clicked type's id is sent to the view
                // model. When it returns false, null is sent instead, and in both cases the tab
                // shows the clicked type's name.
                if (travelDayAdapter.setNewCheckId(productTypeId)) {
                    binding.dropDownMenu.setTabText(travelDayAdapter.getItem(position).getProductTypeName());
                    binding.dropDownMenu.closeMenu();
                    viewModel.setTravelDaysId(travelDayAdapter.getItem(position).getProductTypeId());
                } else {
                    binding.dropDownMenu.setTabText(travelDayAdapter.getItem(position).getProductTypeName());
                    binding.dropDownMenu.closeMenu();
                    viewModel.setTravelDaysId(null);
                }
            }
        });
        popupViews.add(rvStyle);
    }

    /**
     * The spend panel holds two free-text fields; the values are sent to the view model as trimmed
     * strings and are not parsed as numbers here.
     */
    private void initSpendRange() {
        View spendPop = getLayoutInflater().inflate(R.layout.view_spend_range, null);
        spendMinPrice = spendPop.findViewById(R.id.et_min_price);
        spendMaxPrice = spendPop.findViewById(R.id.et_max_price);
        TextView tvReset = spendPop.findViewById(R.id.tv_reset);
        TextView tvComplete = spendPop.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spendMinPrice.setText("");
                spendMaxPrice.setText("");
                binding.dropDownMenu.setTabText(headers[3]);
                // The fields were just emptied, so this sends two empty strings, which clears the
                // range in the view model.
                viewModel.setPriceRange(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the tab label from whichever bounds are filled, using the prefix from
                // TextUtil.getYuan(). For example, min 100 and max 500 give
                // prefix+"100~"+prefix+"500", only min 100 gives prefix+"100~", and only max 500
                // gives prefix+"500".
                StringBuilder stringBuilder = new StringBuilder();
                boolean isDefault = true;
                if (!TextUtils.isEmpty(spendMinPrice.getText().toString().trim())) {
                    stringBuilder.append(TextUtil.getYuan()).append(spendMinPrice.getText().toString().trim()).append("~");
                    isDefault = false;
                }
                if (!TextUtils.isEmpty(spendMaxPrice.getText().toString().trim())) {
                    stringBuilder.append(TextUtil.getYuan()).append(spendMaxPrice.getText().toString().trim());
                    isDefault = false;
                }
                // With both fields empty, the tab falls back to the spend header instead of
                // showing an empty label.
                if (isDefault) {
                    binding.dropDownMenu.setTabText(headers[3]);
                } else {
                    binding.dropDownMenu.setTabText(stringBuilder.toString(), false);
                }
                viewModel.setPriceRange(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
                // Only Complete hides the soft keyboard; Reset leaves it as it is.
                ClickUtil.hideSoftKeyboard(requireActivity());
            }
        });
        popupViews.add(spendPop);
    }

    private void initResult() {
        // rvResult is the content view shown under the menu tabs, passed as the third argument to
        // setDropDownMenu.
        rvResult = new RecyclerView(requireActivity());
        rvResult.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        // The padding is converted from dp to pixels: 16 on the left and right, 5 on top and none
        // at the bottom.
        rvResult.setPadding(DpUtil.dp2px(16), DpUtil.dp2px(5), DpUtil.dp2px(16), 0);
        rvResult.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        resultAdapter = new TravelAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        // The empty view is attached but switched off, so an empty result list shows no
        // placeholder until setUseEmpty is turned on.
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with two longs taken from the tapped item: its product
                // id under "productId" and its user id under "expertId".
                Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                bundle.putLong("expertId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //init dropDownMenu
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
    }

    /**
     * Assigned in initResult and kept as a field so the same view is the menu content.
     */
    RecyclerView rvResult;

    /**
     * Each array element is turned back into a JSON string and mapped onto LocalProvinceBean by
     * Gson. Any exception, including a non-object element for which optJSONObject returns null, is
     * caught and ends the loop, so the entries parsed up to that point are returned. Input that is
     * not a JSON array gives an empty list.
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//解析数据
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            LocalProvinceBean entity;
            for (int i = 0; i < data.length(); i++) {
                entity = gson.fromJson(data.optJSONObject(i).toString(), LocalProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    @Override
    public void onClick(View v) {
        // The delete icon and the back container both end the search through the view model; any
        // other id does nothing.
        int id = v.getId();
        if (id == R.id.iv_delete) {
            viewModel.finishSearch();
        } else if (id == R.id.ll_back) {
            viewModel.finishSearch();
        }
    }
}
