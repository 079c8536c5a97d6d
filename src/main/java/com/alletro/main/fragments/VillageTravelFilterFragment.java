/*
 * Shows a paged list of travel line products under a drop-down menu with three tabs: destination,
 * sort and spend. Setup in onActivityCreated builds the three pop-up views in tab order into
 * popupViews. It then builds the result list, hands everything to the menu, and requests page one.
 * Each tab writes one of the filter fields city, sortId, minPrice or maxPrice and then calls
 * requestResultFilter(true), which resets pageNum to 1. Reaching the end of the list calls
 * requestResultFilter(false) to fetch the next page. Every request sends TYPE, TRAVEL_TYPE and all
 * four current filter fields, so filters set on different tabs combine.
 */
package com.alletro.main.fragments;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.adapter.AreaVerticalThreeAdapter;
import com.alletro.main.adapter.CityVerticalThreeAdapter;
import com.alletro.main.adapter.FilterResultAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalThreeAdapter;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.databinding.FragmentVillageFilterBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Filter state lives in fields between requests; each filter field starts as null and is set back
 * to null by its tab's reset action.
 */
public class VillageTravelFilterFragment extends BaseFragment {

    private FragmentVillageFilterBinding binding;

    /**
     * Titles line up with popupViews by position, so the init methods must add their views in this
     * order. Index 2 is reused as the spend tab's label when both price boxes are left empty.
     */
    private String[] mHeaders = { "目的地", "智能排序", "花费" };
    //自定义的弹出视图集合
    List<View> popupViews = new ArrayList<>();

    /**
     * Page being requested; 1 means a refresh that replaces the list, and higher values append to
     * it. It is raised before a load-more request and lowered again if that request fails.
     */
    private int pageNum = 1;

    private int TYPE = 1;
    private int TRAVEL_TYPE = 1;

    /**
     * Set only through requestResultAreaName, from the address dialog or the destination reset; it
     * holds the code of the deepest level chosen (town, area or city), or null.
     */
    private String city = null; // 行政区划编码
    private Integer sortId = null; // 排序id
    private BigDecimal minPrice = null; // 最低价格
    private BigDecimal maxPrice = null; // 最高价格

    List<NvyouLineProduct> resultList = new ArrayList<>(); // 结果数据源
    RecyclerView rvResult;
    FilterResultAdapter resultAdapter; // 结果Adapter

    // 目的地数据
    private RecyclerView rvDesProvince;
    private ProvinceVerticalThreeAdapter desProvinceAdapter; // 目的地-省
    private RecyclerView rvDesCity;
    private CityVerticalThreeAdapter desCityAdapter; // 目的地-市
    private RecyclerView rvDesArea;
    private AreaVerticalThreeAdapter desAreaAdapter; // 目的地-区
    /**
     * Loaded once from the province.json asset. The city and area columns start from the first
     * entry, so the file needs at least one province, and that province at least one city.
     */
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>(); // 省/市/县整体数据

    // 智能排序数据
    RecyclerView rvSort;
    /**
     * Options come from IntelOrder.allIntelOrder(); the adapter's check state decides whether a
     * tapped option's id becomes sortId.
     */
    IntelTagAdapter sortAdapter;

    // 花费数据
    private EditText spendMinPrice;
    private EditText spendMaxPrice;

    //是否越过下拉栏取决于指定位置的值
    private Map<Integer, Boolean> popViewOutIndex;

    /**
     * TYPE (1 self-drive, 0 group) and TRAVEL_TYPE (the day id: 1 one day, 2 two days) are sent
     * with every filter request.
     */
    public VillageTravelFilterFragment(int type, int travelType) {
        TYPE = type;
        TRAVEL_TYPE = travelType;
    }

