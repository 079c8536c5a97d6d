/*
 * Shows a three-column grid of hot scenic spots above a drop-down filter menu. The menu's content
 * is a paged list of travel line products. onCreate builds all views and registers observers, then
 * asks the view model for the hot spots and loads page 1 of the unfiltered product list. Each
 * filter tab (destination through an address dialog, sort, day count, price range) writes one
 * field of shared filter state and triggers a refresh from page 1, while scrolling to the end
 * loads the next page with the same state. requestSeq lets only the newest request's reply touch
 * the list, and pageNum is rolled back when a later page fails.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.DestinationAdapter;
import com.alletro.main.adapter.FilterResultAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalAdapter;
import com.alletro.main.adapter.SceniceAdapter;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.bean.ScenicesInfo;
import com.alletro.main.databinding.ActivityHotRecommendBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.HotRecommendViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description : 热门目的地
 */
public class HotRecommendActivity extends BaseActivity implements View.OnClickListener {
    ActivityHotRecommendBinding binding;
    HotRecommendViewModel viewModel;
    ProvinceVerticalAdapter desProvinceAdapter;
    DestinationAdapter desCityAdapter;
    IntelTagAdapter sortAdapter;
    IntelTagAdapter guideAdapter;
    SceniceAdapter sceniceAdapter;
    FilterResultAdapter resultAdapter;
    /**
     * Pop-up views for the drop-down menu, one per tab. initMenu calls the init methods in the
     * order destination, sort, days, spend, so each view lands at the same index as its title in
     * headers.
     */
    List<View> popupViews = new ArrayList<>();
    /**
     * Backing list given to desProvinceAdapter when it is built; the province observer fills it
     * only when that adapter does not exist yet.
     */
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    List<NvyouCity> startAndEndList = new ArrayList<>();
    /**
     * Initial list handed to resultAdapter; later pages are added through the adapter.
     */
    List<NvyouLineProduct> resultList = new ArrayList<>();
    private RecyclerView rvSort, rvDesProvince, rvDesCity;
    //天数列表
    RecyclerView rvGuide;
    private EditText spendMinPrice;
    private EditText spendMaxPrice;
    RecyclerView rvResult;
    /**
     * Default tab titles. Handlers restore headers[1], headers[2] or headers[3] when the sort, day
     * or price filter is cleared, so the indexes must match popupViews.
     */
    private String[] headers = new String[]{"目的地", "智能排序", "天数", "花费"};
    /**
     * Tab indexes that onMenuShow checks; only index 0 is put in, and it opens the address dialog.
     */
    private Map<Integer, Boolean> popViewOutIndex;
    /**
     * Current filter state, passed unchanged to freeTravelFilter; null leaves that criterion out.
     * addressNo can also become an empty string when the address dialog returns no province.
     */
    private String addressNo = null;
    private Integer sortId = null;
    private Integer dayId = null;
    private BigDecimal minPrice = null;
    private BigDecimal maxPrice = null;
    /**
     * Page number of the last request. It is set to 1 on every refresh, incremented for load-more,
     * and decremented again when that load fails.
     */
    private int pageNum = 1;
    /**
     * Counter raised by each list request; a reply is applied only while its captured value still
     * equals this field.
     */
    private int requestSeq = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_recommend);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(HotRecommendViewModel.class);
        // initView must run before initObserver so desProvinceAdapter exists when province data
        // arrives, and before the first list request so resultAdapter is non-null in its
        // callbacks.
        initView();
        initObserver();
        viewModel.requestHotSceniceList();
        //筛选列表数据
        pageNum = 1;
        // pageNum is set to 1 just above and every filter field is still null, so this fetches the
        // unfiltered first page.
        requestResultFilter(addressNo, sortId, dayId, minPrice, maxPrice);
    }

    private void initObserver() {
        //获取省市列表
        LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).observe(this, new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent event) {
                // When the adapter exists, the new provinces replace its data, the first province
                // is selected and its cities fill the city grid. An empty list only clears the
                // provinces.
                if (desProvinceAdapter != null) {
                    List<ProvinceSelectCity> data = event.getData();
                    desProvinceAdapter.setList(data);
                    if (data.size() > 0) {
                        desProvinceAdapter.selectNew((data.size() > 0 ? Long.valueOf(data.get(0).getProvinceId()) : null));
                        if (desCityAdapter != null) {
                            desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(0).getNvyouCityVo());
                        }
                    }
                } else {
                    // Without an adapter the data is kept in provinceList, the list that
                    // initDesView builds the adapter from.
                    provinceList.clear();
                    provinceList.addAll(event.getData());
                }
            }
        });
        //热门列表
        viewModel.getSceniceList().observe(this, new Observer<List<ScenicesInfo>>() {
            @Override
            public void onChanged(List<ScenicesInfo> sceniceList) {
                // This runs on every emission. Each run builds a new adapter; the decoration is
                // added to rvList only once.
                initHotAdapter(sceniceList);
            }
        });
    }

    /**
     * Installs a new SceniceAdapter on rvList for each emitted list and opens a search for a
     * tapped spot.
     */
    private void initHotAdapter(List<ScenicesInfo> sceniceList) {
        sceniceAdapter = new SceniceAdapter();
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(sceniceAdapter);
        // Item decorations accumulate on a RecyclerView, so the count check keeps repeated calls
        // from stacking extra 5dp spacing.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridItemDecoration(3, DpUtil.dp2px(5)));
        }
        sceniceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped spot's name is sent as keyWord. It is read through the sceniceAdapter
                // field, which after a later emission refers to the newest adapter.
                Intent intent = new Intent(HotRecommendActivity.this, SearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyWord", sceniceAdapter.getData().get(position).getScenicName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //只保留第一张图片
        for (int i = 0; i < sceniceList.size(); i++) {
            if (!TextUtils.isEmpty(sceniceList.get(i).getScenicImage())) {
                // scenicImage may hold several comma-separated images: "a.jpg,b.jpg" becomes
                // "a.jpg", a value without a comma is kept, and null or empty values are skipped.
                // Items of the emitted list are changed in place.
                int i_qz = sceniceList.get(i).getScenicImage().indexOf(",");
                if (i_qz >= 0) {
                    sceniceList.get(i).setScenicImage(sceniceList.get(i).getScenicImage().substring(0, i_qz));
                }
            }
        }
        sceniceAdapter.setList(sceniceList);
    }

    private void initView() {
        initMenu();
        //设置沉浸式  根据偏移量让背景渐变显示
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the app bar is fully expanded and negative while it
                // collapses, so negating it gives how far it has scrolled.
                int offset = verticalOffset * -1;
                if (offset <= 0) {
                    //TitleBar 完全透明
                    binding.toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.titleBar.ivReturn.setColorFilter(Color.argb(255, 255, 255, 255));
                } else if (offset > 0 && offset <= 200) {
                    //渐变
                    float scale = (float) offset / 200;
                    // Example: offset 100 gives scale 0.5, so the toolbar alpha is 127 and the
                    // back icon becomes gray 127. Past 200 the next branch makes the toolbar
                    // opaque white and the icon black.
                    float en = 255 * scale;
                    binding.toolbar.setBackgroundColor(Color.argb((int) en, 255, 255, 255));
                    int alpha = (int) (255 * (1 - scale));
                    binding.titleBar.ivReturn.setColorFilter(Color.argb(255, alpha, alpha, alpha));
                } else {
                    //不透明
                    binding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.titleBar.ivReturn.setColorFilter(Color.argb(255, 0, 0, 0));
                }
            }
        });
    }

    /**
     * The call order fixes the order of popupViews, which must match headers. initResult comes
     * last because it hands popupViews to the drop-down menu.
     */
    private void initMenu() {
        initDesView();
        initInl();
        initDays();
        initSpendRange();
        initResult();
    }

    private void initResult() {
        rvResult = new RecyclerView(this);
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setPadding(DpUtil.dp2px(10), DpUtil.dp2px(5), DpUtil.dp2px(10), 0);
        rvResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        resultAdapter = new FilterResultAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        // The empty view is attached but disabled until a successful reply turns it on, so no
        // placeholder shows while page 1 is still loading.
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page with the current filter state.
                requestResultFilter(false);
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(HotRecommendActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        popViewOutIndex = new HashMap<>(1);
        popViewOutIndex.put(0, true);
        binding.dropDownMenu.setNotifyOutPosition(popViewOutIndex);
        // Passes the tab titles, the four pop-up views and rvResult, which is shown as the content
        // under the tabs.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int index) {
                if (popViewOutIndex != null && popViewOutIndex.containsKey(index)) {
                    if (index == 0) {
                        AddressChooseDialogFragment addressChooseDialogFragment = new AddressChooseDialogFragment();
                        addressChooseDialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                            @Override
                            public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                                // The label joins the city, area and town names (the province name
                                // is not added), and endNo keeps the number of the deepest level
                                // chosen; a city and area without a town yield the area number. A
                                // province with no city leaves endNo null, and no province gives
                                // an empty string and an empty label.
                                StringBuilder address = new StringBuilder();
                                String endNo = null;
                                if (province != null) {
                                    if (city != null) {
                                        address.append(city.getCityName());
                                        endNo = city.getCityNo();
                                        if (area != null) {
                                            address.append(area.getAreaName());
                                            endNo = area.getAreaNo();
                                            if (town != null) {
                                                address.append(town.getTownshipName());
                                                endNo = town.getTownshipNo();
                                            }
                                        }
                                    }
                                } else {
                                    endNo = "";
                                }
                                binding.dropDownMenu.setTabTextWithPosition(address.toString(), 0);
                                requestResultAreaNo(endNo);
                            }
                        });
                        addressChooseDialogFragment.show(getSupportFragmentManager(), "AddressChooseDialogFragment");
                    }
                }
                // Every tab opening, not only tab 0, collapses the app bar.
                binding.appBarLayout.setExpanded(false);
            }

            @Override
            public void onMenuClose() {

            }
        });
    }

    private void initDays() {
        rvGuide = new RecyclerView(this);
        rvGuide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvGuide.setItemAnimator(null);
        guideAdapter = new IntelTagAdapter(IntelOrder.guideService());
        // Vertical scrolling is turned off so the day list does not scroll inside the drop-down.
        rvGuide.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            //禁止竖向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGuide.setAdapter(guideAdapter);
        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int playDayId = guideAdapter.getItem(position).getId();
                // When setCanCancelCheckId returns false, the title is restored and -1 clears the
                // day filter. An item whose id is -1 also clears it, since requestResultPlayDay
                // maps negatives to null.
                if (guideAdapter.setCanCancelCheckId(playDayId)) {
                    if (playDayId == -1) {
                        binding.dropDownMenu.setTabText(headers[2]);
                    } else {
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[2]);
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay(-1);
                }
            }
        });
        // Index 2, matching headers[2].
        popupViews.add(rvGuide);
    }

    private void initInl() {
        rvSort = new RecyclerView(this);
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        // Vertical scrolling is turned off so the sort list does not scroll inside the drop-down.
        rvSort.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            //禁止竖向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int sortId = sortAdapter.getItem(position).getId();
                // Same pattern as the day list: a false result, or an item id of -1, restores the
                // title and removes the sort from the request.
                if (sortAdapter.setCanCancelCheckId(sortId)) {
                    if (sortId == -1) {
                        binding.dropDownMenu.setTabText(headers[1]);
                    } else {
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[1]);
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(-1);
                }
            }
        });
        // Index 1, matching headers[1].
        popupViews.add(rvSort);
    }

    private void initSpendRange() {
        final View convertView = getLayoutInflater().inflate(R.layout.view_spend_range, null);
        spendMinPrice = ((EditText) convertView.findViewById(R.id.et_min_price));
        spendMaxPrice = ((EditText) convertView.findViewById(R.id.et_max_price));
        TextView tvReset = ((TextView) convertView.findViewById(R.id.tv_reset));
        TextView tvComplete = ((TextView) convertView.findViewById(R.id.tv_complete));
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties both fields, so requestResultSpend receives two empty strings,
                // sets both prices to null and refreshes.
                spendMinPrice.setText("");
                spendMaxPrice.setText("");
                binding.dropDownMenu.setTabText(headers[3]);
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // illeg ends true only when both fields are empty. With the TextUtil.getYuan
                // prefix, min 100 and max 500 give prefix100~prefix500, min 100 alone gives
                // prefix100~, and max 500 alone gives prefix500.
                StringBuilder spendStr = new StringBuilder();
                boolean illeg = false;
                if (!TextUtils.isEmpty(spendMinPrice.getText().toString().trim())) {
                    spendStr.append(TextUtil.getYuan()).append(spendMinPrice.getText().toString().trim()).append("~");
                } else {
                    illeg = true;
                }
                if (!TextUtils.isEmpty(spendMaxPrice.getText().toString().trim())) {
                    spendStr.append(TextUtil.getYuan()).append(spendMaxPrice.getText().toString().trim());
                    illeg = false;
                }
                if (illeg) {
                    binding.dropDownMenu.setTabText(headers[3]);
                } else {
                    binding.dropDownMenu.setTabText(spendStr.toString(), false);
                }
                // Parsing happens in requestResultSpend. The menu closes and the keyboard hides
                // whether or not parsing succeeds.
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
                ClickUtil.hideSoftKeyboard(HotRecommendActivity.this);
            }
        });
        // Index 3, matching headers[3].
        popupViews.add(convertView);
    }

    /**
     * Builds the tab 0 pop-up: a province list, a three-column city grid and a reset button.
     */
    private void initDesView() {
        View popView = getLayoutInflater().inflate(R.layout.item_multi_pop, null);
        rvDesProvince = ((RecyclerView) popView.findViewById(R.id.rv_province));
        rvDesProvince.setBackgroundColor(getColor(R.color.background_gray));
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The city grid is refilled with the tapped province's cities only when selectNew
                // returns true.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position).getProvinceId())) {
                    if (desCityAdapter != null) {
                        desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(position).getNvyouCityVo());
                    }
                }
            }
        });
        rvDesCity = ((RecyclerView) popView.findViewById(R.id.rv_city));
        rvDesCity.setItemAnimator(null);
        desCityAdapter = new DestinationAdapter(startAndEndList);
        rvDesCity.setLayoutManager(new GridLayoutManager(this, 3));
        rvDesCity.setAdapter(desCityAdapter);
        rvDesCity.addItemDecoration(new GridDividerItemThreeDecoration());
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                desCityAdapter.selected(position);
            }
        });
        TextView tvReset = ((TextView) popView.findViewById(R.id.tv_reset));
        TextView tvComplete = ((TextView) popView.findViewById(R.id.tv_complete));
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset only clears city selections in the grid; it does not change addressNo or
                // start a request.
                desCityAdapter.clearSelections();
            }
        });
        // Index 0, matching headers[0].
        popupViews.add(popView);
    }

    //按条件进行数据筛选
    //目的地
    private void requestResultAreaNo(String endNo) {
        // Stores the destination number chosen in the address dialog and refreshes from page 1.
        addressNo = endNo;
        requestResultFilter(true);
    }

    //排序
    private void requestResultSortId(Integer id) {
        // Negative ids, such as the -1 used for clearing, become null so the sort is left out of
        // the request.
        sortId = id < 0 ? null : id;
        requestResultFilter(true);
    }

    //玩法天数
    private void requestResultPlayDay(Integer id) {
        // Negative ids become null, dropping the day filter from the request.
        dayId = id < 0 ? null : id;
        requestResultFilter(true);
    }

    //价格范围
    private void requestResultSpend(String min, String max) {
        // Both values are parsed before either field is assigned. An entry such as "12a" throws
        // NumberFormatException, shows a toast and keeps the previous prices, and no request is
        // sent.
        try {
            BigDecimal start = !TextUtils.isEmpty(min) ? new BigDecimal(min) : null;
            BigDecimal end = !TextUtils.isEmpty(max) ? new BigDecimal(max) : null;
            minPrice = start;
            maxPrice = end;
            requestResultFilter(true);
        } catch (Exception e) {
            ToastUtil.show("请输入正确的价格格式");
        }
    }

    /**
     * A refresh ends the current load-more state and restarts at page 1. Otherwise pageNum is
     * advanced before the request, and onFailure undoes that step.
     */
    private void requestResultFilter(boolean isRefresh) {
        if (isRefresh) {
            resultAdapter.getLoadMoreModule().loadMoreEnd(true);
            pageNum = 1;
            requestResultFilter(addressNo, sortId, dayId, minPrice, maxPrice);
        } else {
            pageNum += 1;
            requestResultFilter(addressNo, sortId, dayId, minPrice, maxPrice);
        }
    }

    private void requestResultFilter(String addressNo, Integer sortId, Integer dayId, BigDecimal minPrice, BigDecimal maxPrice) {
        //根据条件筛选列表
        final int seq = ++requestSeq;
        final int page = pageNum;
        // The parameters shadow the fields of the same names, and every caller passes those
        // fields. The second argument is always null here.
        MainApiUrl.getInstance().freeTravelFilter(page, null, addressNo, dayId, sortId, minPrice, maxPrice, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> list, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                // Enabling the empty view here lets an empty first page show the placeholder.
                resultAdapter.setUseEmpty(true);
                if (page == 1) {
                    // Page 1 replaces the whole list, so a refresh drops rows from the previous
                    // filter.
                    resultAdapter.setList(list);
                } else {
                    // A null or empty later page ends load-more; a non-empty one is appended and
                    // allows another load.
                    if (list != null && list.size() != 0) {
                        resultAdapter.addData(list);
                        resultAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        resultAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailure(String messsage, int code) {
                // Only a failed later page of the current request rolls pageNum back, so the retry
                // asks for the same page. A failed page 1 leaves the list and pageNum as they are.
                if (seq == requestSeq && page > 1) {
                    pageNum -= 1;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }


    @Override
    public void onClick(View view) {
        // Only the title bar's back container is handled here, and it closes the screen.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any open filter menu when the screen leaves the foreground.
        binding.dropDownMenu.closeMenu();
    }
}
