package com.alletro.main.bean;

import java.io.Serializable;
import java.util.List;
import org.joda.time.DateTime;

/**
 * An offline activity members can sign up for. isApply is 0 while the current user has not
 * signed up, any other value once they have.
 */
public class OfflineActivityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long activityId;
    private String activityName;
    /**
     * Cover picture URL.
     */
    private String activityPic;
    private String activityAddress;
    /**
     * Start time.
     */
    private DateTime activityAddtime;
    /**
     * End time.
     */
    private DateTime activityEndtime;
    /**
     * Number of places.
     */
    private Integer activityHeadcount;
    /**
     * Number of sign-ups so far.
     */
    private Integer activityClick;
    /**
     * 0 not signed up, 1 signed up.
     */
    private int isApply;
    /**
     * Avatar URLs of the people who signed up.
     */
    private List<String> userHeader;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityPic() {
        return activityPic;
    }

    public void setActivityPic(String activityPic) {
        this.activityPic = activityPic;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public DateTime getActivityAddtime() {
        return activityAddtime;
    }

    public void setActivityAddtime(DateTime activityAddtime) {
        this.activityAddtime = activityAddtime;
    }

    public DateTime getActivityEndtime() {
        return activityEndtime;
    }

    public void setActivityEndtime(DateTime activityEndtime) {
        this.activityEndtime = activityEndtime;
    }

    public Integer getActivityHeadcount() {
        return activityHeadcount;
    }

    public void setActivityHeadcount(Integer activityHeadcount) {
        this.activityHeadcount = activityHeadcount;
    }

    public Integer getActivityClick() {
        return activityClick;
    }

    public void setActivityClick(Integer activityClick) {
        this.activityClick = activityClick;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public List<String> getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(List<String> userHeader) {
        this.userHeader = userHeader;
    }
}
