/*
 * Models one day of a product's route as an expandable node whose children are the day's scenic
 * spots, in the node tree of the com.chad adapter library. Setting the spot list copies it into
 * childNode and flags its last spot as the end. That flag in turn marks the last small spot of
 * that spot, so the whole tree knows where the day ends. addChildNode can append further nodes
 * afterwards, and getChildNode returns null until one of the two setters has run.
 */
package com.alletro.commons.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDayRouteBean extends BaseExpandNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long routeId;                           // 某天路线主键id
    private String routeName;                       // 某天路线名称
    private Long routeSort;                         // 某天路线排序
    private String routeRemark;                     // 某天路线注释
    private Long relatedArticleId;                  // 关联文章
    private Long productId;                         // 产品主键id
    private Integer travelDay;                      // 出行天数
    private Long scenicId;                          // 景点主键id

    /**
     * Keeps the spot list as received, while childNode holds a separate copy typed as BaseNode for
     * the node tree.
     */
    private List<ProductRoutSpotBean> nvyouLineScenics;
    private List<BaseNode> childNode;

    public Long getRouteId() {
        return routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Long getRouteSort() {
        return routeSort;
    }

    public void setRouteSort(Long routeSort) {
        this.routeSort = routeSort;
    }

    public String getRouteRemark() {
        return routeRemark;
    }

    public void setRouteRemark(String routeRemark) {
        this.routeRemark = routeRemark;
    }

    public Long getRelatedArticleId() {
        return relatedArticleId;
    }

    public void setRelatedArticleId(Long relatedArticleId) {
        this.relatedArticleId = relatedArticleId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Integer getTravelDay() {
        return travelDay;
    }

    public void setTravelDay(Integer travelDay) {
        this.travelDay = travelDay;
    }

    public Long getScenicId() {
        return scenicId;
    }

    public void setScenicId(Long scenicId) {
        this.scenicId = scenicId;
    }

    /**
     * A null or empty list leaves childNode as it was. Otherwise childNode is replaced, so nodes
     * added earlier through addChildNode are dropped. Marking the last spot here also reaches its
     * small spots, even when their list was set before this call.
     */
    public void setNvyouLineScenics(List<ProductRoutSpotBean> nvyouLineScenics) {
        this.nvyouLineScenics = nvyouLineScenics;
        if(nvyouLineScenics!=null&&nvyouLineScenics.size()>0){
            nvyouLineScenics.get(nvyouLineScenics.size()-1).setEnd(true);
            this.childNode=new ArrayList<>(nvyouLineScenics);
        }
    }


    public List<ProductRoutSpotBean>getNvyouLineScenics(){
        return nvyouLineScenics;
    }

    /**
     * Null input is ignored and childNode is created on demand. New nodes go after the existing
     * children, with no duplicate check.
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
