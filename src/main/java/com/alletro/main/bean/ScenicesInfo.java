/*
 * Holds one scenic stop on a product's route: name, city, image and description, a sort value for
 * its place in the visiting order, and the route and product ids it belongs to. All fields are
 * nullable wrappers set through plain get/set pairs, and toString prints each one.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class ScenicesInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// 景点Id
	private Long scenicId;
	// 日期序号
	private Long routeId;
	// 景点名称
	private String scenicName;
	// 景点城市
	private String scenicCity;
	// 游览顺序
	private Long scenicSort;
	// 景点照片
	private String scenicImage;
	// 景点描述
	private String scenicDescribe;
	// 产品Id
	private Long productId;

	public void setScenicId(Long scenicId) {
		this.scenicId = scenicId;
	}

	public Long getScenicId() {
		return this.scenicId;
	}

	public void setRouteId(Long routeId) {
		this.routeId = routeId;
	}

	public Long getRouteId() {
		return this.routeId;
	}

	public void setScenicName(String scenicName) {
		this.scenicName = scenicName;
	}

	public String getScenicName() {
		return this.scenicName;
	}

	public void setScenicCity(String scenicCity) {
		this.scenicCity = scenicCity;
	}

	public String getScenicCity() {
		return this.scenicCity;
	}

	/**
	 * scenicSort is a Long set by the caller; nothing here sorts stops or rejects two stops with
	 * the same value.
	 */
	public void setScenicSort(Long scenicSort) {
		this.scenicSort = scenicSort;
	}

	public Long getScenicSort() {
		return this.scenicSort;
	}

	public void setScenicImage(String scenicImage) {
		this.scenicImage = scenicImage;
	}

	public String getScenicImage() {
		return this.scenicImage;
	}

	public void setScenicDescribe(String scenicDescribe) {
		this.scenicDescribe = scenicDescribe;
	}

	public String getScenicDescribe() {
		return this.scenicDescribe;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getProductId() {
		return this.productId;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes, so a null name prints as scenicName='null'
		// while a null id prints as scenicId=null.
		return "ScenicesInfo{" + "scenicId=" + scenicId + ", routeId=" + routeId + ", scenicName='" + scenicName + '\''
				+ ", scenicCity='" + scenicCity + '\'' + ", scenicSort=" + scenicSort + ", scenicImage='" + scenicImage
				+ '\'' + ", scenicDescribe='" + scenicDescribe + '\'' + ", productId=" + productId + '}';
	}
}
