package com.alletro.main.adapter.node;

import com.alletro.commons.bean.ProductDayRouteBean;
import com.alletro.commons.bean.ProductRoutSmallSpotBean;
import com.alletro.commons.bean.ProductRoutSpotBean;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Route of a product as a tree: days (type 1, expandable), their scenic spots (type 2) and the
 * small spots of a scenic spot (type 3).
 */
public class RouteDaysAdapter extends BaseNodeAdapter {

    public RouteDaysAdapter() {
        super();
        addFullSpanNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
        addNodeProvider(new ThirdProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ProductDayRouteBean) {
            return 1;
        } else if (node instanceof ProductRoutSpotBean) {
            return 2;
        } else if (node instanceof ProductRoutSmallSpotBean) {
            return 3;
        }
        return -1;
    }
}
