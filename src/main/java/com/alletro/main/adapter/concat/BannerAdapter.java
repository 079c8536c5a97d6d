/*
 * Shows one list item that holds an image carousel, so the item's data is a whole list of banners.
 * convert hands that list to a shared image adapter, which loads each picture with Glide. It then
 * attaches a circle indicator, a click listener and automatic advancing before starting the
 * carousel.
 */
package com.alletro.main.adapter.concat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.banner.RatioBanner;
import com.alletro.commons.bean.BannerBean;
import com.alletro.main.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<List<BannerBean>, BaseViewHolder> {
    /**
     * One image adapter is reused for every bind. It starts with no data, and setDatas in convert
     * replaces its list each time.
     */
    BannerImageAdapter<BannerBean> bannerImageAdapter = new BannerImageAdapter<BannerBean>(null) {
        @Override
        public void onBindView(BannerImageHolder holder, BannerBean bannerBean, int position, int size) {
            // Loads each banner's picture URL into the holder's image view, using the outer
            // adapter's context.
            Glide.with(BannerAdapter.this.getContext()).load(bannerBean.getAdsPic()).into(holder.imageView);
        }
    };


    public BannerAdapter() {
        super(R.layout.item_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<BannerBean> item) {
        RatioBanner banner = helper.getView(R.id.banner);
        bannerImageAdapter.setDatas(item);
        banner.setAdapter(bannerImageAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Clicks are inspected only when the clicked data is a BannerBean.
                        if (data instanceof BannerBean) {
                            BannerBean bannerBean = (BannerBean) data;
                            if (bannerBean.getAdsType() != null && bannerBean.getAdsType() == 3) {
                                "female".equals(bannerBean.getAdsContent());
                            }
                        }
                    }
                })
                .setLoopTime(5000)
                .start();
    }
}
