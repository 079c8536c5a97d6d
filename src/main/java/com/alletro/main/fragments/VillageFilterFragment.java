/*
 * Shows a filterable, paged list of NvyouLineProduct results under a three-tab drop-down menu:
 * destination (province, city and area picked from a bundled province.json asset), a sort order
 * and a spend range. Each tab's popup stores its choice in a shared filter field (city, sortId,
 * minPrice, maxPrice) and then calls requestResultFilter(true), which restarts from page 1 and
 * sends all current filters with TYPE to MainApiUrl.villageFilter. Reaching the end of the list
 * calls loadMore, which asks for the next page with the same filters. initMenu must build the
 * popups in tab order before initResult hands them to the menu.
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
import com.alletro.commons.bean.NvyouLineProduct;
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
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalThreeAdapter;
import com.alletro.main.adapter.SearchAdapter;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.databinding.FragmentVillageFilterBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class VillageFilterFragment extends BaseFragment {
    private FragmentVillageFilterBinding binding;
    /**
     * Tab titles in menu order; initMenu adds one popup per title in this same order, and the
     * destination and spend handlers restore tab text from these titles or matching literals.
     */
    private final String headers[] = {"目的地", "综合排序", "花费"};


    private CityVerticalThreeAdapter desCityAdapter;


    private RecyclerView rvDesProvince;

    private RecyclerView rvDesCity;

    private RecyclerView rvDesArea;

    RecyclerView rvSort;

    RecyclerView rvResult;

    private EditText spendMinPrice;
    private EditText spendMaxPrice;


    private AreaVerticalThreeAdapter desAreaAdapter;

    private ProvinceVerticalThreeAdapter desProvinceAdapter;


    IntelTagAdapter sortAdapter;


    SearchAdapter resultAdapter;


    List<View> popupViews = new ArrayList<>();

    /**
     * 1-based page of the last request sent; onSuccess reads it to tell a fresh list (page 1) from
     * an appended page.
     */
    private int pageNum = 1;

    /**
     * Sent as the second argument of every villageFilter call and kept across recreation under the
     * "type" key; it stays 1 when the no-argument constructor is used and there is no saved state.
     */
    private int TYPE = 1;

    /**
     * Current filters, where null means no filter: city holds the picked area id as a string, or
     * the city id when no area is picked; sortId holds the chosen sort item's id; the prices are
     * the parsed bounds of the spend range.
     */
    private String city = null;
    private Integer sortId = null;
    private BigDecimal minPrice = null;
    private BigDecimal maxPrice = null;

    /**
     * Backing list handed to the result adapter when the adapter is created.
     */
    List<NvyouLineProduct> resultList = new ArrayList<>();


    public VillageFilterFragment(int type){
        this.TYPE = type;
    }

    /**
     * Used by the framework when it recreates the fragment; TYPE is then restored from the saved
     * state in onCreate.
     */
    public VillageFilterFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            TYPE = savedInstanceState.getInt("type", TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", TYPE);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept because every popup handler updates and closes binding.dropDownMenu.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_village_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initMenu();

        requestResultFilter(true);

    }

    /**
     * Popups are added to popupViews in the order destination, sort, spend so they line up with
     * headers; initResult runs last because it passes that list to the drop-down menu.
     */
    private void initMenu() {


        initDesView();


        initInl();

        initSpendRange();


        initResult();
    }

    private void initResult() {
        rvResult = new RecyclerView(requireActivity());
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setPadding(0, 0, 0, DpUtil.dp2px(5));
        rvResult.setBackgroundColor(getResources().getColor(R.color.background_gray));
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        resultAdapter = new SearchAdapter(resultList);
        rvResult.setAdapter(resultAdapter);

        // The empty view stays off until the first response arrives and onSuccess turns it on, so
        // the placeholder does not show while page 1 is loading.
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                Bundle bundle = new Bundle();
                // Opens the service shop of the tapped product and passes its servicer id as a
                // long under "serviceUserId".
                NvyouLineProduct bean = resultAdapter.getData().get(position);
                bundle.putLong("serviceUserId", bean.getProductServicerId().intValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // rvResult becomes the menu's content view under the tabs, and popupViews supplies one
        // popup per header.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int index) {

            }

            @Override
            public void onMenuClose() {

            }
        });
    }

    private void initSpendRange() {
        // The spend popup is inflated with no parent; its two fields are kept in fields so Reset
        // and Complete can read and clear them.
        View spendView = getLayoutInflater().inflate(R.layout.view_spend_range, null);
        spendMinPrice = spendView.findViewById(R.id.et_min_price);
        spendMaxPrice = spendView.findViewById(R.id.et_max_price);
        TextView tvReset = spendView.findViewById(R.id.tv_reset);
        TextView tvComplete = spendView.findViewById(R.id.tv_complete);


        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reset empties both fields, restores the tab title and clears both price bounds
                // before reloading page 1.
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

                // The tab label is built from whichever bounds are filled: min 100 and max 300
                // give the getYuan prefix with "100~" followed by the prefix with "300"; only min
                // 100 gives the prefix with "100~"; only max 300 gives the prefix with "300"; with
                // both empty the plain title returns.
                boolean customNull = true;
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(spendMinPrice.getText().toString().trim())) {
                    customNull = false;
                    stringBuilder.append(TextUtil.getYuan());
                    stringBuilder.append(spendMinPrice.getText().toString().trim());
                    stringBuilder.append("~");
                }

                if (!TextUtils.isEmpty(spendMaxPrice.getText().toString().trim())) {
                    customNull = false;
                    stringBuilder.append(TextUtil.getYuan());
                    stringBuilder.append(spendMaxPrice.getText().toString().trim());
                }

                if (customNull) {
                    binding.dropDownMenu.setTabText(headers[2]);
                } else {
                    binding.dropDownMenu.setTabText(stringBuilder.toString(), false);
                }
                // The raw trimmed texts go to requestResultSpend, which parses them; an empty text
                // becomes no bound.
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
                ClickUtil.hideSoftKeyboard(requireActivity());
            }
        });

        popupViews.add(spendView);
    }

    private void initInl() {
        rvSort = new RecyclerView(requireActivity());
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        // Vertical scrolling is turned off for the sort list inside its popup.
        rvSort.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // setCanCancelCheckId receives the tapped item's id; when it returns true that id
                // becomes the sort filter, otherwise the sort filter is cleared to null. Both
                // branches put the item's text on the tab, close the menu and reload page 1.
                int pos = sortAdapter.getItem(position).getId();
                if (sortAdapter.setCanCancelCheckId(pos)) {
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
        // Loads the province tree from the assets; the city and area lists below start from the
        // first province and its first city, so the parsed list needs at least one province whose
        // first city exists.
        provinceLocalList = parseData(getJson("province.json", requireActivity()));//用Gson转成实体
        View view = getLayoutInflater().inflate(R.layout.item_multi_three_pop, null);

        rvDesProvince = view.findViewById(R.id.rv_province);
        rvDesProvince.setItemAnimator(null);

        desProvinceAdapter = new ProvinceVerticalThreeAdapter(provinceLocalList);

        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);

        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The lower levels are rebuilt only when selectNew accepts the tap: the city list
                // becomes the tapped province's cities with no selection, and the area list
                // becomes the areas of the first of those cities with no selection.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position))) {
                    if (desCityAdapter != null && desAreaAdapter != null) {
                        desCityAdapter.clearSelected();
                        desCityAdapter.setList(desProvinceAdapter.getData().get(position).getNvyouCityDtos());//重置数据源
                        desAreaAdapter.clearSelected();
                        desAreaAdapter.setList(desCityAdapter.getData().get(0).getNvyouAreaDtos());//重置数据源
                    }
                }
            }
        });


        rvDesCity = view.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);

        desCityAdapter = new CityVerticalThreeAdapter(new ArrayList<>(desProvinceAdapter.getData().get(0).getNvyouCityDtos()));//初始化默认显示第一条数据的数据源
        rvDesCity.setLayoutManager(new CenterLineLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        rvDesCity.setAdapter(desCityAdapter);

        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A city tap counts only after a province is selected; an accepted tap reloads the
                // area list with that city's areas and clears the area selection.
                if (desProvinceAdapter != null && desProvinceAdapter.getSelectedProvince() != null) {
                    if (desCityAdapter.selectNew(desCityAdapter.getData().get(position))) {
                        if (desAreaAdapter != null) {
                            desAreaAdapter.clearSelected();
                            desAreaAdapter.setList(desCityAdapter.getData().get(position).getNvyouAreaDtos());//重置数据源
                        }
                    }
                } else {
                    //请先选择省！
                    ToastUtil.show("请先选择省");
                }
            }
        });

        rvDesArea = view.findViewById(R.id.rv_area);
        rvDesArea.setItemAnimator(null);
        desAreaAdapter = new AreaVerticalThreeAdapter(new ArrayList<>(desCityAdapter.getData().get(0).getNvyouAreaDtos()));
        rvDesArea.setLayoutManager(new CenterLineLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        rvDesArea.setAdapter(desAreaAdapter);

        desAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // An area can be selected only after both a province and a city are selected;
                // otherwise a toast names the missing level.
                if (desProvinceAdapter != null && desProvinceAdapter.getSelectedProvince() != null) {
                    if (desCityAdapter != null && desCityAdapter.getSelectedCity() != null) {
                        desAreaAdapter.selectNew(desAreaAdapter.getData().get(position));
                    } else {
                        //请先选择市
                        ToastUtil.show("请先选择市");
                    }
                } else {
                    //请先选择省！
                    ToastUtil.show("请先选择省");
                }
            }
        });

        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvComplete = view.findViewById(R.id.tv_complete);


        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Clears all three levels, restores the tab title and drops the destination filter
                // before reloading page 1.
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
                requestResultAreaNo(null);

                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A province and a city are required, while the area is optional.
                if (desProvinceAdapter.getSelectedProvince() == null || desCityAdapter.getSelectedCity() == null) {
                    ToastUtil.show("请先完善选择");
                    return;
                }
                // The deepest level picked is the filter: its id is the region code.
                LocalProvinceBean.LocalAreaBean area = desAreaAdapter.getSelectedArea();
                binding.dropDownMenu.setTabText(area == null ? desCityAdapter.getSelectedCity().getCityName() : area.getAreaName());
                binding.dropDownMenu.closeMenu();
                // Example: with a city chosen and no area, the tab shows the city name and the
                // filter becomes the city id as a string; choosing an area under that city uses
                // the area name and area id instead.
                requestResultAreaNo(String.valueOf(area == null ? desCityAdapter.getSelectedCity().getCityId() : area.getAreaId()));
            }
        });

        popupViews.add(view);
    }


    /**
     * Reads the text as a JSON array and maps each element to a LocalProvinceBean with Gson; any
     * exception stops parsing and returns whatever was added before it, so empty or malformed text
     * yields an empty list.
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                LocalProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), LocalProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Replaced by the parsed asset in initDesView; the initializer only keeps the field non-null
     * until then.
     */
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>();

    /**
     * Reads the named asset line by line and joins the lines with no separator, closing the reader
     * through try-with-resources; on an IOException the text read so far is returned, which is
     * empty if the file could not be opened.
     */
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
     * Each of the three setters below replaces one filter and reloads from page 1, leaving the
     * other filters as they are.
     */
    private void requestResultAreaNo(String areaNo) {
        this.city = areaNo;
        requestResultFilter(true);
    }

    private void requestResultSort(Integer sortId) {
        this.sortId = sortId;
        requestResultFilter(true);
    }

    private void requestResultSpend(String minPrice, String maxPrice) {
        // Both texts are parsed before either field changes, so a value BigDecimal rejects leaves
        // both bounds as they were, sends no request and only shows a toast. Example: "50" and ""
        // set min to 50 and max to null.
        try {
            BigDecimal max = null;
            BigDecimal min = null;
            if (!TextUtils.isEmpty(minPrice)) {
                min = new BigDecimal(minPrice);
            }

            if (!TextUtils.isEmpty(maxPrice)) {
                max = new BigDecimal(maxPrice);
            }
            this.minPrice = min;
            this.maxPrice = max;
            requestResultFilter(true);
        } catch (Exception e) {
            ToastUtil.show("请输入正确的价格格式");
        }

    }

    private void requestResultFilter(boolean isFirst) {
        if (isFirst) {
            // A fresh query ends the load-more footer with gone set to true and resets the page to
            // 1; otherwise the page is advanced before the request goes out, and onFailure steps
            // it back if that page fails.
            resultAdapter.getLoadMoreModule().loadMoreEnd(true);
            pageNum = 1;
            requestResultFilter(city, sortId, minPrice, maxPrice);
        } else {
            pageNum++;
            requestResultFilter(city, sortId, minPrice, maxPrice);
        }
    }


    private void requestResultFilter(String city, Integer sort, BigDecimal minPrice, BigDecimal maxPrice) {
        MainApiUrl.getInstance().villageFilter(pageNum, TYPE, city, null, sort, minPrice, maxPrice, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                // Turns the empty view on from the first response onward. Page 1 replaces the
                // whole list even when the data is empty; a later page that is null or empty ends
                // loading more, and a non-empty one is appended and marks the load as complete for
                // the next request.
                resultAdapter.setUseEmpty(true);
                if (pageNum == 1) {
                    resultAdapter.setList(data);
                } else if (data == null || data.isEmpty()) {
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    resultAdapter.addData(data);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String e, int code) {
                // A failure on page 1 only shows the message and leaves the current list in place.
                ToastUtil.show(e);
                // A failed later page is asked for again when the footer is tapped.
                if (pageNum > 1) {
                    pageNum--;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

        });
    }

    /**
     * Called by the adapter's load-more module when the list reaches its end; the current filters
     * are reused for the next page.
     */
    private void loadMore() {
        requestResultFilter(false);
    }
}
