/*
 * Loads three kinds of data from MainApiUrl and publishes each one. Hot products and sub tags go
 * into LiveData fields on this ViewModel, while the product type list goes into the shared
 * LiveDataBus under "product_type". Each request's observer adds its Disposable to the inherited
 * mCompositeDisposable, so it can be cleared with the container's other subscriptions. That step
 * is skipped when the container is null or already disposed. All three requests ignore failures,
 * so observers see no new value.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.BeautyChildTopBean;
import com.alletro.main.bean.BeautyTopBean;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class BeautyViewModel extends BaseViewModel {
    private MutableLiveData<List<NvyouLineProduct>> beautyHotTop = new MutableLiveData<>();
    private MutableLiveData<List<BeautyChildTopBean>> beautySubTag = new MutableLiveData<>();
    private MutableLiveData<List<BeautyTopBean>> beautyItems = new MutableLiveData<>();

    public BeautyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取热门推荐
     */
    public void requestBeautyHotTop() {
        MainApiUrl.getInstance().getBeautyHotTop(new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // A null or disposed container cannot hold the subscription, so it is left
                // untracked while the request itself still runs.
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                // setValue, unlike postValue, updates synchronously and is only allowed on the
                // main thread, so this callback has to arrive there.
                getBeautyHotTop().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * 获取子标签集合
     */
    public void requestBeautyTag() {
        MainApiUrl.getInstance().getBeautySubTag(new CommonObserver<List<BeautyChildTopBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<BeautyChildTopBean> data, String msg) {
                getBeautySubTag().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 获取商品类型
     */
    public void requestProductTypeList() {
        // The type list is cached on the bus, and a non-empty cached event skips the network call.
        // Later calls reuse it instead of fetching again.
        EaseListEvent listEvent = LiveDataBus.getInstance().get("product_type", EaseListEvent.class).getValue();
        if (listEvent == null || listEvent.getData().isEmpty()) {
            MainApiUrl.getInstance().productType(new CommonObserver<List<NvyouLineProductType>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                        return;
                    }
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onFailure(String msg, int code) {
                }

                @Override
                public void onSuccess(List<NvyouLineProductType> productTypeList, String msg) {
                    // The list goes to the shared bus with postValue rather than into a field
                    // here, so any observer of "product_type" receives it on the main thread.
                    LiveDataBus.getInstance()
                            .get("product_type", EaseListEvent.class)
                            .postValue(new EaseListEvent<NvyouLineProductType>(productTypeList));
                }
            });
        }
    }

    public MutableLiveData<List<NvyouLineProduct>> getBeautyHotTop() {
        return beautyHotTop;
    }

    /**
     * Replacing the LiveData object leaves observers on the old one without updates. The callbacks
     * write through the getter, so they reach the new object.
     */
    public void setBeautyHotTop(MutableLiveData<List<NvyouLineProduct>> beautyHotTop) {
        this.beautyHotTop = beautyHotTop;
    }

    public MutableLiveData<List<BeautyChildTopBean>> getBeautySubTag() {
        return beautySubTag;
    }

    public void setBeautySubTag(MutableLiveData<List<BeautyChildTopBean>> beautySubTag) {
        this.beautySubTag = beautySubTag;
    }
}
