/*
 * Holds one small scenic spot inside a route spot and is a leaf of the route node tree, because
 * getChildNode returns null. Its isEnd flag is set by the parent ProductRoutSpotBean on the last
 * small spot of the day's last spot, marking where the day's branch ends.
 */
package com.alletro.commons.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class ProductRoutSmallSpotBean extends BaseNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long smallScenicId;                     // 小景点主键id
    private String smallScenicName;                 // 小景点名称
    private String smallScenicImage;                // 小景点图片
    private String smallScenicDescribe;             // 小景点描述

    /**
     * False by default; ProductRoutSpotBean sets it to true on its last child.
     */
    private boolean isEnd=false;

    public Long getSmallScenicId() {
        return smallScenicId;
    }

    public void setSmallScenicId(Long smallScenicId) {
        this.smallScenicId = smallScenicId;
    }

    public String getSmallScenicName() {
        return smallScenicName;
    }

    public void setSmallScenicName(String smallScenicName) {
        this.smallScenicName = smallScenicName;
    }

    public String getSmallScenicImage() {
        return smallScenicImage;
    }

    public void setSmallScenicImage(String smallScenicImage) {
        this.smallScenicImage = smallScenicImage;
    }

    public String getSmallScenicDescribe() {
        return smallScenicDescribe;
    }

    public void setSmallScenicDescribe(String smallScenicDescribe) {
        this.smallScenicDescribe = smallScenicDescribe;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    /**
     * Returns null, so callers must treat this node as childless rather than iterate the result.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
