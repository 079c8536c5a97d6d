/*
 * Draws the small-spot rows, the third level of the route tree. It follows the same layout steps
 * as the spot rows but reads the small-spot fields. A non-empty image string is split into URLs,
 * each used as both thumbnail and large image in a nine-picture grid. Otherwise the grid is
 * removed from layout.
 */
package com.alletro.main.adapter.node;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.bean.ProductRoutSmallSpotBean;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.NineGridView;
import com.alletro.commons.ninegridpic.preview.NineGridViewClickAdapter;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;

import java.util.ArrayList;

public class ThirdProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 3 sets this level apart from day rows (1) and spot rows (2).
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_route_small_spot;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ProductRoutSmallSpotBean item = (ProductRoutSmallSpotBean) data;
        helper.setText(R.id.tv_spot_name, item.getSmallScenicName());
        helper.setText(R.id.tv_content, item.getSmallScenicDescribe());
        // Makes the connector view invisible, keeping its space, when the item reports isEnd.
        helper.setVisible(R.id.view, !item.isEnd());
        NineGridView nineGridView = helper.getView(R.id.iv_spot_pics);
        if (!TextUtils.isEmpty(item.getSmallScenicImage())) {
            helper.setGone(R.id.iv_spot_pics, false);
            ArrayList<ImageInfo> imageInfos = new ArrayList<>();
            ArrayList<String> srcUrlList = (ArrayList) TextUtil.picsStringToList(item.getSmallScenicImage());
            // Logs the number of parsed image URLs at error level.
            WLog.e("旅游模式", String.valueOf(srcUrlList.size()));
            for (int i = 0; i < srcUrlList.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(srcUrlList.get(i));
                imageInfo.setThumbnailUrl(srcUrlList.get(i));
                imageInfos.add(imageInfo);
            }
            // Replacing the grid adapter on each bind drops any images left from a recycled row.
            nineGridView.setAdapter(new NineGridViewClickAdapter(getContext(), imageInfos));
        } else {
            helper.setGone(R.id.iv_spot_pics, true);
        }
    }
}
