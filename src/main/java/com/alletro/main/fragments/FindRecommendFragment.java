/*
 * Shows a promotional banner above a paged list of experts that four drop-down tabs can filter:
 * destination, sort order, guide service and a last filter. The flow is inflate the binding, get
 * the activity-scoped MainViewModel, build the banner, the drop-down pops and the list, then
 * observe the view model. The first onResume asks for the banner and page 1. Filter taps and the
 * destination pickers go through requestResult, which updates one stored filter and restarts at
 * page 1. Load-more raises pageNum, and the list observer reads pageNum to decide whether to
 * append or replace. Banner and list taps open TravelDetailActivity or ServiceShopActivity with an
 * id extra.
 */
package com.alletro.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alletro.commons.AppApplication;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.dropdownmenu.DropDownMenu;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.AreaVerticalThreeAdapter;
import com.alletro.main.adapter.CityVerticalThreeAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalThreeAdapter;
import com.alletro.main.adapter.ServiceRecommendFindAdapter;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.databinding.FragmentFindRecommendBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.viewmodel.MainViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.json.JSONArray;

public class FindRecommendFragment extends Fragment {

    /**
     * Inflated in onCreateView; every later step reaches the banner, app bar and drop-down menu
     * through it, so it must be set before initView runs.
     */
    FragmentFindRecommendBinding binding;
    MainViewModel viewModel;

    /**
     * Tab titles in the same order as popupViews is filled in initMenu: the destination pop, then
     * sort, guide service and filter; setDropDownMenu pairs them by index.
     */
    private String headers[] = {"目的地", "综合排序", "向导服务", "筛选"};
    /**
     * The four stored filters sent with every list request; null means the filter is not applied,
     * and an unchecked tag stores -1 instead.
     */
    String areaName = null;
    Integer sortId = null;
    Integer playDayNumId = null;
    Integer sexTypeId = null;
    /**
     * 1-based page of the current request. requestResult resets it to 1 on a filter change,
     * load-more increments it, and the list observer appends only when it is above 1.
     */
    int pageNum = 1;

    /**
     * Makes onResume load the banner and first page only once, so coming back to the fragment
     * keeps the loaded pages and filters.
     */
    private boolean isFirstLoad = true;

    RecyclerView rvFilter, rvGuide, rvSort, rvResult;
    IntelTagAdapter filterAdapter, guideAdapter, sortAdapter;

    RecyclerView rvDesProvince, rvDesCity, rvDesArea;
    ProvinceVerticalThreeAdapter desProvinceAdapter;

    CityVerticalThreeAdapter desCityAdapter;
    AreaVerticalThreeAdapter desAreaAdapter;
    ServiceRecommendFindAdapter resultAdapter;

