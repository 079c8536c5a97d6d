/*
 * Holds one collected product: the collection entry's id, the product's id, name, picture and
 * price, stored as set with plain accessors.
 */
package com.alletro.main.bean.local;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A product the user collected.
 */
public class CollectionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Two separate ids, collectionId for the entry and productId for the product, and neither is
     * derived from the other.
     */
    private Long collectionId;
    private Long productId;
    private String name;
    private String picture;
    /**
     * BigDecimal, so the price keeps its exact decimal value instead of a binary floating-point
     * approximation.
     */
    private BigDecimal price;

    public Long getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
