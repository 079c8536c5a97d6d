/*
 * Shows two tabs of village trips for a single trip length, each tab a
 * VillageTravelFilterFragment, with the toolbar title chosen by that length. The "travelType"
 * intent extra, which defaults to 1, is read separately by initIndicator for the fragments and by
 * onCreate for the title, so both see the same value. Title taps and page events keep the
 * indicator and binding.vp in step both ways. The activity itself starts no network request.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.indicators.LineGriantPagerIndicator;
import com.alletro.main.R;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.databinding.ActivityVillageTravelBinding;
import com.alletro.main.fragments.VillageTravelFilterFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 乡村旅游
 */
public class VillageTravelActivity extends BaseActivity implements View.OnClickListener {
    ActivityVillageTravelBinding binding;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the travelType extra read in onCreate; it is used only to choose the toolbar title.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_travel);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.setClickListener(this);
        binding.toolbarTitle.ivReturn.setColorFilter(Color.parseColor("#333333"));
        binding.toolbarTitle.tvTitle.setTextColor(Color.parseColor("#333333"));
        // initView builds the tabs before the extra is read into type. The fragments read the
        // extra themselves, so this order does not change what they receive.
        initView();
        type = getIntent().getIntExtra("travelType", 1);
        // Any value other than 1, such as 2 or an unexpected 3, gets the second title.
        if (type == 1) {
            binding.toolbarTitle.tvTitle.setText("美丽乡镇一日游");
        } else {
            binding.toolbarTitle.tvTitle.setText("美丽乡镇二日游");
        }
    }

    private void initView() {
        initIndicator();
    }

    private void initIndicator() {
        List<String> indicatorTitles = new ArrayList<>();
        indicatorTitles.add("乡镇自驾游");
        indicatorTitles.add("乡村跟团游");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return indicatorTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(VillageTravelActivity.this);
                // Titles use min scale 1, text size 16, a #555555 normal colour and a black
                // selected colour.
                simplePagerTitleView.setMinScale(1f);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(indicatorTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // The captured index means that tapping the second title moves binding.vp to page
                // 1.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Mode 0 with a 2 dp line height, 3 dp offset and 30 dp width. At a density of 2,
                // these become 4, 6 and 60 px.
                LineGriantPagerIndicator indicator = new LineGriantPagerIndicator(context);
                indicator.setMode(0);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setLeftColor(getColor(R.color.background_blue));
                indicator.setRightColor(getColor(R.color.background_red));
                return indicator;
            }
        });
        // Adjust mode spreads both titles across the available width.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        fragments = new ArrayList<>(2);
        // Tab 0 lists self-drive (1) and tab 1 group (0) trips, both of the days the "travelType"
        // extra names (1 one day, 2 two days).
        fragments.add(new VillageTravelFilterFragment(1, getIntent().getIntExtra("travelType", 1)));
        fragments.add(new VillageTravelFilterFragment(0, getIntent().getIntExtra("travelType", 1)));
        binding.vp.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // Forwarding every page event keeps the indicator in line with swipes, not just with title
        // taps.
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
    public void onClick(View v) {
        // Only ll_back closes the activity; clicks reach here through the toolbar binding's
        // setClickListener.
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
