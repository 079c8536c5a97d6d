/*
 * Holds one reply under a first-level comment: its ids, the author's picture and nickname, the
 * answered user when there is one, the text, the creation time and a place index. getItemType
 * returns a constant 2, which keeps replies apart from first-level comments, which return 1, and
 * footer rows, which return 3, in the same multi-type comment list.
 */
package com.alletro.main.bean.commentbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * A reply to a first-level comment (item type 2 of the comment list). cuserId wrote it; bcuserId and
 * nickname name the user it answers when it answers another reply, and are null when it answers the
 * comment itself. position is the place of the parent comment, set by the comment sheet.
 */
public class CircleCommentSecond implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long ids, so each is null until set; bcuserId in particular stays null when the reply
     * answers the comment itself.
     */
    private Long id;
    private Long commentId;
    private Long cuserId;
    private String userHeader;
    private String userNickname;
    private Long bcuserId;
    /**
     * Nickname of the user answered.
     */
    private String nickname;
    private String replyContent;
    /**
     * Joda DateTime, which is Serializable, so the bean can still be serialized.
     */
    private DateTime createTime;
    /**
     * Plain int, so it is 0 until the comment sheet sets it, which is indistinguishable from a
     * real first place.
     */
    private int position;

    @Override
    public int getItemType() {
        // A fixed value, not a field, so every reply uses the same layout in the list.
        return 2;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getCuserId() {
        return cuserId;
    }

    public void setCuserId(Long cuserId) {
        this.cuserId = cuserId;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public Long getBcuserId() {
        return bcuserId;
    }

    public void setBcuserId(Long bcuserId) {
        this.bcuserId = bcuserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // Leaves out userHeader; a null field prints as "null", because string concatenation turns
        // null into that text rather than throwing.
        return "CircleCommentSecond{" +
                "id=" + id +
                ", commentId=" + commentId +
                ", cuserId=" + cuserId +
                ", userNickname='" + userNickname + '\'' +
                ", bcuserId=" + bcuserId +
                ", nickname='" + nickname + '\'' +
                ", replyContent='" + replyContent + '\'' +
                ", createTime=" + createTime +
                ", position=" + position +
                '}';
    }
}
