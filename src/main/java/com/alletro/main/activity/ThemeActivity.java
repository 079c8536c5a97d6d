/*
 * Builds a village-travel themed home screen with a four-column menu, an ad banner, a two-column
 * recommended product grid tied to the located city, and a paged product list filtered through a
 * four-tab drop-down menu. onCreate wires the views in a fixed order, then requestData fires the
 * banner, recommend and first filter requests. Each filter popup writes one field of the shared
 * filter state (city, sortId, TYPE, dayId, price range) and calls requestResultFilter(true), which
 * resets pageNum to 1 and queries again. Load-more raises pageNum and appends. Each response
 * carries the page it asked for, so a late answer for a page that has since been replaced is
 * dropped.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.AreaVerticalThreeAdapter;
import com.alletro.main.adapter.CityAdapter;
import com.alletro.main.adapter.CityVerticalThreeAdapter;
import com.alletro.main.adapter.FilterResultAdapter;
import com.alletro.main.adapter.GridRecommendAdapter;
import com.alletro.main.adapter.GuessLikeAdapter;
import com.alletro.main.adapter.HomeMenuAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalThreeAdapter;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.local.MenuBean;
import com.alletro.main.databinding.ActivityThemeBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.disposables.Disposable;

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
 * 乡村篇
 */
