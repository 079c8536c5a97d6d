/*
 * Shows two tabs, the focus list and the fans list, as fragments in a ViewPager2 with a
 * MagicIndicator title strip above them. Pager and strip are linked both ways: tapping a title
 * calls setCurrentItem, and a page-change callback forwards scroll, selection and state events to
 * the indicator so it follows swipes. The "type" extra picks the starting tab, 0 for focus and 1
 * for fans, and any out-of-range value falls back to 0.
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
import com.alletro.commons.indicators.LineGriantPagerIndicator;
import com.alletro.main.R;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.databinding.ActivityFansAndFocusBinding;
import com.alletro.main.fragments.FansListFragment;
import com.alletro.main.fragments.FocusListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/main/FansAndFocusActivity")
public class FansAndFocusActivity extends BaseActivity implements View.OnClickListener {
    ActivityFansAndFocusBinding binding;
    /**
     * Order must match the titles list: index 0 is focus and index 1 is fans, because the same
     * index drives both the tab and the page.
     */
    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fans_and_focus);
        setInitHeight(binding.statusView.getId());
        initView();
        initObserve();
    }

    private void initView() {
        binding.titleBar.tvTitle.setText("关注与粉丝");
        binding.titleBar.setClickListener(this);

        // The size of this list is the tab count the navigator reports, so adding a title without
        // adding a matching fragment would show a tab with no page.
        List<String> names = new ArrayList<>();
        names.add("我的关注");
        names.add("我的粉丝");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title shrinks to 0.9 scale when not selected and is black normally and red
                // when selected; its click listener captures the index so the tap moves the pager
                // to that page.
                BoldPagerTitleView titleView = new BoldPagerTitleView(FansAndFocusActivity.this);
                titleView.setMinScale(0.9f);
                titleView.setTextSize(15);
                titleView.setText(names.get(index));
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(Color.RED);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.vp.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line is 3dp high, 30dp wide, offset 3dp and rounded at 1dp, with its left
                // and right colors taken from background_blue and background_red.
                LineGriantPagerIndicator indicator = new LineGriantPagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setLeftColor(getColor(R.color.background_blue));
                indicator.setRightColor(getColor(R.color.background_red));
                return indicator;
            }
        });
        // Adjust mode spreads the two titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);

        binding.indicator.setNavigator(commonNavigator);

        fragments = new ArrayList<>(2);
        fragments.add(FocusListFragment.newInstance());
        fragments.add(FansListFragment.newInstance());

        binding.vp.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // ViewPager2 is not attached to the indicator directly, so each callback forwards its
        // arguments unchanged to keep the strip in step with swipes.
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

        //设置显示第几项
        int type = getIntent().getIntExtra("type", 0);
        // Clamps the extra to a valid page index; for example, a type of 5 with two fragments
        // opens tab 0, while a type of 1 opens the fans tab.
        if (type < 0 || type >= fragments.size()) {
            type = 0;
        }
        // Runs after the adapter is set, so the page index already exists when the pager moves to
        // it.
        binding.vp.setCurrentItem(type);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    private void initObserve() {
    }
}
