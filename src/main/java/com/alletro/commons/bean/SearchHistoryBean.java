/*
 * Wraps a list of search strings so it can travel between Android components as a Parcelable.
 */
package com.alletro.commons.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchHistoryBean implements Parcelable {

    private List<String> contents;

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the string list. The Parcel constructor and readFromParcel read it back with
     * createStringArrayList, so both sides must keep the same order if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.contents);
    }

    public void readFromParcel(Parcel source) {
        this.contents = source.createStringArrayList();
    }

    public SearchHistoryBean() {
    }

    protected SearchHistoryBean(Parcel in) {
        this.contents = in.createStringArrayList();
    }

    /**
     * Android needs this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SearchHistoryBean> CREATOR = new Parcelable.Creator<SearchHistoryBean>() {
        @Override
        public SearchHistoryBean createFromParcel(Parcel source) {
            return new SearchHistoryBean(source);
        }

        @Override
        public SearchHistoryBean[] newArray(int size) {
            return new SearchHistoryBean[size];
        }
    };
}
