/*
 * Shows each service label as one text item. ServiceRecommendFindAdapter creates one of these per
 * card inside a wrapping flex layout and replaces its list when the card is rebound.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.main.R;

import java.util.List;

public class ServiceTagsFlexAdapter extends BaseQuickAdapter<NvyouServicerLabel, BaseViewHolder> {
    public ServiceTagsFlexAdapter(List<NvyouServicerLabel> data) {
        super(R.layout.item_service_tags_flex, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvyouServicerLabel item) {
        holder.setText(R.id.tv_title, item.getServicerLabel());
    }
}
