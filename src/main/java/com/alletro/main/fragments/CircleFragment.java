/*
 * Hosts the circle screen as two swipeable tabs, showing posts and follows, with a title bar and a
 * search button. initIndicator builds the two title views, and initVp builds the two page
 * fragments in the same order. A page-change callback forwards ViewPager2 scroll events to the
 * title bar, and a tap on a title sets the pager's current item. The follow tab gets a listener
 * that switches the pager back to the first tab.
 */
package com.alletro.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;
import com.alletro.main.activity.CircleSearchActivity;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.databinding.FragmentCircleBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 动态页面
 */
public class CircleFragment extends Fragment implements View.OnClickListener {

    /**
     * Index 0 is the posts page and index 1 is the follow page; this order must match the title
     * names in initIndicator.
     */
    List<Fragment> fragments;
    FragmentCircleBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the placeholder view to the status bar height, so the content starts below it.
        CommonUtil.setViewHeightAsStatus(binding.statusView, getActivity());
        binding.setClickListener(this);
        initView();
    }


    private void initView() {
        initIndicator();
        initVp();
    }

    private void initVp() {
        fragments = new ArrayList<>(2);
        fragments.add(new CircleMomentsFragment());

        CircleFollowFragment circleFollowFragment = new CircleFollowFragment();
        // Ignores the position argument and always returns to the first tab.
        circleFollowFragment.setListener(new ViewPagerListener() {
            @Override
            public void onBackToPosition(int position) {
                // 回到第一页
                binding.vpFind.setCurrentItem(0);
            }
        });
        fragments.add(circleFollowFragment);

        // Uses the child fragment manager and this fragment's lifecycle, so the page fragments are
        // owned by this fragment.
        binding.vpFind.setAdapter(new CommonVPAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        // With only two pages, a limit of 2 keeps the page that is not selected alive next to the
        // current one.
        binding.vpFind.setOffscreenPageLimit(2);

        // The title bar is not wired to ViewPager2 directly, so each callback forwards the pager's
        // events to it by hand.
        binding.vpFind.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicatorFind.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicatorFind.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicatorFind.onPageScrollStateChanged(state);
            }
        });
    }

    private void initIndicator() {
        final List<String> names = new ArrayList<>();
        // Title order must match the fragments list, because a tap on title `index` selects page
        // `index`.
        names.add("动态");
        names.add("关注");
        CommonNavigator commonNavigator = new CommonNavigator(requireActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldPagerTitleView clipPagerTitleView = new BoldPagerTitleView(requireActivity());
                clipPagerTitleView.setGravity(Gravity.CENTER_VERTICAL);
                // Unselected titles shrink to 0.9 of full size, and unselected titles use a partly
                // transparent white.
                clipPagerTitleView.setMinScale(0.9f);
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.setText(names.get(index));
                clipPagerTitleView.setNormalColor(Color.parseColor("#b3ffffff"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured index selects the matching page; the pager callback then
                        // updates the titles.
                        binding.vpFind.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles; only the title
                // views change.
                return null;
            }
        });

        // Adjust mode makes the two titles share the navigator's width.
        commonNavigator.setAdjustMode(true);
        binding.indicatorFind.setNavigator(commonNavigator);
    }


    @Override
    public void onClick(View v) {
        // The search button in this layout opens CircleSearchActivity.
        if (v.getId() == R.id.search_find) {
            // 跳转搜索页面
            startActivity(new Intent(requireActivity(), CircleSearchActivity.class));
        }
    }

    /**
     * Package-private callback held by CircleFollowFragment so it can ask this fragment to switch
     * pages.
     */
    interface ViewPagerListener {
        void onBackToPosition(int position);
    }

}
