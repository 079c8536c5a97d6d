/*
 * Describes one spec of a product: name and title, day count, a list of MonthSpecBean prices,
 * hotel, meals, sights, car and insurance with Integer flags and BigDecimal item prices, plus
 * service fee and limitDay. The raw specPriceStr is kept on the object but left out of fastjson
 * output, while specPriceList is serialized. toString prints every field.
 */
package com.alletro.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductSpecs implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * specId and productId are nullable Long values; productId links the spec to its product, and
	 * no check here ties it to an existing product.
	 */
	private Long specId;
	// 规格
	private String specName;
	// 规格总称
	private String specTitle;
	// 包含天数
	private Integer dayNum;
	// 产品id
	private Long productId;
	// 价格说明
	@JSONField(serialize = false)
	private String specPriceStr;
	/**
	 * The specPriceStr field just above is excluded from fastjson serialization by its annotation,
	 * so JSON output carries prices only through this list; fastjson still reads specPriceStr on
	 * input, because deserialize stays at its default.
	 */
	private List<MonthSpecBean> specPriceList;
	/**
	 * Text fields such as hotel, catering, scenicsNum and userCar sit beside Integer flags such as
	 * isHotel, and the class does not keep each pair in step, so a spec can hold hotel text while
	 * isHotel is unset.
	 */
	private String hotel;
	private Integer isShopping;
	private String userCar;
	/**
	 * The is* fields are Integer flags with no range check here; null means unset, and unboxing a
	 * null flag into an int throws NullPointerException.
	 */
	private Integer isHotel;
	private Integer isInsurance;
	private Integer isCatering;
	private Integer isScenicsnum;
	private Integer isUsercar;
	/**
	 * serviceFee and the five *Price fields are BigDecimal; nothing here sums them into a total,
	 * and BigDecimal.equals treats 10.0 and 10.00 as different, so compareTo is the way to compare
	 * amounts.
	 */
	private BigDecimal serviceFee;
	private String catering;
	private String scenicsNum;
	private String childRemark;
	private BigDecimal caterPrice;
	private BigDecimal scenicsPrice;
	private BigDecimal carPrice;
	private BigDecimal hotelPrice;
	private BigDecimal insurancePrice;
	/**
	 * limitDay is a nullable Integer stored as given; no bound is applied here.
	 */
	private Integer limitDay;

	public String getChildRemark() {
		return childRemark;
	}

	public void setChildRemark(String childRemark) {
		this.childRemark = childRemark;
	}

	public String getSpecTitle() {
		return specTitle;
	}

	public void setSpecTitle(String specTitle) {
		this.specTitle = specTitle;
	}

	public String getUserCar() {
		return userCar;
	}

	public void setUserCar(String userCar) {
		this.userCar = userCar;
	}

	public Integer getIsHotel() {
		return isHotel;
	}

	public void setIsHotel(Integer isHotel) {
		this.isHotel = isHotel;
	}

	public Integer getIsInsurance() {
		return isInsurance;
	}

	public void setIsInsurance(Integer isInsurance) {
		this.isInsurance = isInsurance;
	}

	public Integer getIsCatering() {
		return isCatering;
	}

	public void setIsCatering(Integer isCatering) {
		this.isCatering = isCatering;
	}

	public Integer getIsScenicsnum() {
		return isScenicsnum;
	}

	public void setIsScenicsnum(Integer isScenicsnum) {
		this.isScenicsnum = isScenicsnum;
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

	public BigDecimal getCaterPrice() {
		return caterPrice;
	}

	public void setCaterPrice(BigDecimal caterPrice) {
		this.caterPrice = caterPrice;
	}

	public BigDecimal getScenicsPrice() {
		return scenicsPrice;
	}

	public void setScenicsPrice(BigDecimal scenicsPrice) {
		this.scenicsPrice = scenicsPrice;
	}

	public BigDecimal getCarPrice() {
		return carPrice;
	}

	public void setCarPrice(BigDecimal carPrice) {
		this.carPrice = carPrice;
	}

	public BigDecimal getHotelPrice() {
		return hotelPrice;
	}

	public void setHotelPrice(BigDecimal hotelPrice) {
		this.hotelPrice = hotelPrice;
	}

	public BigDecimal getInsurancePrice() {
		return insurancePrice;
	}

	public void setInsurancePrice(BigDecimal insurancePrice) {
		this.insurancePrice = insurancePrice;
	}

	public Integer getLimitDay() {
		return limitDay;
	}

	public void setLimitDay(Integer limitDay) {
		this.limitDay = limitDay;
	}

	public String getHotel() {
		return hotel;
	}

	public void setHotel(String hotel) {
		this.hotel = hotel;
	}

	public Integer getIsShopping() {
		return isShopping;
	}

	public void setIsShopping(Integer isShopping) {
		this.isShopping = isShopping;
	}

	public String getScenicsNum() {
		return scenicsNum;
	}

	public void setScenicsNum(String scenicsNum) {
		this.scenicsNum = scenicsNum;
	}

	public String getCatering() {
		return catering;
	}

	public void setCatering(String catering) {
		this.catering = catering;
	}

	public Integer getDayNum() {
		return dayNum;
	}

	public void setDayNum(Integer dayNum) {
		this.dayNum = dayNum;
	}

	public Long getSpecId() {
		return specId;
	}

	public void setSpecId(Long specId) {
		this.specId = specId;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getSpecPriceStr() {
		return specPriceStr;
	}

	public void setSpecPriceStr(String specPriceStr) {
		this.specPriceStr = specPriceStr;
	}

	/**
	 * Returns the stored list itself, so edits made by a caller change this spec.
	 */
	public List<MonthSpecBean> getSpecPriceList() {
		return specPriceList;
	}

	public void setSpecPriceList(List<MonthSpecBean> specPriceList) {
		this.specPriceList = specPriceList;
	}

	@Override
	public String toString() {
		// toString prints specPriceStr even though JSON output skips it, so log lines show the raw
		// price text.
		return "ProductSpecs{" + "specId=" + specId + ", specName='" + specName + '\'' + ", dayNum=" + dayNum
				+ ", productId=" + productId + ", specPriceStr='" + specPriceStr + '\'' + ", hotel='" + hotel + '\''
				+ ", isShopping=" + isShopping + ", scenicsNum='" + scenicsNum + '\'' + ", catering='" + catering
				+ '\'' + ", specPriceList=" + specPriceList + ", specTitle='" + specTitle + '\'' + ", userCar='"
				+ userCar + '\'' + ", isHotel=" + isHotel + ", isInsurance=" + isInsurance + ", isCatering="
				+ isCatering + ", isScenicsnum=" + isScenicsnum + ", isUsercar=" + isUsercar + ", serviceFee="
				+ serviceFee + ", caterPrice=" + caterPrice + ", scenicsPrice=" + scenicsPrice + ", carPrice="
				+ carPrice + ", hotelPrice=" + hotelPrice + ", insurancePrice=" + insurancePrice + ", limitDay="
				+ limitDay + ", childRemark='" + childRemark + '\'' + '}';
	}
}
