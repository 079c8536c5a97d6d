/*
 * Shows the media picked for a circle post: type 0 is the add tile, type 1 an image and type 2 a
 * video, each with its own layout. Only image and video rows load their URL with Glide; the add
 * tile is left as inflated.
 */
package com.alletro.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.CircleTypeInfo;

import java.util.List;

public class CircleUpLoadAdapter extends BaseMultiItemQuickAdapter<CircleTypeInfo, BaseViewHolder> {


    public CircleUpLoadAdapter(List<CircleTypeInfo> data) {
        super(data);

        addItemType(0, R.layout.item_circle_image_add);
        addItemType(1, R.layout.item_circle_image);
        addItemType(2, R.layout.item_circle_video);
    }

    /**
     * Returns the base count unchanged.
     */
    @Override
    protected int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleTypeInfo item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_pic));
                break;
            case 2:
                Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_video));
                break;
        }

    }


}
