/*
 * Builds the request body for adding a product to, or removing it from, the collection. It carries
 * the product's id, name, price and picture, a collection type and the isdel flag. The fields are
 * only stored, and which action is meant depends entirely on isdel.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Request body for collecting a product (isdel 0) or removing it from the collection (isdel 1).
 */
public class UserCollection implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The product fields are sent as set, and nothing here fills them from a CollectionBean.
     */
    private Long productId;
    private String name;
    private BigDecimal price;
    private String picture;
    /**
     * 13 for a line product.
     */
    private Integer collectionType;
    /**
     * 0 add, 1 remove.
     */
    private Integer isdel;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Integer getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(Integer collectionType) {
        this.collectionType = collectionType;
    }

    /**
     * Returns an Integer, so comparing it with == 1 throws a NullPointerException when the flag
     * was never set.
     */
    public Integer getIsdel() {
        return isdel;
    }

    public void setIsdel(Integer isdel) {
        this.isdel = isdel;
    }
}
