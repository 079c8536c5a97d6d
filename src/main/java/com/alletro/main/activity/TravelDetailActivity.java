/*
 * Shows the detail page of one travel product. onCreate reads productId and expertId from the
 * launching intent, hands them to TravelDetailViewModel and starts its requests; each LiveData
 * observer in initObserver then fills one part of the page: the banner and rich-text body, the
 * notice list, the day-by-day route, the package specs, the first review, the recommendations and
 * the collected state. One NestedScrollView drives the page state: its scroll offset cross-fades
 * the two title bars, picks which of the four indicator tabs is highlighted, and on first reaching
 * the bottom triggers the one-time recommendation request. Tab taps and the to-top button scroll
 * that same view, while onClick opens other screens and gates booking, collecting and chat on
 * login state.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.ProductDayRouteBean;
import com.alletro.commons.bean.ProductDetailBean;
import com.alletro.commons.bean.ProductDetailImageInfo;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.bean.share.ShareInfo;
import com.alletro.commons.dialogs.PhotoShowDialog;
import com.alletro.commons.dialogs.ShareFragmentDialog;
import com.alletro.commons.indicators.BoldPagerTitleView;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.ImageListAdapter;
import com.alletro.main.adapter.MultipleTypesAdapter;
import com.alletro.main.adapter.ProductDetailAdapter;
import com.alletro.main.adapter.ProductPackageAdapter;
import com.alletro.main.adapter.RecommendGridAdapter;
import com.alletro.main.adapter.node.RouteDaysAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.BannerVideoBean;
import com.alletro.main.bean.ProductSpecs;
import com.alletro.main.databinding.ActivityTravelDetailBinding;
import com.alletro.main.dialogs.ProductBuyDialogFragment;
import com.alletro.main.introfaces.OnUrlClickListener;
import com.alletro.main.viewmodel.TravelDetailViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @Description 商品详情
 */

