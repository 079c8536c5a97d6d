/*
 * Hosts two pages, a recommendation list and the nearby list, in a ViewPager2 under a
 * MagicIndicator title bar, and opens the search screen from the search view. initIndicator builds
 * the titles and initVp the pages. Both use the same index order, so the title at index i selects
 * fragment i. The pager forwards its page events to the indicator. Swiping is turned off, so title
 * taps are the only way to change page.
 */
package com.alletro.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceSearchActivity;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.databinding.FragmentFindServiceBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FindServiceFragment extends Fragment implements View.OnClickListener {
    FragmentFindServiceBinding binding;
    /**
     * Index 0 holds FindRecommendFragment and index 1 holds FindNearbyFragment. This order must
     * match the title list built in initIndicator.
     */
    List<Fragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_service, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonUtil.setViewHeightAsStatus(binding.statusView, getActivity());
        // The views are set up before the click listener is bound. onClick acts only on the search
        // view id.
        initView();
        binding.setClickListener(this);
    }

    private void initView() {
        initIndicator();
        initVp();
    }

    private void initVp() {
        fragments = new ArrayList<>(2);
        fragments.add(new FindRecommendFragment());
        fragments.add(new FindNearbyFragment());
        binding.vpFind.setAdapter(new CommonVPAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        // With two pages, an offscreen limit of 2 keeps both fragments attached. Switching tabs
        // therefore keeps the nearby list's loaded pages instead of rebuilding it.
        binding.vpFind.setOffscreenPageLimit(2);
        // Swiping is disabled, so the pager moves only through setCurrentItem from a title tap.
        binding.vpFind.setUserInputEnabled(false);
        // All three callbacks are forwarded so the indicator's selected title and its transition
        // stay in step with the pager.
        binding.vpFind.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.indicatorFind.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicatorFind.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.indicatorFind.onPageScrollStateChanged(state);
            }
        });
    }

    private void initIndicator() {
        // The two titles line up with the two fragments in initVp by index.
        final List<String> names = new ArrayList<>();
        names.add("推荐");
        names.add("附近");
        CommonNavigator navigator = new CommonNavigator(requireActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(requireActivity());
                // Each title is bold and drawn at 16; the view is given a minimum scale of 0.9.
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(names.get(index));
                // Unselected titles use a fixed grey, and the selected title uses the
                // textColor_title colour resource.
                simplePagerTitleView.setNormalColor(Color.parseColor("#878787"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.textColor_title, null));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because index is final, each listener captures the position of its own
                        // title.
                        binding.vpFind.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no underline indicator, so the selected title is shown only
                // through its colour and scale.
                return null;
            }
        });
        // Adjust mode spreads the titles evenly across the bar's full width instead of letting
        // them scroll.
        navigator.setAdjustMode(true);
        binding.indicatorFind.setNavigator(navigator);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_find) {
            startActivity(new Intent(requireActivity(), ServiceSearchActivity.class));
        }
    }
}
