package com.alletro.main.bean.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product category of the footprint menu.
 */
public class FootPrintTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;

    public FootPrintTypeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Builds a new list on every call; id 0 is 全部.
     */
    public static List<FootPrintTypeBean> footPrintTypeList() {
        List<FootPrintTypeBean> list = new ArrayList<>();
        list.add(new FootPrintTypeBean(0, "全部"));
        list.add(new FootPrintTypeBean(1, "自由行"));
        list.add(new FootPrintTypeBean(2, "丽人专属"));
        list.add(new FootPrintTypeBean(3, "乡镇度假"));
        list.add(new FootPrintTypeBean(4, "都市休闲"));
        list.add(new FootPrintTypeBean(5, "酒店/民宿"));
        return list;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
