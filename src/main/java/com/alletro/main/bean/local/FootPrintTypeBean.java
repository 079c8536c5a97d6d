package com.alletro.main.bean.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A choice of the footprint menu: a footprint type code of UserFootprintBean (the value sent as
 * footprintType), or 0 for all of them.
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
     * Builds a new list on every call; id 0 is 全部, the others are labelled as the rows label them.
     */
    public static List<FootPrintTypeBean> footPrintTypeList() {
        List<FootPrintTypeBean> list = new ArrayList<>();
        list.add(new FootPrintTypeBean(0, "全部"));
        int[] types = {UserFootprintBean.TYPE_LINE, UserFootprintBean.TYPE_SCENIC_SPOT, UserFootprintBean.TYPE_HOTEL,
                UserFootprintBean.TYPE_HOLIDAY, UserFootprintBean.TYPE_TICKETS};
        for (int type : types) {
            UserFootprintBean label = new UserFootprintBean();
            label.setFootprintType(type);
            list.add(new FootPrintTypeBean(type, label.getTagName()));
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
