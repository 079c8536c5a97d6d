package com.alletro.commons.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The signed-in account as the login answer carries it (stored under "user_information") and the
 * author of a comment. createTime is the account's creation time, "yyyy-MM-dd HH:mm:ss".
 * Parcelable for MMKV, Serializable because the beans that hold it are.
 */
public class Person implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
    private String userNickname;
    private String userHeader;
    private String createTime;

    public Person() {
    }

    protected Person(Parcel in) {
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.userNickname = in.readString();
        this.userHeader = in.readString();
        this.createTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order.
        dest.writeValue(this.userId);
        dest.writeString(this.userNickname);
        dest.writeString(this.userHeader);
        dest.writeString(this.createTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel source) {
            return new Person(source);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
