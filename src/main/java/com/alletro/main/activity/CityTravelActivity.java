/*
 * Shows a filterable, paged list of travel line products below an ad banner and a collapsing app
 * bar. The sort, days and spend popups, and the address dialog opened from the first tab, each set
 * one filter field and call requestResultFilter(true). That call resets to page 1 and sends the
 * current address number, sort id, day id and price bounds. Load-more takes the same path with
 * false to fetch the next page. Each request captures the page it was sent for, and its callbacks
 * drop the reply when pageNum has moved since, so a filter change wins over pages still loading.
 * Province data arrives through a LiveDataBus event and feeds the destination popup.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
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
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.DestinationAdapter;
import com.alletro.main.adapter.FilterResultAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalAdapter;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.databinding.ActivityCityTravelBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.HotRecommendViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityTravelActivity extends BaseActivity implements View.OnClickListener {

    HotRecommendViewModel viewModel;
    ActivityCityTravelBinding binding;

    IntelTagAdapter guideAdapter;
    IntelTagAdapter sortAdapter;

    DestinationAdapter desCityAdapter;
    ProvinceVerticalAdapter desProvinceAdapter;
    FilterResultAdapter resultAdapter;

    RecyclerView rvGuide;
    private RecyclerView rvSort;
    private RecyclerView rvDesCity;
    private RecyclerView rvDesProvince;

    RecyclerView rvResult;

    /**
     * Popup views in tab order. Each init method appends one, and initResult hands the list to the
     * dropdown menu, so the call order in initMenu fixes which view belongs to which header.
     */
    List<View> popupViews = new ArrayList<>();
    /**
     * Backing list for the province adapter. The bus observer fills it directly only when that
     * adapter does not exist yet.
     */
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    List<NvyouCity> startAndEndList = new ArrayList<>();
    List<NvyouLineProduct> resultList = new ArrayList<>();

    /**
     * Tab titles in display order: destination, sort, days, spend. Indices 1 to 3 are reused to
     * restore a tab's title when its filter is cleared.
     */
    private String[] headers = {"目的地", "智能排序", "天数", "花费"};

    /**
     * Current filters. Null means no constraint and is passed on as null to freeTravelFilter.
     */
    private String addressNo = null;
    private Integer sortId = null;
    private Integer dayId = null;
    private BigDecimal minPrice = null;
    private BigDecimal maxPrice = null;
    /**
     * Page that the next or in-flight result request targets. It starts at 1, is raised by
     * load-more and is lowered back when a later page fails.
     */
    private int pageNum = 1;

    /**
     * Tabs whose opening is handled in onMenuShow instead of by a popup. Only tab 0 is put in it.
     */
    private Map<Integer, Boolean> popViewOutIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_travel);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(HotRecommendViewModel.class);
        // Views and adapters are built first, so the observer and the first response find
        // resultAdapter and desProvinceAdapter already set.
        initView();
        initObserver();
        pageNum = 1;
        requestBanner();
        // Initial load with every filter null and pageNum 1. It calls the five-argument form
        // directly, so load-more is not ended first as it is on a reset.
        requestResultFilter(addressNo, sortId, dayId, minPrice, maxPrice);
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    private void initObserver() {
        // Province lists with their cities are posted on this bus key. The observer is bound to
        // this activity's lifecycle.
        LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).observe(this, new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent event) {
                // The adapter normally exists by now because initView runs before initObserver.
                // The else branch keeps the data in provinceList, which the adapter was built on.
                if (desProvinceAdapter != null) {
                    List<ProvinceSelectCity> newData = event.getData();
                    desProvinceAdapter.setList(newData);
                    if (newData.size() > 0) {
                        // The first province is selected and its cities fill the grid, so the
                        // popup opens with a province already chosen.
                        desProvinceAdapter.selectNew(newData.size() > 0 ? newData.get(0).getProvinceId() : null);
                        if (desCityAdapter != null) {
                            desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(0).getNvyouCityVo());
                        }
                    }
                } else {
                    provinceList.clear();
                    provinceList.addAll(event.getData());
                }
            }
        });
    }

    /**
     * 创建轮播图
     */
    public void requestBanner() {
        // Requests the ad list with argument 7L. Results go into the banner adapter that iniBanner
        // set up.
        MainApiUrl.getInstance().requestAds(7L, new CommonObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The subscription is kept in the composite container so it can be disposed with
                // it. It is not added when the container is null or already disposed.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(disposable);
                }
            }

            @Override
            public void onSuccess(List<BannerBean> t, String msg) {
                // A null or empty ad list leaves the banner unchanged.
                if (t == null || t.size() <= 0) return;
                if (binding.banner.getAdapter() != null) {
                    binding.banner.getAdapter().setDatas(t);
                    binding.banner.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    private void initView() {
        iniBanner();
        initMenu();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and negative as it collapses,
                // so offset is the collapsed distance in pixels.
                int offset = 0 - verticalOffset;
                if (offset <= 0) {
                    //初始状态
                    binding.toolbar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    binding.titleBar.ivReturn.setColorFilter(Color.argb(255, 255, 255, 255));
                } else if (offset > 0 && offset <= 200) {
                    //底部区域
                    float scale = (float) offset / 200;
                    binding.toolbar.setBackgroundColor(Color.argb((int) (scale * 255), 255, 255, 255));
                    binding.titleBar.ivReturn.setColorFilter(Color.argb(255, (int) ((1 - scale) * 255), (int) ((1 - scale) * 255), (int) ((1 - scale) * 255)));
                } else {
                    //全部下滑状态
                    binding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.titleBar.ivReturn.setColorFilter(Color.argb(255, 0, 0, 0));
                }
            }
        });
    }

    /**
     * 开启广告轮播
     */
    private void iniBanner() {
        // The adapter starts with null data, and requestBanner fills it later.
        BannerImageAdapter<BannerBean> bannerAdapter = new BannerImageAdapter<BannerBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Each page loads the ad picture with Glide into the holder's image view.
                Glide.with(CityTravelActivity.this).load(data.getAdsPic()).into(holder.imageView);
            }
        };
        binding.banner.addBannerLifecycleObserver((CityTravelActivity.this))//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (data instanceof BannerBean) {
                            BannerBean bean = (BannerBean) data;
                            // A null type does nothing. Switching on the Integer would otherwise
                            // unbox it and throw.
                            if (bean.getAdsType() == null) {
                                return;
                            }
                            switch (bean.getAdsType()) {
                                case 1:
                                    try {
                                        // Type 1 treats the ad content as a product id. Content
                                        // that does not parse as a long is only logged, and
                                        // nothing opens.
                                        long productId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(CityTravelActivity.this, TravelDetailActivity.class);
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
                                        // Type 2 treats the content as a service user id for the
                                        // shop screen, with the same parse handling.
                                        long serviceUserId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(CityTravelActivity.this, ServiceShopActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("serviceUserId", serviceUserId);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        WLog.e("小二id转换失败");
                                    }
                                    break;
                                case 3:
                                    String sex = bean.getAdsContent();
                                    // Type 3 opens the beauty screen only when the content is
                                    // exactly "female". Any other value, and any other type, does
                                    // nothing.
                                    if ("female".equals(sex)) {
                                        startActivity(new Intent(CityTravelActivity.this, BeautyActivity.class));
                                    }
                                    break;
                            }
                        }
                    }
                })
                .setLoopTime(5000)
                .start();
    }

    private void initMenu() {
        // The call order matters. The four popup builders append to popupViews in header order
        // (destination, sort, days, spend), and initResult comes last because it hands that list
        // to the menu.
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
        rvResult.setLayoutManager(new LinearLayoutManager(CityTravelActivity.this, LinearLayoutManager.VERTICAL, false));
        resultAdapter = new FilterResultAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        // The empty view is held back until the first accepted response, so no empty message shows
        // while the first page loads.
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // requestResultFilter(false) advances the page itself
                requestResultFilter(false);
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(CityTravelActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row's product id goes to the detail screen under the key productId,
                // the same key the type 1 banner uses.
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // 第一个tab不展开下拉视图，而是弹出地址选择框
        popViewOutIndex = new HashMap<>(1);
        popViewOutIndex.put(0, true);
        binding.dropDownMenu.setNotifyOutPosition(popViewOutIndex);
        // Headers, popups and rvResult as the content view are handed over together, so popupViews
        // must already hold all four views here.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int currentTabPosition) {
                // Only tabs in popViewOutIndex take this path. For tab 0, a new address dialog is
                // shown every time the tab opens.
                if (popViewOutIndex != null && popViewOutIndex.containsKey(currentTabPosition)) {
                    if (currentTabPosition == 0) {
                        AddressChooseDialogFragment fragment = new AddressChooseDialogFragment();
                        fragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                            @Override
                            public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                                StringBuilder sb = new StringBuilder();
                                String no = "";
                                // no starts as "" when no province is chosen and becomes null once
                                // one is. It then takes the number of the deepest level picked:
                                // province plus city gives the city number, and adding area and
                                // town gives the town number. Names are joined from the city down,
                                // so a province without a city leaves the tab text empty.
                                if (province != null) {
                                    no = null;
                                    if (city != null) {
                                        sb.append(city.getCityName());
                                        no = city.getCityNo();
                                        if (area != null) {
                                            sb.append(area.getAreaName());
                                            no = area.getAreaNo();
                                            if (town != null) {
                                                sb.append(town.getTownshipName());
                                                no = town.getTownshipNo();
                                            }
                                        }
                                    }
                                }
                                // The tab shows the joined names, and the chosen number becomes
                                // the address filter, which reloads from page 1.
                                binding.dropDownMenu.setTabTextWithPosition(sb.toString(), currentTabPosition);
                                requestResultAreaNo(no);
                            }
                        });
                        fragment.show(getSupportFragmentManager(), "AddressChooseDialogFragment");
                    }
                }
                // Opening any tab collapses the app bar.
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
        // Vertical scrolling is turned off, so the options list does not scroll on its own inside
        // the popup.
        rvGuide.setLayoutManager(new LinearLayoutManager(CityTravelActivity.this, LinearLayoutManager.VERTICAL, false) {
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
                // setCanCancelCheckId picks the branch. When it returns true, the tapped id is
                // applied, and id -1 restores the days title instead of showing a description.
                // When it returns false, the days filter is cleared with -1.
                if (guideAdapter.setCanCancelCheckId(id)) {
                    if (id == -1) {
                        binding.dropDownMenu.setTabText(headers[2]);
                    } else {
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();
                    // requestResultPlayDay maps any negative id, including -1, to a null day
                    // filter and reloads from page 1.
                    requestResultPlayDay(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[2]);
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay(-1);
                }
            }
        });
        popupViews.add(rvGuide);
    }

    private void initInl() {
        rvSort = new RecyclerView(this);
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        rvSort.setLayoutManager(new LinearLayoutManager(CityTravelActivity.this, LinearLayoutManager.VERTICAL, false) {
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
                // Same flow as the days tab. The cancel branch restores the tab title while
                // clearing the sort with -1.
                if (sortAdapter.setCanCancelCheckId(id)) {
                    if (id == -1) {
                        binding.dropDownMenu.setTabText(headers[1]);
                    } else {
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();
                    // requestResultSortId turns a negative id into a null sort before reloading.
                    requestResultSortId(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[1]);
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(-1);
                }
            }
        });
        popupViews.add(rvSort);
    }

    private void initSpendRange() {
        // The spend popup is a layout with min and max price fields plus reset and complete
        // buttons.
        View spendRangeView = getLayoutInflater().inflate(R.layout.view_spend_range, null);
        spendMinPrice = spendRangeView.findViewById(R.id.et_min_price);
        spendMaxPrice = spendRangeView.findViewById(R.id.et_max_price);
        TextView tvReset = spendRangeView.findViewById(R.id.tv_reset);
        TextView tvComplete = spendRangeView.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spendMinPrice.setText("");
                spendMaxPrice.setText("");
                // The title goes back to the spend header.
                binding.dropDownMenu.setTabText(headers[3]);
                // Reset clears the fields and the applied price range, and reloads the list.
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StringBuilder sb = new StringBuilder();
                boolean flag = true;
                // The tab text is built from the trimmed fields. Min 100 and max 500 give the
                // getYuan prefix, 100~, the prefix again and 500. Only max 500 gives the prefix
                // and 500. Both empty keeps flag true and restores the spend header.
                if (!TextUtils.isEmpty(spendMinPrice.getText().toString().trim())) {
                    flag = false;
                    sb.append(TextUtil.getYuan());
                    sb.append(spendMinPrice.getText().toString().trim());
                    sb.append("~");
                }
                if (!TextUtils.isEmpty(spendMaxPrice.getText().toString().trim())) {
                    flag = false;
                    sb.append(TextUtil.getYuan());
                    sb.append(spendMaxPrice.getText().toString().trim());
                }
                if (flag) {
                    binding.dropDownMenu.setTabText(headers[3]);
                } else {
                    binding.dropDownMenu.setTabText(sb.toString(), false);
                }
                // The trimmed strings are parsed in requestResultSpend, which reloads only if both
                // parse.
                requestResultSpend(spendMinPrice.getText().toString().trim(), spendMaxPrice.getText().toString().trim());
                binding.dropDownMenu.closeMenu();
                // The keyboard opened by the price fields is hidden after the menu closes.
                ClickUtil.hideSoftKeyboard(CityTravelActivity.this);
            }
        });
        popupViews.add(spendRangeView);
    }

    /**
     * Price fields of the spend popup. They are assigned in initSpendRange and read by both of its
     * buttons.
     */
    private EditText spendMinPrice;
    private EditText spendMaxPrice;

    private void initDesView() {
        // The destination popup pairs a province list with a three-column city grid.
        View desView = getLayoutInflater().inflate(R.layout.item_multi_pop, null);
        rvDesProvince = desView.findViewById(R.id.rv_province);
        rvDesProvince.setBackgroundColor(getColor(R.color.background_gray));
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(CityTravelActivity.this, LinearLayoutManager.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The city grid is replaced with the tapped province's cities only when selectNew
                // returns true.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position).getProvinceId())) {
                    if (desCityAdapter != null) {
                        desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(position).getNvyouCityVo());
                    }
                }
            }
        });
        rvDesCity = desView.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        desCityAdapter = new DestinationAdapter(startAndEndList);
        rvDesCity.setLayoutManager(new GridLayoutManager(CityTravelActivity.this, 3));
        rvDesCity.setAdapter(desCityAdapter);
        rvDesCity.addItemDecoration(new GridDividerItemThreeDecoration());
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // City selection is kept in the adapter. The address filter itself is set from the
                // dialog opened by tab 0.
                desCityAdapter.selected(position);
            }
        });
        TextView tvReset = desView.findViewById(R.id.tv_reset);
        TextView tvComplete = desView.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the city selections only and sends no request.
                desCityAdapter.clearSelections();
            }
        });
        popupViews.add(desView);
    }

    private void requestResultAreaNo(String addressNo) {
        // Each filter setter stores its value and reloads from page 1 with all current filters, so
        // filters combine rather than replace each other.
        this.addressNo = addressNo;
        this.requestResultFilter(true);
    }

    private void requestResultSortId(Integer sortId) {
        // Negative ids, such as the -1 sent on clearing, become null. sortId must not be null
        // here, because the comparison unboxes it.
        this.sortId = sortId < 0 ? null : sortId;
        this.requestResultFilter(true);
    }

    private void requestResultPlayDay(Integer dayId) {
        this.dayId = dayId < 0 ? null : dayId;
        this.requestResultFilter(true);
    }

    private void requestResultSpend(String min, String max) {
        // An empty string clears a bound to null, and a value like "12.5" becomes BigDecimal 12.5.
        // A NumberFormatException from either parse skips the reload and shows a format toast.
        try {
            this.minPrice = !TextUtils.isEmpty(min) ? new BigDecimal(min) : null;
            this.maxPrice = !TextUtils.isEmpty(max) ? new BigDecimal(max) : null;
            this.requestResultFilter(true);
        } catch (Exception e) {
            ToastUtil.show("请输入正确的价格格式");
        }
    }

    private void requestResultFilter(boolean reset) {
        // A reset ends load-more with its footer hidden and restarts at page 1. Otherwise the page
        // is raised before the request is sent.
        if (reset) {
            resultAdapter.getLoadMoreModule().loadMoreEnd(true);
            pageNum = 1;
            this.requestResultFilter(addressNo, sortId, dayId, minPrice, maxPrice);
        } else {
            pageNum++;
            this.requestResultFilter(addressNo, sortId, dayId, minPrice, maxPrice);
        }
    }

    private void requestResultFilter(String addressNo, Integer sortId, Integer dayId, BigDecimal minPrice, BigDecimal maxPrice) {
        // requestPage pins the page this call was sent for. The callbacks compare it with pageNum,
        // which a reset or a further load-more may have changed by the time the reply arrives. For
        // example, page 3 is loading, the user picks a sort, pageNum becomes 1, and the page 3
        // reply is then ignored.
        final int requestPage = pageNum;
        // The second argument is null in every call. The remaining filters are passed as stored,
        // nulls included.
        MainApiUrl.getInstance().freeTravelFilter(pageNum, null, addressNo, dayId, sortId, minPrice, maxPrice, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(disposable);
                }
            }

            @Override
            public void onSuccess(List<NvyouLineProduct> list, String msg) {
                // A response for a page that is no longer current is dropped.
                if (requestPage != pageNum) return;
                // From the first accepted reply on, an empty list shows the empty view.
                resultAdapter.setUseEmpty(true);
                // Page 1 replaces the list, even with null. A later page that is empty ends
                // load-more, and a later page with items is appended.
                if (requestPage == 1) {
                    resultAdapter.setList(list);
                } else {
                    if (list == null || list.size() == 0) {
                        resultAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        resultAdapter.addData(list);
                        resultAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Stale failures are ignored too. A failed later page steps pageNum back so the
                // next load-more retries it: page 3 fails, pageNum returns to 2, and the retry
                // asks for page 3 again. A failed page 1 leaves the list and pageNum unchanged.
                if (requestPage != pageNum) return;
                if (requestPage > 1) {
                    pageNum--;
                    resultAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled here. Other views bound to this listener do nothing.
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dropdown is closed each time the activity pauses, for example when a detail screen
        // opens from a result.
        binding.dropDownMenu.closeMenu();
    }
}
