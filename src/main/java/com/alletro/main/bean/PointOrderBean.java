/*
 * Collects one point order's input: an address split into a province-city part and a detail part,
 * a phone, an orderLink value, and the id and quantity of the chosen good, as one Serializable
 * object.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class PointOrderBean implements Serializable{
	private String orderAddress;
	private String provinceCityAddress;
	private String orderTel;
	private String orderLink;

	/**
	 * goodId and orderSize are primitives, so a request that leaves them out yields 0, not null.
	 */
	private long goodId;

	private int orderSize;

	public int getOrderSize() {
		return orderSize;
	}

	public void setOrderSize(int orderSize) {
		this.orderSize = orderSize;
	}

	public String getOrderLink() {
		return orderLink;
	}

	public void setOrderLink(String orderLink) {
		this.orderLink = orderLink;
	}

	public String getProvinceCityAddress() {
		return provinceCityAddress;
	}

	public void setProvinceCityAddress(String provinceCityAddress) {
		this.provinceCityAddress = provinceCityAddress;
	}

	public String getOrderAddress() {
		return orderAddress;
	}

	public void setOrderAddress(String orderAddress) {
		this.orderAddress = orderAddress;
	}

	public String getOrderTel() {
		return orderTel;
	}

	public void setOrderTel(String orderTel) {
		this.orderTel = orderTel;
	}

	public long getGoodId() {
		return goodId;
	}

	public void setGoodId(long goodId) {
		this.goodId = goodId;
	}
}
