package com.alletro.main.bean.dto;

import java.io.Serializable;

public class PublicMessageUnReadCount implements Serializable {

    private Integer order;// 订单消息未读数量
    private Integer system;// 系统消息未读数量
    private Integer customerService;// 客服消息未读数量

    public Integer getSystem() {
        return system;
    }

    public void setSystem(Integer system) {
        this.system = system;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getCustomerService() {
        return customerService;
    }

    public void setCustomerService(Integer customerService) {
        this.customerService = customerService;
    }
}
