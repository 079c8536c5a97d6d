/*
 * Builds a city picker list that starts with three header rows, the located-city title, the
 * current location and the hot-city title, and then shows all cities in sections with a side index
 * bar. initViews builds those rows and the adapter. initObserver listens on the LiveDataBus keys
 * "all_city_list" and "hot_city", and the view model is then asked to request both lists. A chosen
 * city is posted on "selected_city" and the activity is closed. A touch on the index bar scrolls
 * the list to that letter's section.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.citypacker.CityListAdapter;
import com.alletro.commons.citypacker.InnerListener;
import com.alletro.commons.citypacker.SectionItemDecoration;
import com.alletro.commons.custom.IndexView;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.FragmentCityChooseBinding;
import com.alletro.main.viewmodel.CityChooseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CityChooseFragment extends Fragment implements InnerListener, IndexView.OnWordsChangeListener {
    FragmentCityChooseBinding binding;
    CityChooseViewModel viewModel;
    private int locateState;
    /**
     * 所有数据
     */
    private List<NvyouCity> mAllCities;
    /**
     * 热门城市
     */
    private List<NvyouCity> mHotCities;
    /**
     * 当前定位城市
     */
    private NvyouCity mLocatedCity;
    LinearLayoutManager mLayoutManager;
    /**
     * 适配器
     */
    CityListAdapter mAdapter;
    private SectionItemDecoration sectionItemDecoration;
    public static CityChooseFragment newInstance() {
        return new CityChooseFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_choose, container, false);
        // Unlike the search fragment, this view model is scoped to the fragment itself.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(CityChooseViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because both observers use mAllCities and mAdapter, which are
        // only created there.
        initViews();
        initObserver();
        viewModel.requestAllCity();
        viewModel.requestAllHotCity();
    }

    private void initObserver() {
        LiveDataBus.getInstance().get("all_city_list", EaseListEvent.class)
                .observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
                    @Override
                    public void onChanged(EaseListEvent cityEaseListEvent) {
                        // Only a non-empty list is used. It is appended after the three header
                        // rows, and the section decoration is built from that combined list. The
                        // adapter is attached to the list only at this point, so the list stays
                        // empty until city data arrives.
                        if (null != cityEaseListEvent && null != cityEaseListEvent.getData() && cityEaseListEvent.getData().size() > 0) {
                            mAllCities.addAll((ArrayList<NvyouCity>) cityEaseListEvent.getData());
                            //增加城市的拼音标题的装饰
                            sectionItemDecoration = new SectionItemDecoration(requireActivity(), mAllCities);
                            binding.rvCity.addItemDecoration(sectionItemDecoration, 0);
                            binding.rvCity.setAdapter(mAdapter);
                            mAdapter.updateAllCityData(mAllCities);
                        }
                    }
                });

        LiveDataBus.getInstance().get("hot_city", EaseListEvent.class).observe(getViewLifecycleOwner(), new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent cityEaseListEvent) {
                if (null != cityEaseListEvent && null != cityEaseListEvent.getData()) {
                    // Null hot-city data is ignored, but an empty list is still passed to the
                    // adapter.
                    mAdapter.updateHotCityData((ArrayList<NvyouCity>) cityEaseListEvent.getData());
                }
            }
        });
    }

    /**
     * 各种View的实例化
     */
    private void initViews() {
        //增加索引条的点击监听
        binding.indexList.setDropView(binding.dropView);
        binding.indexList.setOnWordsChangeListener(this);

        //城市列表初始化
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvCity.setLayoutManager(mLayoutManager);
        binding.rvCity.setHasFixedSize(true);

        //各种集合容器初始化
        mAllCities = new ArrayList<>();
        mHotCities = new ArrayList<>();

        // The first header row, which holds the title over the location row.
        mLocatedCity = new NvyouCity("定位城市", "定位城市");

        // 定位状态: 123 定位中, 132 成功, 321 失败
        locateState = 123;
        //赋值给全局变量
        NvyouCity city = new NvyouCity();
        LocationResultInfo locationResultInfo = CommonAppConfig.getInstance().getLocation();
        // The location row and locateState are set from the stored location. No stored location
        // gives "定位中" and 123, status 1 gives the stored city name and 132, and any other status
        // gives "定位失败" and 321.
        if (locationResultInfo == null) {
            city.setCityName("定位中");
            city.setCitySpelling("定位城市");
            locateState = 123;
        } else {
            if (locationResultInfo.getStatus() == 1) {
                city.setCityName(locationResultInfo.getCity());
                city.setCitySpelling("定位城市");
                locateState = 132;
            } else {
                city.setCityName("定位失败");
                city.setCitySpelling("定位城市");
                locateState = 321;
            }
        }

        //先填充首位两条数据
        mAllCities.add(mLocatedCity);
        mAllCities.add(city);
        //再填充热门城市title的数据
        mAllCities.add(new NvyouCity("热门城市", "热门城市"));

        //适配器初始化
        mAdapter = new CityListAdapter(getActivity(), mAllCities, mHotCities, locateState);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);

    }

    /**
     * 城市列表点击回调方法
     */
    @Override
    public void dismiss(int position, NvyouCity selectCity) {
        // A null selection is ignored. setValue posts the city on the main thread before the
        // activity finishes.
        if (null != selectCity) {
            LiveDataBus.getInstance().get("selected_city", NvyouCity.class).setValue(selectCity);
            requireActivity().finish();
        }
    }

    /**
     * 点击重新定位
     */
    @Override
    public void locate() {
        // Asking to locate again only shows a toast.
        ToastUtil.show("重新定位");
    }

    /**
     * 索引条点击回调方法
     */
    @Override
    public void wordsChange(String index) {
        // The index letter from the side bar is passed to the adapter, which does the scrolling
        // through the layout manager it was given.
        mAdapter.scrollToSection(index);
    }
}
