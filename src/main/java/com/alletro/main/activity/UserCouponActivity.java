/*
 * Shows the user's coupons as four swipeable tabs, with a title strip above a ViewPager2.
 * initIndicator builds the titles and the underline, and initVp builds the pages. The title list
 * and the fragment list are matched by index, so their order has to agree. The indicator is not
 * attached to the pager; each page callback is passed to it by hand, and a title tap moves the
 * pager, which then updates the indicator through that same callback.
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
import com.alletro.main.databinding.ActivityUserCouponBinding;
import com.alletro.main.fragments.FreeCouponFragment;
import com.alletro.main.fragments.UserCouponFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/UserCouponActivity")
public class UserCouponActivity extends BaseActivity implements View.OnClickListener {
    ActivityUserCouponBinding binding;
    /**
     * Kept in the same order as the titles in initIndicator, since a tab index picks both the
     * title and the page.
     */
    List<Fragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_coupon);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("优惠券");
        initView();
    }

    private void initView() {
        initIndicator();
        initVp();
    }

    //viewpager初始化
    private void initVp() {
        // The first page is FreeCouponFragment, and pages 1 to 3 are UserCouponFragment built with
        // an argument equal to the page's own index.
        fragments = new ArrayList<>(4);
        fragments.add(new FreeCouponFragment());
        fragments.add(new UserCouponFragment(1));
        fragments.add(new UserCouponFragment(2));
        fragments.add(new UserCouponFragment(3));
        // A limit of 4 covers every page that can sit next to the current one, so all four
        // fragments stay alive while the user switches tabs.
        binding.vp.setOffscreenPageLimit(4);
        binding.vp.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // Each pager event is passed on to the indicator; without this, the underline and the
        // title highlight would stay on the first tab while swiping.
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

    //初始化顶部指示器
    private void initIndicator() {
        // Title order must match the fragments list, e.g. index 2 is the title shown over
        // UserCouponFragment(2).
        final List<String> strings = new ArrayList<>();
        strings.add("免费领劵");
        strings.add("未使用");
        strings.add("已使用");
        strings.add("已过期");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Follows the title list size, which must equal the fragment count or a title
                // would point to a missing page.
                return strings.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(UserCouponActivity.this);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(strings.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#878787"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.textColor_title, null));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the pager is moved here; the indicator catches up through the page
                        // change callback registered in initVp.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // dip2px turns dp into pixels for the screen density, so at a density of 3.0 the
                // 2dp line height becomes 6 pixels.
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setColors(Color.RED);
                indicator.setAlpha(0.5f);
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        // Adjust mode spreads the four titles over the full width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back button is handled; clicks from other bound views are ignored.
        if (id == R.id.ll_back) {
            finish();
        }
    }
}
