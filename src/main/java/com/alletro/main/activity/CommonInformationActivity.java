/*
 * Shows the common-information screen: a toolbar with black title and back icon, a tab indicator,
 * and a ViewPager2 holding one TravelerInfoFragment page. The indicator gets its title views and
 * its line from an inline CommonNavigatorAdapter built over a single title list. Because the pager
 * is a ViewPager2, a registered page-change callback forwards scroll and selection events to the
 * indicator by hand. The only click handled is the toolbar's back button, which finishes the
 * activity.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.main.R;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.databinding.ActivityCommonInformationBinding;
import com.alletro.main.fragments.TravelerInfoFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/CommonInformationActivity")
public class CommonInformationActivity extends BaseActivity implements View.OnClickListener {
    ActivityCommonInformationBinding binding;
    List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_information);
        setInitHeight(binding.statusView.getId());
        // Toolbar clicks are routed to onClick, and only ll_back is acted on there.
        binding.toolbar.setClickListener(this);
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvTitle.setText("常用信息");
        initView();
    }

    private void initView() {
        List<String> names = new ArrayList<>();
        names.add("出行人");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // getCount returns names.size(), which is 1 here, so the indicator draws a single title.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView boldPagerTitleView = new BoldPagerTitleView(CommonInformationActivity.this,8);
                boldPagerTitleView.setMinScale(0.9f);
                boldPagerTitleView.setTextSize(16);
                boldPagerTitleView.setText(names.get(index));
                boldPagerTitleView.setNormalColor(Color.parseColor("#333333"));
                boldPagerTitleView.setSelectedColor(Color.BLACK);
                boldPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the ViewPager2 to that index, and the callback
                        // below then moves the indicator.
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
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                // The indicator line takes its color from the background_red resource, with 2 dp
                // height, a 1 dp corner radius and a 3 dp offset from the bottom.
                linePagerIndicator.setColors(getColor(R.color.background_red));
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        fragments = new ArrayList<>(4);
        fragments.add(new TravelerInfoFragment());
        // The adapter is given the activity's lifecycle together with its fragment manager to
        // manage the page fragments.
        binding.vp.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        binding.vp.setOffscreenPageLimit(2);
        // Each of the three ViewPager2 events is passed straight to the indicator's matching
        // method, so the underline follows both swipes and taps on a title.
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every other view id is ignored.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    private void initIndicator() {

    }

    private void initVp() {

    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
