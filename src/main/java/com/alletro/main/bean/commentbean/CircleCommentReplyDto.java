package com.alletro.main.bean.commentbean;

import java.io.Serializable;

public class CircleCommentReplyDto implements Serializable {

    private Long commentId;
    private Long cuserId;
    private Long bcuserId;
    private String replyContent;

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

    public Long getBcuserId() {
        return bcuserId;
    }

    public void setBcuserId(Long bcuserId) {
        this.bcuserId = bcuserId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    @Override
    public String toString() {
        return "CircleCommentReplyDto{" +
                "commentId=" + commentId +
                ", cuserId=" + cuserId +
                ", bcuserId=" + bcuserId +
                ", replyContent='" + replyContent + '\'' +
                '}';
    }
}
