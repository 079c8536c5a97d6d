package com.alletro.main.bean.commentbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A first-level comment of a circle entry (item type 1 of the comment list), with the first few
 * replies the server sends along in secondList and the total number of replies in replyCount.
 * position is set by the comment sheet: the comment's place in its list, not sent by the server.
 */
public class CircleComment implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String userHeader;
    private String userNickname;
    private String content;
    private DateTime createTime;
    private int replyCount;
    private List<CircleCommentSecond> secondList = new ArrayList<>();
    private int position;

    @Override
    public int getItemType() {
        return 1;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(DateTime createTime) {
        this.createTime = createTime;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Adds to the reply count, e.g. after a reply was sent or more replies were loaded.
     */
    public void addReplyCount(int count) {
        this.replyCount += count;
    }

    /**
     * The replies shown under the comment. Never null, so replies can be added to it.
     */
    public List<CircleCommentSecond> getSecondList() {
        if (secondList == null) {
            secondList = new ArrayList<>();
        }
        return secondList;
    }

    public void setSecondList(List<CircleCommentSecond> secondList) {
        this.secondList = secondList;
    }

    /**
     * Number of replies in secondList, 0 when there are none.
     */
    public int getSecondListCount() {
        return secondList == null ? 0 : secondList.size();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "CircleComment{" +
                "id=" + id +
                ", userNickname='" + userNickname + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", replyCount=" + replyCount +
                ", secondListCount=" + getSecondListCount() +
                ", position=" + position +
                '}';
    }
}
