/*
 * Shows the user's orders in six tabs, one UserOrderFragment per order status, paged by a
 * ViewPager under a MagicIndicator tab strip. onCreate sets up the layout and the title bar, then
 * initView builds the tab titles, a navigator whose tab views switch pages when tapped, and the
 * six fragments. It then binds the strip to the pager and opens the tab picked by the "type"
 * intent extra. The tab index doubles as the page index, so the title list and the fragment list
 * must keep the same length and order.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.main.R;
import com.alletro.main.adapter.FragmentsStateAdapter;
import com.alletro.main.databinding.ActivityUserOrderBinding;
import com.alletro.main.fragments.UserOrderFragment;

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
 * Registered with ARouter under this path, so other modules can open the screen by path string
 * rather than by class.
 */
@Route(path = "/main/UserOrderActivity")
public class UserOrderActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserOrderBinding binding;

    List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_order);
        setInitHeight(binding.statusView.getId());
        statusBarChoose(2);

        binding.titleBar.ivReturn.setImageResource(R.drawable.ic_icon_back_black);
        binding.titleBar.tvTitle.setTextColor(Color.BLACK);
        binding.titleBar.tvTitle.setText("我的订单");

        initView();
    }

    private void initView() {
        // Title bar clicks reach onClick below, which only reacts to the back button.
        binding.titleBar.setClickListener(this);

        // Position i here must describe fragment i in the list built below, since tapping tab i
        // shows page i.
        List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("全部");
        mTitleDataList.add("待付款");
        mTitleDataList.add("待出行");
        mTitleDataList.add("出行中");
        mTitleDataList.add("待评价");
        mTitleDataList.add("退款/售后");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A new title view is built for each index, and the click listener captures that
                // index to pick the matching page.
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(UserOrderActivity.this, 8);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(16f);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the pager is moved here; the bind call further down carries the
                        // page change back to the strip.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                // dip2px converts dp to pixels, so the line keeps the same physical offset, height
                // and rounding on any screen density.
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1));
                linePagerIndicator.setColors(getColor(R.color.background_red));
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);

        // Capacity 6 matches the six titles. Statuses come from OrderStatus, except the first tab,
        // which uses -1.
        fragments = new ArrayList<>(6);
        // -1 shows orders of every status
        fragments.add(new UserOrderFragment(-1));
        fragments.add(new UserOrderFragment(OrderStatus.UNPAID.getStatus()));
        fragments.add(new UserOrderFragment(OrderStatus.PENDING.getStatus()));
        fragments.add(new UserOrderFragment(OrderStatus.TRAVELING.getStatus()));
        fragments.add(new UserOrderFragment(OrderStatus.UNCOMMENT.getStatus()));
        fragments.add(new UserOrderFragment(OrderStatus.REFUNDING.getStatus()));

        binding.vp.setAdapter(new FragmentsStateAdapter(getSupportFragmentManager(),fragments));

        // Pager scroll and selection events are forwarded to the indicator, so swiping also moves
        // the highlighted tab.
        ViewPagerHelper.bind(binding.indicator, binding.vp);


        // Picks the starting tab, defaulting to 0, the "全部" tab. For example type 3 opens "出行中",
        // while 9 or -1 fails the range check and falls back to the first tab.
        int type = getIntent().getIntExtra("type", 0);

        if(type >= 0 && type < fragments.size()) {
            binding.vp.setCurrentItem(type);
        } else {
            binding.vp.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; clicks on any other view are ignored.
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
