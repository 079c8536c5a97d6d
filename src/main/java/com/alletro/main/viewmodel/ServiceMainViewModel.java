/*
 * Fetches the data for a service provider's home screen: top summary data, order counts per
 * status, the expert profile and the newest circle post, each into its own LiveData. Top data and
 * order counts are set to null on failure so observers can clear stale values, while the expert
 * profile and newest post keep their last value. The two user-specific requests return early when
 * CommonAppConfig reports a negative user id. Only those two register their disposables with
 * mCompositeDisposable.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.ServiceOrderCount;
import com.alletro.main.bean.ServiceTopData;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

public class ServiceMainViewModel extends BaseViewModel {

    private MutableLiveData<ServiceTopData> serviceTopData = new MutableLiveData<>();
    private MutableLiveData<ServiceOrderCount> orderStatusNumber = new MutableLiveData<>();
    private MutableLiveData<ExpertInfo> serviceInfo = new MutableLiveData<>();//专家信息

    //最新的一条动态
    private MutableLiveData<UserCircle> serviceNewestCircle = new MutableLiveData<>();

    public ServiceMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * setValue in the callback expects delivery on the main thread. A failure publishes null
     * instead of keeping the previous data.
     */
    public void requestServiceData() {
        MainApiUrl
                .getInstance()
                .serviceData(new CommonObserver<ServiceTopData>() {
                    @Override
                    public void onSuccess(ServiceTopData data, String msg) {
                        serviceTopData.setValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        serviceTopData.setValue(null);
                    }
                });
    }

    //查询各种订单状态的个数
    public void requestExpertOrderNum() {
        // A failure publishes null, so observers can tell a missing count from an old one.
        MainApiUrl.getInstance()
                .selectWaiterOrderNum(new CommonObserver<ServiceOrderCount>() {
                    @Override
                    public void onSuccess(ServiceOrderCount data, String msg) {
                        orderStatusNumber.setValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        orderStatusNumber.setValue(null);
                    }
                });
    }

    public void requestExpertInfo() {
        // Returns without a request when the stored user id is negative. The id is read again for
        // the request itself.
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            return;
        }
        MainApiUrl.getInstance()
                .getExpertInfo(CommonAppConfig.getInstance().getUserId(), new CommonObserver<ExpertInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The isDisposed check keeps the disposable out of a container that is
                        // already disposed; adding it there would dispose it immediately.
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(ExpertInfo info, String msg) {
                        // The failure branch below leaves serviceInfo unchanged, so a previous
                        // profile stays visible.
                        getServiceInfo().setValue(info);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    public void requestServiceNewCircle() {
        // Same negative-id guard as in requestExpertInfo.
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            return;
        }
        MainApiUrl.getInstance()
                .getServiceNewCircle(CommonAppConfig.getInstance().getUserId(), new CommonObserver<UserCircle>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(UserCircle data, String msg) {
                        // Failures leave serviceNewestCircle untouched.
                        serviceNewestCircle.setValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    public MutableLiveData<ServiceTopData> getServiceTopData() {
        return serviceTopData;
    }

    /**
     * Replaces the LiveData instance. Observers of the old instance get no later results, because
     * the requests write to the field.
     */
    public void setServiceTopData(MutableLiveData<ServiceTopData> serviceTopData) {
        this.serviceTopData = serviceTopData;
    }

    public MutableLiveData<ServiceOrderCount> getOrderStatusNumber() {
        return orderStatusNumber;
    }

    public void setOrderStatusNumber(MutableLiveData<ServiceOrderCount> orderStatusNumber) {
        this.orderStatusNumber = orderStatusNumber;
    }

    public MutableLiveData<ExpertInfo> getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(MutableLiveData<ExpertInfo> serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public MutableLiveData<UserCircle> getServiceNewestCircle() {
        return serviceNewestCircle;
    }

    public void setServiceNewestCircle(MutableLiveData<UserCircle> serviceNewestCircle) {
        this.serviceNewestCircle = serviceNewestCircle;
    }
}
