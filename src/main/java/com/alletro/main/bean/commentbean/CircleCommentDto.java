package com.alletro.main.bean.commentbean;

import java.io.Serializable;

public class CircleCommentDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long dynamicId;
    private Long cuserId;
    private String content;

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setCuserId(Long cuserId) {
        this.cuserId = cuserId;
    }

    public Long getCuserId() {
        return cuserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
