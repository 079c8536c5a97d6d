/*
 * Holds a user's profile and lets Android's Parcel mechanism flatten and rebuild it. writeToParcel
 * writes the fields in one fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The two lists must change together: a field added,
 * dropped or moved in only one of them shifts every later read, which gives wrong values or a
 * ClassCastException. Boxed fields go through writeValue and readValue so a null survives the
 * trip, and vipEndtime travels as epoch milliseconds.
 */
package com.alletro.commons.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

import java.util.List;

/**
 * A user's full profile: the signed-in user's own (stored under "user_info") or a servicer's as
 * their shop and the find lists show it. Parcelable for MMKV; every field may be null.
 */
public class ExpertInfo implements Parcelable {

    /**
     * Boxed, like the other number fields, so an absent value stays null rather than 0; unboxing a
     * null throws NullPointerException.
     */
    private Long userId;
    private String userNickname;
    private String userHeader;
    private String userMobile;
    /** 1 female, otherwise male */
    private Integer userSex;
    private String userAddress;
    /** 1 once the identity is verified */
    private Integer userIdStatus;
    /** 1 for a member, whose membership ends at vipEndtime */
    private Integer isVip;
    private DateTime vipEndtime;
    /** 1 when the signed-in user follows this one */
    private Integer isfollow;
    /** null or 0 for a tourist, 1..4 the kind of servicer */
    private Integer servicerType;
    private String servicerRegion;
    private String servicerDescribe;
    /**
     * Each label is written through writeValue by writeList. NvyouServicerLabel is only
     * Serializable, so every element goes into the Parcel as serialized bytes.
     */
    private List<NvyouServicerLabel> labels;
    private List<NvyouServicerLabel> serviceCapability;
    /**
     * Plain string lists, written with writeStringList and rebuilt with createStringArrayList,
     * which gives back null for a list written as null.
     */
    private List<String> languageAbility;
    private List<String> serviceCitys;
    /** the level's badge picture */
    private String experiencenName;
    private Integer levelMaxValue;
    private Integer totalExperienceValue;
    /** average rating */
    private Float starNumber;
    private Integer commentNum;
    private Integer countSales;
    private Integer fansNum;
    private Integer followNum;
    /** metres from the searching user, null when unknown */
    private Double distance;

    /**
     * Starts with every field null; values are filled in through the setters.
     */
    public ExpertInfo() {
    }

    /**
     * readArrayList returns a raw ArrayList, so assigning it to the typed list fields is an
     * unchecked conversion; this annotation silences that warning.
     */
    @SuppressWarnings("unchecked")
    protected ExpertInfo(Parcel in) {
        // Passed to every readValue and readArrayList call so the app's own classes, such as
        // NvyouServicerLabel, can be resolved when the values are read back.
        ClassLoader loader = ExpertInfo.class.getClassLoader();
        // Each cast expects the boxed type that writeValue stored at the same position; if the
        // order differs, the read fails here with a ClassCastException.
        this.userId = (Long) in.readValue(loader);
        this.userNickname = in.readString();
        this.userHeader = in.readString();
        this.userMobile = in.readString();
        this.userSex = (Integer) in.readValue(loader);
        this.userAddress = in.readString();
        this.userIdStatus = (Integer) in.readValue(loader);
        this.isVip = (Integer) in.readValue(loader);
        // Arrives as epoch milliseconds or null. new DateTime(long) places the instant in the
        // device's default time zone, so the instant is kept but the zone of the original object
        // is not.
        Long vipEndtimeMillis = (Long) in.readValue(loader);
        this.vipEndtime = vipEndtimeMillis == null ? null : new DateTime(vipEndtimeMillis);
        this.isfollow = (Integer) in.readValue(loader);
        this.servicerType = (Integer) in.readValue(loader);
        this.servicerRegion = in.readString();
        this.servicerDescribe = in.readString();
        // The result is always an ArrayList after the round trip, whatever List implementation was
        // set before writing.
        this.labels = in.readArrayList(loader);
        this.serviceCapability = in.readArrayList(loader);
        this.languageAbility = in.createStringArrayList();
        this.serviceCitys = in.createStringArrayList();
        this.experiencenName = in.readString();
        this.levelMaxValue = (Integer) in.readValue(loader);
        this.totalExperienceValue = (Integer) in.readValue(loader);
        this.starNumber = (Float) in.readValue(loader);
        this.commentNum = (Integer) in.readValue(loader);
        this.countSales = (Integer) in.readValue(loader);
        this.fansNum = (Integer) in.readValue(loader);
        this.followNum = (Integer) in.readValue(loader);
        this.distance = (Double) in.readValue(loader);
    }

