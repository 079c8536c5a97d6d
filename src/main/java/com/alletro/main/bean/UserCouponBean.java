/*
 * Serializable record of a coupon held by a user: ids, name, amount, used and overdue flags,
 * expiry and add times, a minimum spend and a display label. getDescription builds the label on
 * first read and caches it in the description field. A later explicit setDescription replaces
 * whatever was computed.
 */
package com.alletro.main.bean;

import java.io.Serializable;

public class UserCouponBean implements Serializable {

    private Long usercouponId;/**用户拥有的优惠券id*/
    private String couponName;/**优惠券名称*/
    private Double couponMoney;/**金额*/
    private Integer isUsed;/**是否使用*/
    /**
     * Expiry and add times are plain Strings, so this class does no date parsing or comparison.
     */
    private String useExpire;/**过期时间*/
    private String addTime;/**添加时间*/
    private Long productId;/**产品id*/
    private Long userId;/**用户id*/
    private Long couponId;/**优惠券id*/
    private Integer couponType;/**优惠券类型*/
    /**
     * The overdue flag is a Long while the used flag is an Integer; both are stored as given, with
     * no check.
     */
    private Long isOverdue;/**是否过期*/
    private Double useMoney;
    private String description;


    /**
     * Computes the label only while description is null, then stores it, so later changes to
     * couponType or useMoney are not reflected unless description is reset to null. Type 1 gives
     * the fixed no-threshold text. Any other type formats useMoney; for example 100.0 gives
     * 满100.0可用, because %s prints the Double through its toString. A null type or a null useMoney
     * stores an empty label, which is cached too.
     */
    public String getDescription() {
        if (description==null){
            if (couponType==null){
                description="";
            }else {
                // The null check above means this unboxing comparison never sees null.
                if (couponType==1){
                    description="无门槛";
                }else{
                    if (getUseMoney()==null){
                        description="";
                    }else {
                        description=String.format("满%s可用",getUseMoney());
                    }
                }
            }
        }

        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getUsercouponId() {
        return usercouponId;
    }
    public void setUsercouponId(Long usercouponId) {
        this.usercouponId = usercouponId;
    }

    public String getCouponName() {
        return couponName;
    }
    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Double getCouponMoney() {

        // The conditional promotes both branches to double, so a null amount reads as 0.0 while
        // the field itself stays null.
        return couponMoney == null ? 0: couponMoney;
    }

    public void setCouponMoney(Double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public Integer getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Integer isUsed) {
        this.isUsed = isUsed;
    }

    public String getUseExpire() {
        return useExpire;
    }

    public void setUseExpire(String useExpire) {
        this.useExpire = useExpire;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(Double useMoney) {
        this.useMoney = useMoney;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Long getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(Long isOverdue) {
        this.isOverdue = isOverdue;
    }
}
