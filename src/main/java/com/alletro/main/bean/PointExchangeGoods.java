/*
 * Holds one points-exchange gift item: its text, media references, hidden and recommend flags,
 * sort weight, point price and stock, all as nullable boxed fields. The accessors are plain
 * get/set pairs, and toString prints every field.
 */
package com.alletro.main.bean;

import java.io.Serializable;

import org.joda.time.DateTime;

public class PointExchangeGoods implements Serializable {
	private static final long serialVersionUID = 1L;

	// 礼品编号
	private Long goodsId;
	// 礼品名称
	private String goodsName;
	// 商品货号
	private String goodsNumber;
	// 商品图片
	private String goodsPic;
	// 商品视频
	private String goodsVideo;
	// 礼品简介
	private String goodsSummary;
	// 礼品详细
	private String goodsContent;
	// 礼品发布时间
	private DateTime goodsAddtime;
	// 礼品是否下架
	private Integer isHidden;
	// 是否推荐
	private Integer isCommend;
	/**
	 * goodsAlbum is a single String here, while PointGoodBean holds its album as a List<String>,
	 * so copying between the two classes cannot map this field one to one.
	 */
	private String goodsAlbum;
	// 排序权重
	private Long goodsOrder;

	/**
	 * buyScore is the point price as a nullable Long; nothing here checks that it is positive.
	 */
	private Long buyScore;

	/**
	 * stockSize is an Integer here but a Long in PointGoodBean, so moving a value between them
	 * needs an explicit conversion, and a null must be handled before unboxing.
	 */
	private Integer stockSize;

	public Integer getStockSize() {
		return stockSize;
	}

	public void setStockSize(Integer stockSize) {
		this.stockSize = stockSize;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getGoodsId() {
		return this.goodsId;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsName() {
		return this.goodsName;
	}

	public void setGoodsNumber(String goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public String getGoodsNumber() {
		return this.goodsNumber;
	}

	public void setGoodsPic(String goodsPic) {
		this.goodsPic = goodsPic;
	}

	public String getGoodsPic() {
		return this.goodsPic;
	}

	public void setGoodsVideo(String goodsVideo) {
		this.goodsVideo = goodsVideo;
	}

	public String getGoodsVideo() {
		return this.goodsVideo;
	}

	public void setGoodsSummary(String goodsSummary) {
		this.goodsSummary = goodsSummary;
	}

	public String getGoodsSummary() {
		return this.goodsSummary;
	}

	public void setGoodsContent(String goodsContent) {
		this.goodsContent = goodsContent;
	}

	public String getGoodsContent() {
		return this.goodsContent;
	}

	public void setIsHidden(Integer isHidden) {
		this.isHidden = isHidden;
	}

	public Integer getIsHidden() {
		return this.isHidden;
	}

	public void setIsCommend(Integer isCommend) {
		this.isCommend = isCommend;
	}

	public Integer getIsCommend() {
		return this.isCommend;
	}

	public void setGoodsAlbum(String goodsAlbum) {
		this.goodsAlbum = goodsAlbum;
	}

	public String getGoodsAlbum() {
		return this.goodsAlbum;
	}

	public void setGoodsOrder(Long goodsOrder) {
		this.goodsOrder = goodsOrder;
	}

	public Long getGoodsOrder() {
		return this.goodsOrder;
	}

	public void setBuyScore(Long buyScore) {
		this.buyScore = buyScore;
	}

	public Long getBuyScore() {
		return this.buyScore;
	}

	@Override
	public String toString() {
		// Each String field is wrapped in single quotes and numbers are not, so a null name prints
		// as goodsName='null' while a null id prints as goodsId=null.
		return "PointExchangeGoods{" + "goodsId=" + goodsId + ", goodsName='" + goodsName + '\'' + ", goodsNumber='"
				+ goodsNumber + '\'' + ", goodsPic='" + goodsPic + '\'' + ", goodsVideo='" + goodsVideo + '\''
				+ ", goodsSummary='" + goodsSummary + '\'' + ", goodsContent='" + goodsContent + '\''
				+ ", goodsAddtime=" + goodsAddtime + ", isHidden=" + isHidden + ", isCommend=" + isCommend
				+ ", goodsAlbum='" + goodsAlbum + '\'' + ", goodsOrder=" + goodsOrder + ", buyScore=" + buyScore
				+ ", stockSize=" + stockSize + '}';
	}
}
