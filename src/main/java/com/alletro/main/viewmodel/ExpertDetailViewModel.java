/*
 * Holds state for one servicer id: its info, its route product list, and whether the id equals the
 * user id saved in SPUtil under "user_id". setServicerUserId is meant to run first. Until it does
 * the id is -1, so requestExpertInfo returns without a request and requestExpertRouteList sends
 * -1. Results are set with setValue, and failures change nothing. onCleared clears the disposable
 * container and drops it.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ExpertDetailViewModel extends BaseViewModel {
    /**
     * -1 marks an unset id; requestExpertInfo treats any negative id the same way.
     */
    private Long servicerUserId = -1L;
    MutableLiveData<Boolean> isSelf = new MutableLiveData<>(false);
    MutableLiveData<List<NvyouLineProduct>> routeList = new MutableLiveData<>();
    MutableLiveData<ExpertInfo> expertInfo = new MutableLiveData<>();
    public ExpertDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 请求网红信息
     */
    public void requestExpertInfo() {
        // A null or negative id makes no request, so expertInfo keeps its previous value.
        if (servicerUserId == null || servicerUserId < 0) {
            return;
        }
        MainApiUrl.getInstance().getExpertInfo(servicerUserId, new CommonObserver<ExpertInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ExpertInfo data, String msg) {
                getExpertInfo().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * 网红路线列表
     */
    public void requestExpertRouteList() {
        // Always asks for page 1 of the route list, using whatever id is currently set.
        MainApiUrl.getInstance().getExpertRouteList(servicerUserId, 1, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                getRouteList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 网红笔记列表
     */
    public void requestExpertNoteList() {
    }

    /**
     * 网红视频列表
     */
    public void requestExpertVideos() {
    }

    public Long getServicerUserId() {
        return servicerUserId;
    }

    public void setServicerUserId(Long servicerUserId) {
        this.servicerUserId = servicerUserId;
        // True only when the id is non-null, the saved "user_id" is non-negative and the two are
        // equal. For example, id 42 with a saved 42 gives true, while a missing saved id reads as
        // -1 and gives false.
        getIsSelf().setValue(servicerUserId != null && SPUtil.getInstance().decodeLong("user_id", -1L) >= 0 && servicerUserId == SPUtil.getInstance().decodeLong("user_id", -1L));
    }

    public MutableLiveData<Boolean> getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(MutableLiveData<Boolean> isSelf) {
        this.isSelf = isSelf;
    }

    public MutableLiveData<ExpertInfo> getExpertInfo() {
        return expertInfo;
    }

    public MutableLiveData<List<NvyouLineProduct>> getRouteList() {
        return routeList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes any tracked requests, and nulling the field makes the onSubscribe
        // guards skip tracking afterwards.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

}
