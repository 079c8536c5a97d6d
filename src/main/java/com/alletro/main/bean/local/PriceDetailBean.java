package com.alletro.main.bean.local;

import com.alletro.commons.bean.KVBean;
import java.io.Serializable;
import java.util.List;

/**
 * Title and rows of a price breakdown.
 */
public class PriceDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * One row per cost item: key is the item, value the amount text.
     */
    private List<KVBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<KVBean> getList() {
        return list;
    }

    public void setList(List<KVBean> list) {
        this.list = list;
    }
}
