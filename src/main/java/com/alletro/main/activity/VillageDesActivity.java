/*
 * Shows an ad banner and a three-column grid of village cities under a fixed toolbar title.
 * onCreate sets up the layout and an empty banner first, then starts two separate network
 * requests. The ad request fills the banner adapter that is already attached, while the city
 * request builds the grid adapter only when its result arrives. Banner taps are routed by ad type
 * to a product page, a service shop page or a beauty page, carrying an id parsed from the ad
 * content. Both request callbacks reach the views through the binding field.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.citypacker.GridItemDecoration;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.VillageDesAdapter;
import com.alletro.main.databinding.ActivityVillageDesBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 乡镇目的地
 */
public class VillageDesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned first thing in onCreate; the request callbacks read it later, so it must be set
     * before either request starts.
     */
    private ActivityVillageDesBinding binding;
    /**
     * Stays null until the city request succeeds, because initAdapter creates it only at that
     * point.
     */
    private VillageDesAdapter villageDesAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_village_des);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbarTitle.ivReturn.setColorFilter(Color.parseColor("#333333"));
        binding.toolbarTitle.tvTitle.setTextColor(Color.parseColor("#333333"));
        binding.toolbarTitle.tvTitle.setText("乡镇目的地");
        // initView runs before requestBanner because the banner's success callback only updates an
        // adapter that is already attached; if the order were reversed, the ad list could be
        // dropped.
        initView();
        requestBanner();
        getVillageDes();
    }

    public void requestBanner() {
        // Asks for the ad list with the constant 4L. On success the list is swapped into the
        // banner adapter that initBanner attached with no data.
        MainApiUrl.getInstance().requestAds(4L, new CommonObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription is added to the inherited mCompositeDisposable only while that
                // container exists and is not yet disposed; adding to a disposed
                // CompositeDisposable would dispose the new subscription at once.
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<BannerBean> bannerBeans, String tips) {
                // A null or empty list, or a banner without an adapter, leaves the banner content
                // unchanged. For example, an empty list keeps the banner showing nothing.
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
    }

    private void initBanner() {
        // The adapter starts with null data, so pages appear only after requestBanner supplies a
        // list. Each page loads its ad picture through Glide into the holder's image view.
        BannerImageAdapter<BannerBean> mAdapter =
                new BannerImageAdapter<BannerBean>(null) {

                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        Glide.with(VillageDesActivity.this).load(data.getAdsPic()).into(holder.imageView);
                    }
                };
        // Chains the banner setup: lifecycle observer, adapter, dot indicator and click routing.
        // Pages then advance every 5000 ms (five seconds) once start is called.
        binding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(mAdapter).setIntercept(false)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // getAdsType is checked for null before it is unboxed into an int, which
                        // would otherwise throw. Any type other than 1, 2 or 3 falls through the
                        // switch and does nothing.
                        if (data instanceof BannerBean && ((BannerBean) data).getAdsType() != null) {
                            int adType = ((BannerBean) data).getAdsType();
                            switch (adType) {
                                //商品轮播
                                case 1:
                                    try {
                                        // Long.parseLong throws on null or non-numeric content;
                                        // the catch logs and skips navigation. For example,
                                        // content "123" opens product 123, while "abc" opens
                                        // nothing.
                                        long productId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(VillageDesActivity.this, TravelDetailActivity.class);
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
                                        // Same parsing rule as the product case; the parsed value
                                        // travels as the serviceUserId extra.
                                        long serviceUserId = Long.parseLong(((BannerBean) data).getAdsContent());
                                        Intent intent = new Intent(VillageDesActivity.this, ServiceShopActivity.class);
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
                                    // Only the exact content "female" opens BeautyActivity.
                                    // Calling equals on the literal means a null content is simply
                                    // ignored.
                                    if ("female".equals(animationType)) {
                                        startActivity(new Intent(VillageDesActivity.this, BeautyActivity.class));
                                    }
                                    break;
                            }
                        }
                    }
                })
                .setLoopTime(5000)
                .start();
    }

    private void getVillageDes() {
        // Fetches cities with the constant 100 and builds the grid only on success.
        MainApiUrl.getInstance().villageCities(100, new CommonObserver<List<NvyouCity>>() {
            @Override
            public void onSuccess(List<NvyouCity> list, String tips) {
                // A null list leaves the section title hidden and the grid without an adapter. An
                // empty list still shows the title above an empty grid.
                if (list != null) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    // initAdapter must come before setList because villageDesAdapter is null until
                    // initAdapter creates it.
                    initAdapter();
                    villageDesAdapter.setList(list);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void initAdapter() {
        // Three columns with scrolling disabled in both directions, so the grid never scrolls by
        // itself. For example, seven cities are laid out as rows of 3, 3 and 1.
        binding.rvCities.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        villageDesAdapter = new VillageDesAdapter();
        // The decoration's span count of 3 matches the layout manager's column count, with 5 dp of
        // spacing converted to pixels.
        binding.rvCities.addItemDecoration(new GridItemDecoration(3, DpUtil.dp2px(5)));
        binding.rvCities.setAdapter(villageDesAdapter);
        villageDesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    @Override
    public void onClick(View v) {
        // Only the ll_back view closes the activity; clicks arrive here through
        // binding.setClickListener in onCreate.
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        }
    }
}