    /**
     * flags is ignored, because nothing here writes a nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        dest.writeValue(this.userId);
        dest.writeString(this.userNickname);
        dest.writeString(this.userHeader);
        dest.writeString(this.userMobile);
        dest.writeValue(this.userSex);
        dest.writeString(this.userAddress);
        dest.writeValue(this.userIdStatus);
        dest.writeValue(this.isVip);
        // A null end time is written as a null value, so the reader gets null back; otherwise
        // getMillis gives epoch milliseconds, which writeValue stores as a Long.
        dest.writeValue(this.vipEndtime == null ? null : this.vipEndtime.getMillis());
        dest.writeValue(this.isfollow);
        dest.writeValue(this.servicerType);
        dest.writeString(this.servicerRegion);
        dest.writeString(this.servicerDescribe);
        // The order of the two label lists here must match the order of the two readArrayList
        // calls in the constructor.
        dest.writeList(this.labels);
        dest.writeList(this.serviceCapability);
        dest.writeStringList(this.languageAbility);
        dest.writeStringList(this.serviceCitys);
        dest.writeString(this.experiencenName);
        dest.writeValue(this.levelMaxValue);
        dest.writeValue(this.totalExperienceValue);
        dest.writeValue(this.starNumber);
        dest.writeValue(this.commentNum);
        dest.writeValue(this.countSales);
        dest.writeValue(this.fansNum);
        dest.writeValue(this.followNum);
        dest.writeValue(this.distance);
    }

    @Override
    public int describeContents() {
        // 0, because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling; renaming or
     * removing it makes reading an ExpertInfo from a Parcel fail.
     */
    public static final Creator<ExpertInfo> CREATOR = new Creator<ExpertInfo>() {
        @Override
        public ExpertInfo createFromParcel(Parcel source) {
            return new ExpertInfo(source);
        }

        @Override
        public ExpertInfo[] newArray(int size) {
            // Used by Parcel to build typed arrays of ExpertInfo; every entry starts as null.
            return new ExpertInfo[size];
        }
    };

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public Integer getUserIdStatus() {
        return userIdStatus;
    }

    public void setUserIdStatus(Integer userIdStatus) {
        this.userIdStatus = userIdStatus;
    }

    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    /**
     * May be null, and writeToParcel keeps it null through the round trip.
     */
    public DateTime getVipEndtime() {
        return vipEndtime;
    }

    public void setVipEndtime(DateTime vipEndtime) {
        this.vipEndtime = vipEndtime;
    }

    public Integer getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(Integer isfollow) {
        this.isfollow = isfollow;
    }

    public Integer getServicerType() {
        return servicerType;
    }

    public void setServicerType(Integer servicerType) {
        this.servicerType = servicerType;
    }

    public String getServicerRegion() {
        return servicerRegion;
    }

    public void setServicerRegion(String servicerRegion) {
        this.servicerRegion = servicerRegion;
    }

    public String getServicerDescribe() {
        return servicerDescribe;
    }

    public void setServicerDescribe(String servicerDescribe) {
        this.servicerDescribe = servicerDescribe;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made to it show in this object and in
     * the next writeToParcel.
     */
    public List<NvyouServicerLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<NvyouServicerLabel> labels) {
        this.labels = labels;
    }

    public List<NvyouServicerLabel> getServiceCapability() {
        return serviceCapability;
    }

    public void setServiceCapability(List<NvyouServicerLabel> serviceCapability) {
        this.serviceCapability = serviceCapability;
    }

    public List<String> getLanguageAbility() {
        return languageAbility;
    }

    public void setLanguageAbility(List<String> languageAbility) {
        this.languageAbility = languageAbility;
    }

    public List<String> getServiceCitys() {
        return serviceCitys;
    }

    public void setServiceCitys(List<String> serviceCitys) {
        this.serviceCitys = serviceCitys;
    }

    public String getExperiencenName() {
        return experiencenName;
    }

    public void setExperiencenName(String experiencenName) {
        this.experiencenName = experiencenName;
    }

    public Integer getLevelMaxValue() {
        return levelMaxValue;
    }

    public void setLevelMaxValue(Integer levelMaxValue) {
        this.levelMaxValue = levelMaxValue;
    }

    public Integer getTotalExperienceValue() {
        return totalExperienceValue;
    }

    public void setTotalExperienceValue(Integer totalExperienceValue) {
        this.totalExperienceValue = totalExperienceValue;
    }

    /**
     * Float, so a profile with no rating can hold null here; unboxing that null throws
     * NullPointerException.
     */
    public Float getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(Float starNumber) {
        this.starNumber = starNumber;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getCountSales() {
        return countSales;
    }

    public void setCountSales(Integer countSales) {
        this.countSales = countSales;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
