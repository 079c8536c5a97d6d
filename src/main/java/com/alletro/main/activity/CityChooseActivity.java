/*
 * Picks a city through either a search box or a paged browse view, and returns the choice over
 * LiveDataBus rather than as an activity result. Each text change with non-empty input shows the
 * result list and calls CityChooseViewModel.searchCity with the trimmed text; initObserver then
 * feeds the LiveData results into EaseAddressAdapter. Tapping a result posts that NvyouCity under
 * the key "selected_city" and closes the screen. A MagicIndicator with two titles sits above a
 * ViewPager holding one CityChooseFragment, and ViewPagerHelper binds the two.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.adapters.EaseAddressAdapter;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.citypacker.VerticalDividerItemDecoration;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.FragmentsStateAdapter;
import com.alletro.main.databinding.ActivityCityChooseBinding;
import com.alletro.main.fragments.CityChooseFragment;
import com.alletro.main.viewmodel.CityChooseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/CityChooseActivity")
public class CityChooseActivity extends BaseActivity implements View.OnClickListener {
    ActivityCityChooseBinding binding;
    /**
     * Is created in initSearch; the text watcher and the result observer both use it and depend on
     * that having happened first.
     */
    EaseAddressAdapter addressAdapter;
    List<Fragment> fragments;
    CityChooseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_choose);
        viewModel = new ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)
        ).get(CityChooseViewModel.class);
        setInitHeight(binding.statusView.getId());
        initView();
        initObserver();
    }

    private void initView() {
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.searchContent.setHint("城市/拼音");
        binding.toolbar.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness check uses the untrimmed text, so input of only spaces shows the
                // list and searches with the trimmed empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.rvSearchResult.setVisibility(View.GONE);
                    binding.toolbar.ivDelete.setVisibility(View.GONE);
                    // Turning the empty view off while the box is empty means the "no result"
                    // placeholder appears only during an actual search.
                    addressAdapter.setUseEmpty(false);
                } else {
                    binding.rvSearchResult.setVisibility(View.VISIBLE);
                    binding.toolbar.ivDelete.setVisibility(View.VISIBLE);
                    addressAdapter.setUseEmpty(true);
                    viewModel.searchCity(s.toString().trim());
                }
            }
        });
        // initSearch runs after the watcher is attached, which works because the watcher touches
        // addressAdapter only on a text change, and none happens during setup.
        initSearch();
        initIndicator();
        initVp();
    }

    private void initObserver() {
        viewModel.getSearchCityResult().observe(this, new Observer<List<NvyouCity>>() {
            @Override
            public void onChanged(List<NvyouCity> cities) {
                // A null or empty result clears the list in place and redraws it, which lets the
                // empty view show; any other result replaces the list.
                if (cities == null || cities.size() == 0) {
                    addressAdapter.getData().clear();
                    addressAdapter.notifyDataSetChanged();
                } else {
                    addressAdapter.setList(cities);
                }
            }
        });
    }

    private void initSearch() {
        addressAdapter = new EaseAddressAdapter(new ArrayList<>());
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSearchResult.setHasFixedSize(true);
        binding.rvSearchResult.setAdapter(addressAdapter);
        binding.rvSearchResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rvSearchResult.addItemDecoration(new VerticalDividerItemDecoration(this));
        addressAdapter.setEmptyView(R.layout.item_empty_view_city_search);
        // The tapped city is read from the adapter's current data at that position, and a null
        // entry is ignored without closing the screen.
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NvyouCity city = addressAdapter.getData().get(position);
                if (city != null) {
                    // postValue hands the city to the bus asynchronously, and finish() follows at
                    // once, so the receiver gets it after this screen starts closing.
                    LiveDataBus.getInstance().get("selected_city", NvyouCity.class).postValue(city);
                    finish();
                }
            }
        });
    }

    private void initIndicator() {
        final List<String> names = new ArrayList<>();
        names.add("国内");
        names.add("国际/港澳台");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the indicator.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView boldPagerTitleView = new BoldPagerTitleView(CityChooseActivity.this);
                boldPagerTitleView.setMinScale(0.9f);
                boldPagerTitleView.setTextSize(18);
                boldPagerTitleView.setText(names.get(index));
                boldPagerTitleView.setNormalColor(getColor(R.color.textColor_title));
                boldPagerTitleView.setSelectedColor(Color.BLACK);
                boldPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped title moves the pager to that index; the bound pager then
                        // updates the indicator.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return boldPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 15));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.5f));
                linePagerIndicator.setColors(Color.RED);
                linePagerIndicator.setAlpha(0.5f);
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
    }

    private void initVp() {
        // The pager holds a single CityChooseFragment for browsing.
        fragments = new ArrayList<>(1);
        fragments.add(CityChooseFragment.newInstance());
        binding.vp.setAdapter(new FragmentsStateAdapter(getSupportFragmentManager(), fragments));
        // ViewPagerHelper forwards the ViewPager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(binding.indicator, binding.vp);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            // Clearing the text fires afterTextChanged with empty input, which hides the result
            // list and this delete icon.
            binding.toolbar.searchContent.setText("");
            ClickUtil.hideSoftKeyboard(this);
            binding.toolbar.searchContent.clearFocus();
        } else if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
