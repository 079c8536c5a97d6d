/*
 * Describes one kind of expert identity as an id, a display name and two image resource values,
 * and builds the fixed identity lists that callers show. Both static factories create fresh beans
 * on every call and set only id and name, so both image fields stay 0 until a caller sets them.
 */
package com.alletro.commons.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The id field is expected to hold one of the TYPE_ constants, but nothing checks this, so any int
 * is accepted.
 */
public class ExpertTypeBean implements Serializable {
    /**
     * 全职服务者
     */
    public static final int TYPE_FULL_TIME = 1;

    /**
     * 兼职服务者
     */
    public static final int TYPE_PART_TIME = 2;

    /**
     * 境外留学生
     */
    public static final int TYPE_OVERSEAS = 3;

    /**
     * 旅行社（用户——》旅行社 专家身份）
     */
    public static final int TYPE_TRAVEL_AGENCY = 4;

    private static final long serialVersionUID = 1L;

    private int id;// 专家身份id

    private int imageRes;

    private int imageSelectRes;

    private String content;// 身份名称

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getId() {
        return id;
    }

    public int getImageSelectRes() {
        return imageSelectRes;
    }

    public void setImageSelectRes(int imageSelectRes) {
        this.imageSelectRes = imageSelectRes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns a new four-item list in the order 4, 1, 2, 3, so position 0 holds the travel agency
     * (id 4) rather than id 1. Code that treats a list position as an id would get the wrong
     * identity.
     */
    public static List<ExpertTypeBean> getExpertTypeList() {
        ExpertTypeBean bean4 = new ExpertTypeBean();
        bean4.setId(TYPE_TRAVEL_AGENCY);
        bean4.setContent("旅行社");

        ExpertTypeBean bean1 = new ExpertTypeBean();
        bean1.setId(TYPE_FULL_TIME);
        bean1.setContent("全职小二");

        ExpertTypeBean bean2 = new ExpertTypeBean();
        bean2.setId(TYPE_PART_TIME);
        bean2.setContent("兼职小二");

        ExpertTypeBean bean3 = new ExpertTypeBean();
        bean3.setId(TYPE_OVERSEAS);
        bean3.setContent("留学生(境外)");

        List<ExpertTypeBean> list = new ArrayList<ExpertTypeBean>();
        list.add(bean4);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);

        return list;
    }

    /**
     * 认证服务者----> 认证角色列表(旅行社)
     */
    public static List<ExpertTypeBean> getServiceTypeList() {
        // Returns a one-element list holding a travel agency bean that is distinct from the one in
        // getExpertTypeList, so setting its images does not change that list.
        ExpertTypeBean bean4 = new ExpertTypeBean();
        bean4.setId(TYPE_TRAVEL_AGENCY);
        bean4.setContent("旅行社");

        List<ExpertTypeBean> list = new ArrayList<ExpertTypeBean>();
        list.add(bean4);

        return list;
    }
}
