/*
 * Fetches city data three ways. A keyword search goes into searchCityResult, the full city list
 * goes into the LiveDataBus key "all_city_list", and hot cities go into the bus key "hot_city".
 * The full list is fetched only when the bus does not already hold a non-empty one, and it is
 * sorted before being posted. Each request tracks its Disposable in the inherited container when
 * that container is live. All results use postValue, so the callbacks may run on any thread.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CityChooseViewModel extends BaseViewModel {
    private MutableLiveData<List<NvyouCity>> searchCityResult = new MutableLiveData<>();

    public CityChooseViewModel(@NonNull Application application) {
        super(application);
    }



    public void searchCity(String content) {

        MainApiUrl.getInstance().searchCity(content, new CommonObserver<List<NvyouCity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<NvyouCity> data, String msg) {
                // With postValue, several posts made before the main thread runs deliver only the
                // last value.
                getSearchCityResult().postValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failed search posts null, which observers receive as a value distinct from an
                // empty list.
                getSearchCityResult().postValue(null);
            }
        });
    }

    /**
     * 获取所有城市
     */
    public void requestAllCity() {
        EaseListEvent<NvyouCity> listEvent = LiveDataBus.getInstance()
                .get("all_city_list", EaseListEvent.class).getValue();
        // A cached list is reused as is; only a missing, null or empty one triggers the network
        // call.
        if (listEvent != null && listEvent.getData() != null && listEvent.getData().size() > 0) {
            return;
        }
        MainApiUrl.getInstance().getAllCity(new CommonObserver<List<NvyouCity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<NvyouCity> data, String msg) {
                if (data != null && data.size() > 0) {
                    // Collections.sort is stable, and only the first character is compared, so
                    // cities with the same initial keep the order the server sent.
                    Collections.sort(data, new Comparator<NvyouCity>() {
                        @Override
                        public int compare(NvyouCity o1, NvyouCity o2) {
                            // Spellings starting with "#" sort after all others; for example
                            // "shanghai", "#abc", "beijing" become "beijing", "shanghai", "#abc".
                            if (o1.getCitySpelling().startsWith("#") && !o2.getCitySpelling().startsWith("#")) {
                                return 1;
                            } else if (!o1.getCitySpelling().startsWith("#") && o2.getCitySpelling().startsWith("#")) {
                                return -1;
                            } else {
                                return o1.getCitySpelling().substring(0, 1).compareTo(o2.getCitySpelling().substring(0, 1));
                            }
                        }
                    });
                }
                // This posts even a null or empty list, and such a value makes the next
                // requestAllCity call fetch again.
                LiveDataBus.getInstance()
                        .get("all_city_list", EaseListEvent.class)
                        .postValue(new EaseListEvent<>(data));
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 获取所有热门城市
     */
    public void requestAllHotCity() {
        MainApiUrl.getInstance().getAllHotCity(new CommonObserver<List<NvyouCity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<NvyouCity> data, String msg) {
                // There is no cache check for hot cities, so each call fetches again and replaces
                // the bus value.
                LiveDataBus.getInstance().get("hot_city",EaseListEvent.class)
                        .postValue(new EaseListEvent<>(data));
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    public MutableLiveData<List<NvyouCity>> getSearchCityResult() {
        return searchCityResult;
    }

    public void setSearchCityResult(MutableLiveData<List<NvyouCity>> searchCityResult) {
        this.searchCityResult = searchCityResult;
    }
}
