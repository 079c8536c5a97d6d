/*
 * Shows an ad banner above two tabs of village trips, each tab a VillageFilterFragment. onCreate
 * builds the banner and the tab indicator first, then requests ads to fill the banner. Titles and
 * pages are kept in step both ways: tapping a title moves binding.vp to that index, and page
 * events from binding.vp are forwarded to the indicator. The "type" intent extra picks the tab
 * shown first, falling back to the first tab when it is missing or out of range.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.indicators.LineGriantPagerIndicator;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.CommonVPAdapter;
import com.alletro.main.databinding.ActivityVillageFilterBinding;
import com.alletro.main.fragments.VillageFilterFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 美丽乡村
 */
public class VillageFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate; the banner callbacks and the indicator listeners read it later.
     */
    ActivityVillageFilterBinding binding;
    /**
     * Replaced in initIndicator by a two-element list. Its order must match indicatorTitles, since
     * the title at index i selects fragment i.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_filter);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.setClickListener(this);
        binding.toolbarTitle.tvTitle.setText("美丽乡村");
        binding.toolbarTitle.ivReturn.setColorFilter(Color.parseColor("#333333"));
        binding.toolbarTitle.tvTitle.setTextColor(Color.parseColor("#333333"));
        // initView precedes requestData so that the banner adapter is attached by the time the ad
        // reply is applied.
        initView();
        requestData();
    }

    private void requestData() {
        requestBanner();
    }

    public void requestBanner() {
        // Asks for the ad list with the constant 4L. On success the list replaces the data of the
        // banner adapter that initBanner attached empty.
        MainApiUrl.getInstance().requestAds(4L, new CommonObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the inherited mCompositeDisposable only while it
                // exists and is not disposed; adding to a disposed CompositeDisposable would
                // dispose the new subscription immediately.
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<BannerBean> bannerBeans, String tips) {
                // A null or empty list, or a missing adapter, leaves the banner as it is, so an
                // empty reply keeps it blank.
                if (bannerBeans != null && bannerBeans.size() > 0 && binding.banner.getAdapter() != null) {
                    binding.banner.getAdapter().setDatas(bannerBeans);
                    binding.banner.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });

    }

    private void initView() {
        initBanner();
        initIndicator();
    }

    private void initBanner() {
        BannerImageAdapter<BannerBean> mAdapter =
                new BannerImageAdapter<BannerBean>(null) {

                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        Glide.with(VillageFilterActivity.this).load(data.getAdsPic()).into(holder.imageView);
                    }
                };
        // Sets up the lifecycle observer, adapter, dot indicator and click routing. Pages then
        // advance every 5000 ms once start is called.
        binding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mAdapter).setIntercept(false)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The null check on getAdsType prevents an exception when it is unboxed
                        // into an int. Types other than 1, 2 and 3 do nothing.
                        if (data instanceof BannerBean && ((BannerBean) data).getAdsType() != null) {
                            int adType = ((BannerBean) data).getAdsType();
                            switch (adType) {
                                //商品轮播
                                case 1:
                                    try {
                                        // Long.parseLong throws on null or non-numeric content;
                                        // the catch only logs. So content "42" opens product 42,
                                        // while "x42" opens nothing.
                                        long productId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(VillageFilterActivity.this, TravelDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("productId", productId);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        WLog.e("商品id转换失败");
                                    }
                                    break;
                                //小二轮播
                                case 2:
                                    try {
                                        // Same rule for the service shop: a parsable content
                                        // becomes the serviceUserId extra, anything else is logged
                                        // and ignored.
                                        long serviceUserId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(VillageFilterActivity.this, ServiceShopActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("serviceUserId", serviceUserId);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        WLog.e("小二id转换失败");
                                    }
                                    break;
                                //其他页轮播
                                case 3:
                                    String animationType = ((BannerBean) data).getAdsContent();
                                    // Only the exact content "femaleIn" is not matched; only
                                    // "female" opens BeautyActivity, and null content is ignored
                                    // because equals is called on the literal.
                                    if ("female".equals(animationType)) {
                                        startActivity(new Intent(VillageFilterActivity.this, BeautyActivity.class));
                                    }
                                    break;
                            }
                        }
                    }
                })
                .setLoopTime(5000)
                .start();
    }

    private void initIndicator() {
        // The two titles set the tab count through getCount. The fragments added below must match
        // them one to one so that every title has a page.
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
                // Each title view is built for its own index, with min scale 0.9, text size 15,
                // and black normal and red selected colours.
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(VillageFilterActivity.this);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(indicatorTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.RED);
                // The listener captures index, so tapping the second title (index 1) moves
                // binding.vp to page 1.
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
                // Sizes are given in dp and converted for the current screen. At a density of 3,
                // the 30 dp width becomes 90 px, and the 3 dp height and offset become 9 px each.
                LineGriantPagerIndicator indicator = new LineGriantPagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                // The two colours come from resources through the activity's getColor.
                indicator.setLeftColor(getColor(R.color.background_blue));
                indicator.setRightColor(getColor(R.color.background_red));
                return indicator;
            }
        });
        // Adjust mode spreads the two titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        binding.indicator.setNavigator(commonNavigator);
        // Fragment 0 is built with 1 and fragment 1 with 0, following the order of
        // indicatorTitles.
        fragments = new ArrayList<>(2);
        fragments.add(new VillageFilterFragment(1));
        fragments.add(new VillageFilterFragment(0));
        binding.vp.setAdapter(new CommonVPAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // Forwarding all three page events lets the indicator follow swipes as well as title taps.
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

        // For example, type 1 opens the second tab. A missing extra gives 0, and values such as -1
        // or 2 are reset to 0 by the range check, which keeps setCurrentItem within the two pages.
        int current = getIntent().getIntExtra("type", 0);
        if (current < 0 || current >= fragments.size()) {
            current = 0;
        }
        binding.vp.setCurrentItem(current);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only ll_back finishes the activity; the toolbar binding delivers its clicks here.
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