    /**
     * Used by the framework when it recreates the fragment; TYPE and TRAVEL_TYPE are then restored
     * from the saved state in onCreate.
     */
    public VillageTravelFilterFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key falls back to the value already in the field, which is 1 after the
            // no-argument constructor.
            TYPE = savedInstanceState.getInt("type", TYPE);
            TRAVEL_TYPE = savedInstanceState.getInt("travelType", TRAVEL_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", TYPE);
        outState.putInt("travelType", TRAVEL_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_village_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initMenu must run first, because requestResultFilter uses resultAdapter, and that
        // adapter only exists once initResult has run.
        super.onActivityCreated(savedInstanceState);
        initMenu();
        requestResultFilter(true);
    }

    private void initMenu() {
        // The call order fixes the tab order: the destination view, sort list and spend view are
        // added to popupViews in turn. initResult must come last because it hands that list to the
        // menu.
        initDesView();
        initInl();
        initSpendRange();
        initResult();
    }

    private void initResult() {
        // 列表结果
        rvResult = new RecyclerView(requireActivity());
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setPadding(0, 0, 0, DpUtil.dp2px(5));
        rvResult.setBackgroundColor(getResources().getColor(R.color.background_gray));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvResult.setLayoutManager(layoutManager1);
        resultAdapter = new FilterResultAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        // Keeps the empty view hidden until the first response arrives, so it does not show before
        // any data has loaded; onSuccess switches it on.
        resultAdapter.setUseEmpty(false);
        // Fired by the adapter's load-more module near the end of the list; it fetches the next
        // page with the filters currently set.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                Bundle bundle = new Bundle();
                // Opens the shop screen for the tapped product's servicer. The id is taken with
                // intValue() and stored as a long extra under "serviceUserId".
                bundle.putLong("serviceUserId", resultAdapter.getData().get(position).getProductServicerId().intValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Only tab 0 is put in this map; the menu receives it, and onMenuShow below checks the
        // same map before opening the address dialog.
        popViewOutIndex = new HashMap<>(1);
        popViewOutIndex.put(0, true);
        binding.dropDownMenu.setNotifyOutPosition(popViewOutIndex);

        // 给dropdowmenu初始化数据
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(mHeaders), popupViews, rvResult);

        // 监听下拉视图的开关状态
        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int tabPos) {
                //显示下拉时,某些tab需要打开选择器
                if (popViewOutIndex != null && popViewOutIndex.containsKey(tabPos)
                        && tabPos == 0) {
                    // Each opening of tab 0 creates a fresh dialog, and its single result sets
                    // both the tab label and the city filter.
                    AddressChooseDialogFragment addressChooseDialogFragment = new AddressChooseDialogFragment();
                    addressChooseDialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                        @Override
                        public void onChoose(@Nullable NvyouProvince province, @Nullable NvyouCity city, @Nullable NvyouArea area, @Nullable NvyouTown town) {
                            // The label joins the city, area and town names, leaving out the
                            // province name, and nowcode keeps the code of the deepest level
                            // given. For example, a city plus an area with no town gives the city
                            // name followed by the area name, with the area's code.
                            StringBuilder str = new StringBuilder();
                            String nowcode = "";
                            if (province != null) {
                                if (city != null) {
                                    str.append(city.getCityName());
                                    nowcode = city.getCityNo();
                                    if (area != null) {
                                        str.append(area.getAreaName());
                                        nowcode = area.getAreaNo();
                                        if (town != null) {
                                            str.append(town.getTownshipName());
                                            nowcode = town.getTownshipNo();
                                        }

                                    }
                                } else {
                                    // A province chosen without a city sends null, which clears
                                    // the city filter. If the province itself is null, neither
                                    // branch runs, so nowcode keeps its starting value.
                                    nowcode = null;
                                }
                            }
                            binding.dropDownMenu.setTabTextWithPosition(str.toString(), tabPos);
                            requestResultAreaName(nowcode);

                        }
                    });
                    addressChooseDialogFragment.show(getParentFragmentManager(), "AddressChooseDialogFragment");
                }

            }

            @Override
            public void onMenuClose() {

            }
        });
    }

    /**
     * 花费范围
     */
    private void initSpendRange() {
        View view1 = getLayoutInflater().inflate(R.layout.view_spend_range, null);
        spendMinPrice = view1.findViewById(R.id.et_min_price);
        spendMaxPrice = view1.findViewById(R.id.et_max_price);
        TextView tvReset = view1.findViewById(R.id.tv_reset);
        TextView tvComplete = view1.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both boxes, restores the tab title and drops both price bounds, then
                // reloads from page one.
                spendMinPrice.setText("");
                spendMaxPrice.setText("");
                binding.dropDownMenu.setTabText("花费");
                requestResultSpend(null, null);
                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Label examples: min 100 and max 300 give the TextUtil.getYuan() prefix, 100,
                // "~", the prefix again and 300. Only min 100 gives the prefix, 100 and "~". Only
                // max 300 gives the prefix and 300.
                StringBuilder descriptionSb = new StringBuilder();
                boolean isEmpty = true;
                if (!TextUtils.isEmpty(spendMinPrice.getText().toString().trim())) {
                    descriptionSb.append(TextUtil.getYuan()).append(spendMinPrice.getText().toString().trim()).append("~");
                    isEmpty = false;
                }
                if (!TextUtils.isEmpty(spendMaxPrice.getText().toString().trim())) {
                    descriptionSb.append(TextUtil.getYuan()).append(spendMaxPrice.getText().toString().trim());
                    isEmpty = false;
                }
                if (isEmpty) {
                    binding.dropDownMenu.setTabText(mHeaders[2]);
                } else {
                    binding.dropDownMenu.setTabText(descriptionSb.toString(), false);
                }
                // The tab label is set before the text is parsed. If the text is not a valid
                // number, it still shows on the tab while requestResultSpend shows a toast and
                // keeps the previous prices.
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
                ClickUtil.hideSoftKeyboard(requireActivity());
            }
        });
        popupViews.add(view1);
    }

    private void initInl() {
        // 智能排序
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
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The return value of setCanCancelCheckId picks the outcome. If it is true, the
                // tapped option's id becomes sortId; otherwise sortId is cleared to null. Either
                // way the tab shows the tapped option's description and the list reloads from page
                // one.
                int id = ((IntelTagAdapter) sortAdapter).getItem(position).getId();
                if (sortAdapter.setCanCancelCheckId(id)) { // 某些时候可以取消

                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultSort(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultSort(null);
                }
            }
        });
        popupViews.add(rvSort);
    }


    private void initDesView() {

        // 省
        provinceLocalList = parseData(getJson("province.json", requireActivity()));
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.item_multi_three_pop, null);
        rvDesProvince = view.findViewById(R.id.rv_province);
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalThreeAdapter(provinceLocalList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // selectNew reports whether the selection changed. Only then is the city column
                // swapped for this province's cities and the area column for the first city's
                // areas, with both selections cleared. The null checks cover the city and area
                // adapters, which are assigned later in this method.
                boolean isChange = desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position));
                if (isChange && desCityAdapter != null && desAreaAdapter != null) {
                    desCityAdapter.clearSelected();
                    desCityAdapter.setList(desProvinceAdapter.getData().get(position).getNvyouCityDtos());
                    desAreaAdapter.clearSelected();
                    // Fills the area column from the first city, so each province needs at least
                    // one city here.
                    desAreaAdapter.setList(desCityAdapter.getData().get(0).getNvyouAreaDtos());

                }
            }
        });

        // 市
        rvDesCity = view.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        // The copy gives the city adapter its own list, separate from the list held by the first
        // province bean.
        desCityAdapter = new CityVerticalThreeAdapter(new ArrayList<>(desProvinceAdapter.getData().get(0).getNvyouCityDtos()));
        rvDesCity.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesCity.setAdapter(desCityAdapter);
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // A city can be picked only after a province is selected, even though the column
                // already shows the first province's cities when the view opens.
                if (desProvinceAdapter == null || desProvinceAdapter.getSelectedProvince() == null) {
                    ToastUtil.show("请先选择省");
                    return;
                }

                boolean isChange = desCityAdapter.selectNew(desCityAdapter.getData().get(i));
                if (isChange && desAreaAdapter != null) {
                    desAreaAdapter.clearSelected();
                    List<LocalProvinceBean.LocalAreaBean> areas = desCityAdapter.getData().get(i).getNvyouAreaDtos();
                    desAreaAdapter.setList(areas);
                }
            }
        });

        // 区
        rvDesArea = view.findViewById(R.id.rv_area);
        rvDesArea.setItemAnimator(null);
        // Same as the city column: the areas of the first city are copied into a list owned by
        // this adapter.
        desAreaAdapter = new AreaVerticalThreeAdapter(new ArrayList<>(desCityAdapter.getData().get(0).getNvyouAreaDtos()));
        rvDesArea.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesArea.setAdapter(desAreaAdapter);
        desAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (desProvinceAdapter == null || desProvinceAdapter.getSelectedProvince() == null) {
                    ToastUtil.show("请先选择省");
                    return;
                }
                // An area needs both a province and a city selected. Tapping one only marks it; it
                // does not change the filter or request results.
                if (desCityAdapter == null || desCityAdapter.getSelectedCity() == null) {
                    ToastUtil.show("请先选择市");
                    return;
                }
                desAreaAdapter.selectNew(desAreaAdapter.getData().get(position));
            }
        });

        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvComplete = view.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selections in all three columns, restores the title and drops the
                // city filter, which also reloads page one.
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
                requestResultAreaName(null);
                binding.dropDownMenu.closeMenu();
            }
        });
        // Added first, so this view is the pop-up for tab 0.
        popupViews.add(view);
    }

    /**
     * 获取省份
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {
        // Each element of the top-level JSON array is turned into a LocalProvinceBean with Gson.
        // If any exception occurs, such as text that is not a JSON array, parsing stops and the
        // provinces read so far are returned.
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                LocalProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), LocalProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    public String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // Lines are joined with their line breaks dropped, which JSON outside string
                // values does not need. If reading fails part way, the text read so far is
                // returned.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }



    // 根据行政区划查询
    private void requestResultAreaName(String areaName) {
        // Stores the code and reloads page one; null removes the destination filter.
        this.city = areaName;
        requestResultFilter(true);
    }

    // 智能排序
    private void requestResultSort(Integer sortId) {
        this.sortId = sortId;
        requestResultFilter(true);
    }

    // 花费查询
    private void requestResultSpend(String minPrice, String maxPrice) {
        // An empty box means no bound on that side. Text BigDecimal cannot parse, e.g. "12a",
        // throws; the toast is then shown and nothing changes, because both fields are assigned
        // only after both values parse. Example: "100" and "" give minPrice 100 and maxPrice null.
        try {
            BigDecimal finalMinPrice = null;
            BigDecimal finalMaxPrice = null;
            if (!TextUtils.isEmpty(minPrice)) {
                finalMinPrice = new BigDecimal(minPrice);
            }
            if (!TextUtils.isEmpty(maxPrice)) {
                finalMaxPrice = new BigDecimal(maxPrice);
            }
            this.minPrice = finalMinPrice;
            this.maxPrice = finalMaxPrice;
            requestResultFilter(true);
        } catch (Exception e) {
            ToastUtil.show("请输入正确的价格格式");
        }
    }

    private void requestResultFilter(boolean isRefresh) {
        if (isRefresh) {
            // Ends the load-more state with the argument true before page one is fetched, because
            // a refresh starts paging over.
            resultAdapter.getLoadMoreModule().loadMoreEnd(true);
            pageNum = 1;
            requestResultFilter(city, sortId, minPrice, maxPrice);
        } else {
            // Advances to the next page before the request is sent; onFailure lowers it again if
            // the request fails.
            pageNum++;
            requestResultFilter(city, sortId, minPrice, maxPrice);
        }
    }


    private void requestResultFilter(String city, Integer sortId, BigDecimal minPrice, BigDecimal maxPrice) {
        // TYPE and TRAVEL_TYPE come from the constructor or from restored state and are sent with
        // every page, alongside the four filters passed in.
        MainApiUrl.getInstance().villageFilter(pageNum, TYPE, city, TRAVEL_TYPE, sortId, minPrice, maxPrice, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String message) {
                // From the first response on, an empty list shows the empty view.
                resultAdapter.setUseEmpty(true);
                // Page one replaces the whole list. On later pages, a non-empty result is appended
                // and marks loading complete, while a null or empty result ends load-more for the
                // current filters.
                if (pageNum == 1) {
                    resultAdapter.setList(data);
                } else {
                    if (data != null && data.size() != 0) {
                        resultAdapter.addData(data);
                        resultAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        resultAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                // A failed later page is asked for again when the footer is tapped.
                if (pageNum > 1) {
                    // Example: if page 3 fails, pageNum goes back to 2, and the next load-more
                    // raises it to 3 again. A failure on page one leaves the current list as it
                    // was.
                    pageNum--;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    // 加载下一页，页码在 requestResultFilter(false) 中递增
    private void loadMore() {
        requestResultFilter(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open pop-up when the fragment leaves the foreground.
        binding.dropDownMenu.closeMenu();
    }
}
