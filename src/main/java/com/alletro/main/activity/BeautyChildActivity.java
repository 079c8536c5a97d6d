/*
 * Shows the subcategory pages for one beauty category passed in through the "type" intent extra.
 * onCreate sets the toolbar title from that category and calls requestTopList, which fetches the
 * subcategories by the category's female type id. On a non-empty reply, initIndicator keeps only
 * the first subcategory in topList and builds the tab strip. initVp then builds one
 * BeautyChildFragment per topList entry and links the ViewPager2 to the indicator. topList is the
 * state both steps share, so the indicator must be built first. With no type, no id or an empty
 * reply, neither step runs and the pager stays empty.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.bean.BeautyChildTopBean;
import com.alletro.main.bean.BeautyTopBean;
import com.alletro.main.databinding.ActivityBeautyChildBinding;
import com.alletro.main.fragments.BeautyChildFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.youth.banner.adapter.BannerImageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BeautyChildActivity extends BaseActivity implements View.OnClickListener {

    ActivityBeautyChildBinding binding;

    BannerImageAdapter<String> bannerImageAdapter;

    /**
     * Backing list handed to the pager adapter; getPageFragments clears and refills this same
     * instance.
     */
    List<Fragment> fragmentMaps = new ArrayList<>();
    /**
     * Subcategories shown as tabs and pages. It is replaced in initIndicator, and initVp reads it
     * afterwards.
     */
    List<BeautyChildTopBean> topList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beauty_child);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbarTitle.setClickListener(this);
        binding.toolbarTitle.ivReturn.setImageResource(R.drawable.ic_left);

        // The result is null when the extra is missing. In that case the title keeps its layout
        // text and requestTopList returns at once.
        typeBean = (BeautyTopBean) getIntent().getSerializableExtra("type");
        if (typeBean != null) {
            binding.toolbarTitle.tvTitle.setTextColor(getColor(R.color.textColor_title));
            binding.toolbarTitle.tvTitle.setText(typeBean.getFemaleName());
        }
        // Pages are only created once this request succeeds; nothing is added to the pager before
        // that.
        requestTopList();
    }

    private void requestBanner() {
        if (typeBean == null || typeBean.getFemaleTypeId() == null)
            return;

        MainApiUrl.getInstance().getBeautyChildBanner(typeBean.getFemaleTypeId(), new CommonObserver<BeautyTopBean>() {
            @Override
            public void onSuccess(BeautyTopBean data, String message) {
                if (data != null && !TextUtils.isEmpty(data.getFamaleTypeBackground())) {
                    bannerImageAdapter.setDatas(TextUtil.picsStringToList(data.getFamaleTypeBackground()));
                    bannerImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    /**
     * The category this screen belongs to. Its female type id keys the request, and a null bean or
     * null id means no request is made.
     */
    private BeautyTopBean typeBean;

    private void requestTopList() {
        if (typeBean == null || typeBean.getFemaleTypeId() == null)
            return;

        MainApiUrl.getInstance().getBeautyChildTopItem(typeBean.getFemaleTypeId(), new CommonObserver<List<BeautyChildTopBean>>() {
            @Override
            public void onSuccess(List<BeautyChildTopBean> data, String message) {
                // A null or empty list returns here, before initIndicator. This is required
                // because initIndicator reads data.get(0) without checking.
                if (data == null || data.size() == 0)
                    return;

                // The order matters. initIndicator fills topList, and initVp builds its fragments
                // from topList, so swapping these two calls would leave the pager empty.
                initIndicator(data);
                initVp();
            }

            @Override
            public void onFailure(String message, int code) {

            }
        });
    }

    private void initVp() {
        CommonVPAdapter mFragment = new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), getPageFragments());
        binding.vp.setAdapter(mFragment);
        // Keeps every page alive off screen. topList holds at least one entry here, which meets
        // ViewPager2's lower bound of 1 for this limit.
        binding.vp.setOffscreenPageLimit(topList.size());
        // The indicator is not attached to the pager directly. Each pager event is forwarded by
        // hand so the highlight follows swipes; without this the tabs would not move with the
        // pages.
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Builds one fragment per topList entry, in the same order as the tabs, so tab index i maps to
     * page i. Clearing first means repeated calls never duplicate pages.
     */
    private List<Fragment> getPageFragments() {
        fragmentMaps.clear();
        if (topList.size() > 0) {
            for (int i = 0; i < topList.size(); i++) {
                fragmentMaps.add(new BeautyChildFragment(topList.get(i)));
            }
        }
        return fragmentMaps;
    }

    private void initIndicator(List<BeautyChildTopBean> data) {
        // Only the first sub category is shown
        topList = new ArrayList<>(1);
        topList.add(data.get(0));
        // topList holds exactly one entry at this point, so the tab strip is always hidden. The
        // navigator is still built and attached below.
        if (topList == null || topList.size() <= 1) {
            binding.indicator.setVisibility(View.GONE);
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return topList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(topList.get(index).getFemaleSubclassName());
                // Grey title text. The part of the title covered by the indicator is redrawn in
                // white.
                clipPagerTitleView.setTextColor(Color.parseColor("#878787"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 13));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index is captured per title view, so a tap jumps straight to the
                        // matching page.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float y = DpUtil.dp2px(26);
                float offY = UIUtil.dip2px(context, 0);
                // offY is 0 px, so roundRadius is the full 26dp height in pixels. The line
                // therefore fills the tab height, and a radius of half that height gives fully
                // rounded ends.
                float roundRadius = y - (2 * offY);
                indicator.setLineHeight(roundRadius);
                indicator.setRoundRadius(roundRadius / 2);
                indicator.setYOffset(offY);
                indicator.setColors(Color.parseColor("#F37687"));
                return indicator;
            }
        });
        // Adjust mode spreads tabs evenly across the width. It is switched off at 5 or more tabs
        // so they can scroll instead; with the single tab here it stays on.
        commonNavigator.setAdjustMode(topList.size() >= 5 ? false : true);
        binding.indicator.setNavigator(commonNavigator);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the toolbar back view is handled, and it closes the screen.
        if (i == R.id.ll_back) {
            finish();
        }
    }
}
