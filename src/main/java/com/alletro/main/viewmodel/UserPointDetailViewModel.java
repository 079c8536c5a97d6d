/*
 * Loads point records from one of two endpoints chosen by type and publishes them to LiveData,
 * first loads to pointList and later loads to pointListMore. Each request's subscription is added
 * to mCompositeDisposable, and onCleared clears that container and drops it.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.PointBean;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class UserPointDetailViewModel extends BaseViewModel {
    private MutableLiveData<List<PointBean>> pointList = new MutableLiveData<>();
    private MutableLiveData<List<PointBean>> pointListMore = new MutableLiveData<>();
    /**
     * Reset to 1 by requestList and raised by one on each requestListMore.
     */
    private int page = 0;
    /**
     * Set before requesting; 0 selects getMouthAddPoint and any other value getMouthReducePoint.
     */
    private int type = 0;
    public UserPointDetailViewModel(Application application) {
        super(application);
    }

    public void requestList() {
        page = 1;
        // Type 0 is the income view, 1 the expense view.
        CommonObserver<List<PointBean>> observer = new CommonObserver<List<PointBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracked only while the container exists and is not disposed; after onCleared
                // nulls it, new subscriptions are not added.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<PointBean> data, String message) {
                getPointList().setValue(data);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
            }
        };
        if (type == 0) MainApiUrl.getInstance().getMouthAddPoint(observer);
        else MainApiUrl.getInstance().getMouthReducePoint(observer);
    }

    /**
     * Uses the same type switch as requestList, but the result replaces pointListMore, not
     * pointList.
     */
    public void requestListMore() {
        page++;
        CommonObserver<List<PointBean>> observer = new CommonObserver<List<PointBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<PointBean> data, String message) {
                getPointListMore().setValue(data);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
            }
        };
        if (type == 0) MainApiUrl.getInstance().getMouthAddPoint(observer);
        else MainApiUrl.getInstance().getMouthReducePoint(observer);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MutableLiveData<List<PointBean>> getPointListMore() {
        return pointListMore;
    }

    public void setPointListMore(MutableLiveData<List<PointBean>> pointListMore) {
        this.pointListMore = pointListMore;
    }

    public MutableLiveData<List<PointBean>> getPointList() {
        return pointList;
    }

    public void setPointList(MutableLiveData<List<PointBean>> pointList) {
        this.pointList = pointList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // CompositeDisposable.clear disposes every tracked subscription, so no callback sets a
        // value after the ViewModel is cleared; nulling it makes later onSubscribe calls skip
        // adding.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
