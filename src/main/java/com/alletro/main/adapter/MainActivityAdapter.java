/*
 * Binds activity products into item_activity_main rows. Each row gets product and expert images, a
 * price, a name, a short place label and a star rating averaged from four score totals. replace
 * shortens the joined province and city names.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ActivityProductBean;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class MainActivityAdapter extends BaseQuickAdapter<ActivityProductBean, BaseViewHolder> {

    public MainActivityAdapter(List<ActivityProductBean> datalist) {
        super(R.layout.item_activity_main,datalist);

    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityProductBean item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_pic));
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_expert_head));
        // A null minimum price shows blank; otherwise its string form is formatted by
        // TextUtil.priceExclusive.
        holder.setText(R.id.tv_price,item.getMinPrice()==null?"":TextUtil.priceExclusive(String.valueOf(item.getMinPrice())));
        holder.setText(R.id.tv_product_name,item.getProductName());

        holder.setText(R.id.tv_address,replace(item.getProvinceName()+item.getCityName()));
        // With no head count, or a count of 0, the row shows a full 5 stars instead of dividing by
        // zero.
        if (item.getHeadCount() == null || item.getHeadCount() == 0) {
            holder.<AndRatingBar>getView(R.id.ratingStar).setRating(5f);
        } else {
            float total =
                                    (item.getStartNumber1() == null ? 0f : item.getStartNumber1().floatValue()) +
                                    (item.getStartNumber2() == null ? 0f : item.getStartNumber2().floatValue()) +
                                    (item.getStartNumber3() == null ? 0f : item.getStartNumber3().floatValue()) +
                                    (item.getStartNumber4() == null ? 0f : item.getStartNumber4().floatValue());
            // Each rater gives four scores, so the divisor is headCount * 4. For example, totals
            // 18 + 20 + 19 + 19 = 76 from 4 people give 76 / 16 = 4.75, and the next line caps the
            // result at 5.
            float rating = (float) total / (item.getHeadCount() * 4);
            rating = rating > 5 ? 5 : rating;
            holder.<AndRatingBar>getView(R.id.ratingStar).setRating(rating);
        }
    }

    /**
     * Cuts the text at the first 市 and removes 省 from what is left. If there is no 市, it cuts at
     * the first 省. For example, 广东省广州市 gives 广东广州 and 浙江省 gives 浙江; a marker at index 0 does not
     * count.
     */
    private String replace(String province) {
        if(TextUtils.isEmpty(province)) return "";
        int cityIndex = province.indexOf("市");
        if(cityIndex>0){
            return province.substring(0,cityIndex).replace("省","");
        }
        int provinceIndex = province.indexOf("省");
        if(provinceIndex>0){
            return province.substring(0,provinceIndex);
        }
        return province;
    }
}
