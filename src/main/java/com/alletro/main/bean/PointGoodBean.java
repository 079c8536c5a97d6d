/*
 * Carries the full detail of one gift item: names, main picture, album as a list, image-text
 * content, point price, stock and redeemed counts, supplier, and shipping and after-sales notes.
 * It stores values only and derives nothing; every field is a nullable reference.
 */
package com.alletro.main.bean;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class shape, and adding or removing a field changes that value.
 */
public class PointGoodBean implements Serializable {
	/**
	 * 礼品编号
	 */
	private Long goodsId;
	/**
	 * 礼品名称
	 */
	private String goodsName;
	/**
	 * 商品货号
	 */
	private String goodsNumber;
	/**
	 * 商品图片
	 */
	private String goodsPic;
	/**
	 * 礼品发布时间
	 */
	private DateTime goodsAddtime;

	/**
	 * 礼品是否下架
	 */
	private Integer isHidden;

	/**
	 * 图文详情
	 */
	private String imageText;

	/**
	 * 商品轮播图
	 */
	private List<String> goodsAlbum;
	/**
	 * 排序权重
	 */
	private Long goodsOrder;

	/**
	 * 商品所需积分
	 */
	private Long buyScore;

	/**
	 * 库存
	 */
	private Long stockSize;
	/**
	 * 已兑数量
	 */
	private Long buySize;

	/**
	 * 供货商
	 */
	private String supplier;

	/**
	 * 商品运费
	 */
	private String freightFree;

	/**
	 * 备注以及声明
	 */
	private String goodsNote;

	/**
	 * 售后服务
	 */
	private String aftersalesService;
	/**
	 * 隔日发货
	 */
	private String morrowShipments;
	
    /**
     * Nullable Long id that is stored and returned as given; null means no id was set.
     */
    private Long productServicerId;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(String goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public String getGoodsPic() {
		return goodsPic;
	}

	public void setGoodsPic(String goodsPic) {
		this.goodsPic = goodsPic;
	}

	public DateTime getGoodsAddtime() {
		return goodsAddtime;
	}

	public void setGoodsAddtime(DateTime goodsAddtime) {
		this.goodsAddtime = goodsAddtime;
	}

	/**
	 * stockSize and buySize are separate counts, and nothing here derives one from the other or
	 * keeps them consistent; callers must null-check both before unboxing.
	 */
	public Long getStockSize() {
		return stockSize;
	}

	public void setStockSize(Long stockSize) {
		this.stockSize = stockSize;
	}

	public Long getBuySize() {
		return buySize;
	}

	public void setBuySize(Long buySize) {
		this.buySize = buySize;
	}

	public Integer getIsHidden() {
		return isHidden;
	}

	public void setIsHidden(Integer isHidden) {
		this.isHidden = isHidden;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
	 * album.
	 */
	public List<String> getGoodsAlbum() {
		return goodsAlbum;
	}

	public void setGoodsAlbum(List<String> goodsAlbum) {
		this.goodsAlbum = goodsAlbum;
	}

	public Long getGoodsOrder() {
		return goodsOrder;
	}

	public void setGoodsOrder(Long goodsOrder) {
		this.goodsOrder = goodsOrder;
	}

	public Long getBuyScore() {
		return buyScore;
	}

	public void setBuyScore(Long buyScore) {
		this.buyScore = buyScore;
	}

	public Long getProductServicerId() {
		return productServicerId;
	}

	public void setProductServicerId(Long productServicerId) {
		this.productServicerId = productServicerId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public String getGoodsNote() {
		return goodsNote;
	}

	public void setGoodsNote(String goodsNote) {
		this.goodsNote = goodsNote;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	/**
	 * freightFree is kept as text exactly as given; no numeric parsing or check is applied here.
	 */
	public String getFreightFree() {
		return freightFree;
	}

	public void setFreightFree(String freightFree) {
		this.freightFree = freightFree;
	}

	public String getAftersalesService() {
		return aftersalesService;
	}

	public void setAftersalesService(String aftersalesService) {
		this.aftersalesService = aftersalesService;
	}

	public String getMorrowShipments() {
		return morrowShipments;
	}

	public void setMorrowShipments(String morrowShipments) {
		this.morrowShipments = morrowShipments;
	}
}