    /**
     * Backing list given to ServiceRecommendFindAdapter in initResult; later pages go through the
     * adapter's addData and setList.
     */
    List<ExpertInfo> resultList = new ArrayList<>();
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    List<NvyouCity> startAndEndList = new ArrayList<>();
    /**
     * Pop views for the drop-down menu, indexed like headers. initMenu clears it first so a
     * rebuilt view does not add a second set.
     */
    List<View> popupViews = new ArrayList<>();
    /**
     * Tab positions whose opening is reported through onMenuShow for extra handling; only position
     * 0 (destination) is marked, which opens the address dialog.
     */
    private Map<Integer, Boolean> popViewOutIndex;
    /**
     * Province, city and area tree read from the province.json asset, backing the three-column
     * destination pop.
     */
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment framework adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_recommend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so this fragment shares one MainViewModel with anything
        // else in the same activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(MainViewModel.class);
        initView();
    }

    /**
     * Order matters: initBanner sets the banner adapter and initMenu creates resultAdapter before
     * initObserve registers the observers that write into them.
     */
    private void initView() {
        initBanner();
        initMenu();
        initObserve();
    }

    BannerImageAdapter<BannerBean> bannerImageAdapter;
    /**
     * Builds a navigator with two fixed titles and a rounded, half-transparent red line under the
     * selected one, sized to the title width; the title click handlers do nothing.
     */
    private void initIndicator() {
        final List<String> names = new ArrayList<>();
        names.add("城市小二服务");
        names.add("乡镇小二服务");
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(requireActivity());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(DpUtil.dp2px(10), 0, DpUtil.dp2px(10), 0);
                simplePagerTitleView.setText(names.get(i));
                simplePagerTitleView.setTag(i);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textColor_title, null));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black_deep, null));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context, 10));
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.RED);
                indicator.setAlpha(0.5f);
                return indicator;
            }
        });
        // Adjust mode spreads the titles evenly over the navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the requests, so a second onResume never repeats them. All
        // filters are still null here and pageNum is 1.
        if (isFirstLoad) {
            isFirstLoad = false;
            viewModel.requestServiceBanner();
            viewModel.requestFindServiceList(areaName, sortId, playDayNumId, sexTypeId, pageNum);
        }
    }

    private void initObserve() {
        viewModel.getFindServiceRcdList().observe(getViewLifecycleOwner(), new Observer<List<ExpertInfo>>() {
            @Override
            public void onChanged(List<ExpertInfo> experInfoPage) {
                // pageNum tells a load-more answer from a fresh query. Above 1, a non-empty page
                // is appended and the footer is reset for the next load; an empty or null page
                // ends load-more. For example, after page 1, scrolling to the end sets pageNum to
                // 2, and an empty answer stops further loading.
                if (pageNum > 1) {
                    if (experInfoPage != null && experInfoPage.size() > 0) {
                        resultAdapter.addData(experInfoPage);
                        resultAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        resultAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                } else {
                    // On page 1 the list is replaced. The empty view is switched on only now,
                    // because initResult turns it off so it does not flash before the first answer
                    // arrives.
                    if (rvResult.getAdapter() == null) {
                        resultList.clear();
                        resultList.addAll(experInfoPage);
                        initResult();
                        /** 初始化成功之后设置空数据时显示emptyView*/
                        resultAdapter.setUseEmpty(true);
                    } else {
                        // setList replaces the data, so a filter change or reset shows only the
                        // new page 1.
                        resultAdapter.setList(experInfoPage);
                        /** 初始化成功之后设置空数据时显示emptyView*/
                        resultAdapter.setUseEmpty(true);
                    }
                }
            }
        });
        viewModel.getServiceBanner().observe(getViewLifecycleOwner(), new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // A null or empty banner list is ignored, so the banner keeps whatever it showed
                // before.
                if (bannerBeans!=null&&bannerBeans.size()>0){
                    if (binding.bannerFindRecommend.getAdapter()!=null){
                        binding.bannerFindRecommend.getAdapter().setDatas(bannerBeans);
                        binding.bannerFindRecommend.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initBanner() {
        // Starts with no data; the banner observer supplies the list later through setDatas.
        bannerImageAdapter = new BannerImageAdapter<BannerBean>(null) {
            @Override
            public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Each page is a full-size, center-cropped image with 5 dp rounded corners.
                RoundedImageView img = new RoundedImageView(parent.getContext());
                img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setCornerRadius(DpUtil.dp2px(5));
                return new BannerImageHolder(img);
            }

            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Loads the banner's picture URL with Glide into the holder's image view.
                Glide.with(requireActivity()).load(data.getAdsPic()).into(holder.imageView);
            }
        };
        // The lifecycle observer lets the banner pause and resume with the view. Pages rotate
        // every 5000 ms after start.
        binding.bannerFindRecommend
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(bannerImageAdapter)
                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (data instanceof BannerBean) {
                            BannerBean bean = (BannerBean) data;
                            // The type is checked for null before the switch because switching on
                            // a null boxed value throws. Types other than 1 and 2 do nothing.
                            if (bean.getAdsType() != null) {
                                switch (bean.getAdsType()) {
                                    case 1:
                                        try {
                                            // Type 1 reads the banner content as a product id. A
                                            // non-numeric value is caught and logged, and nothing
                                            // opens.
                                            long productId = Long.parseLong(((BannerBean) data).getAdsContent());
                                            Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("productId", productId);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            WLog.e("商品id转换失败");
                                        }
                                        break;
                                    case 2:
                                        //跳转个人页
                                        try {
                                            // Type 2 reads the content as the service user's id
                                            // and opens their shop page; a parse failure is logged
                                            // the same way.
                                            long serviceUserId = Long.parseLong(((BannerBean) data).getAdsContent());
                                            Intent stoIntent = new Intent(requireActivity(), ServiceShopActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putLong("serviceUserId", serviceUserId);
                                            stoIntent.putExtras(bundle);
                                            startActivity(stoIntent);
                                        } catch (Exception e) {
                                            WLog.e("小二id转换失败");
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

    private void initMenu() {
        // Builds the pop views in tab order, then initResult, which hands the complete popupViews
        // list to the drop-down menu. It has to run last.
        popupViews.clear();
        initDesView();
        initInl();
        initGuideService();
        initFilter();
        initResult();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open pop so it is not still showing when the fragment comes back.
        binding.dropDownMenu.closeMenu();
    }

    private void initFilter() {
        rvFilter = new RecyclerView(requireActivity());
        rvFilter.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvFilter.setItemAnimator(null);
        filterAdapter = new IntelTagAdapter(IntelOrder.sexTypeService());
        // Vertical scrolling is turned off so the tag list lays out at full height inside the pop
        // instead of scrolling.
        rvFilter.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // setCanCancelCheckId is given the tapped tag's id; its boolean result picks
                // whether that id or -1 is sent.
                int checkId = filterAdapter.getItem(position).getId();
                // In both branches the tab shows the tapped item's text. A false result sends -1
                // ("全部"), which drops this filter and keeps the others.
                if (filterAdapter.setCanCancelCheckId(checkId)) {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultSexType(((IntelTagAdapter) adapter).getItem(position).getId());
                }else {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultSexType(-1);
                }
            }
        });
        popupViews.add(rvFilter);
    }

    private void initGuideService() {
        rvGuide = new RecyclerView(requireActivity());
        rvGuide.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvGuide.setItemAnimator(null);
        guideAdapter = new IntelTagAdapter(IntelOrder.guideService());
        rvGuide.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvGuide.setAdapter(guideAdapter);
        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int checkId = guideAdapter.getItem(position).getId();
                // Same pattern as the filter menu. A false result drops this filter, and a true
                // result applies the tapped play-day id.
                if (guideAdapter.setCanCancelCheckId(checkId)) {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay(((IntelTagAdapter) adapter).getItem(position).getId());
                }else {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultPlayDay(-1);
                }
            }
        });
        popupViews.add(rvGuide);
    }

    private void initInl() {
        rvSort = new RecyclerView(requireActivity());
        rvSort.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        sortAdapter = new IntelTagAdapter(IntelOrder.sortTypeService());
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
                int checkId = sortAdapter.getItem(position).getId();
                // Same pattern as the filter menu. A false result drops this filter, and a true
                // result applies the tapped sort id.
                if (sortAdapter.setCanCancelCheckId(checkId)) {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(((IntelTagAdapter) adapter).getItem(position).getId());
                }else {
                    binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                    binding.dropDownMenu.closeMenu();
                    requestResultSortId(-1);
                }
            }
        });
        popupViews.add(rvSort);
    }

    private void initResult() {
        rvResult = new RecyclerView(requireActivity());
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        rvResult.setPadding(0, 0, 0, DpUtil.dp2px(5));
        rvResult.setBackgroundColor(getResources().getColor(R.color.background_gray));
        rvResult.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        resultAdapter = new ServiceRecommendFindAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so the observer sees pageNum above 1 and
                // appends the answer. It keeps the stored filters.
                pageNum += 1;
                viewModel.requestFindServiceList(areaName,sortId,playDayNumId,sexTypeId,pageNum);
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                Bundle bundle = new Bundle();
                // Opens the tapped expert's shop, passing their user id under the "serviceUserId"
                // key the banner also uses.
                bundle.putLong("serviceUserId", resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Only tab 0 is marked, so onMenuShow opens the address dialog just for the destination
        // tab.
        popViewOutIndex = new HashMap<>(1);
        popViewOutIndex.put(0, true);
        binding.dropDownMenu.setNotifyOutPosition(popViewOutIndex);
        // rvResult is passed as the content view under the tabs; popupViews must already hold all
        // four pops.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
        binding.dropDownMenu.setChangeListener(new DropDownMenu.OnDropDownChangeListener() {
            @Override
            public void onMenuShow(int position) {
                // The containsKey test limits the dialog to marked tabs; other tabs open their
                // inline pop only.
                if (popViewOutIndex != null && popViewOutIndex.containsKey(position)) {
                    if (position == 0) {
                        AddressChooseDialogFragment dialogFragment = new AddressChooseDialogFragment();
                        dialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                            @Override
                            public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                                // fullNo ends up as the code of the deepest level chosen: town,
                                // else area, else city. Choosing a province with no city gives
                                // "", which drops only the destination filter. The tab
                                // text joins the chosen city, area and town names with no
                                // separator.
                                StringBuilder result = new StringBuilder();
                                String fullNo = "";
                                if (province != null) {
                                    if (city != null) {
                                        result.append(city.getCityName());
                                        fullNo = city.getCityNo();
                                        if (area != null) {
                                            result.append(area.getAreaName());
                                            fullNo = area.getAreaNo();
                                            if (town != null) {
                                                result.append(town.getTownshipName());
                                                fullNo = town.getTownshipNo();
                                            }
                                        }
                                    } else {
                                        fullNo = "";
                                    }
                                }
                                binding.dropDownMenu.setTabTextWithPosition(result.toString(), 0);
                                requestResultAreaName(fullNo);
                            }
                        });
                        dialogFragment.show(getParentFragmentManager(), "AddressChooseDialogFragment");
                    }
                }
                // Collapses the app bar whenever any tab opens, whether or not a dialog is shown.
                binding.appBarLayout.setExpanded(false);
            }

            @Override
            public void onMenuClose() {
            }
        });
    }

    /**
     * Builds the inline three-column destination pop: provinces, then cities of the selected
     * province, then areas of the selected city. The first province and its first city fill the
     * starting columns, so province.json must parse to at least one province with at least one
     * city, or get(0) throws.
     */
    private void initDesView() {
        // 省市区选择
        provinceLocalList = parseData(getJson("province.json", requireActivity()));

        /**省*/
        View view = getLayoutInflater().inflate(R.layout.item_multi_three_pop, null);
        // All three lists and both buttons come from the one inflated layout, which is added to
        // popupViews as the first pop.
        rvDesProvince = view.findViewById(R.id.rv_province);
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalThreeAdapter(provinceLocalList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);
        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Refills the lower columns only when selectNew returns true. The city column gets
                // the province's cities, and the area column gets the areas of the new first city,
                // with old selections cleared.
                if (desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position))) {
                    if (desCityAdapter != null && desAreaAdapter != null) {
                        desCityAdapter.clearSelected();
                        desCityAdapter.setList(desProvinceAdapter.getData().get(position).getNvyouCityDtos());
                        desAreaAdapter.clearSelected();
                        desAreaAdapter.setList(desCityAdapter.getData().get(0).getNvyouAreaDtos());
                    }
                }
            }
        });

        /**市*/
        rvDesCity = view.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        // Copies the first province's cities into a new list for the adapter's starting data.
        desCityAdapter = new CityVerticalThreeAdapter(new ArrayList<LocalProvinceBean.LocalCityBean>(desProvinceAdapter.getData().get(0).getNvyouCityDtos()));
        rvDesCity.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesCity.setAdapter(desCityAdapter);
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A city can be chosen only after a province; otherwise a toast asks for a
                // province and nothing changes.
                if (desProvinceAdapter == null || desProvinceAdapter.getSelectedProvince() == null) {
                    ToastUtil.show("请先选择省");
                    return;
                }
                // When the selection is new, the area column is cleared and refilled with that
                // city's areas.
                if (desCityAdapter.selectNew(desCityAdapter.getData().get(position)) && desAreaAdapter != null) {
                    desAreaAdapter.clearSelected();
                    desAreaAdapter.setList(desCityAdapter.getData().get(position).getNvyouAreaDtos());
                }
            }
        });

        /**区县*/
        rvDesArea = view.findViewById(R.id.rv_area);
        rvDesArea.setItemAnimator(null);
        // Starts with the areas of the first listed city, copied into a new list.
        desAreaAdapter = new AreaVerticalThreeAdapter(new ArrayList<LocalProvinceBean.LocalAreaBean>(desCityAdapter.getData().get(0).getNvyouAreaDtos()));
        rvDesArea.setLayoutManager(new CenterLineLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        rvDesArea.setAdapter(desAreaAdapter);
        desAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (desProvinceAdapter == null || desProvinceAdapter.getSelectedProvince() == null) {
                    ToastUtil.show("请先选择省");
                    return;
                }
                // An area needs both a province and a city chosen first; each missing level shows
                // its own toast.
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
                // Clears all three column selections without reloading their lists.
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
                // Passing null makes requestResult clear all four stored filters, not only the
                // destination, and request page 1.
                requestResultAreaName(null);
                binding.dropDownMenu.closeMenu();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completing needs at least a province and a city; the area is optional.
                if (desProvinceAdapter == null || desProvinceAdapter.getSelectedProvince() == null) {
                    ToastUtil.show("请先完善选择");
                    return;
                }
                if (desCityAdapter == null || desCityAdapter.getSelectedCity() == null) {
                    ToastUtil.show("请先完善选择");
                    return;
                }
                // The tab shows the area name when an area is chosen, else the city name.
                binding.dropDownMenu.setTabText(desAreaAdapter.getSelectedArea() == null ? desCityAdapter.getSelectedCity().getCityName() : desAreaAdapter.getSelectedArea().getAreaName());
                binding.dropDownMenu.closeMenu();
                // Sends names joined by single spaces: province and city, plus the area when
                // chosen. For example, province P and city C with no area give "P C".
                requestResultAreaName(desProvinceAdapter.getSelectedProvince().getProvinceName() + " " + desCityAdapter.getSelectedCity().getCityName() + (desAreaAdapter.getSelectedArea() == null ? "" : " " + desAreaAdapter.getSelectedArea().getAreaName()));
            }
        });
        popupViews.add(view);
    }

    /**
     * Parses a JSON array with one province object per element. On any error it stops and returns
     * the provinces parsed so far, so an empty or broken string gives an empty or partial list
     * rather than an exception.
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into a string and mapped onto LocalProvinceBean by
                // Gson.
                LocalProvinceBean provinceBean = gson.fromJson(data.optJSONObject(i).toString(), LocalProvinceBean.class);
                detail.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Reads a whole asset file into one string. On an IOException it returns whatever was read
     * before the failure, which may be an empty string.
     */
    public String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader, and with it the asset stream, on both success and
        // failure.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator. The JSON parser ignores the whitespace
                // between tokens that the dropped line breaks stood for.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Each wrapper passes its own value and null for the other three, so requestResult changes
     * only that filter. Passing null for the area clears every filter.
     */
    private void requestResultAreaName(String areaName) {
        requestResult(areaName, null, null, null);
    }

    private void requestResultSortId(Integer sortId) {
        requestResult(null, sortId, null, null);
    }

    private void requestResultPlayDay(Integer playDayNumId) {
        requestResult(null, null, playDayNumId, null);
    }

    private void requestResultSexType(Integer sexTypeId) {
        requestResult(null, null, null, sexTypeId);
    }

    /**
     * Only one filter changes per call, because the caller passes that filter and null for the
     * rest. If all four arguments are null, every stored filter is cleared, not just one (the
     * inline destination pop's reset does that; unchecking a tag sends -1 instead). Passing a
     * value equal to the stored one returns without a request. Any real change restarts at page 1.
     * For example, with sortId 2 stored, requestResultSortId(2) does nothing, while
     * requestResultSortId(3) stores 3 and requests page 1 with the other stored filters.
     */
    private void requestResult(String areaName, Integer sortId, Integer playDayNum, Integer sexTypeId) {
        // All-null arguments clear the stored filters and go back to page 1.
        if (areaName == null && sortId == null && playDayNum == null && sexTypeId == null) {
            this.areaName = null;
            this.sortId = null;
            this.playDayNumId = null;
            this.sexTypeId = null;
            pageNum = 1;
        } else if (areaName != null) {
            // The branches are tried in order and only the first non-null argument is applied. An
            // equal value returns before any request.
            if (areaName.equals(this.areaName)) {
                return;
            } else {
                this.areaName = areaName;
                pageNum = 1;
            }
        } else if (sortId != null) {
            if (sortId.equals(this.sortId)) {
                return;
            } else {
                this.sortId = sortId;
                pageNum = 1;
            }
        } else if (playDayNum != null) {
            if (playDayNum.equals(this.playDayNumId)) {
                return;
            } else {
                this.playDayNumId = playDayNum;
                pageNum = 1;
            }
        } else if (sexTypeId != null) {
            if (sexTypeId.equals(this.sexTypeId)) {
                return;
            } else {
                this.sexTypeId = sexTypeId;
                pageNum = 1;
            }
        }
        // Always sends the full stored filter set, so changing one filter keeps the others.
        viewModel.requestFindServiceList(this.areaName,this.sortId,this.playDayNumId,this.sexTypeId,pageNum);
    }
}
