/*
 * Builds a travel product browsing screen: a fading title bar, a horizontal hot-product strip, a
 * grid of subclass tags, a two-tab type switch and a drop-down filter menu (destination, days,
 * sort) above a paged result list. Each filter control stores its value in a field and calls
 * requestResultFilter(true), which resets to page 1 and resends every current filter together,
 * while scrolling to the end calls requestResultFilter(false) for the next page. Each request
 * takes a number from resultRequestId, and its callback only touches the list if that number is
 * still the newest, so only the latest request changes the list. onCreate must build the views
 * before registering observers and sending requests, because the callbacks write into adapters
 * created there.
 */
package com.alletro.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.BeautySubTagAdapter;
import com.alletro.main.R;
import com.alletro.main.adapter.BeautyHotTopAdapter;
import com.alletro.main.adapter.DestinationAdapter;
import com.alletro.main.adapter.FilterResultAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalAdapter;
import com.alletro.main.bean.BeautyChildTopBean;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.databinding.ActivityBeautyBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.BeautyViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Handles clicks from the layout binding and from the title bar binding, both registered in
 * onCreate; only the back and search ids react.
 */
public class BeautyActivity extends BaseActivity implements View.OnClickListener {

    ActivityBeautyBinding binding;
    /**
     * Filled in the order initView runs the builders: destination panel, days list, then sort
     * list, which matches the order of headers and so pairs each tab with its panel.
     */
    List<View> popupViews = new ArrayList<>();
    BeautyViewModel viewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beauty);
        setInitHeight(binding.statusView.getId());
        // The view model comes from the application-wide AndroidViewModel factory but is scoped to
        // this activity, so it lives as long as the activity's ViewModelStore.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(BeautyViewModel.class);
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        binding.titleBar.ivReturn.setColorFilter(Color.parseColor("#333333"));
        // The indicator and every adapter must exist before initObserver and the first requests,
        // since the LiveData and network callbacks write into them.
        initIndicator();
        initView();
        // The title bar background starts fully transparent white and is later faded in by the app
        // bar offset listener.
        binding.llChange.setBackgroundColor(Color.argb(0, 255, 255, 255));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows negative while
                // it collapses, so negating it gives the distance scrolled. Example: if height is
                // 225 px and the bar has scrolled 112 px, scale is about 0.498 and alpha becomes
                // 127, a half-opaque white; from 225 px on, alpha stays 255.
                ScrollUnm = -verticalOffset;
                if (ScrollUnm <= 0) {
                    binding.llChange.setBackgroundColor(
                            Color.argb(0, 255, 255, 255));
                } else if (ScrollUnm > 0 && ScrollUnm <= height) {
                    //滑动渐变
                    float scale = (float) ScrollUnm / height;
                    binding.llChange.setBackgroundColor(
                            Color.argb((int) (scale * 255), 255, 255, 255));
                } else {
                    //填充满布局
                    binding.llChange.setBackgroundColor(
                            Color.argb(255, 255, 255, 255));
                }
            }
        });
        initObserver();
        // Hot products, subclass tags and product types are loaded through the view model; the
        // first two reach the screen through the observers registered just above.
        viewModel.requestBeautyHotTop();
        viewModel.requestBeautyTag();
        viewModel.requestProductTypeList();
        pageNum = 1;
        // The first result request runs with page 1, TYPE 1 and every other filter null, so only
        // the type narrows it.
        requestResultFilter(selectSubclassId, addressNo, dayId, sortId);
    }
    /**
     * height is 75 dp converted to pixels when the field is initialized, before onCreate runs, and
     * marks the scroll distance at which the title bar becomes fully opaque.
     */
    int ScrollUnm = 0, height = DpUtil.dp2px(75);
    /**
     * Two titles map to product types: tab 0 sends type 1 and tab 1 sends type 0. TYPE starts at
     * 1, so the first tab matches the initial request, and tapping the tab already in use changes
     * nothing because requestResultType only refreshes on a change.
     */
    private void initIndicator() {
        final List<String> names = new ArrayList<>();
        names.add("自驾游");
        names.add("跟团游");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(BeautyActivity.this);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(names.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (index == 0) {
                            binding.indicator.onPageSelected(0);
                            requestResultType(1L);
                        } else if (index == 1) {
                            requestResultType(0L);
                            binding.indicator.onPageSelected(1);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied; the selected tab shows only through its black
                // title color.
                return null;
            }
        });
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
    }

    /**
     * Listens on the LiveDataBus key "province_with_cities" for destination data and, once the
     * province adapter exists, selects the first province and fills the city grid with its cities.
     */
    private void initObserver() {
        LiveDataBus.getInstance().
                get("province_with_cities", EaseListEvent.class).
                observe(this, new Observer<EaseListEvent>() {
                    @Override
                    public void onChanged(EaseListEvent easeListEvent) {
                        if (desProvinceAdapter != null) {
                            List<ProvinceSelectCity> list = easeListEvent.getData();
                            desProvinceAdapter.setList(list);
                            if (list.size() > 0) {
                                if (list.size() > 0) {
                                    desProvinceAdapter.selectNew(list.get(0).getProvinceId());
                                    if (desCityAdapter != null) {
                                        desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(0).getNvyouCityVo());
                                    }
                                }
                            }
                        } else {
                            // Without an adapter, the data goes into provinceList, the list later
                            // passed to the ProvinceVerticalAdapter constructor; with onCreate's
                            // order the adapter already exists when this observer is registered.
                            provinceList.clear();
                            provinceList.addAll(easeListEvent.getData());
                        }
                    }
                });


        viewModel.getBeautyHotTop().observe(this, new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                // The hot-product adapter is created lazily on the first emission; later emissions
                // only replace its list.
                if (binding.rvHot.getAdapter() == null) {
                    initHotTopAdapter();
                    beautyHotTopAdapter.setList(nvyouLineProducts);
                } else {
                    beautyHotTopAdapter.setList(nvyouLineProducts);
                }
            }
        });
        viewModel.getBeautySubTag().observe(this, new Observer<List<BeautyChildTopBean>>() {
            @Override
            public void onChanged(List<BeautyChildTopBean> beautyChildTopBeans) {
                // A null or empty tag list is ignored, so the tags shown before stay in place.
                if (beautyChildTopBeans == null || beautyChildTopBeans.size() == 0) {
                } else if (binding.rvTag.getAdapter() == null) {
                    initBeautySubTagAdapter();
                    // An "all" entry with id -1 is inserted at the head of a copy of the list the
                    // view model emitted. Picking it reaches requestResultSelectSubId, which turns
                    // any negative id into null and so drops the subclass filter.
                    BeautyChildTopBean beautyChildTopBean = new BeautyChildTopBean();
                    beautyChildTopBean.setFemaleSubclassId(-1L);
                    beautyChildTopBean.setFemaleSubclassName("全部");
                    List<BeautyChildTopBean> tagList = new ArrayList<>(beautyChildTopBeans);
                    tagList.add(0, beautyChildTopBean);
                    beautySubTagAdapter.setNewListWithEnd(tagList);
                } else {
                    // Later emissions rebuild the same list with the "all" entry at its head,
                    // reusing the adapter already attached.
                    BeautyChildTopBean beautyChildTopBean = new BeautyChildTopBean();
                    beautyChildTopBean.setFemaleSubclassId(-1L);
                    beautyChildTopBean.setFemaleSubclassName("全部");
                    List<BeautyChildTopBean> tagList = new ArrayList<>(beautyChildTopBeans);
                    tagList.add(0, beautyChildTopBean);
                    beautySubTagAdapter.setNewListWithEnd(tagList);
                }
            }
        });
    }

    private BeautySubTagAdapter beautySubTagAdapter;

    /**
     * Reuses an existing adapter if there is one, attaches it to a four-column grid and routes tag
     * clicks to the subclass filter.
     */
    private void initBeautySubTagAdapter() {
        if (beautySubTagAdapter == null) {
            beautySubTagAdapter = new BeautySubTagAdapter();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvTag.setLayoutManager(layoutManager);
        binding.rvTag.setAdapter(beautySubTagAdapter);
        beautySubTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeautyChildTopBean tmpBean = beautySubTagAdapter.getData().get(position);
                // Items without an id are ignored. An id of -2 is still marked as checked but
                // sends no request, so the current subclass filter stays as it was.
                if (tmpBean != null && tmpBean.getFemaleSubclassId() != null) {
                    beautySubTagAdapter.setCheckBean(tmpBean, position);
                    if (tmpBean.getFemaleSubclassId() != -2) {
                        requestResultSelectSubId(tmpBean.getFemaleSubclassId());
                    }
                }
            }
        });
    }

    BeautyHotTopAdapter beautyHotTopAdapter;

    /**
     * Shows hot products in a horizontal list; a click opens TravelDetailActivity with the product
     * id under "productId", but only when both the item and its id are non-null, since putLong
     * needs a primitive.
     */
    private void initHotTopAdapter() {
        beautyHotTopAdapter = new BeautyHotTopAdapter();
        binding.rvHot.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvHot.setAdapter(beautyHotTopAdapter);
        beautyHotTopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (beautyHotTopAdapter.getData().get(position) != null &&
                        beautyHotTopAdapter.getData().get(position).getProductId() != null) {
                    Intent intent = new Intent(BeautyActivity.this, TravelDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("productId", beautyHotTopAdapter.getData().get(position).getProductId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the three filter panels and the result list, then gives them to the drop-down menu.
     * The order matters: initInl creates rvResult, which initResultList and setDropDownMenu both
     * use.
     */
    private void initView() {
        //目的地
        initDesView();
        initTravelDays();
        //智能排序
        initInl();
        //结果列表
        initResultList();
        //判断是否有停止在某条目的pop
        popViewOutIndex = new HashMap<>(1);
        // Position 0 is the only entry in popViewOutIndex; onMenuShow checks this map, so only the
        // destination tab opens the address dialog.
        popViewOutIndex.put(0, true);
        binding.dropDownMenu.setNotifyOutPosition(popViewOutIndex);
        //添加数据与pop
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers),
                popupViews, rvResult);
        //打开消失
        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int position) {
                // Opening any tab also collapses the app bar; only tab 0 additionally shows the
                // address dialog.
                if (popViewOutIndex != null && popViewOutIndex.containsKey(position)) {
                    if (position == 0) {
                        AddressChooseDialogFragment addressChooseDialogFragment = new AddressChooseDialogFragment();
                        addressChooseDialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                            @Override
                            public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                                // Builds the tab label from the city, area and town names (the
                                // province name is never added) and uses the code of the most
                                // specific level chosen. Example: a city and an area without a
                                // town gives the label city+area and the area number as code. A
                                // province without a city gives an empty label and a null code,
                                // which drops the address filter; no province at all gives an
                                // empty label and the code "".
                                StringBuilder addressStr = new StringBuilder();
                                String addressCode;
                                if (province != null) {
                                    if (city != null) {
                                        addressStr.append(city.getCityName());
                                        addressCode = city.getCityNo();
                                        if (area != null) {
                                            addressStr.append(area.getAreaName());
                                            addressCode = area.getAreaNo();
                                            if (town != null) {
                                                addressStr.append(town.getTownshipName());
                                                addressCode = town.getTownshipNo();
                                            }
                                        }
                                    } else {
                                        addressCode = null;
                                    }
                                } else {
                                    addressCode = "";
                                }
                                binding.dropDownMenu.setTabTextWithPosition(addressStr.toString(), 0);
                                // Whatever code results, including null or "", is stored as is and
                                // a page-1 refresh follows.
                                requestResultAreaNo(addressCode);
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
     * Creates rvResult, the scrolling content of the drop-down menu, along with the non-scrolling
     * sort list that becomes the third popup panel.
     */
    private void initInl() {
        rvResult = new RecyclerView(this);
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setPadding(DpUtil.dp2px(12), DpUtil.dp2px(5), DpUtil.dp2px(12), 0);
        rvResult.setBackgroundColor(getColor(R.color.background_gray));
        rvResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        /*智能排序*/
        rvSort = new RecyclerView(this);
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        // Vertical scrolling is turned off so the short option list stays fixed inside its popup.
        rvSort.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int clickId = sortAdapter.getItem(position).getId();
                // When setCanCancelCheckId returns true, the tab shows the picked option's text
                // (or the plain header for id -1) and sorts by its id. When it returns false, the
                // tab goes back to the header and sort -1 is sent, which requestResultSortId turns
                // into null so no sort is applied.
                if (sortAdapter.setCanCancelCheckId(clickId)) {
                    //允许取消选择,且已经取消选择
                    if (clickId == -1) {
                        binding.dropDownMenu.setTabText(headers[2]);
                    } else {
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[2]);
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(-1);
                }
            }
        });
        popupViews.add(rvSort);
    }

    DestinationAdapter desCityAdapter;
    ProvinceVerticalAdapter desProvinceAdapter;
    private RecyclerView rvSort, rvDesProvince, rvDesCity;
    RecyclerView rvGuide;
    private Map<Integer, Boolean> popViewOutIndex;

    IntelTagAdapter sortAdapter, guideAdapter;

    /**
     * Backing list handed to desProvinceAdapter; it only holds data when the province event
     * arrives before the adapter exists.
     */
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    /**
     * Backing list handed to desCityAdapter; the city grid's contents are later swapped through
     * setNewCityDate.
     */
    List<NvyouCity> startAndEndList = new ArrayList<>();
    //目的地
    private void initDesView() {
        // The panel is inflated with no parent because it is only attached later, when the
        // drop-down menu places it in its popup container.
        @SuppressLint("InflateParams")
        View twoListView = getLayoutInflater().inflate(R.layout.item_multi_pop, null);
        rvDesProvince = twoListView.findViewById(R.id.rv_province);
        rvDesProvince.setBackgroundColor(getColor(R.color.background_gray));
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The city grid is replaced only when selectNew returns true for the tapped
                // province's id.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position).getProvinceId())) {
                    if (desCityAdapter != null) {
                        desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(position).getNvyouCityVo());
                    }
                }
            }
        });
        rvDesCity = twoListView.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        desCityAdapter = new DestinationAdapter(startAndEndList);
        rvDesCity.setLayoutManager(new GridLayoutManager(this, 3));
        rvDesCity.setAdapter(desCityAdapter);
        rvDesCity.addItemDecoration(new GridDividerItemThreeDecoration());
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A city tap only changes the selection inside the adapter; no result request is
                // sent from here.
                desCityAdapter.selected(position);
            }
        });
        TextView resetBtn = twoListView.findViewById(R.id.tv_reset);
        TextView confirmBtn = twoListView.findViewById(R.id.tv_complete);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the city selections without changing the province or sending a
                // request.
                desCityAdapter.clearSelections();
            }
        });
        // Added first, so this panel belongs to headers[0], the destination tab.
        popupViews.add(twoListView);
    }

    List<NvyouLineProductType> styleList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_search) {
            Intent searchIntent = new Intent(this, SearchActivity.class);
            startActivity(searchIntent);
        }
    }

    /**
     * Header indexes are used to reset tab text when a choice is cleared: 1 for days and 2 for
     * sort.
     */
    private final String[] headers = {"目的地", "天数", "智能排序"};
    FilterResultAdapter resultAdapter;
    List<NvyouLineProduct> resultList = new ArrayList<>();
    RecyclerView rvResult;

    /**
     * The empty placeholder is made ready but kept hidden until the first accepted response, so it
     * doesn't show while page 1 is still loading. Reaching the end of the list asks for the next
     * page.
     */
    private void initResultList() {
        resultAdapter = new FilterResultAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestResultFilter(false);
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(BeautyActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // The product id is unboxed here for putLong, so this list depends on every result
                // item carrying one.
                bundle.putLong("productId", resultAdapter.getData().get(position).getProductId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the days panel with the same select/clear pattern as the sort list; the chosen item
     * id is widened to Long and -1 clears the days filter.
     */
    private void initTravelDays() {
        rvGuide = new RecyclerView(this);
        rvGuide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvGuide.setItemAnimator(null);
        guideAdapter = new IntelTagAdapter(IntelOrder.guideService());
        rvGuide.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGuide.setAdapter(guideAdapter);
        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int clickId = guideAdapter.getItem(position).getId();
                if (guideAdapter.setCanCancelCheckId(clickId)) {
                    //允许取消选择,且已经取消选择
                    if (clickId == -1) {
                        binding.dropDownMenu.setTabText(headers[1]);
                    } else {
                        binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    }
                    binding.dropDownMenu.closeMenu();
                    // The option's int id becomes the Long that requestResultPlayDay expects; a
                    // negative id becomes a null filter there.
                    requestResultPlayDay((long) ((IntelTagAdapter) adapter).getItem(position).getId());
                } else {
                    binding.dropDownMenu.setTabText(headers[1]);
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay((long) -1);
                }
            }
        });
        popupViews.add(rvGuide);
    }

    /**
     * TYPE starts at 1 to match tab 0. A null filter field means that filter is left out of the
     * request.
     */
    private Long TYPE = 1L, selectSubclassId = null;
    private String addressNo = null;
    private Long dayId = null;
    private Integer sortId = null;
    /**
     * pageNum is the page the next request asks for; resultRequestId counts requests so older
     * responses can be recognized and dropped.
     */
    private int pageNum = 1;
    private int resultRequestId = 0;

    /**
     * @param type 美描类型
     */
    private void requestResultType(long type) {
        // TYPE is unboxed for this comparison, so it compares numbers, not Long identity.
        if (TYPE != type) {
            TYPE = type;
            requestResultFilter(true);
        }
    }

    /**
     * @param id 美描内容
     */
    private void requestResultSelectSubId(Long id) {
        // Callers only pass non-null ids, since the tag click handler checks for null; any
        // negative id, such as -1 for "all", clears the filter.
        selectSubclassId = id < 0 ? null : id;
        requestResultFilter(true);
    }

    /**
     * @param sort 排序
     */
    private void requestResultSortId(Integer sort) {
        // The unboxing needs a non-null sort; both callers pass an int, so -1 means no sort.
        sortId = sort < 0 ? null : sort;
        requestResultFilter(true);
    }

    /**
     * @param day 天数
     */
    private void requestResultPlayDay(Long day) {
        dayId = day < 0 ? null : day;
        requestResultFilter(true);
    }

    /**
     * @param addressNOStr 地址
     */
    private void requestResultAreaNo(String addressNOStr) {
        // Stored as given, so null and "" reach the request unchanged.
        addressNo = addressNOStr;
        requestResultFilter(true);
    }

    private void requestResultFilter(boolean isRefresh) {
        if (isRefresh) {
            // On a refresh, load-more is ended with its footer hidden and the page goes back to 1
            // before the new request, so the old list's paging state doesn't carry over.
            resultAdapter.getLoadMoreModule().loadMoreEnd(true);
            pageNum = 1;
            requestResultFilter(selectSubclassId, addressNo, dayId, sortId);
        } else {
            // The page is moved forward before the request; onFailure moves it back if that page
            // fails.
            pageNum++;
            requestResultFilter(selectSubclassId, addressNo, dayId, sortId);
        }
    }

    /**
     * Sends one result request using the given filters, the current TYPE (null when negative) and
     * the current page. The page and a fresh request number are captured at send time so the
     * callbacks judge the response by the request that produced it.
     */
    public void requestResultFilter(Long sub, String cityNo, Long day, Integer sort) {
        final int requestPage = pageNum;
        final int requestId = ++resultRequestId;
        MainApiUrl.getInstance().
                getBeautyResult(
                        TYPE < 0 ? null : TYPE,
                        sub,
                        cityNo,
                        day,
                        sort,
                        pageNum,
                        new CommonObserver<List<NvyouLineProduct>>() {

                            @Override
                            public void onSuccess(List<NvyouLineProduct> data, String emsg) {
                                // A response from a request that has since been replaced is
                                // dropped. Example: page 3 goes out as request 5, a refresh then
                                // sends request 6, and request 5's reply is ignored because 5
                                // differs from 6.
                                if (requestId != resultRequestId) {
                                    return;
                                }
                                // The first accepted response turns the empty placeholder on, so
                                // an empty page 1 now shows it.
                                resultAdapter.setUseEmpty(true);
                                // The page that was requested decides the handling. Page 1
                                // replaces the list. A later page appends, and an empty later
                                // page ends load-more.
                                if (requestPage == 1) {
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
                            public void onFailure(String msg, int code) {
                                // Failures of stale requests are ignored, and a failed page 1
                                // leaves the current list and pageNum as they are.
                                if (requestId != resultRequestId || requestPage == 1) {
                                    return;
                                }
                                // Rolling back the page lets the next load-more retry it. Example:
                                // page 3 fails, pageNum returns to 2, and the next load-more
                                // raises it to 3 again.
                                pageNum = requestPage - 1;
                                resultAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        });
    }


}
