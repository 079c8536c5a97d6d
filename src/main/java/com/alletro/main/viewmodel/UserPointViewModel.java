/*
 * Requests the user's point total and the current month's point summary. The total is not held
 * here but published through LiveDataBus under a fixed key, while the monthly summary goes to
 * monthPoint. Failures in both requests are ignored.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.MonthPointInAndOut;
import com.alletro.main.bean.PointBean;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

public class UserPointViewModel extends BaseViewModel {
    MutableLiveData<MonthPointInAndOut> monthPoint = new MutableLiveData<>();
    MutableLiveData<List<PointBean>> pointList = new MutableLiveData<>();
    public UserPointViewModel(Application application) {
        super(application);
    }

    public void requestUserPoint() {
        MainApiUrl.getInstance().userPoint(new CommonObserver<Integer>() {
            @Override
            public void onSuccess(Integer data, String message) {
                // Observers must subscribe to LiveDataBus under "user_point_count" with type
                // Integer; the key and type must match on both sides to receive this value.
                LiveDataBus.getInstance().get("user_point_count", Integer.class).setValue(data);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
            }
        });
    }

    public void requestTheMonthPoint() {
        MainApiUrl.getInstance().userMonthPoint(new CommonObserver<MonthPointInAndOut>() {
            @Override
            public void onSuccess(MonthPointInAndOut data, String message) {
                // postValue hands the value to the main thread, so it may be called off it; if
                // several posts arrive before that runs, observers get only the last.
                getMonthPoint().postValue(data);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
            }
        });
    }

    public MutableLiveData<List<PointBean>> getPointList() {
        return pointList;
    }

    public void setPointList(MutableLiveData<List<PointBean>> pointList) {
        this.pointList = pointList;
    }

    public MutableLiveData<MonthPointInAndOut> getMonthPoint() {
        return monthPoint;
    }

    /**
     * Observers registered on the previous instance get no later values after replacement.
     */
    public void setMonthPoint(MutableLiveData<MonthPointInAndOut> monthPoint) {
        this.monthPoint = monthPoint;
    }
}
