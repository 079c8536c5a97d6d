/*
 * Holds one scenic spot of a day route as a node whose children are its small spots. The end flag
 * can arrive before or after the small-spot list. setNvyouLineSmallScenicsVOS marks the last small
 * spot if the flag is already true, and setEnd marks it if the children already exist, so either
 * order leaves the last small spot flagged.
 */
package com.alletro.commons.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductRoutSpotBean extends BaseNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private String scenicSort;                          // 排序
    private String scenicName;                      // 景点名称
    private String scenicImage;                     // 景点图片
    private String scenicDescribe;                  // 景点描述

    private boolean isEnd = false;

    private List<ProductRoutSmallSpotBean> nvyouLineSmallScenicsVOS; // 小景点
    private List<BaseNode> childNode;

    public String getScenicSort() {
        return scenicSort;
    }

    public void setScenicSort(String scenicSort) {
        this.scenicSort = scenicSort;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public String getScenicImage() {
        return scenicImage;
    }

    public void setScenicImage(String scenicImage) {
        this.scenicImage = scenicImage;
    }

    public String getScenicDescribe() {
        return scenicDescribe;
    }

    public void setScenicDescribe(String scenicDescribe) {
        this.scenicDescribe = scenicDescribe;
    }

    /**
     * A null or empty list leaves childNode unchanged. A non-empty list replaces it with a copy,
     * which discards nodes appended through addChildNode.
     */
    public void setNvyouLineSmallScenicsVOS(List<ProductRoutSmallSpotBean> nvyouLineSmallScenicsVOS) {
        this.nvyouLineSmallScenicsVOS = nvyouLineSmallScenicsVOS;
        if (nvyouLineSmallScenicsVOS != null && nvyouLineSmallScenicsVOS.size() > 0) {
            if (isEnd) {
                nvyouLineSmallScenicsVOS.get(nvyouLineSmallScenicsVOS.size() - 1).setEnd(true);
            }
            this.childNode = new ArrayList<>(nvyouLineSmallScenicsVOS);
        }
    }

    public List<ProductRoutSmallSpotBean> getNvyouLineSmallScenicsVOS() {
        return nvyouLineSmallScenicsVOS;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Setting false clears only this spot's own flag, so a small spot that is already marked keeps
     * its flag. The cast requires the last child to be a ProductRoutSmallSpotBean, otherwise it
     * throws ClassCastException.
     */
    public void setEnd(boolean end) {
        isEnd = end;
        if (this.childNode != null && this.childNode.size() > 0 && isEnd) {
            ((ProductRoutSmallSpotBean) this.childNode.get(this.childNode.size() - 1)).setEnd(true);
        }
    }

    /**
     * Appends after the existing children and ignores null. A later call to the small-spot setter
     * with a non-empty list replaces what was added here.
     */
    public void addChildNode(List<BaseNode> childNode) {
        if (childNode == null) {
            return;
        }
        if (this.childNode == null) {
            this.childNode = new ArrayList<>();
        }
        this.childNode.addAll(childNode);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

}
