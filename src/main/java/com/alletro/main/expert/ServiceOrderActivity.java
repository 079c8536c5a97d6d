/*
 * Shows the provider's orders as seven tabs: a MagicIndicator title strip over a ViewPager, where
 * each page is a ServiceOrderFragment built with a status code. The names list, the fragments list
 * and the switch on the incoming "type" extra all rely on the same tab order. Adding or moving a
 * tab therefore means changing all three together. ViewPagerHelper ties the strip to the pager, so
 * a swipe moves the indicator and a title tap moves the pager. Other screens open this one through
 * the ARouter path with a type extra that picks the starting tab.
 */
package com.alletro.main.expert;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.main.R;
import com.alletro.main.adapter.FragmentsStateAdapter;
import com.alletro.main.databinding.ActivityServiceOrderBinding;
import com.alletro.main.fragments.ServiceOrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * ServiceMainActivity builds this exact path string, so renaming the path breaks its navigation.
 */
@Route(path = "/main/ServiceOrderActivity")
public class ServiceOrderActivity extends BaseActivity implements View.OnClickListener {

    ActivityServiceOrderBinding binding;

    List<Fragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_order);
        setInitHeight(binding.statusView.getId());
        statusBarChoose(2);
        binding.titleBar.ivReturn.setImageResource(R.drawable.ic_icon_back_black);
        binding.titleBar.llSearch.setBackgroundResource(R.drawable.bg_gray_15);
        binding.titleBar.searchContent.setText("搜索我的订单");

        initView();
    }

    private void initView() {
        binding.titleBar.setClickListener(this);

        // The tab titles use the same indexes as the fragments list below. getCount returns the
        // size of this list, so the strip shows one title per name.
        List<String> names = new ArrayList<>();
        names.add("全部");
        names.add("服务完成");
        names.add("待核销");
        names.add("待确认");
        names.add("待出行");
        names.add("出行中");
        names.add("退款/售后");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(ServiceOrderActivity.this, 8);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(names.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap selects the pager page at the same index, and that index is
                        // also the fragment's position in the fragments list.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content width rather than
                // to the whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                indicator.setColors(getColor(R.color.background_red));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);

        // The status codes per tab are -1 first, then 6, 1, 2, 3, 4 and 5. The fragment at each
        // index must match the title at that index in names.
        fragments = new ArrayList<>(7);
        fragments.add(new ServiceOrderFragment(-1));
        fragments.add(new ServiceOrderFragment(6));
        fragments.add(new ServiceOrderFragment(1));
        fragments.add(new ServiceOrderFragment(2));
        fragments.add(new ServiceOrderFragment(3));
        fragments.add(new ServiceOrderFragment(4));
        fragments.add(new ServiceOrderFragment(5));
        binding.vp.setAdapter(new FragmentsStateAdapter(getSupportFragmentManager(), fragments));
        // Binding happens after setAdapter, so the strip tracks a pager that already has its seven
        // pages.
        ViewPagerHelper.bind(binding.indicator, binding.vp);


        // A missing extra defaults to 0 and falls to the first tab. The switch turns a status code
        // into the index of the fragment built with that code: type 6 picks index 1, type 3 picks
        // index 4, and -1 or any unknown code picks index 0.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case -1:
                binding.vp.setCurrentItem(0);
                break;
            case 1:
                binding.vp.setCurrentItem(2);
                break;
            case 2:
                binding.vp.setCurrentItem(3);
                break;
            case 3:
                binding.vp.setCurrentItem(4);
                break;
            case 4:
                binding.vp.setCurrentItem(5);
                break;
            case 5:
                binding.vp.setCurrentItem(6);
                break;
            case 6:
                binding.vp.setCurrentItem(1);
                break;
            case 0:
            default:
                binding.vp.setCurrentItem(0);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
