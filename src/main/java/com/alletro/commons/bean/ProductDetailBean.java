package com.alletro.commons.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One section of a product's detail list. type is the list's view type: 1 plain text, 3 a
 * cancellation policy, 4 HTML text.
 */
public class ProductDetailBean implements MultiItemEntity {

    private int type;
    private String textTitle;
    private String textContent;
    private CancelPolicyBean cancelPolicy;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public CancelPolicyBean getCancelPolicy() {
        return cancelPolicy;
    }

    public void setCancelPolicy(CancelPolicyBean cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }
}
