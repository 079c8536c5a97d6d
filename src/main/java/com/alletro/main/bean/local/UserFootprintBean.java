/*
 * Holds one entry of a user's browsing footprint: the viewed product's id, name, picture and
 * price, the owning user, the time it was added as a Joda DateTime, and an integer type code.
 * getTagName turns that type code into a display label on its first call and caches it in tagName,
 * which has no setter. The cached label stays fixed after that first call.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;

public class UserFootprintBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Type codes 1 to 14 each map to a distinct label in getTagName; any other value yields an
     * empty label.
     */
    public static final int TYPE_SCENIC_SPOT = 3;   //景点
    public static final int TYPE_LINE = 13;  //行程线路
    public static final int TYPE_HOLIDAY = 4;  //度假
    public static final int TYPE_CRUISE = 5; //邮轮
    public static final int TYPE_HOTEL = 1;   //住宿
    public static final int TYPE_TRAFFIC = 2;  //交通
    public static final int TYPE_TICKETS = 10;
    public static final int TYPE_INSURANCE = 9;

    public static final int TYPE_ACTIVITY = 6; //活动
    public static final int TYPE_SUPERIOR_PRODUCTS = 7;  // 优品
    public static final int TYPE_CATE = 8; // 美食
    public static final int TYPE_NOTES = 11; // 笔记
    public static final int TYPE_STRATEGY = 12; // 攻略
    public static final int TYPE_OTHER = 14; // 其他

    private Integer footprintId;
    private String name;
    private String picture;
    /**
     * BigDecimal keeps the price exact; it is null until set.
     */
    private BigDecimal price;
    private Integer productId;
    private Integer userId;
    private DateTime addTime;
    private Integer footprintType;
    private String tagName;

    public DateTime getAddTime() {
        return addTime;
    }

    public void setAddTime(DateTime addTime) {
        this.addTime = addTime;
    }

    public Integer getFootprintId() {
        return footprintId;
    }

    public void setFootprintId(Integer footprintId) {
        this.footprintId = footprintId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getFootprintType() {
        return footprintType;
    }

    public void setFootprintType(Integer footprintType) {
        this.footprintType = footprintType;
    }

    /**
     * Computes the label lazily and stores it, so later calls return the first result even if
     * footprintType changes afterward; because the field is not transient, the cached label is
     * also serialized with the bean.
     */
    public String getTagName() {
        if (tagName != null) {
            return tagName;
        }
        // Checked before the switch because switching on a null Integer would throw during
        // unboxing; a null type caches an empty label, which later type changes will not replace.
        if (footprintType == null) {
            tagName = "";
            return "";
        }
        switch (footprintType) {
            case TYPE_HOTEL:
                tagName = "住宿";
                break;
            case TYPE_TRAFFIC:
                tagName = "交通";
                break;
            case TYPE_SCENIC_SPOT:
                tagName = "景点";
                break;
            case TYPE_HOLIDAY:
                tagName = "度假";
                break;
            case TYPE_CRUISE:
                tagName = "邮轮";
                break;
            case TYPE_ACTIVITY:
                tagName = "活动";
                break;
            case TYPE_SUPERIOR_PRODUCTS:
                tagName = "优品";
                break;
            case TYPE_CATE:
                tagName = "美食";
                break;
            case TYPE_INSURANCE:
                tagName = "保险";
                break;
            case TYPE_TICKETS:
                tagName = "门票";
                break;
            case TYPE_NOTES:
                tagName = "笔记";
                break;
            case TYPE_STRATEGY:
                tagName = "攻略";
                break;
            // For example, footprintType 13 matches TYPE_LINE, and that label is stored and
            // returned on every later call.
            case TYPE_LINE:
                tagName = "行程线路";
                break;
            case TYPE_OTHER:
                tagName = "其他";
                break;
            // Unknown codes such as 0 or 15 give an empty string, which is cached like any other
            // result.
            default:
                tagName = "";
                break;
        }
        return tagName;
    }
}
