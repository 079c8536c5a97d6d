/*
 * Binds expert videos to item_expert_video rows. convert sets no view content, so each row shows
 * only what the layout itself defines.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.ExpertVideoBean;

import java.util.List;

public class ExpertVideoAdapter extends BaseQuickAdapter<ExpertVideoBean, BaseViewHolder> {

    public ExpertVideoAdapter(List<ExpertVideoBean> data) {
        super(R.layout.item_expert_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertVideoBean item) {


    }
}
