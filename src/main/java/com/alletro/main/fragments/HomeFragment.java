/*
 * Builds the home screen: a banner carousel, a fixed menu grid, and several lists (recommended
 * experts, hot cities, beauty products, village products and offline special offers), each filled
 * by a LiveData observer on MainViewModel. onCreateView inflates the binding and gets the view
 * model. onActivityCreated then sets up the banner and menu, registers the observers, wires click
 * handling, and only then fires the six requests, so every result finds its observer already in
 * place. The menu's service entry switches between a register label and a shop label, depending on
 * whether the user info has a positive servicer type; it is refreshed from a LiveDataBus event and
 * on each resume. Click handlers open detail, search, login and other screens by Intent or by
 * ARouter path.
 */
package com.alletro.main.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.custom.FirstItemDecoration;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.activity.AppSellingActivity;
import com.alletro.main.activity.BeautyActivity;
import com.alletro.main.activity.CityTravelActivity;
import com.alletro.main.activity.HotRecommendActivity;
import com.alletro.main.activity.IdentityVerifyActivity;
import com.alletro.main.activity.SearchActivity;
import com.alletro.main.activity.ServiceShopActivity;
import com.alletro.main.activity.ServiceVerifyStatusActivity;
import com.alletro.main.activity.ThemeActivity;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.adapter.CityFreeTravelAdapter;
import com.alletro.main.adapter.HomeMenuAdapter;
import com.alletro.main.adapter.HotCityAdapter;
import com.alletro.main.adapter.HotCityHorizontalAdapter;
import com.alletro.main.adapter.MainActivityAdapter;
import com.alletro.main.adapter.MainExpertRecommendAdapter;
import com.alletro.main.adapter.OrderNoticeAdapter;
import com.alletro.main.adapter.SelectedRouteAdapter;
import com.alletro.main.adapter.StaggeredGridAdapter;
import com.alletro.main.adapter.home.HomeBeautyAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.bean.local.MenuBean;
import com.alletro.main.databinding.FragmentHomeBinding;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.expert.ServiceMainActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.MainViewModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick serves clicks from both the page
 * binding and the nested title bar binding, and tells them apart by view id.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Attaches no argument bundle, so the fragment gets all its content from the view model
     * requests made in onActivityCreated.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Assigned in onCreateView and read by every later method, so nothing here may touch it before
     * the view is created.
     */
    FragmentHomeBinding binding;
    /**
     * Created in initMenu. changeServiceMenu reads it only after checking that rvMenu has an
     * adapter, which covers calls made before initMenu has run.
     */
    private HomeMenuAdapter homeMenuAdapter;
    /**
     * Scoped to this fragment by ViewModelProvider(this, ...), so it is kept across view
     * recreation of this fragment and is not the activity's instance.
     */
    MainViewModel mainViewModel;
    /**
     * Replaced by a new instance each time the expert list changes; the click listener reads from
     * whichever instance the field holds.
     */
    private MainExpertRecommendAdapter expertRecommendAdapter;
    private HotCityAdapter hotCityAdapter;
    private HotCityHorizontalAdapter hotCityTextAdapter;
    private StaggeredGridAdapter aroundAdapter;
    private MainActivityAdapter mainActivityAdapter;
    private OrderNoticeAdapter orderNoticeAdapter;
    /**
     * The offline list's click listener reads items from this field, so it must refer to the
     * adapter currently set on rvOffLine; initSelectedRouteAdapter reassigns both together.
     */
    private SelectedRouteAdapter selectedRouteAdapter;
    /**
     * Reuses the SelectedRouteAdapter type for the village grid; it is reassigned on every village
     * update, together with the adapter on rvVillage.
     */
    private SelectedRouteAdapter villageAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // The factory is built from the application instance, which it needs to construct view
        // models whose constructor takes an Application.
        mainViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(MainViewModel.class);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonUtil.setViewHeightAsStatus(binding.statusView, getActivity());
        // Order matters here: initView creates the banner and menu adapters before initObserve
        // registers observers that check for them, and requestData runs last, so no result can
        // arrive before its observer exists.
        initView();
        initObserve();
        // Both the page binding and the nested title bar binding send their clicks to onClick
        // below.
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);

        requestData();
    }

    /**
     * Each result comes back through its own LiveData observed in initObserve; the call order here
     * sets no order in which results arrive. The special-offer request is passed 1 as its
     * argument.
     */
    private void requestData() {
        mainViewModel.requestHomeBanner();
        mainViewModel.requestHotCities();
        mainViewModel.requestExpertRecommend();
        mainViewModel.requestHomeBeautyRecommend();
        mainViewModel.requestHomeVillageRecommend();
        mainViewModel.requestSpecialOfferRoute(1);
    }

    /**
     * Every observer uses getViewLifecycleOwner, so observers detach when the view is destroyed
     * and are registered afresh with the next view, rather than piling up on the fragment's own
     * lifecycle.
     */
    private void initObserve() {
        LiveDataBus.getInstance().get("location", LocationResultInfo.class).observe(getViewLifecycleOwner(), new Observer<LocationResultInfo>() {
            @Override
            public void onChanged(LocationResultInfo locationResultInfo) {
                Log.d("TencentLocationListener", locationResultInfo != null ? locationResultInfo.toString() : "null");
                if (locationResultInfo == null) {
                    return;
                }
                // Status 0 shows a locating label, 1 shows the resolved city and 2 shows a generic
                // location label; any other status leaves the current text as it is.
                switch (locationResultInfo.getStatus()) {
                    case 0:
                        binding.titleBar.tvAddress.setText("定位中");
                        break;
                    case 1:
                        binding.titleBar.tvAddress.setText(locationResultInfo.getCity());
                        break;
                    case 2:
                        binding.titleBar.tvAddress.setText("位置");
                        break;
                }
            }
        });

        LiveDataBus.getInstance().get("selected_city", NvyouCity.class).observe(getViewLifecycleOwner(), new Observer<NvyouCity>() {
            @Override
            public void onChanged(NvyouCity nvyouCity) {
                // Writes the same address label as the location observer, so whichever of the two
                // events arrives last is what the title bar shows.
                binding.titleBar.tvAddress.setText(nvyouCity.getCityName());
            }
        });

        //这里监听用户信息改变，更新界面
        LiveDataBus.getInstance().get("user_info", ExpertInfo.class).observe(getViewLifecycleOwner(), new Observer<ExpertInfo>() {
            @Override
            public void onChanged(ExpertInfo expertInfo) {
                // A null user info or a null servicer type counts as not a servicer, so in those
                // cases the menu shows the register entry.
                changeServiceMenu(expertInfo != null && expertInfo.getServicerType() != null && expertInfo.getServicerType() > 0);
            }
        });

        //监听Banner改变
        mainViewModel.getHomeBanner().observe(getViewLifecycleOwner(), new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                // An empty or null list is skipped and the previous banners stay up. The adapter
                // check covers a banner that initBanner has not yet given an adapter.
                if (bannerBeans != null && bannerBeans.size() > 0 && binding.banner.getAdapter() != null) {
                    binding.banner.getAdapter().setDatas(bannerBeans);
                    binding.banner.getAdapter().notifyDataSetChanged();
                }
            }
        });

        //监听小二推荐
        mainViewModel.getExpertRecommend().observe(getViewLifecycleOwner(), new Observer<List<ExpertInfo>>() {
            @Override
            public void onChanged(List<ExpertInfo> expertInfos) {
                // A null or empty list hides the whole section. Otherwise the grid is rebuilt with
                // a fresh adapter on each update and then shown.
                if (expertInfos == null || expertInfos.size() == 0) {
                    binding.layoutServiceRecommend.setVisibility(View.GONE);
                } else {
                    initServiceRecommend(expertInfos);
                    binding.layoutServiceRecommend.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听热门城市
        mainViewModel.getHotCities().observe(getViewLifecycleOwner(), new Observer<List<NvyouCity>>() {
            @Override
            public void onChanged(List<NvyouCity> nvyouCities) {
                // Both grids get the same full list: initHotCity takes the first five cities and
                // initHotCity2 takes the ones after them. A null or empty result changes neither
                // grid and hides nothing.
                if (nvyouCities != null && nvyouCities.size() != 0) {
                    initHotCity(nvyouCities);
                    initHotCity2(nvyouCities);
                }
            }
        });


        //监听丽人
        mainViewModel.getMainBeauty().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                // Shows the section and builds a new adapter for a non-empty list; a null or empty
                // list hides the section.
                if (nvyouLineProducts != null && !nvyouLineProducts.isEmpty()) {
                    binding.layoutHomeBeauty.setVisibility(View.VISIBLE);
                    initBeauty(nvyouLineProducts);
                } else {
                    binding.layoutHomeBeauty.setVisibility(View.GONE);
                }
            }
        });
        //监听乡野
        mainViewModel.getMainVillageProducts().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                // Same rule as the beauty section: a non-empty list shows and rebuilds the village
                // grid, and anything else hides it.
                if (nvyouLineProducts != null && !nvyouLineProducts.isEmpty()) {
                    binding.layoutHomeVillage.setVisibility(View.VISIBLE);
                    initVillage(nvyouLineProducts);
                } else {
                    binding.layoutHomeVillage.setVisibility(View.GONE);
                }
            }
        });
        //监听线下特价票
        mainViewModel.getMainSpecialOfferProducts().observe(getViewLifecycleOwner(), new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                if (nvyouLineProducts == null || nvyouLineProducts.size() == 0) {
                    binding.layoutHomeOffLine.setVisibility(View.GONE);
                } else {
                    binding.layoutHomeOffLine.setVisibility(View.VISIBLE);
                    // 如果返回的线下特价票不多于 2 条 则直接显示
                    if (nvyouLineProducts.size() <= 2) {
                        initSelectedRouteAdapter(nvyouLineProducts);
                    } else {
                        // 只取 线下特价票前 2 条数据
                        List<NvyouLineProduct> offLineProductList = new ArrayList<>(2);
                        // Example: with 7 products, indices 0 and 1 are copied into a new list and
                        // 2 to 6 are dropped; the view model's own list is not changed by this
                        // copy.
                        offLineProductList.add(nvyouLineProducts.get(0));
                        offLineProductList.add(nvyouLineProducts.get(1));
                        initSelectedRouteAdapter(offLineProductList);
                    }
                }
            }
        });

    }


    /**
     * 更新服务菜单
     *
     * @param isServicer 当前是否是小二
     */
    private void changeServiceMenu(boolean isServicer) {
        // Does nothing until initMenu has set the adapter. It is called from the user_info
        // observer and from onResume, and either call may come first.
        if (binding.rvMenu.getAdapter() != null) {
            int adapterSize = homeMenuAdapter.getData().size();
            if (adapterSize > 0) {
                for (int i = 0; i < adapterSize; i++) {
                    // The loop does not stop at the first match, so every item with the
                    // become-service menu id is updated.
                    if (homeMenuAdapter.getData().get(i).getMenuId() == MenuBean.MENU_BECOME_SERVICE) {
                        //这里找到服务的菜单
                        if (isServicer) {
                            // Comparing titles first avoids a needless notifyItemChanged, which
                            // would otherwise rebind the row on every resume.
                            if (!homeMenuAdapter.getData().get(i).getTitle().equals("小二店铺")) {
                                homeMenuAdapter.getData().get(i).setTitle("小二店铺");
                                homeMenuAdapter.getData().get(i).setResId(R.drawable.ic_icon_service_shop);
                                // The item is changed in place inside the adapter's own list, so
                                // the row is redrawn only after notifyItemChanged.
                                homeMenuAdapter.notifyItemChanged(i);
                            }
                        } else {
                            if (!homeMenuAdapter.getData().get(i).getTitle().equals("注册小二")) {
                                homeMenuAdapter.getData().get(i).setTitle("注册小二");
                                homeMenuAdapter.getData().get(i).setResId(R.drawable.ic_icon_become_service);
                                homeMenuAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout manager, adapter and listener are replaced on each call. The decoration is added
     * only when none exists yet, so repeated calls do not keep adding to the spacing.
     */
    private void initServiceRecommend(List<ExpertInfo> list) {
        expertRecommendAdapter = new MainExpertRecommendAdapter();
        binding.rvService.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.rvService.setAdapter(expertRecommendAdapter);
        binding.rvService.setNestedScrollingEnabled(false);
        if (binding.rvService.getItemDecorationCount() == 0) {
            binding.rvService.addItemDecoration(new GridItemDecoration(3, DpUtil.dp2px(5)));
        }
        expertRecommendAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (expertRecommendAdapter != null) {
                    // Position indexes the adapter's trimmed list, not the full list from the view
                    // model. A null user id is sent on as -1.
                    Long expertId = expertRecommendAdapter.getData().get(position).getUserId();
                    Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceUserId", expertId != null ? expertId : -1);
                    intent.putExtras(bundle);
                    requireActivity().startActivity(intent);
                }
            }
        });
        //只展示3个
        if (list != null && list.size() > 3) {
            // Example: with 5 experts, indices 0 to 2 are kept. A list of 3 or fewer, or a null
            // list, goes straight to setList.
            List<ExpertInfo> tempList = new ArrayList<>(6);
            for (int i = 0; i < 3; i++) {
                tempList.add(list.get(i));
            }
            expertRecommendAdapter.setList(tempList);
        } else {
            expertRecommendAdapter.setList(list);
        }
    }

    private void initHotCity(List<NvyouCity> list) {
        // The staggered grid shows at most the first 5 cities, at indices 0 to 4; initHotCity2
        // shows the next ones.
        if (list != null && list.size() > 5) {
            List<NvyouCity> tempList = new ArrayList<>(5);
            for (int i = 0; i < 5; i++) {
                tempList.add(list.get(i));
            }
            // Reassigns only the local parameter, so the caller's list keeps all its cities, which
            // initHotCity2 relies on for indices 5 and up.
            list = tempList;
        }
        // The same space value feeds both the column-width arithmetic and the GridItemDecoration,
        // so gaps and column widths agree.
        int space = DpUtil.dp2px(3);
        //屏幕宽度减去 4 个 10dp 边距和 2 个间隔后按 3 列均分
        float gridWidth = (CommonUtil.getScreenWidth(requireActivity()) - (DpUtil.dp2px(10) * 4 + space * 2)) / 3f;

        CityFreeTravelAdapter cityFreeTravelAdapter = new CityFreeTravelAdapter(list, requireActivity());
        cityFreeTravelAdapter.setGridWidth(gridWidth);
        cityFreeTravelAdapter.setSpace(space);
        // Marks position 2 for the adapter. With fewer than 3 cities there is no item at that
        // position.
        cityFreeTravelAdapter.setSpecialPosition(2);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHotCity.setLayoutManager(layoutManager);
        binding.rvHotCity.setAdapter(cityFreeTravelAdapter);
        binding.rvHotCity.setNestedScrollingEnabled(false);
        if (binding.rvHotCity.getItemDecorationCount() == 0) {
            binding.rvHotCity.addItemDecoration(new GridItemDecoration(3, space));
        }
        cityFreeTravelAdapter.setOnCityFreeItemClickListener(new CityFreeTravelAdapter.OnCityFreeItemClickListener() {
            @Override
            public void onClick(NvyouCity datum, int position) {
                // A city with no name is ignored, because its name is used as the search keyword.
                if (datum == null || TextUtils.isEmpty(datum.getCityName())) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), SearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyWord", datum.getCityName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initHotCity2(List<NvyouCity> list) {
        // The text grid is filled only when there are at least 6 cities. With 5 or fewer, it is
        // never given an adapter.
        if (list == null || list.size() <= 5) {
            return;
        }
        //初始化适配器
        hotCityTextAdapter = new HotCityHorizontalAdapter();
        binding.rvHotCityText.setLayoutManager(new GridLayoutManager(requireActivity(),4));
        binding.rvHotCityText.setAdapter(hotCityTextAdapter);
        binding.rvHotCityText.setNestedScrollingEnabled(false);
        if (binding.rvHotCityText.getItemDecorationCount() == 0) {
            binding.rvHotCityText.addItemDecoration(new GridItemDecoration(4, DpUtil.dp2px(5)));
        }
        hotCityTextAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(requireActivity(), SearchActivity.class);
                Bundle bundle = new Bundle();
                // Reads from the adapter's own list, which starts at the sixth city, so position 0
                // here is index 5 of the full list.
                bundle.putString("keyWord",hotCityTextAdapter.getData().get(position).getCityName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //这里只取第 6 到第 9 条数据
        List<NvyouCity> list1 = new ArrayList<>(6);

        // This is capped at index 8, so at most 4 cities appear, which is one row of the 4-column
        // grid.
        int maxSize = Math.min(list.size(),9);
        // Example: 7 cities give maxSize 7, and the loop copies indices 5 and 6; 12 cities give
        // maxSize 9, and it copies indices 5 to 8.
        for (int i = 5; i < maxSize; i++) {
            list1.add(list.get(i));
        }
        hotCityTextAdapter.setList(list1);
    }

    /**
     * Passes the full list with no trimming; each update replaces the previous adapter with a new
     * one.
     */
    private void initBeauty(List<NvyouLineProduct> list) {
        HomeBeautyAdapter beautyAdapter = new HomeBeautyAdapter(requireActivity(), list);
        float space = DpUtil.dp2px(5f);
        //屏幕宽度减去 2 个 10dp 边距和 1 个间隔后按 2 列均分
        float gridWidth = (CommonUtil.getScreenWidth(requireActivity()) - space - DpUtil.dp2px(10) * 2) / 2f;
        beautyAdapter.setGridWidth(gridWidth);
        beautyAdapter.setSpace(space);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvBeauty.setLayoutManager(layoutManager);
        binding.rvBeauty.setAdapter(beautyAdapter);
        binding.rvBeauty.setNestedScrollingEnabled(false);
        if (binding.rvBeauty.getItemDecorationCount() == 0) {
            binding.rvBeauty.addItemDecoration(new FirstItemDecoration(2, space));
        }
        beautyAdapter.setListener(new HomeBeautyAdapter.OnItemHomeBeautyClickListener() {
            @Override
            public void onClick(NvyouLineProduct datum, int position) {
                // Products without an id are skipped, because the detail screen is opened by
                // productId.
                if (datum == null || datum.getProductId() == null) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("productId", datum.getProductId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Same non-scrolling two-column grid as the offline list, but it shows the whole list, and a
     * click passes only productId.
     */
    private void initVillage(List<NvyouLineProduct> list) {
        villageAdapter = new SelectedRouteAdapter(list);
        if (binding.rvVillage.getItemDecorationCount() == 0) {
            binding.rvVillage.addItemDecoration(new GridItemDecoration(2, DpUtil.dp2px(5)));
        }
        // Both scroll directions are turned off so that drags are left to the enclosing page
        // instead of being taken by this grid.
        binding.rvVillage.setLayoutManager(new GridLayoutManager(requireActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.rvVillage.setAdapter(villageAdapter);
        villageAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item through the villageAdapter field, which at click time holds the
                // adapter last set on rvVillage.
                if (villageAdapter.getData().get(position) != null) {
                    Long productId = villageAdapter.getData().get(position).getProductId();
                    if (productId == null) {
                        return;
                    }
                    Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("productId", productId);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Unlike the village grid, a click here needs both a product id and a servicer id, and returns
     * early if either is null.
     */
    private void initSelectedRouteAdapter(List<NvyouLineProduct> list) {
        selectedRouteAdapter = new SelectedRouteAdapter(list);
        if (binding.rvOffLine.getItemDecorationCount() == 0) {
            binding.rvOffLine.addItemDecoration(new GridItemDecoration(2, DpUtil.dp2px(5)));
        }
        binding.rvOffLine.setLayoutManager(new GridLayoutManager(requireActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.rvOffLine.setAdapter(selectedRouteAdapter);
        selectedRouteAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectedRouteAdapter.getData().get(position) != null) {
                    Long productId = selectedRouteAdapter.getData().get(position).getProductId();
                    Integer expertId = selectedRouteAdapter.getData().get(position).getProductServicerId();
                    if (productId == null || expertId == null) {
                        return;
                    }

                    Intent intent = new Intent(requireActivity(), TravelDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("productId", productId);
                    // The Integer servicer id is unboxed and widened to long, so the detail screen
                    // has to read it with getLong, not getInt.
                    bundle.putLong("expertId", expertId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Only the banner and the menu are built up front, since their structure is fixed; the other
     * lists are built when their data arrives.
     */
    private void initView() {
        initBanner();
        initMenu();
    }

    /**
     * The four-column grid has scrolling turned off in both directions, like the village and
     * offline grids.
     */
    private void initMenu() {
        homeMenuAdapter = new HomeMenuAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvMenu.setLayoutManager(layoutManager);
        binding.rvMenu.setAdapter(homeMenuAdapter);
        // The items come from the static MenuBean.homeMenuList, so the service entry exists before
        // any user-info update tries to change its label.
        homeMenuAdapter.setList(MenuBean.homeMenuList());
        homeMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MenuBean menuBean = homeMenuAdapter.getData().get(position);
                if (menuBean == null) {
                    return;
                }
                switch (menuBean.getMenuId()) {
                    case MenuBean.MENU_FREE_INDEPENDENT_TOUR: //精选
                        requireActivity().startActivity(new Intent(requireActivity(), HotRecommendActivity.class));
                        break;
                    case MenuBean.MENU_BEAUTY: //丽人
                        startActivity(new Intent(requireActivity(), BeautyActivity.class));
                        break;
                    case MenuBean.MENU_VILLAGE: //主题游
                        startActivity(new Intent(requireActivity(), ThemeActivity.class));
                        break;
                    case MenuBean.MENU_HOTEL:
                        ToastUtil.show("正在开发中，敬请期待");
                        break;
                    // Flow: a user who is not logged in goes to login, and so does a logged-in
                    // user with no cached user info. A positive servicer type opens the service
                    // home. Otherwise a verified user has their last application fetched, and an
                    // unverified user is asked to verify first.
                    case MenuBean.MENU_BECOME_SERVICE: //小二
                        // 1.如果没有登陆后续处理
                        if (!CommonAppConfig.getInstance().isLogin()) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation();
                            return;
                        }

                        // Reads the cached user info from SPUtil under the same key as the
                        // LiveDataBus channel, whereas onResume reads it from CommonAppConfig.
                        ExpertInfo expertInfo = SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class);
                        // 非空判断
                        if (expertInfo == null) {
                            ARouter.getInstance().build("/main/LoginActivity").navigation();
                            return;
                        }

                        // 如果已经是小二，就进入小二主页
                        Integer servicerType = expertInfo.getServicerType();
                        if (servicerType != null && servicerType > 0) {
                            Intent intent = new Intent(requireActivity(), ServiceMainActivity.class);
                            requireActivity().startActivity(intent);
                            return;
                        }

                        // 如果用户已经实名认证，获取上次的申请信息
                        if (CommonAppConfig.getInstance().isVerify()) {
                            requestOldInfo();
                        } else {
                            new XPopup.Builder(requireActivity())
                                    .asConfirm("注册小二须实名认证", "是否前往实名认证？", "取消", "前往认证", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(requireActivity(), IdentityVerifyActivity.class);
                                            // Passes a route string under toPath for the
                                            // verification screen to read.
                                            intent.putExtra("toPath", "/main/ExpertActivity");
                                            startActivity(intent);
                                        }
                                    }, null, false)
                                    .show();
                        }
                        break;
                    case MenuBean.MENU_FOLLOW:
                        ToastUtil.show("正在开发中，敬请期待");
                        break;
                    case MenuBean.MENU_VIP_SERVICE:
                        ToastUtil.show("正在开发中，敬请期待");
                        break;
                    case MenuBean.MENU_INVITE_FRIEND: //邀请
                        jumpToInvitePage();
                        break;
                    case MenuBean.MENU_CITY: //都市自由行
                        requireActivity().startActivity(new Intent(requireActivity(), CityTravelActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * 邀请好友
     */
    private void jumpToInvitePage() {
        // Login state is checked on each call, so a user who logs out and comes back is sent to
        // login instead.
        if (CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/InviteFriendActivity").navigation();
        } else {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        }
    }

    private void initBanner() {
        // The adapter starts with no data; the banner observer fills it later through setDatas.
        BannerImageAdapter<BannerBean> bannerBeanBannerImageAdapter = new BannerImageAdapter<BannerBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Loads each banner's picture field into its holder's image view with Glide, bound
                // to the activity.
                Glide.with(requireActivity()).load(data.getAdsPic()).into(holder.imageView);
            }
        };
        // Besides this lifecycle observer, the banner is also started, stopped and destroyed by
        // hand in onStart, onStop and onDestroy below.
        binding.banner.addBannerLifecycleObserver(getViewLifecycleOwner())//添加生命周期观察者
                .setAdapter(bannerBeanBannerImageAdapter)
                .setIntercept(false)
                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Type 1 opens a product detail and type 2 opens a shop, both parsing the
                        // content as a long id. Type 3 opens the beauty list only when the content
                        // equals female. Other types and a null type do nothing.
                        if (!(data instanceof BannerBean)) {
                            return;
                        }
                        BannerBean bannerBean = (BannerBean) data;
                        if (bannerBean.getAdsType() != null) {
                            int adsType = bannerBean.getAdsType();
                            switch (adsType) {
                                case 1:
                                    try {
                                        // Long.parseLong throws NumberFormatException on null or
                                        // non-numeric content; the catch logs it and the click
                                        // does nothing. For example, content 42 opens the detail
                                        // with productId 42.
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
                                    try {
                                        // Same parse-and-catch rule as type 1; the parsed value is
                                        // sent as serviceUserId, the key the expert grid also uses
                                        // for the shop screen.
                                        long expertId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(requireActivity(), ServiceShopActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("serviceUserId", expertId);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        WLog.e("小二id转换失败");
                                    }
                                    break;
                                case 3:
                                    if ("female".equals(bannerBean.getAdsContent())) {
                                        startActivity(new Intent(requireActivity(), BeautyActivity.class));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                    }
                })
                .setLoopTime(5000)
                .start();
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both bindings set in onActivityCreated; any id not listed here is
        // ignored.
        int viewId = v.getId();
        if (viewId == R.id.ll_location) {
            ARouter.getInstance().build("/main/CityChooseActivity").navigation();
        } else if (viewId == R.id.ll_search) {
            //前往搜索界面
            startActivity(new Intent(requireActivity(), SearchActivity.class));
        } else if (viewId == R.id.realize_app) {
            startActivity(new Intent(requireActivity(), AppSellingActivity.class));
        } else if (viewId == R.id.tv_service_more || viewId == R.id.iv_service_more) {
            if (requireActivity() != null && requireActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).setShowPage(MainActivity.PAGE_FIND_SERVICE);
            }
        } else if (viewId == R.id.tv_hot_city_more || viewId == R.id.iv_hot_city_more) {
            ToastUtil.show("都市自由行");
        } else if (viewId == R.id.iv_invite) {
            jumpToInvitePage();
        } else if (viewId == R.id.iv_home_beauty_more) {
            startActivity(new Intent(requireActivity(), BeautyActivity.class));
        } else if (viewId == R.id.iv_home_village_more) {
            startActivity(new Intent(requireActivity(), ThemeActivity.class));
        } else if (viewId == R.id.view_follow_and_sign_left) {
            ToastUtil.show("正在开发中,敬请期待");
        } else if (viewId == R.id.view_follow_and_sign_right) {
            //跳转到签到页面
            ARouter.getInstance()
                    .build("/main/UserSignInActivity")
                    .navigation(requireActivity(), new LoginNavigationCallbackImpl());
        }
    }

    /**
     * 实名认证及小二申请
     */
    private void requestOldInfo() {
        // Fetches the user's last servicer application. A positive status sends the data to the
        // status screen, while a null or non-positive status opens registration. On failure, code
        // 501 also opens registration, and any other code shows a toast.
        MainApiUrl.getInstance().serviceApplyInfo(new CommonObserver<EditServicerDto>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                super.onSubscribe(d);
                // The loading indicator shown here is hidden again in both onSuccess and
                // onFailure.
                showLoading();
            }

            @Override
            public void onSuccess(EditServicerDto servicerDto, String msg) {
                hideLoading();
                if (servicerDto.getServicerStatus() != null && servicerDto.getServicerStatus() > 0) {
                    Intent intent = new Intent(requireActivity(), ServiceVerifyStatusActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole DTO is passed as a Serializable under the key info.
                    bundle.putSerializable("info", servicerDto);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // 不是小二，去申请
                    startActivity(new Intent(requireActivity(), ExpertRegisterActivity.class));
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                if (code == 501) {
                    // 没有申请数据
                    startActivity(new Intent(requireActivity(), ExpertRegisterActivity.class));
                } else {
                    ToastUtil.show("小二申请状态获取失败");
                }
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting and stopping with the fragment's started state keeps the carousel from
        // advancing while the fragment is not visible.
        binding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed, through the binding field,
        // which still holds the last view.
        binding.banner.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        WLog.e("显示测试", "homeFragment onPause:" + System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the menu entry from CommonAppConfig on every resume, so it matches the current
        // user info even if no user_info event has come since the view was built.
        ExpertInfo userInfo = CommonAppConfig.getInstance().getUserInfo();
        changeServiceMenu(userInfo != null && userInfo.getServicerType() != null && userInfo.getServicerType() > 0);
        WLog.e("显示测试", "homeFragment onResume:" + System.currentTimeMillis());
    }
}
