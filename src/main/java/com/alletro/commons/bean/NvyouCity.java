/*
 * Carries one city record between Android components as a Parcelable and derives the section it
 * falls under in a letter-grouped city list. The spelling is normalized in two places.
 * setCitySpelling reduces it when it is set, and getSection applies the same rules on read. The
 * second matters for objects whose spelling came through the two-argument constructor or a Parcel,
 * since those paths skip the setter. writeToParcel, the Parcel constructor and readFromParcel must
 * agree on field order and on read and write methods.
 */
package com.alletro.commons.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NvyouCity implements Parcelable {

    /**
     * The platform uses this to rebuild objects from a Parcel. createFromParcel delegates to the
     * protected Parcel constructor. newArray only allocates, so every slot starts as null.
     */
    public static final Creator<NvyouCity> CREATOR = new Creator<NvyouCity>() {
        @Override
        public NvyouCity createFromParcel(Parcel source) {
            return new NvyouCity(source);
        }

        @Override
        public NvyouCity[] newArray(int size) {
            return new NvyouCity[size];
        }
    };
    private Long cityId;
    private String cityName;
    private String provinceId;
    private String citySpelling;
    private Long isOpen;
    private Long isHot;
    private Long cityOrder;
    private String cityPicture;
    private String cityNo;

    public NvyouCity() {
    }

    /**
     * Stores citySpelling as given, skipping the setter's reduction, so "hangzhou" stays whole
     * here. getSection still returns "H" for it.
     */
    public NvyouCity(String cityName, String citySpelling) {

        this.cityName = cityName;
        this.citySpelling = citySpelling;
    }

    public String getCityNo() {
        return cityNo;
    }

    public void setCityNo(String cityNo) {
        this.cityNo = cityNo;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getCityId() {
        return cityId;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }


    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    /**
     * Reduces the spelling to a section key. Null or empty becomes "#", and a value starting with
     * 定 or 热 is kept whole. Otherwise an ASCII first letter is upper-cased and kept alone, so
     * "beijing" becomes "B", while any other first character, as in "1abc", gives "#".
     */
    public void setCitySpelling(String citySpelling) {
        if (TextUtils.isEmpty(citySpelling)) {
            this.citySpelling = "#";
        } else {
            String substring = citySpelling.substring(0, 1);
            if (TextUtils.equals(substring, "定") || TextUtils.equals(substring, "热")) {
                this.citySpelling = citySpelling;
            } else {
                Pattern pattern = Pattern.compile("[a-zA-Z]");
                Matcher matcher = pattern.matcher(substring);
                if (matcher.matches()) {
                    this.citySpelling = substring.toUpperCase();
                } else {
                    this.citySpelling = "#";
                }
            }

        }
    }

    public String getCitySpelling() {
        return citySpelling;
    }

    public void setIsOpen(Long isOpen) {
        this.isOpen = isOpen;
    }

    public Long getIsOpen() {
        return isOpen;
    }

    public void setIsHot(Long isHot) {
        this.isHot = isHot;
    }

    public Long getIsHot() {
        return isHot;
    }

    public void setCityOrder(Long cityOrder) {
        this.cityOrder = cityOrder;
    }

    public Long getCityOrder() {
        return cityOrder;
    }

    public String getCityPicture() {
        return cityPicture;
    }

    public void setCityPicture(String cityPicture) {
        this.cityPicture = cityPicture;
    }

    @Override
    public String toString() {
        return "NvyouCity{" +
                "cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", citySpelling='" + citySpelling + '\'' +
                ", isOpen=" + isOpen +
                ", isHot=" + isHot +
                ", cityOrder=" + cityOrder +
                ", cityPicture='" + cityPicture + '\'' +
                '}';
    }

    /**
     * Applies the same decision as setCitySpelling to whatever value is stored. A value already
     * reduced by the setter comes back unchanged. The two methods must change together or section
     * keys will disagree between cities built in different ways.
     */
    public String getSection() {
        if (TextUtils.isEmpty(citySpelling))
            return "#";
        String s = citySpelling.substring(0, 1);
        if (TextUtils.equals(s, "定") || TextUtils.equals(s, "热")) {
            return citySpelling;
        } else {
            Log.d("mTextPaint", "citySpelling:" + citySpelling + " 1:" + s);
            Pattern pattern = Pattern.compile("[a-zA-Z]");
            Matcher matcher = pattern.matcher(s);
            if (matcher.matches()){
                return s.toUpperCase();
            }else {
                return "#";
            }
        }

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The Long fields use
     * readValue, so a null written by writeValue comes back as null instead of failing on
     * unboxing.
     */
    public void readFromParcel(Parcel source) {
        this.cityId = (Long) source.readValue(Long.class.getClassLoader());
        this.cityName = source.readString();
        this.provinceId = source.readString();
        this.citySpelling = source.readString();
        this.isOpen = (Long) source.readValue(Long.class.getClassLoader());
        this.isHot = (Long) source.readValue(Long.class.getClassLoader());
        this.cityOrder = (Long) source.readValue(Long.class.getClassLoader());
    }

    protected NvyouCity(Parcel in) {
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityName = in.readString();
        this.provinceId = in.readString();
        this.citySpelling = in.readString();
        this.isOpen = (Long) in.readValue(Long.class.getClassLoader());
        this.isHot = (Long) in.readValue(Long.class.getClassLoader());
        this.cityOrder = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Long fields go through writeValue, which records a type tag and allows null, and the
     * Strings use writeString. Reordering or adding a write here needs the same change in the
     * Parcel constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.provinceId);
        dest.writeString(this.citySpelling);
        dest.writeValue(this.isOpen);
        dest.writeValue(this.isHot);
        dest.writeValue(this.cityOrder);
    }
}
