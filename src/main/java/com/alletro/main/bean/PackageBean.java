/*
 * Describes one package of a product over a LocalDate range, with one DaySpecBean per calendar
 * date plus service-fee, car and insurance fields. Joda LocalDate carries no time of day, so the
 * range and the map keys are whole days. toString prints every field, including the whole day map.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

import org.joda.time.LocalDate;

//日期产品，与时间无关
public class PackageBean implements Serializable {
	private static final long serialVersionUID = 1L;

	// 产品id
	private long productId;
	// 套餐id
	private long packageId;
	// 日期产品天数
	private int duringDays;
	// 日期产品名
	private String packageName;
	// 日期产品开始
	private LocalDate startTime;
	// 日期产品结束
	private LocalDate endTime;
	// 儿童备注
	private String childRemark;
	/**
	 * Keys are Joda LocalDate values, which are equal when the calendar date matches, so putting a
	 * second spec for the same date replaces the first one; the getter returns this same map, so a
	 * caller's changes show up here.
	 */
	private Map<LocalDate, DaySpecBean> daySpecs;
	private Integer isUsercar;
	/**
	 * serviceFee is a BigDecimal, so it keeps exact decimal digits; BigDecimal.equals also
	 * compares scale, so 1.0 and 1.00 are not equal under equals.
	 */
	private BigDecimal serviceFee;
	private Integer isInsurance;

	public String getChildRemark() {
		return childRemark;
	}

	public void setChildRemark(String childRemark) {
		this.childRemark = childRemark;
	}

	public Integer getIsInsurance() {
		return isInsurance;
	}

	public void setIsInsurance(Integer isInsurance) {
		this.isInsurance = isInsurance;
	}

	public Integer getIsUsercar() {
		return isUsercar;
	}

	public void setIsUsercar(Integer isUsercar) {
		this.isUsercar = isUsercar;
	}

	public BigDecimal getServiceFee() {
		return serviceFee;
	}

	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}

	public int getDuringDays() {
		return duringDays;
	}

	public void setDuringDays(int duringDays) {
		this.duringDays = duringDays;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public long getPackageId() {
		return packageId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public LocalDate getStartTime() {
		return startTime;
	}

	public void setStartTime(LocalDate startTime) {
		this.startTime = startTime;
	}

	public LocalDate getEndTime() {
		return endTime;
	}

	public void setEndTime(LocalDate endTime) {
		this.endTime = endTime;
	}

	public Map<LocalDate, DaySpecBean> getDaySpecs() {
		return daySpecs;
	}

	public void setDaySpecs(Map<LocalDate, DaySpecBean> daySpecs) {
		this.daySpecs = daySpecs;
	}

	@Override
	public String toString() {
		return "PackageBean{" + "productId=" + productId + ", packageId=" + packageId + ", duringDays="
				+ duringDays + ", packageName='" + packageName + '\'' + ", startTime=" + startTime + ", endTime="
				+ endTime + ", childRemark='" + childRemark + '\'' + ", daySpecs=" + daySpecs + ", isUsercar="
				+ isUsercar + ", serviceFee=" + serviceFee + ", isInsurance=" + isInsurance + '}';
	}
}
