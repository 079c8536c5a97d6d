package com.alletro.main.bean.commentbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The footer row under a first-level comment (item type 3 of the comment list). status 0 means
 * more replies can be loaded, -1 that there is nothing to load, and n > 0 that n replies exist of
 * which none is shown yet. Built locally only.
 */
public class CommentMoreBean implements MultiItemEntity {

    private Long commentId;
    private int status;
    /**
     * Place of the parent comment, as in CircleComment.
     */
    private int position;

    @Override
    public int getItemType() {
        return 3;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
