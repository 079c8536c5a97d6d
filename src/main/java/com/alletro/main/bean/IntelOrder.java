/*
 * Pairs an integer id with a display label for sort and filter menus. Each static factory builds
 * its fixed option list as a new ArrayList on every call, so changing one returned list does not
 * affect another. The filter lists start with id -1 for their leading entry, while the product
 * sort list starts at 0, so list position and id do not always match.
 */
package com.alletro.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选排序属性的类
 */
public class IntelOrder {
    private int id;
    private String des;

    public IntelOrder(int id, String des) {
        this.id = id;
        this.des = des;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * 产品页面的综合排序
     */
    public static List<IntelOrder> allIntelOrder() {
        // The ids run 0 to 4 in order, so here position equals id; index 3 gives id 3.
        List<IntelOrder> sorts = new ArrayList<>();
        sorts.add(new IntelOrder(0, "智能排序"));
        sorts.add(new IntelOrder(1, "好评优先"));
        sorts.add(new IntelOrder(2, "销量优先"));
        sorts.add(new IntelOrder(3, "低价优先"));
        sorts.add(new IntelOrder(4, "高价优先"));
        return sorts;
    }

    /**
     * 美女服务的筛选分类
     */
    public static List<IntelOrder> sexTypeService() {
        // The leading -1 shifts ids against positions: index 0 is id -1 and index 2 is id 1. Use
        // getId, not the position.
        List<IntelOrder> sorts = new ArrayList<>();
        sorts.add(new IntelOrder(-1, "全部"));
        sorts.add(new IntelOrder(0, "男"));
        sorts.add(new IntelOrder(1, "女"));
        return sorts;
    }

    /**
     * 出行方式的筛选分类
     */
    public static List<IntelOrder> travelType() {
        List<IntelOrder> sorts = new ArrayList<>();
        sorts.add(new IntelOrder(-1, "全部"));
        sorts.add(new IntelOrder(0, "跟团游"));
        sorts.add(new IntelOrder(1, "自驾游"));
        return sorts;
    }

    /**
     * 导游服务
     */
    public static List<IntelOrder> guideService() {
        // The ids skip 0 and run -1, 1, 2.
        List<IntelOrder> sorts = new ArrayList<>();
        sorts.add(new IntelOrder(-1, "全部"));
        sorts.add(new IntelOrder(1, "一日游"));
        sorts.add(new IntelOrder(2, "二日游"));
        return sorts;
    }

    /**
     * 美女服务页面的排序
     */
    public static List<IntelOrder> sortTypeService() {
        // The first label matches id 0 in allIntelOrder but carries id -1 here, so the same label
        // maps to different ids in the two lists.
        List<IntelOrder> sorts = new ArrayList<>();
        sorts.add(new IntelOrder(-1, "智能排序"));
        sorts.add(new IntelOrder(1, "评价多到少"));
        sorts.add(new IntelOrder(2, "评分多到少"));
        sorts.add(new IntelOrder(3, "销量多到少"));
        return sorts;
    }
}
