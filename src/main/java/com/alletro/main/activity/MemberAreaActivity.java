/*
 * Builds a two-tab member area screen, with an icon-and-text tab strip on top and a ViewPager2 of
 * two fragments below. The `names` list in initIndicator and the fragment list in initVp must stay
 * in the same order, because tab index i selects page i. A tab click moves the pager. The pager's
 * page-change callback then passes the selection and scroll progress back to the indicator, and
 * that drives title colours and icon scaling. onCreate binds the layout before initView because
 * both init methods read `binding`.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.DpUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.bean.dto.IndicatorImageWithTextBean;
import com.alletro.main.databinding.ActivityMemberAreaBinding;
import com.alletro.main.fragments.PointRedemptionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @className: MemberAreaActivity
 * @packageName: com.alletro.main.activity
 * @description: 会员专区
 */
public class MemberAreaActivity extends BaseActivity {

    /**
     * Set in onCreate; the title click listeners and the page callback read it later, so it must
     * be assigned before initView runs.
     */
    ActivityMemberAreaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_area);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("会员专区");
        initView();
    }

    private void initView() {
        initIndicator();
        initVp();
    }

    private void initIndicator() {
        // Final so the anonymous adapter can capture it; its size is the tab count and each index
        // supplies that tab's icon and label.
        final List<IndicatorImageWithTextBean> names = new ArrayList<>();
        IndicatorImageWithTextBean indicatorImageWithTextBean1 = new IndicatorImageWithTextBean();
        indicatorImageWithTextBean1.setContent("线下活动");
        indicatorImageWithTextBean1.setImageRes(R.drawable.ic_icon_selected_route);
        names.add(indicatorImageWithTextBean1);
        IndicatorImageWithTextBean indicatorImageWithTextBean2 = new IndicatorImageWithTextBean();
        indicatorImageWithTextBean2.setContent("积分换购");
        indicatorImageWithTextBean2.setImageRes(R.drawable.ic_icon_tour_around);
        names.add(indicatorImageWithTextBean2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent because CommonPagerTitleView adopts it through
                // setContentView below.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
                ImageView titleImg = (ImageView) customLayout.findViewById(R.id.title_img);
                TextView titleText = (TextView) customLayout.findViewById(R.id.title_text);
                titleImg.setImageResource(names.get(index).getImageRes());
                titleText.setText(names.get(index).getContent());
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Gives each selected tab its own label colour by position: tab 0 orange,
                        // tab 1 green.
                        switch (index) {
                            case 0:
                                titleText.setTextColor(Color.parseColor("#FC8E59"));
                                break;
                            case 1:
                                titleText.setTextColor(Color.parseColor("#0aaa6e"));
                                break;
                            case 2:

                                titleText.setTextColor(Color.parseColor("#ff75a0"));
                                break;
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Any tab that loses selection falls back to dark grey, whatever its
                        // index.
                        titleText.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Shrinks the icon linearly as the tab is left: leavePercent 0 gives 1.3,
                        // 0.5 gives 1.15, 1 gives 1.0.
                        titleImg.setScaleX(1.3f + (1.0f - 1.3f) * leavePercent);
                        titleImg.setScaleY(1.3f + (1.0f - 1.3f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave: enterPercent 0 gives 1.0, 0.5 gives 1.15, 1 gives
                        // 1.3, so the icon of the settled tab stays enlarged.
                        titleImg.setScaleX(1.0f + (1.3f - 1.0f) * enterPercent);
                        titleImg.setScaleY(1.0f + (1.3f - 1.0f) * enterPercent);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the getTitleView index; the pager's onPageSelected callback then
                        // updates the indicator, so the click needs no direct indicator call.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline or marker is drawn; selection shows only
                // through colour and icon scale.
                return null;
            }
        });
        // Spreads the titles evenly across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);

        // Fetched after setNavigator, because attaching the navigator is what builds the title
        // container. SHOW_DIVIDER_MIDDLE puts the splitter only between titles, inset 15dp at top
        // and bottom.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DpUtil.dp2px(15));
        titleContainer.setDividerDrawable(AppCompatResources.getDrawable(this, R.drawable.simple_splitter));
    }

    private void initVp() {
        // Page 0 is a bare Fragment under the first tab and page 1 is the points redemption page,
        // matching the order of `names`.
        List<Fragment> fragments = new ArrayList<>(2);
        fragments.add(new Fragment());
        fragments.add(new PointRedemptionFragment());
        CommonVPAdapter adapter = new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.vp.setAdapter(adapter);
        binding.vp.setOffscreenPageLimit(3);
        // Relays every ViewPager2 event to the indicator, because MagicIndicator is driven by
        // these manual calls rather than by binding to the pager.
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

    @Override
    protected void changeStatusBar() {
        // Selects base-class status bar mode 2 for this screen.
        statusBarChoose(2);
    }
}
