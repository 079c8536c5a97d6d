package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A recent purchase shown in the home notice banner. content is filled locally the first time the
 * notice is drawn.
 */
public class OrderNotice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Buyer nickname; only its first character is shown.
     */
    private String userNickName;
    private String productName;
    /**
     * Text built by the banner adapter; not sent by the server.
     */
    private String content;

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
