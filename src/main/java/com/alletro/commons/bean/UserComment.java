/*
 * Carries one user's comment on a product: the text, an album string, and ids that link the
 * product, spec, order, commenting user and servicer user. It also holds a Joda DateTime
 * timestamp, five per-aspect star ratings, a grade, a type and an attached Person. Every field is
 * a boxed value or a reference, so any of them can be null to mean unset, and toString prints each
 * one for logging.
 */
package com.alletro.commons.bean;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 用户评论
 */
public class UserComment implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long commentId;                     // 评论id
    private String commentContent;              // 评论内容
    private String commentAlbum;                // 评论图片
    private Long productId;                     // 产品id
    private Long userId;                        // 评论用户id
    private DateTime addTime;                   // 评论时间
    private Float startNumber1;                 // 景点
    private Float startNumber2;                 // 导游
    private Float startNumber3;                 // 司机
    private Float startNumber4;                 // 民宿
    private Float startNumber5;                 // 行程安排
    private Integer commentGrade;               // 评论等级
    private Integer commentType;                // 评论类型
    private String productSpec;                 // 产品规格
    private Long specId;                         // 产品规格id

    /**
     * Id of the order this comment was written for.
     */
    private Long orderId;
    /**
     * Id of the servicer user, kept separate from userId, which is the commenter.
     */
    private Long servicerUserId;

    /**
     * Person must also be Serializable, or Java serialization of a UserComment with a non-null
     * person fails with NotSerializableException.
     */
    private Person person;



    /**
     * Boxed, so this returns null when no rating was set, and unboxing that null into a float
     * throws NullPointerException.
     */
    public Float getStartNumber5() {
        return startNumber5;
    }

    public void setStartNumber5(Float startNumber5) {
        this.startNumber5 = startNumber5;
    }

    public Long getServicerUserId() {
        return servicerUserId;
    }

    public void setServicerUserId(Long servicerUserId) {
        this.servicerUserId = servicerUserId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    /**
     * specId pairs with productSpec: the id and the text of the chosen product spec.
     */
    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentAlbum() {
        return commentAlbum;
    }

    public void setCommentAlbum(String commentAlbum) {
        this.commentAlbum = commentAlbum;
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

    /**
     * Joda DateTime is immutable, so handing out this reference cannot change the stored time.
     */
    public DateTime getAddTime() {
        return addTime;
    }

    public void setAddTime(DateTime addTime) {
        this.addTime = addTime;
    }

    /**
     * startNumber1 to startNumber5 each rate a separate aspect. No total or average is kept here,
     * so callers combine them themselves.
     */
    public Float getStartNumber1() {
        return startNumber1;
    }

    public void setStartNumber1(Float startNumber1) {
        this.startNumber1 = startNumber1;
    }

    public Float getStartNumber2() {
        return startNumber2;
    }

    public void setStartNumber2(Float startNumber2) {
        this.startNumber2 = startNumber2;
    }

    public Float getStartNumber3() {
        return startNumber3;
    }

    public void setStartNumber3(Float startNumber3) {
        this.startNumber3 = startNumber3;
    }

    public Float getStartNumber4() {
        return startNumber4;
    }

    public void setStartNumber4(Float startNumber4) {
        this.startNumber4 = startNumber4;
    }

    /**
     * Grade and type are Integer codes whose meanings are not set by this class; each is null when
     * absent.
     */
    public Integer getCommentGrade() {
        return commentGrade;
    }

    public void setCommentGrade(Integer commentGrade) {
        this.commentGrade = commentGrade;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    /**
     * Lists all 18 fields in declaration order and quotes the three String fields. Null fields
     * print as null, and person prints through its own toString. A new field must be added here by
     * hand to appear in the output.
     */
    @Override
    public String toString() {
        return "UserComment{" +
                "commentId=" + commentId +
                ", commentContent='" + commentContent + '\'' +
                ", commentAlbum='" + commentAlbum + '\'' +
                ", productId=" + productId +
                ", userId=" + userId +
                ", addTime=" + addTime +
                ", startNumber1=" + startNumber1 +
                ", startNumber2=" + startNumber2 +
                ", startNumber3=" + startNumber3 +
                ", startNumber4=" + startNumber4 +
                ", startNumber5=" + startNumber5 +
                ", commentGrade=" + commentGrade +
                ", commentType=" + commentType +
                ", productSpec='" + productSpec + '\'' +
                ", specId=" + specId +
                ", orderId=" + orderId +
                ", servicerUserId=" + servicerUserId +
                ", person=" + person +
                '}';
    }
}
