package com.alletro.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter of the bill list. The id is sent to the server as the bill type: 0 all, 1 spending,
 * 2 refunds, 3 top-ups, 4 withdrawals, 5 service income (servicers only).
 */
public class BillTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String title;

    public BillTypeBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Builds a new list on every call.
     *
     * @param servicerType 0 for a plain user; any other value is a servicer, whose list adds the
     *                     service income entry
     */
    public static List<BillTypeBean> getBillTypeList(int servicerType) {
        List<BillTypeBean> list = new ArrayList<>();
        list.add(new BillTypeBean(0, "全部"));
        if (servicerType != 0) {
            list.add(new BillTypeBean(5, "服务收入"));
        }
        list.add(new BillTypeBean(1, "消费"));
        list.add(new BillTypeBean(2, "退款"));
        list.add(new BillTypeBean(3, "充值"));
        list.add(new BillTypeBean(4, "提现"));
        return list;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
