/*
 * A serializable id and name pair with plain accessors; nothing here checks either value.
 */
package com.alletro.commons.bean;

import java.io.Serializable;

/**
 * Product type (travel theme) used to filter line products.
 */
public class NvyouLineProductType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long rather than long, so an unset id stays null. Compare ids with equals, not ==, because
     * boxed Longs outside the small cache are distinct objects.
     */
    private Long productTypeId;
    private String productTypeName;

    public Long getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(Long productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
}
