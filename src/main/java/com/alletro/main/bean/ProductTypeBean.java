/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.alletro.main.bean;

public class ProductTypeBean {
}