@Route(path = "/main/TravelDetailActivity")
public class TravelDetailActivity extends BaseActivity implements View.OnClickListener , OnUrlClickListener {
    /**
     * Scoped to this activity. It carries the product and expert ids and every LiveData observed
     * here, and the booking dialog receives the same instance, so both work on one set of data.
     */
    TravelDetailViewModel viewModel;
    ActivityTravelDetailBinding binding;
    /**
     * Created only when the first spec list arrives and null until then. This is why the booking
     * branch of onClick checks it before reading the selected package.
     */
    ProductPackageAdapter productPackageAdapter;
    /**
     * Built in initView with no data and a loading placeholder, before any observer runs. The
     * recommendation observer fills it later without a null check, so it must exist by then.
     */
    RecommendGridAdapter recommendGridAdapter;
    /**
     * Scroll distance, in pixels, over which the floating title bar fades fully in. onCreate sets
     * it to the screen width, so on a 1080 px wide screen the bar is fully opaque at scrollY 1080.
     */
    int changeHeight = 0;
    /**
     * Every programmatic scroll (tab taps and the to-top button) runs only while this is false.
     */
    private boolean isScrolling = false;
    /**
     * Makes the recommendation request fire at most once per activity instance, on the first time
     * the scroll view reaches its bottom.
     */
    private boolean isRecommendInitialized = false;
    /**
     * Title view of the second indicator tab, captured in getTitleView so the product observer can
     * write the review count into it. It is null until the navigator has built its tab views.
     */
    TextView commentHeadCount;
    /**
     * Video player of the banner's video slide. stopVideo looks it up lazily and then keeps it, so
     * later pauses skip the lookup.
     */
    StandardGSYVideoPlayer player;
    /**
     * Created on the first product delivery; later deliveries replace its data through setList
     * instead of building a new adapter.
     */
    private ProductDetailAdapter productDetailAdapter ;
    /**
     * Created on the first route delivery, even for an empty list, so the route empty view can
     * show. Later deliveries reuse it.
     */
    private RouteDaysAdapter routeDaysAdapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_detail);

        // The factory is built on the application instance so the view model can be an
        // AndroidViewModel. Because the provider is keyed on this activity, the same instance
        // survives configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(TravelDetailViewModel.class);
        binding.setClickListener(this);
        // Setting the lifecycle owner lets layout expressions bound to viewModel LiveData refresh
        // on their own.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        changeHeight = CommonUtil.getScreenWidth(this);
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewOut.getId());
        // The floating title bar starts fully transparent; the scroll listener raises its alpha as
        // the page moves.
        binding.llTitleBar.setAlpha(0);
        // initView runs before initObserver and before any request because it creates
        // recommendGridAdapter, which the recommendation observer uses directly.
        initView();
        initObserver();
        // A missing extra falls back to -1. The consult branch treats any negative expertId as
        // unknown, and the expert-page branch acts only on values above zero.
        long productId = getIntent().getLongExtra("productId", -1);
        long expertId = getIntent().getLongExtra("expertId", -1);
        // The rich-text cache directory is set before any request starts, so it is ready before
        // the product observer can render the body.
        RichText.initCacheDir(this);
        viewModel.setProductId(productId);
        viewModel.setExpertId(expertId);
        //请求数据
        viewModel.requestProductDetail();
        viewModel.requestExpertInfo();
        viewModel.requestProductSpec();
        viewModel.requestRouteList();
        viewModel.requestComment();
        // Collected state is requested only for logged-in users. Otherwise the collect button
        // keeps whatever the layout shows until the user logs in.
        if (CommonAppConfig.getInstance().isLogin()) {
            viewModel.requestCollectedStatus();
        }
    }

    /**
     * Registers one observer per view-model LiveData. Each is tied to this activity's lifecycle,
     * so it only runs while the activity is started and is removed on destroy.
     */
    private void initObserver() {
        viewModel.getDetailProduct().observe(this, new Observer<NvyouLineProduct>() {
            @Override
            public void onChanged(NvyouLineProduct product) {
                // A null product leaves every section as it was.
                if (product == null) {
                    return;
                }
                List<String> album = product.getProductAlbum();    //轮播列表
                // The banner and the review count are updated only when the album has at least one
                // picture. A product with a video but an empty album gets no banner.
                if (album != null && product.getProductAlbum().size() > 0) {
                    initBanner(BannerVideoBean.createBannerList(product.getProductVideo() , product.getProductAlbum()));
                    if (commentHeadCount != null) {
                        // A null headcount is shown as zero, giving "评价(0)". The tab view may not
                        // exist yet, hence the null check.
                        commentHeadCount.setText("评价(" + (product.getHeadcount()==null?"0": product.getHeadcount()) + ")");
                    }
                }
                // The product body is rich text rendered into tvHtml. An empty body clears the
                // view, so text from an earlier delivery does not stay on screen.
                if (!TextUtils.isEmpty(product.getImageText())) {
                    RichText.from(product.getImageText())
                            .imageClick(new OnImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                    // Tapping any image in the body opens a viewer over all of the
                                    // body's images, starting at the tapped one.
                                    PhotoShowDialog.get(TravelDetailActivity.this, imageUrls, position).show();
                                }
                            }).fix(new ImageFixCallback() {
                        // These fix callbacks only log each loading stage; they do not change
                        // image sizes or holders.
                        @Override
                        public void onInit(ImageHolder holder) {
                            WLog.e("RichText,onInit");
                        }

                        @Override
                        public void onLoading(ImageHolder holder) {
                            WLog.e("RichText,onLoading");
                        }

                        @Override
                        public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                            WLog.e("RichText,onSizeReady", "" + imageWidth + " " + imageHeight);
                        }

                        @Override
                        public void onImageReady(ImageHolder holder, int width, int height) {
                            WLog.e("RichText,onImageReady", "" + width + " " + height);
                        }

                        @Override
                        public void onFailure(ImageHolder holder, Exception e) {
                            WLog.e("RichText,onFailure");
                        }
                    }).into(binding.tvHtml);
                } else {
                    binding.tvHtml.setText("");
                }
                // 产品项列表，费用、保险等说明
                List<ProductDetailBean> detailBeans = new ArrayList<>() ;
                ProductDetailBean feeInclusivesBean = new ProductDetailBean() ;
                // Single-text sections use type 4, sections joined from string lists use type 1,
                // and cancellation rows use type 3. The title is set before the content check, but
                // an empty section is simply never added.
                feeInclusivesBean.setType(4);
                feeInclusivesBean.setTextTitle("费用包含");
                if (!TextUtils.isEmpty(product.getIncludeCharge())) {
                    feeInclusivesBean.setTextContent(product.getIncludeCharge());
                    detailBeans.add(feeInclusivesBean);
                }

                ProductDetailBean feeExclusivesBean = new ProductDetailBean() ;
                feeExclusivesBean.setType(4);
                feeExclusivesBean.setTextTitle("费用不包含");
                if (!TextUtils.isEmpty(product.getExclusiveCharge())) {
                    feeExclusivesBean.setTextContent(product.getExclusiveCharge());
                    detailBeans.add(feeExclusivesBean);
                }

                ProductDetailBean bookingBean = new ProductDetailBean() ;
                bookingBean.setType(4);
                bookingBean.setTextTitle("预定须知");
                if (!TextUtils.isEmpty(product.getBookingInformation())) {
                    bookingBean.setTextContent(product.getBookingInformation());
                    detailBeans.add(bookingBean);
                }
                ProductDetailBean coverNoteBean = new ProductDetailBean() ;
                coverNoteBean.setType(1);
                coverNoteBean.setTextTitle("保险说明");
                // Joins the non-empty insurance lines with newlines and skips empty or null
                // entries without leaving stray separators. For example, ["A", "", "B"] becomes
                // "A\nB".
                StringBuilder coverNote = new StringBuilder();
                if (product.getCoverNote() != null && product.getCoverNote().size() > 0) {
                    for (int i = 0; i < product.getCoverNote().size(); i++) {
                        if (!TextUtils.isEmpty(product.getCoverNote().get(i))) {
                            if (coverNote.length() == 0) {
                                coverNote.append(product.getCoverNote().get(i));
                            } else {
                                coverNote.append("\n");
                                coverNote.append(product.getCoverNote().get(i));
                            }
                        }
                    }
                }
                // If every line was empty, the insurance section is left out entirely.
                if (!TextUtils.isEmpty(coverNote.toString())) {
                    coverNoteBean.setTextContent(coverNote.toString());
                    detailBeans.add(coverNoteBean);
                }

                // size stays 0 when the cancellation list is null or empty, so no cancellation
                // rows are added.
                int size = 0 ;
                if (product.getCancelPolicy() != null && product.getCancelPolicy().size() != 0) {
                    size = product.getCancelPolicy().size();
                }
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ProductDetailBean item = new ProductDetailBean() ;
                        item.setType(3);
                        // Only the first cancellation row carries the heading. Three policies
                        // therefore give three rows under a single title.
                        if (i == 0) {
                            item.setTextTitle("取消政策");
                        }
                        item.setCancelPolicy(product.getCancelPolicy().get(i));
                        detailBeans.add(item);
                    }
                }
                ProductDetailBean safeInformationBean = new ProductDetailBean() ;
                safeInformationBean.setType(4);
                safeInformationBean.setTextTitle("安全须知");
                if (!TextUtils.isEmpty(product.getSafetyInformation())) {
                    safeInformationBean.setTextContent(product.getSafetyInformation());
                    detailBeans.add(safeInformationBean);
                }

                ProductDetailBean priceDescBean = new ProductDetailBean() ;
                priceDescBean.setType(1);
                priceDescBean.setTextTitle("价格说明");
                // Price lines use the same newline join as the insurance lines, so ["X", null,
                // "Y"] becomes "X\nY".
                StringBuilder priceDesc = new StringBuilder();
                if (product.getPriceDescription() != null && product.getPriceDescription().size() > 0) {
                    for (int i = 0; i < product.getPriceDescription().size(); i++) {
                        if (!TextUtils.isEmpty(product.getPriceDescription().get(i))) {
                            if (priceDesc.length() == 0) {
                                priceDesc.append(product.getPriceDescription().get(i));
                            } else {
                                priceDesc.append( "\n");
                                priceDesc.append(product.getPriceDescription().get(i));
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(priceDesc.toString())) {
                    priceDescBean.setTextContent(priceDesc.toString());
                    detailBeans.add(priceDescBean);
                }

                // The adapter is created on the first delivery; later ones swap in the freshly
                // built list.
                if (binding.rvItems.getAdapter() == null) {
                    initItemsAdapter(detailBeans);
                } else {
                    productDetailAdapter.setList(detailBeans);
                }
            }
        });
        viewModel.getDayRouteList().observe(this, new Observer<List<ProductDayRouteBean>>() {
            @Override
            public void onChanged(List<ProductDayRouteBean> dayRouteBeans) {
                // The whole route section is hidden when there are no days, and shown again if a
                // later delivery has some.
                if (dayRouteBeans == null || dayRouteBeans.size() == 0) {
                    binding.llRoute.setVisibility(View.GONE);
                } else {
                    binding.llRoute.setVisibility(View.VISIBLE);
                }

                // On first delivery initRoute builds the adapter. Later deliveries pass a new
                // ArrayList copy, so the adapter never holds the LiveData's own list object.
                if (binding.rvRoute.getAdapter() == null) {
                    initRoute(dayRouteBeans);
                } else {
                    routeDaysAdapter.setList(new ArrayList<>(dayRouteBeans));
                }
            }
        });
        viewModel.getProductSpecs().observe(this, new Observer<List<ProductSpecs>>() {
            @Override
            public void onChanged(List<ProductSpecs> specs) {
                // Specs are applied only once. Later deliveries are ignored, which keeps the
                // package selection made by the user.
                if (binding.rvType.getAdapter() == null) {
                    initPackageAdapter(specs);
                }
            }
        });
        viewModel.getDetailComment().observe(this, new Observer<List<UserComment>>() {
            @Override
            public void onChanged(List<UserComment> comments) {
                // Only the first review is previewed. With no reviews, the placeholder text
                // replaces the review block.
                if (comments == null || comments.size() == 0) {
                    binding.tvNoUserComment.setVisibility(View.VISIBLE);
                    binding.llUserComment.setVisibility(View.GONE);
                } else {
                    binding.tvNoUserComment.setVisibility(View.GONE);
                    binding.llUserComment.setVisibility(View.VISIBLE);
                    Glide.with(TravelDetailActivity.this).load(comments.get(0).getPerson().getUserHeader()).into(binding.ivCommenterHead);
                    binding.tvCommenterNickName.setText(comments.get(0).getPerson().getUserNickname());
                    binding.tvCommentContent.setText(comments.get(0).getCommentContent());

                    // The review album is one string that TextUtil.picsStringToList splits into
                    // URLs. Each URL serves as both the thumbnail and the full image. The grid is
                    // made visible here and is not hidden again by this observer.
                    if (!TextUtils.isEmpty(comments.get(0).getCommentAlbum())) {
                        binding.nvCommentPics.setVisibility(View.VISIBLE);
                        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
                        ArrayList<String> pics = (ArrayList<String>) TextUtil.picsStringToList(comments.get(0).getCommentAlbum());

                        for (int i = 0; i < pics.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setBigImageUrl(pics.get(i));
                            imageInfo.setThumbnailUrl(pics.get(i));
                            imageInfos.add(imageInfo);
                        }

                        binding.nvCommentPics.setAdapter(new NineGridViewClickAdapter(TravelDetailActivity.this, imageInfos));
                    }
                }
            }
        });
        // Recommendations arrive after requestRecommend, which the scroll listener triggers on
        // first reaching the bottom.
        viewModel.getDetailRecommend().observe(this, new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> nvyouLineProducts) {
                // The result is applied 300 ms later on the main thread. A null or empty result
                // swaps the loading placeholder set in initRecommendAdapter for the empty
                // placeholder.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (nvyouLineProducts == null || nvyouLineProducts.size() == 0) {
                            // notifyDataSetChanged makes the grid redraw with the new empty view,
                            // since no data changed to trigger a redraw.
                            recommendGridAdapter.setEmptyView(R.layout.item_empty_view_detail_recommend);
                            recommendGridAdapter.notifyDataSetChanged();
                        } else {
                            recommendGridAdapter.setList(nvyouLineProducts);
                        }
                    }
                }, 300);
            }
        });

        viewModel.getIsCollected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCollected) {
                // True shows the red "已收藏" label and filled icon; false restores the grey "收藏"
                // label and outline icon.
                if (isCollected) {
                    binding.tvCollected.setText("已收藏");
                    binding.tvCollected.setTextColor(getColor(R.color.background_red));
                    binding.ivCollected.setImageResource(R.drawable.ic_icon_collected);
                } else {
                    binding.tvCollected.setText("收藏");
                    binding.tvCollected.setTextColor(Color.parseColor("#878787"));
                    binding.ivCollected.setImageResource(R.drawable.ic_icon_uncollected);
                }
            }
        });
    }

    /**
     * Builds the horizontal package row and shows the first package's details by default. The
     * row's selection is what the booking branch later reads through getSelected.
     */
    private void initPackageAdapter(List<ProductSpecs> specs) {
        productPackageAdapter = new ProductPackageAdapter(specs);
        // Vertical scrolling is disabled so this horizontal row does not take vertical drags from
        // the outer scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvType.setLayoutManager(linearLayoutManager);
        binding.rvType.setAdapter(productPackageAdapter);
        productPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is checked against the data size before it is selected and its
                // details are shown.
                if (productPackageAdapter.getData().size() > position) {
                    productPackageAdapter.setSelected(position);
                    showPackageAbout(productPackageAdapter.getItem(position));
                }
            }
        });
        if (specs != null && specs.size() > 0) {
            showPackageAbout(specs.get(0));
        }
    }

    /**
     * Empty hotel, scenic or catering text falls back to "暂无说明". The shopping label reads "有购物"
     * only when isShopping is exactly 0; null or any other value gives "无购物".
     */
    private void showPackageAbout(ProductSpecs specs) {
        if (specs != null) {
            binding.layoutPackageAbout.setVisibility(View.VISIBLE);
            binding.tvLiveContent.setText(TextUtils.isEmpty(specs.getHotel())?"暂无说明":specs.getHotel());
            binding.tvScenicContent.setText(TextUtils.isEmpty(specs.getScenicsNum())?"暂无说明":specs.getScenicsNum());
            binding.tvCartingContent.setText(TextUtils.isEmpty(specs.getCatering())?"暂无说明":specs.getCatering());
            binding.tvShoppingContent.setText(specs.getIsShopping()!=null&&specs.getIsShopping()==0?"有购物":"无购物");
        }
    }

    private void initItemsAdapter(List<ProductDetailBean> dataList) {
        productDetailAdapter = new ProductDetailAdapter(dataList);
        // Registering this activity as the listener routes URL taps in the detail items to
        // onClickUrl.
        productDetailAdapter.setListener(TravelDetailActivity.this);
        binding.rvItems.setAdapter(productDetailAdapter);
    }
    /**
     * Both scroll directions are disabled, so the route list lays out all its rows inside the
     * NestedScrollView and moves with the page.
     */
    private void initRoute(List<ProductDayRouteBean> dayRouteBeans) {
        routeDaysAdapter = new RouteDaysAdapter() ;
        binding.rvRoute.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL , false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvRoute.setAdapter(routeDaysAdapter);
        // The empty view is set before the data check, so a null or empty route list returns early
        // with the empty view showing.
        routeDaysAdapter.setEmptyView(R.layout.view_empty_route_list) ;
        if(dayRouteBeans==null || dayRouteBeans.size()==0){
            return;
        }
        routeDaysAdapter.setList(new ArrayList<>(dayRouteBeans));
    }

    /**
     * Sets up the tab indicator and the empty recommendation grid, then the scroll listener that
     * ties title-bar fading, tab highlighting and the recommendation trigger to the scroll offset.
     */
    private void initView() {
        initIndicator();
        initRecommendAdapter(null);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is scrollY divided by changeHeight, clamped to 0..1. For example, a width
                // of 1080 and a scrollY of 270 give 0.25.
                float alpha = (float) scrollY / changeHeight;
                if (alpha > 1) {
                    alpha = 1;
                }
                if (alpha < 0) {
                    alpha = 0;
                }
                binding.llTitleBar.setAlpha(alpha);
                // The outer title bar fades out twice as fast as the inner one fades in. At an
                // inner alpha of 0.25 it is 0.5, and it is fully gone once scrollY reaches half of
                // changeHeight.
                float alphaOut = 1 - alpha * 2;
                if(alphaOut<0){
                    alphaOut = 0 ;
                }
                binding.llTitleBarOut.setAlpha(alphaOut);
                // Each threshold is a section's top minus 95 dp. Above the review section the
                // first tab is highlighted, and so on down. The first two cases return early with
                // the to-top button hidden, so the bottom check below runs only from the third
                // section on.
                if (scrollY < binding.llProductComment.getTop() - DpUtil.dp2px(95)) {
                    binding.indicator.onPageSelected(0);
                    binding.ivToTop.setVisibility(View.GONE);
                    return;
                } else if (scrollY < binding.llDetail.getTop() - DpUtil.dp2px(95)) {
                    binding.indicator.onPageSelected(1);
                    binding.ivToTop.setVisibility(View.GONE);
                    return;
                } else if (scrollY < binding.rvItems.getTop() - DpUtil.dp2px(95)) {
                    binding.indicator.onPageSelected(2);
                    binding.ivToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.indicator.onPageSelected(3);
                    binding.ivToTop.setVisibility(View.VISIBLE);
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; with content 5000 px and viewport 1800 px, that is scrollY 3200. Only an
                // exact match counts.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {  //判断是否到底
                    if (!isRecommendInitialized) {
                        isRecommendInitialized = true;
                        viewModel.requestRecommend();
                    }
                }
            }
        });
    }

    /**
     * Builds four text tabs with no indicator line, since getIndicator returns null. Normal and
     * selected colours are both white, so colour does not mark the selected tab.
     */
    private void initIndicator() {
        final List<String> list = new ArrayList<>();
        list.add("线路详情");
        list.add("评价");
        list.add("图文");
        list.add("出行须知");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(TravelDetailActivity.this);
                simplePagerTitleView.setMinScale(0.9f);
                simplePagerTitleView.setTextSize(15f);
                simplePagerTitleView.setText(list.get(index));
                // The second tab is kept so the product observer can write the review count into
                // it.
                if (index == 1) commentHeadCount = simplePagerTitleView;
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tab scrolls to its section's top minus 90 dp. That is 5 dp past the
                        // 95 dp threshold in the scroll listener, so for example tapping the
                        // review tab lands at scrollY = top − 90 dp ≥ top − 95 dp and the review
                        // tab stays highlighted.
                        switch (index) {
                            case 0:
                                if (!isScrolling) {
                                    // Any running fling is stopped before the jump. A synthetic
                                    // down then cancel at (200, 200) is then fed through the
                                    // scroll view's touch handling as a touch that ends without a
                                    // click.
                                    binding.scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                                    binding.scrollView.scrollTo(0, 0);
                                    MotionEvent motionEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent);
                                    MotionEvent motionEvent1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent1);
                                }
                                break;
                            case 1:
                                if (!isScrolling) {
                                    binding.scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                                    int top = binding.llProductComment.getTop();
                                    binding.scrollView.scrollTo(0, top - DpUtil.dp2px(90));
                                    MotionEvent motionEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent);
                                    MotionEvent motionEvent1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent1);
                                }
                                break;
                            case 2:
                                if (!isScrolling) {
                                    binding.scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                                    int top = binding.llDetail.getTop();
                                    binding.scrollView.scrollTo(0, top - DpUtil.dp2px(90));
                                    MotionEvent motionEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent);
                                    MotionEvent motionEvent1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent1);
                                }
                                break;
                            case 3:
                                if (!isScrolling) {
                                    binding.scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                                    int top = binding.rvItems.getTop();
                                    binding.scrollView.scrollTo(0, top - DpUtil.dp2px(90));
                                    MotionEvent motionEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent);
                                    MotionEvent motionEvent1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 200, 200, 0);
                                    binding.scrollView.dispatchTouchEvent(motionEvent1);
                                }
                                break;
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        // With adjust mode off, tabs are not stretched to split the navigator width evenly.
        commonNavigator.setAdjustMode(false);
        binding.indicator.setNavigator(commonNavigator);
    }

    /**
     * Binds the banner to this activity's lifecycle, disables auto-looping and starts at item 1.
     * Both page callbacks call stopVideo, so the video slide is paused whenever the banner moves
     * off position 0.
     */
    private void initBanner(List<BannerVideoBean> videoList) {
        MultipleTypesAdapter multipleTypesAdapter = new MultipleTypesAdapter(this , videoList);
        binding.banner.addBannerLifecycleObserver(this).setAdapter(multipleTypesAdapter).setIndicator(new CircleIndicator(this)).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                stopVideo(position);
            }

            @Override
            public void onPageSelected(int position) {
                stopVideo(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }).isAutoLoop(false).setCurrentItem(1);
    }

    /**
     * The image width comes from rvPics' measured width at call time, which is 0 if the list has
     * not been laid out yet. Tapping an image opens that single image in the photo viewer.
     */
    private void initPicsAdapter(List<ProductDetailImageInfo> imageInfos) {
        ImageListAdapter imageListAdapter = new ImageListAdapter(imageInfos);
        imageListAdapter.setWidth(binding.rvPics.getMeasuredWidth());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvPics.setLayoutManager(linearLayoutManager);
        binding.rvPics.setAdapter(imageListAdapter);
        imageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PhotoShowDialog.get(TravelDetailActivity.this, ((ImageListAdapter) adapter).getData().get(position).getFileUrl()).show();
            }
        });
    }

    /**
     * Two staggered columns with vertical scrolling disabled, so the grid grows inside the page.
     * setHeaderWithEmptyEnable keeps the "推荐" header visible while the empty or loading view is
     * shown.
     */
    private void initRecommendAdapter(List<NvyouLineProduct> recommend) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvRecommend.setLayoutManager(staggeredGridLayoutManager);

        recommendGridAdapter = new RecommendGridAdapter(recommend);
        recommendGridAdapter.addHeaderView(ViewUtils.getHeadView(this, "推荐", binding.rvRecommend));
        binding.rvRecommend.setAdapter(recommendGridAdapter);
        recommendGridAdapter.setHeaderWithEmptyEnable(true);
        // initView passes null, so the loading placeholder shows until the recommendation observer
        // replaces it.
        if (recommend == null || recommend.size() == 0) {
            recommendGridAdapter.setEmptyView(R.layout.item_loading_view_detail_recommend);
        } else {
            recommendGridAdapter.setEmptyView(R.layout.item_empty_view_detail_recommend);
        }
        recommendGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RecommendGridAdapter recommendGridAdapter = (RecommendGridAdapter) adapter;
                if (recommendGridAdapter.getData().get(position) != null) {
                    // Tapping a recommendation opens another instance of this activity for that
                    // product, passing its servicer id as the expertId.
                    Intent intent = new Intent(TravelDetailActivity.this, TravelDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("productId", recommendGridAdapter.getData().get(position).getProductId());
                    bundle.putLong("expertId", recommendGridAdapter.getData().get(position).getProductServicerId());
                    intent.putExtras(bundle);
                    TravelDetailActivity.this.startActivity(intent);
                }
            }
        });
        // The load-more footer is put into its loading state; this class sets no load-more
        // listener.
        recommendGridAdapter.getLoadMoreModule().loadMoreToLoading();
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click bound through binding.setClickListener by view id.
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_back_out) {
            finish();
        } else if (id == R.id.ll_share) {    //分享
            // If the product has not loaded yet, the share dialog still opens, but with an empty
            // ShareInfo.
            ShareInfo shareInfo = new ShareInfo();
            NvyouLineProduct detailProduct = viewModel.getDetailProduct().getValue();
            if (detailProduct != null) {
                shareInfo.setTitle(detailProduct.getProductName());
                shareInfo.setDescription(getResources().getString(R.string.share_description));
                shareInfo.setCoverPic(detailProduct.getProductPic());
                shareInfo.setWebUrl("http://h5.travel.example/productshare/index.html?productId=" + detailProduct.getProductId());
            }
            ShareFragmentDialog shareFragmentDialog = new ShareFragmentDialog(null, shareInfo);
            shareFragmentDialog.show(getSupportFragmentManager(), "ShareFragmentDialog");
        } else if (id == R.id.tv_book || id == R.id.tv_more_package) {   //立即预定、立即购买
            // Booking requires app login; otherwise the user is sent to the login screen and
            // nothing else happens.
            if (!CommonAppConfig.getInstance().isLogin()) {
                ToastUtil.show("请先登录");
                ARouter.getInstance().build("/main/LoginActivity").navigation();
                return;
            } else {
                // Booking needs both the product and the package row. The selected spec id and the
                // shared view model go to the buy dialog.
                if (viewModel.getDetailProduct().getValue() != null && productPackageAdapter != null) {
                    long productSpecsId = productPackageAdapter.getSelected();
                    ProductBuyDialogFragment productBuyDialogFragment = new ProductBuyDialogFragment(viewModel , productSpecsId) ;
                    productBuyDialogFragment.show(getSupportFragmentManager() , "ProductBuyDialogFragment");
                } else {
                    ToastUtil.show("数据加载中，请稍后...");
                }
            }
        } else if (id == R.id.tv_more_comment) {
            // Opens the full review list for this product, with LoginNavigationCallbackImpl as the
            // navigation callback.
            ARouter.getInstance()
                    .build("/main/ProductAppraiseActivity")
                    .withLong("productId", viewModel.getProductId())
                    .navigation(this, new LoginNavigationCallbackImpl());
        } else if (id == R.id.ll_consult) {   //咨询小二
            // Chat depends on the IM login flag, not on app login. If the expert info has not
            // loaded, the nickname falls back to an empty string.
            if (CommonAppConfig.getInstance().isImLogin()) {
                if (viewModel.getExpertId() < 0) {
                    ToastUtil.show("未获取小二信息");
                } else {
                    ChatActivity.actionStart(this, viewModel.getExpertId() + "", 1,
                            viewModel.getExpertInfo()==null||viewModel.getExpertInfo().getValue()==null?"":viewModel.getExpertInfo().getValue().getUserNickname());
                }
            } else {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            }

        } else if (id == R.id.ll_collected) {  //收藏
            if (CommonAppConfig.getInstance().isLogin()) {
                // Collecting is refused with a toast until the product has loaded, since the
                // toggle needs the current product.
                if (viewModel.getDetailProduct() == null || viewModel.getDetailProduct().getValue() == null) {
                    ToastUtil.show("商品信息获取中");
                    return;
                }
                viewModel.changeCollectedStatus(viewModel.getDetailProduct().getValue());
            } else {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            }
        } else if (id == R.id.ll_expert) {  //跳转至旅行管家页面
            // Opens the expert's shop only for ids above zero, so the -1 default does nothing.
            if (viewModel.getExpertId() > 0) {
                Intent intent = new Intent(this, ServiceShopActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceUserId", viewModel.getExpertId());
                intent.putExtras(bundle);
                TravelDetailActivity.this.startActivity(intent);
            }
        } else if (id == R.id.iv_to_top) {  //滑到顶部
            if (!isScrolling) {
                binding.scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                binding.scrollView.scrollTo(0, 0);
                MotionEvent motionEvent = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, 200, 200, 0);
                binding.scrollView.dispatchTouchEvent(motionEvent);
                MotionEvent motionEvent1 = MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 200, 200, 0);
                binding.scrollView.dispatchTouchEvent(motionEvent1);
            }
        }
    }

    /**
     * On first use, looks up the player from whatever view holder the banner adapter returns, if
     * it is a video holder. Once found, the player is cached. Any position other than 0 pauses it.
     * If no video holder is found, player stays null and the lookup is retried on the next call.
     */
    private void stopVideo(int position) {
        if (player == null) {
            RecyclerView.ViewHolder viewHolder = binding.banner.getAdapter().getViewHolder();
            if (viewHolder instanceof MultipleTypesAdapter.VideoHolder) {
                player = ((MultipleTypesAdapter.VideoHolder) viewHolder).player;
                if (position != 0) {
                    player.onVideoPause();
                }
            }
        } else {
            if (position != 0) {
                player.onVideoPause();
            }
        }
    }

    @Override
    public void onClickUrl(String url) {
        Intent intent = new Intent(this, WebViewCommonActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
