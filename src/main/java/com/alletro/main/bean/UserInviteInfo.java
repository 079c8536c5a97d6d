package com.alletro.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's invite code, the page it links to and the poster pictures to share.
 */
public class UserInviteInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String inviteCode;
    /**
     * Page the invite QR code opens; the code is appended as ?inviteCode=.
     */
    private String link;
    /**
     * Poster picture URLs.
     */
    private List<String> posterList;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<String> getPosterList() {
        return posterList;
    }

    public void setPosterList(List<String> posterList) {
        this.posterList = posterList;
    }
}
