/*
 * Pages through two lists fetched from MainApiUrl, fans and follows, each with its own page
 * counter. A first-page request resets its counter to 1 and publishes into fansList or focusList.
 * A "more" request increments the counter and publishes into fansListMore or focusListMore, so
 * observers can tell a replace from an append. Any failure publishes null to the matching
 * LiveData.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.dto.FollowAndFanBean;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

public class FansAndFocusViewModel extends BaseViewModel {
    public static final int TYPE_FANS_AGENCY = 3;
    public static final int TYPE_FANS_EXPERT = 2;
    public static final int TYPE_FOCUS = 1;
    MutableLiveData<List<FollowAndFanBean>> fansList = new MutableLiveData<>();
    MutableLiveData<List<FollowAndFanBean>> fansListMore = new MutableLiveData<>();
    MutableLiveData<List<FollowAndFanBean>> focusList = new MutableLiveData<>();
    MutableLiveData<List<FollowAndFanBean>> focusListMore = new MutableLiveData<>();
    /**
     * Both counters start at 0, so a "more" call made before any first-page call asks for page 1
     * and publishes it into the more-list LiveData.
     */
    private int fanPage = 0;
    private int focusPage = 0;
    public FansAndFocusViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestFansList() {
        // Reset to 1 so a refresh starts over; the next requestFansListMore then asks for page 2.
        fanPage=1;
        MainApiUrl.getInstance().getFansList(fanPage, new CommonObserver<List<FollowAndFanBean>>() {

            @Override
            public void onSuccess(List<FollowAndFanBean> data, String msg) {
                // A failure posts null (below), so the list stops its spinner.
                getFansList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getFansList().setValue(null);
            }
        });
    }

    public void requestFansListMore() {
        // The counter is advanced before the call and is not rolled back on failure, so after a
        // failed page 3 the next call asks for page 4.
        fanPage++;
        MainApiUrl.getInstance().getFansList(fanPage, new CommonObserver<List<FollowAndFanBean>>() {

            @Override
            public void onSuccess(List<FollowAndFanBean> data, String msg) {
                getFansListMore().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed later page publishes null to fansListMore, separate from the first-page
                // list.
                getFansListMore().setValue(null);
            }
        });
    }

    public void requestFocusList() {
        // The follow counter is separate from the fan counter, so paging one list never moves the
        // other.
        focusPage=1;
        MainApiUrl.getInstance().getFollowList(focusPage, new CommonObserver<List<FollowAndFanBean>>() {

            @Override
            public void onSuccess(List<FollowAndFanBean> data, String msg) {
                getFocusList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getFocusList().setValue(null);
            }
        });
    }

    public void requestFocusListMore() {
        // As with fans, the counter moves up before the request, whatever the request's outcome.
        focusPage++;
        MainApiUrl.getInstance().getFollowList(focusPage, new CommonObserver<List<FollowAndFanBean>>() {

            @Override
            public void onSuccess(List<FollowAndFanBean> data, String msg) {
                getFocusListMore().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getFocusListMore().setValue(null);
            }
        });
    }

    /**
     * A setter replaces the LiveData object, so observers on the old one stop getting updates,
     * while the callbacks write through the getters and reach the new one.
     */
    public MutableLiveData<List<FollowAndFanBean>> getFansListMore() {
        return fansListMore;
    }

    public void setFansListMore(MutableLiveData<List<FollowAndFanBean>> fansListMore) {
        this.fansListMore = fansListMore;
    }

    public MutableLiveData<List<FollowAndFanBean>> getFocusListMore() {
        return focusListMore;
    }

    public void setFocusListMore(MutableLiveData<List<FollowAndFanBean>> focusListMore) {
        this.focusListMore = focusListMore;
    }

    public MutableLiveData<List<FollowAndFanBean>> getFansList() {
        return fansList;
    }

    public void setFansList(MutableLiveData<List<FollowAndFanBean>> fansList) {
        this.fansList = fansList;
    }

    public MutableLiveData<List<FollowAndFanBean>> getFocusList() {
        return focusList;
    }

    public void setFocusList(MutableLiveData<List<FollowAndFanBean>> focusList) {
        this.focusList = focusList;
    }
}