public class ThemeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Holds the inflated layout. It is set in onCreate before any init method runs, since every
     * init step reads views from it.
     */
    ActivityThemeBinding binding;

    /**
     * Tab titles for the drop-down menu. Index i must match the i-th view added to popupViews
     * (destination, sort, travel type, days), and handlers reset a tab to headers[i] when its
     * filter is cleared.
     */
    private String[] headers = {"目的地", "智能排序", "出游方式", "天数"};
    /**
     * Popup contents collected by the init methods in call order and handed to the drop-down menu
     * in initResult, so the call order in initFilter decides which popup belongs to which tab.
     */
    List<View> popupViews = new ArrayList<>();

    /**
     * City name from the location broadcast, or the fixed fallback city on status 2. It is sent
     * with each recommend request and stays null until a location result arrives.
     */
    String cityName = null;

    private GridRecommendAdapter gridRecommendAdapter;
    private HomeMenuAdapter homeMenuAdapter;


    /**
     * Tab positions passed to the drop-down menu through setNotifyOutPosition. Only position 0 is
     * put in it, and onMenuShow opens the address dialog for that tab.
     */
    private Map<Integer, Boolean> popViewOutIndex;

    //目的地
    private RecyclerView rvDesProvince, rvDesCity, rvDesArea;
    private ProvinceVerticalThreeAdapter desProvinceAdapter;
    private CityVerticalThreeAdapter desCityAdapter;
    private AreaVerticalThreeAdapter desAreaAdapter;
    /**
     * Province tree read from the province.json asset. The destination popup reads its first
     * province and that province's first city while it is built, so the tree must hold at least
     * one province with at least one city.
     */
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>();

    //智能排序
    RecyclerView rvSort;
    IntelTagAdapter sortAdapter;


    //天数
    IntelTagAdapter guideAdapter;
    RecyclerView rvGuide;

    //出游方式
    RecyclerView rvTravelType;
    IntelTagAdapter travelTypeAdapter;

    //价格
    private EditText spendMinPrice, spendMaxPrice;

    /**
     * Adapter for the filtered, paged product list that the drop-down menu shows as its content
     * view.
     */
    FilterResultAdapter resultAdapter;
    RecyclerView rvResult;
    List<NvyouLineProduct> resultList = new ArrayList<>();


    private CityAdapter villageCity;

    private GuessLikeAdapter villageTravelAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
        binding.setClickListener(this);
        binding.ivReturn.setColorFilter(Color.parseColor("#333333"));
        setInitHeight(binding.statusView.getId());

        // Order matters: initFilter must run before requestData, because the first filter callback
        // uses resultAdapter. initBanner must also run first, so that requestBanner's success
        // finds the banner adapter.
        initMenu();
        initBanner();
        initFilter();
        // Observing here does not fill cityName in time for the first recommend request. LiveData
        // delivers only once the activity is started, so requestData below sends that request with
        // cityName still null.
        initObserve();
        requestData();

    }


    private void initFilter() {
        // Call order sets tab order. Destination, sort, travel type and days must line up with
        // headers, and initResult comes last because it hands the completed popupViews list to the
        // menu.
        initDesView();
        initInl();
        initTravelType();
        initDays();
        initResult();
    }


    /**
     * Builds the travel-type popup for tab 2, a vertical tag list from IntelOrder.travelType(). A
     * pick updates the tab title, closes the menu and stores the picked id in TYPE through
     * requestTravelType.
     */
    private void initTravelType() {
        rvTravelType = new RecyclerView(this);
        rvTravelType.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvTravelType.setItemAnimator(null);
        travelTypeAdapter = new IntelTagAdapter(IntelOrder.travelType());
        // Vertical scrolling is turned off, so the tags are shown without the list scrolling
        // inside the popup.
        rvTravelType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTravelType.setAdapter(travelTypeAdapter);

        travelTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = travelTypeAdapter.getItem(position).getId();
                // setCanCancelCheckId picks the branch. On true, the tab takes the tag's
                // description (or the header for the id -1 entry) and the filter uses its id. On
                // false, the tab goes back to its header and the filter is cleared with -1, which
                // is sent as a null type.
                if(travelTypeAdapter.setCanCancelCheckId(id)){
                    if(id==-1){
                        binding.dropDownMenu.setTabText(headers[2]);
                    }else{
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();

                    requestTravelType(((IntelTagAdapter) adapter).getItem(position).getId());
                }else {
                    binding.dropDownMenu.setTabText(headers[2]);
                    binding.dropDownMenu.closeMenu();

                    requestTravelType(-1);
                }
            }
        });

        popupViews.add(rvTravelType);
    }


    /**
     * Builds tab 3 the same way as the travel-type popup, from IntelOrder.guideService(). The
     * picked id goes into dayId through requestResultPlayDay, and -1 clears it.
     */
    private void initDays() {
        rvGuide = new RecyclerView(this);
        rvGuide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvGuide.setItemAnimator(null);
        guideAdapter = new IntelTagAdapter(IntelOrder.guideService());
        rvGuide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGuide.setAdapter(guideAdapter);

        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = guideAdapter.getItem(position).getId();
                if(guideAdapter.setCanCancelCheckId(id)){
                    if(id==-1){
                        binding.dropDownMenu.setTabText(headers[3]);
                    }else{
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();

                    requestResultPlayDay(((IntelTagAdapter) adapter).getItem(position).getId());
                }else {
                    binding.dropDownMenu.setTabText(headers[3]);
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay(-1);
                }
            }
        });

        popupViews.add(rvGuide);
    }



    /**
     * Builds tab 0, a three-column province/city/area picker over the province.json tree. Picking
     * a province swaps in its cities and the first city's areas, and picking a city swaps in its
     * areas. City and area picks are refused with a toast until the level above is selected. Reset
     * clears all three selections and the destination filter.
     */
    private void initDesView() {
        provinceLocalList = parseData(getJson("province.json", this));



        View mThreeLV = getLayoutInflater().inflate(R.layout.item_multi_three_pop,null);
        rvDesProvince = mThreeLV.findViewById(R.id.rv_province);
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalThreeAdapter(provinceLocalList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvDesProvince.setAdapter(desProvinceAdapter);

        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The lower columns are cleared and refilled only when selectNew returns true. The
                // area column takes the areas of the new province's first city, so each province
                // needs at least one city or get(0) fails.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position))) {
                    // This listener is attached before desCityAdapter and desAreaAdapter are
                    // created further down, hence the null guard.
                    if (desCityAdapter != null && desAreaAdapter != null) {
                        desCityAdapter.clearSelected();
                        desCityAdapter.setList(desProvinceAdapter.getData().get(position).getNvyouCityDtos());
                        desAreaAdapter.clearSelected();
                        desAreaAdapter.setList(desCityAdapter.getData().get(0).getNvyouAreaDtos());
                    }
                }
            }
        });

        rvDesCity = mThreeLV.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        // The city column starts on the first province's cities, and the area column below starts
        // on that first city's areas. Each is wrapped in a new ArrayList, so the adapter's list is
        // a different list object from the tree's own.
        desCityAdapter = new CityVerticalThreeAdapter(new ArrayList<>(desProvinceAdapter.getData().get(0).getNvyouCityDtos()));
        rvDesCity.setLayoutManager(new CenterLineLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvDesCity.setAdapter(desCityAdapter);

        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The first province's cities are listed from the start, but a city can be picked
                // only once getSelectedProvince is non-null. Otherwise a toast asks for a province
                // first.
                if (desProvinceAdapter != null && desProvinceAdapter.getSelectedProvince() != null) {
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

        rvDesArea = mThreeLV.findViewById(R.id.rv_area);
        rvDesArea.setItemAnimator(null);
        desAreaAdapter = new AreaVerticalThreeAdapter(new ArrayList<>(desCityAdapter.getData().get(0).getNvyouAreaDtos()));
        rvDesArea.setLayoutManager(new CenterLineLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvDesArea.setAdapter(desAreaAdapter);

        desAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // An area pick needs both a selected province and a selected city. A missing level
                // is reported by a toast, checking the province before the city.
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

        TextView tvReset = mThreeLV.findViewById(R.id.tv_reset);
        TextView tvComplete = mThreeLV.findViewById(R.id.tv_complete);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(desProvinceAdapter!=null){
                    desProvinceAdapter.clearSelected();
                }
                if(desCityAdapter!=null){
                    desCityAdapter.clearSelected();
                }
                if(desAreaAdapter!=null){
                    desAreaAdapter.clearSelected();
                }
                // Resets the tab title to the same text as headers[0] and clears the destination
                // filter by passing null.
                binding.dropDownMenu.setTabText("目的地");

                requestResultAreaNo(null);
                binding.dropDownMenu.closeMenu();
            }
        });





        // Added to popupViews here, so tab 0's popup is this three-column view.
        popupViews.add(mThreeLV);

    }


    /**
     * Builds tab 1, the sort popup, from IntelOrder.allIntelOrder(). The picked id goes into
     * sortId through requestResultSortId, and -1 clears it.
     */
    private void initInl() {
        rvSort = new RecyclerView(this);
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        rvSort.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = sortAdapter.getItem(position).getId();
                if(sortAdapter.setCanCancelCheckId(id)){
                    if(id==-1){
                        binding.dropDownMenu.setTabText(headers[1]);
                    }else{
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();

                    requestResultSortId(((IntelTagAdapter) adapter).getItem(position).getId());
                }else {
                    binding.dropDownMenu.setTabText(headers[1]);
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(-1);
                }
            }
        });


        popupViews.add(rvSort);
    }


    /**
     * Builds a min/max price popup. Reset empties both fields, retitles the tab and clears the
     * price filter. Complete builds a range label from whichever fields are filled, sends both
     * texts to requestResultSpend and hides the keyboard.
     */
    private void initSpendRange() {
        View mThreeLV = getLayoutInflater().inflate(R.layout.view_spend_range,null);
        spendMinPrice = mThreeLV.findViewById(R.id.et_min_price);
        spendMaxPrice = mThreeLV.findViewById(R.id.et_max_price);
        TextView tvReset = mThreeLV.findViewById(R.id.tv_reset);
        TextView tvComplete = mThreeLV.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // isEmpty ends false whenever the max field is filled, whatever the min field
                // held. Only when both fields are blank does it stay true.
                boolean isEmpty = true;
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(spendMinPrice.getText().toString().trim())) {
                    isEmpty = false;
                    // Example: min 100 and max 500 give getYuan() + "100~" + getYuan() + "500".
                    // Min 100 alone gives a label that ends in "~".
                    stringBuilder.append(TextUtil.getYuan())
                            .append(spendMinPrice.getText().toString().trim())
                            .append("~");
                } else {
                    isEmpty = true;
                }

                if (!TextUtils.isEmpty(spendMaxPrice.getText().toString().trim())) {
                    isEmpty = false;
                    stringBuilder.append(TextUtil.getYuan())
                            .append(spendMaxPrice.getText().toString().trim());
                }

                if (isEmpty) {
                    binding.dropDownMenu.setTabText(headers[3]);
                } else {
                    binding.dropDownMenu.setTabText(stringBuilder.toString(), false);
                }
                // The raw trimmed texts are parsed in requestResultSpend. If either is not a
                // number, a toast is shown and the old price filter stays, but the tab label has
                // already changed and the menu still closes.
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
                ClickUtil.hideSoftKeyboard(ThemeActivity.this);
            }
        });


        popupViews.add(mThreeLV);
    }


    private void initResult() {
        rvResult = new RecyclerView(this);
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setPadding(0, 0, 0, DpUtil.dp2px(5));
        rvResult.setBackgroundColor(getResources().getColor(R.color.background_gray));
        rvResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new FilterResultAdapter(resultList);
        rvResult.setAdapter(resultAdapter);

        // The empty view is attached but switched off until the first successful filter response
        // calls setUseEmpty(true), so no empty-data view shows before the first load.
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        resultAdapter.setUseEmpty(false);

        // Reaching the end of the list calls loadMore, which asks for pageNum + 1 with the current
        // filters.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ThemeActivity.this.loadMore();
            }
        });

        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(ThemeActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // Opens the product detail, passing the tapped item's productId under the key
                // productId.
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        //初始化option筛选的位置
        popViewOutIndex = new HashMap<>(1);
        popViewOutIndex.put(0, true);
        binding.dropDownMenu.setNotifyOutPosition(popViewOutIndex);
        // headers and popupViews are paired by index here, so both must already be complete and in
        // the same order.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);

        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int position) {
                // Only tab 0 is in popViewOutIndex, so only that tab opens the address dialog.
                // Every tab's show also collapses the app bar below.
                if ((popViewOutIndex != null) && (popViewOutIndex.containsKey(position))) {

                    if (position == 0) {
                        //城市目的地
                        AddressChooseDialogFragment addressChooseDialogFragment = new AddressChooseDialogFragment();
                        addressChooseDialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                            @Override
                            public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown township) {
                                // cityNo ends as the number of the deepest level given. No
                                // province gives an empty string, a province without a city gives
                                // null, and otherwise the deepest non-null of city, area or
                                // township supplies it. Example: with city and area set and
                                // township null, the title is city name + area name and cityNo is
                                // the area number.
                                String cityNo;
                                // This local cityName shadows the field of the same name and only
                                // feeds the tab title, so with no city chosen the title becomes an
                                // empty string.
                                StringBuilder cityName = new StringBuilder();
                                if (province != null) {
                                    if (city != null) {
                                        cityName.append(city.getCityName());
                                        cityNo = city.getCityNo();
                                        if (area != null) {
                                            cityName.append(area.getAreaName());
                                            cityNo = area.getAreaNo();
                                            if (township != null) {
                                                cityName.append(township.getTownshipName());
                                                cityNo = township.getTownshipNo();
                                            }
                                        }
                                    } else {
                                        cityNo = null;
                                    }
                                } else {
                                    cityNo = "";
                                }
                                binding.dropDownMenu.setTabTextWithPosition(cityName.toString(), 0);
                                requestResultAreaNo(cityNo);
                            }
                        });
                        addressChooseDialogFragment.show(getSupportFragmentManager(), "AddressChooseDialogFragment");
                    }

                }
                binding.appBarLayout.setExpanded(false);
            }

            @Override
            public void onMenuClose() {

            }
        });
    }


    /**
     * Listens on the "location" channel of LiveDataBus, bound to this activity's lifecycle. Status
     * 0 shows a locating label, 1 shows and stores the located city, and 2 falls back to a fixed
     * city. A null result or any other status changes nothing.
     */
    private void initObserve() {
        LiveDataBus.getInstance().get("location", LocationResultInfo.class).observe(this, new Observer<LocationResultInfo>() {
            @Override
            public void onChanged(LocationResultInfo locationResultInfo) {
                Log.d("TencentLocationListener", (locationResultInfo == null) ? "null" : locationResultInfo.toString());
                if (locationResultInfo == null) return;
                switch (locationResultInfo.getStatus()) {
                    case 0:
                        binding.tvAddress.setText("定位中");
                        break;
                    case 1:
                        binding.tvAddress.setText(locationResultInfo.getCity());
                        cityName = locationResultInfo.getCity();
                        break;
                    case 2:
                        binding.tvAddress.setText("合肥");
                        cityName = "合肥";
                        break;
                }

            }
        });

    }


    /**
     * Fires the three first-screen requests. The filter request goes straight to the five-argument
     * overload with the initial null filters and pageNum 1, skipping the load-more reset that
     * requestResultFilter(true) does.
     */
    private void requestData() {
        requestBanner();
        requestRecommend();
        requestResultFilter(city, sortId, dayId, minPrice, maxPrice);

    }

    /**
     * Asks for recommendations for cityName. A failure is passed on as null, which initRecommend
     * treats like an empty answer, leaving the section as it was.
     */
    private void requestRecommend() {
        MainApiUrl.getInstance().villageRecommend(cityName, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                initRecommend(data);
            }

            @Override
            public void onFailure(String message, int code) {
                initRecommend(null);
            }
        });
    }

    /**
     * Shows the recommend section only for a non-empty list; null or empty returns early with
     * visibility and data unchanged. On the first call, detected by rvList having no adapter, it
     * creates the adapter and a non-scrolling two-column grid. Later calls only replace the list.
     */
    private void initRecommend(List<NvyouLineProduct> data) {
        if (data == null || data.size() == 0) return;
        binding.layoutRecommend.setVisibility(View.VISIBLE);

        if (binding.rvList.getAdapter() == null) {
            gridRecommendAdapter = new GridRecommendAdapter();
            binding.rvList.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rvList.setAdapter(gridRecommendAdapter);
            gridRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Items that are null or have a null productId are ignored instead of opening
                    // the detail screen.
                    if (gridRecommendAdapter.getData().get(position) != null) {
                        Long productId = gridRecommendAdapter.getData().get(position).getProductId();
                        if (productId != null) {
                            Intent intent = new Intent(ThemeActivity.this, TravelDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putLong("productId", productId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            });
            gridRecommendAdapter.setList(data);
        } else {
            gridRecommendAdapter.setList(data);
        }
    }

    /**
     * Loads banner ads into the adapter created by initBanner. A failure or an empty list leaves
     * the banner as it was.
     */
    public void requestBanner() {
        MainApiUrl.getInstance().requestAds(4L, new CommonObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the base activity's composite only while that composite
                // exists and is not disposed.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<BannerBean> data, String msg) {
                if (data != null && data.size() > 0) {
                    // The adapter is set in initBanner, which onCreate runs before requestData, so
                    // this branch is the normal path.
                    if (binding.banner.getAdapter() != null) {
                        binding.banner.getAdapter().setDatas(data);
                        binding.banner.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String message, int code) {
            }
        });
    }

    /**
     * Sets up the banner with a Glide-backed image adapter that starts with no data, a circle
     * indicator and a 5000 ms loop. Clicks are routed by the ad's adsType.
     */
    private void initBanner() {
        BannerImageAdapter bannerAdapter = new BannerImageAdapter<BannerBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                Glide.with(ThemeActivity.this)
                        .load(data.getAdsPic())
                        .into(holder.imageView);
            }
        };
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // adsType 1 opens the product detail and 2 opens ServiceShopActivity, each
                        // parsing adsContent as a long id and only logging when parsing fails.
                        // Type 3 opens BeautyActivity only when adsContent is "female". A null
                        // type or any other type does nothing.
                        if (data instanceof BannerBean) {
                            BannerBean bannerBean = (BannerBean) data;
                            if (bannerBean.getAdsType() != null) {
                                switch (bannerBean.getAdsType()) {
                                    case 1:
                                        try {
                                            long productId = Long.parseLong(((BannerBean) data).getAdsContent());
                                            Intent intent = new Intent(ThemeActivity.this, TravelDetailActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("productId", productId);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            WLog.e("商品id转换失败");
                                        }
                                        break;
                                    case 2:
                                        try {
                                            long shopId = Long.parseLong(((BannerBean) data).getAdsContent());
                                            Intent intent = new Intent(ThemeActivity.this, ServiceShopActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("serviceUserId", shopId);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            WLog.e("小二id转换失败");
                                        }
                                        break;
                                    case 3:
                                        String text = bannerBean.getAdsContent();
                                        if ("female".equals(text)) {
                                            //女神专区广告
                                            startActivity(new Intent(ThemeActivity.this, BeautyActivity.class));
                                        }
                                        break;
                                }
                            }
                        }
                    }
                })
                .setLoopTime(5000)
                .start();
    }

    /**
     * Fills a non-scrolling four-column menu from MenuBean.villageMenuList(). The two
     * village-travel entries open VillageTravelActivity with travelType 1 or 2, and the other two
     * entries only show a toast.
     */
    private void initMenu() {
        homeMenuAdapter = new HomeMenuAdapter();
        GridLayoutManager menuLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvMenu.setLayoutManager(menuLayoutManager);
        binding.rvMenu.setAdapter(homeMenuAdapter);
        homeMenuAdapter.setList(MenuBean.villageMenuList());
        homeMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MenuBean menuBean = homeMenuAdapter.getData().get(position);
                if (menuBean != null) {
                    switch(menuBean.getMenuId()){
                        case MenuBean.MENU_VILLAGE_TRAVEL_ONE_DAY:
                            Intent intent = new Intent(ThemeActivity.this, VillageTravelActivity.class);
                            intent.putExtra("travelType", 1);
                            startActivity(intent);
                            break;
                        case MenuBean.MENU_VILLAGE_TRAVEL_MORE_THAN_ONE_DAY:
                            Intent intent1 = new Intent(ThemeActivity.this, VillageTravelActivity.class);
                            intent1.putExtra("travelType", 2);
                            startActivity(intent1);
                            break;
                        case MenuBean.MENU_VILLAGE_FEATURE:
                            ToastUtil.show("正在开发中，敬请期待");
                            break;
                        case MenuBean.MENU_VILLAGE_LOCAL_SPECIALITY:
                            ToastUtil.show("正在开发中，敬请期待");
                            break;
                    }
                }
            }
        });
    }


    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: search opens SearchActivity, back finishes, and tv_title_change
        // repeats the recommend request with the current cityName.
        int i = v.getId();
        if (i == R.id.ll_search) {
            startActivity(new Intent(this, SearchActivity.class));

        } else if (i == R.id.ll_back) {
            finish();

        } else if (i == R.id.tv_title_change) {
            requestRecommend();

        }
    }

    /**
     * 省市区数据解析
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//Gson 解析
        // Parses a JSON array text one element at a time with Gson. Any exception, including one
        // from a non-object element, stops the loop and returns what was read so far. Bad input
        // therefore gives an empty or partial list, never null.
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

    /**
     * Reads an asset file into one string, joining its lines without separators. An IOException is
     * printed and whatever was read so far is returned, so the result can be empty.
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
     * Filter state shared by the setters below and both requestResultFilter overloads. TYPE uses
     * -1 for no travel type and is mapped to null when sent; the other fields use null for no
     * filter.
     */
    private int TYPE = -1;
    private String city = null;
    private Integer sortId = null;
    private Integer dayId = null;
    private BigDecimal minPrice = null;
    private BigDecimal maxPrice = null;



    /**
     * 目的地
     *
     * @param city 选择目的地
     */
    private void requestResultAreaNo(String city) {
        // The field must be set before the refresh, because requestResultFilter(boolean) reads the
        // fields, not this parameter.
        this.city = city;
        requestResultFilter(true);
    }



    private void requestResultSortId(@Nullable Integer id) {
        // Negative ids, such as the -1 sent for cleared tags, are stored as null, so the request
        // carries no sort id.
        sortId = (id < 0) ? null : id;
        requestResultFilter(true);
    }

    private void requestTravelType(@Nullable Integer value){
        // Stored as given; the mapping from negative to null for TYPE happens when the request is
        // built.
        TYPE = value;
        requestResultFilter(true);
    }


    private void requestResultPlayDay(Integer id) {
        dayId = (id < 0) ? null : id;
        requestResultFilter(true);
    }


    private void requestResultSpend(String spendMin, String spendMax) {
        try {
            // Blank text means no bound, and any other text must parse as a BigDecimal. Both
            // values are parsed before either field is set, so a bad value keeps the previous
            // range and sends no request.
            BigDecimal min = TextUtils.isEmpty(spendMin)?null:new BigDecimal(spendMin);
            BigDecimal max = TextUtils.isEmpty(spendMax)?null:new BigDecimal(spendMax);
            minPrice = min;
            maxPrice = max;
            requestResultFilter(true);
        } catch (Exception e) {
            ToastUtil.show("请输入正确的价格格式");
        }
    }

    /**
     * Page number of the result list, starting at 1. Only requestResultFilter(boolean) moves it
     * forward, and a failed load-more moves it back.
     */
    private int pageNum = 1;

    private void requestResultFilter(boolean isRefresh) {
        // A refresh ends any load-more in progress, then restarts at page 1. Otherwise the next
        // page is requested; for example pageNum 3 becomes 4.
        if (isRefresh) {
            resultAdapter.getLoadMoreModule().loadMoreEnd(true);
            pageNum = 1;
            requestResultFilter(city, sortId, dayId, minPrice, maxPrice);
        } else {
            pageNum++;
            requestResultFilter(city, sortId, dayId, minPrice, maxPrice);
        }
    }


    private void requestResultFilter(@Nullable String cityNo,
                                     @Nullable Integer sortId,
                                     @Nullable Integer dayId,
                                     @Nullable BigDecimal minAmount,
                                     @Nullable BigDecimal maxAmount) {
        // Captures the page this request is for. Both callbacks compare it with pageNum and drop
        // the answer if a refresh or newer load has moved pageNum since. Example: page 2 is
        // loading, the user changes the sort so pageNum becomes 1, and the late page-2 answer is
        // ignored.
        final int page = pageNum;
        MainApiUrl.getInstance().villageFilter(pageNum, TYPE < 0 ? null : Integer.valueOf(TYPE), cityNo, dayId, sortId, minAmount, maxAmount, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                if (page != pageNum) return;
                resultAdapter.setUseEmpty(true);
                // Page 1 replaces the whole list, even with an empty answer. Later pages append
                // and mark load-more complete, or end load-more when nothing came back.
                if (page == 1) {
                    resultAdapter.setList(data);
                } else {
                    if (data == null || data.size() == 0) {
                        resultAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        resultAdapter.addData(data);
                        resultAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
            @Override
            public void onFailure(String message, int code) {
                if (page != pageNum) return;
                // A failed later page steps pageNum back, so the next load-more retries the same
                // page. A failed page 1 leaves the current list untouched.
                if (page > 1) {
                    pageNum--;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

    }


    /**
     * Load-more callback that fetches the next page with the current filters.
     */
    private void loadMore() {
        requestResultFilter(false);
    }



}
