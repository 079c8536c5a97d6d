/*
 * Binds search-result line products to item_travel rows with the product picture, expert avatar,
 * title and a shortened destination, in a list that can load more pages. The destination text
 * passes through replace before it is shown.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.main.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<NvyouLineProduct, BaseViewHolder> implements LoadMoreModule  {
    public SearchAdapter(List<NvyouLineProduct> list){
        super(R.layout.item_travel,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouLineProduct item) {
        Glide.with(getContext()).load(item.getProductPic()).into((ImageView) holder.getView(R.id.iv_pic));
        Glide.with(getContext()).load(item.getUserHeader()).into((ImageView) holder.getView(R.id.iv_expert_head));
        holder.setText(R.id.tv_title,item.getProductName());
        holder.setText(R.id.tv_address,replace(item.getEndCityName()));

    }

    /**
     * If the address contains 市 after its first character, returns the text before the first 市
     * with 省 removed, so A省B市 gives AB. Otherwise, if 省 appears after the first character, returns
     * the text before the first 省, so A省 gives A. Otherwise returns the input unchanged. Null or
     * empty input gives an empty string.
     */
    private String replace(String addressAll){
        if (TextUtils.isEmpty(addressAll)){
            return "";
        }
        String split = "市";
        int endIndex= addressAll.indexOf(split);
        if (endIndex>0){
            return addressAll.substring(0,endIndex).replace("省","");
        }
        String splitP= "省";
        int endIndexP= addressAll.indexOf(splitP);
        if (endIndexP>0){
            return addressAll.substring(0,endIndexP);
        }
        return addressAll;
    }
}
