/*
 * Runs the product search behind a hot-recommendation screen and loads the lists that screen's
 * filters and header need. The filter setters store a city list, travel-days id, ordering id or
 * price range and at once re-request page 1 into resultList. requestResultMore asks for the next
 * page with the same filters and delivers it to resultMoreList. A generation counter lets a new
 * page-1 search make any next-page replies still in flight be ignored. Province and product-type
 * lists are cached under shared LiveDataBus keys and fetched only while that cache is empty, and
 * every subscription joins the inherited composite disposable.
 */
package com.alletro.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.WLog;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.bean.ScenicesInfo;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HotRecommendViewModel extends BaseViewModel {

    private MutableLiveData<List<ScenicesInfo>> sceniceList = new MutableLiveData<>();
    private MutableLiveData<List<HuddleProductResultBean>> resultList = new MutableLiveData<>();
    /**
     * Receives only pages after the first, while resultList receives page 1 of each fresh search.
     */
    private MutableLiveData<List<HuddleProductResultBean>> resultMoreList = new MutableLiveData<>();

    /**
     * Starts at 1 and is sent unchanged as the search's ordering id.
     */
    private int intellectOrderId = 1;

    /**
     * This one list instance is kept for the object's life: setCity refills it in place, so
     * getCity always returns the same object.
     */
    private List<Long> city = new ArrayList<>(2);

    /**
     * Null means no travel-days filter; the value is narrowed with intValue when a request is
     * built.
     */
    private Long travelDaysId = null;

    /**
     * A null bound is passed through as null, so only the bounds that are set restrict the search.
     */
    private Integer minPrice, maxPrice;
    /**
     * The page number used by the last request: requestResult resets it to 1, and each
     * requestResultMore raises it before sending, so two calls after a reset ask for pages 2 and
     * 3.
     */
    private int desPageNumber = 1;
    /**
     * Raised by every page-1 request; a next-page reply is used only if this value has not changed
     * since that request was sent.
     */
    private int requestGeneration = 0;

    public HotRecommendViewModel(Application application) {
        super(application);
    }

    public int getIntellectOrderId() {
        return intellectOrderId;
    }

    public void setIntellectOrderId(int intellectOrderId) {
        this.intellectOrderId = intellectOrderId;
        requestResult();
    }

    public List<Long> getCity() {
        return city;
    }

    public void setCity(List<Long> city) {
        // Copying first matters when the caller passes the list from getCity: without the copy,
        // clear would empty the source and addAll would add nothing.
        List<Long> selected = new ArrayList<>(city);
        this.city.clear();
        this.city.addAll(selected);
        requestResult();
    }

    public Long getTravelDaysId() {
        return travelDaysId;
    }

    public void setTravelDaysId(Long travelDaysId) {
        this.travelDaysId = travelDaysId;
        requestResult();
    }

    /**
     * Both bounds are parsed before the single search request, so changing min and max together
     * sends one request rather than two.
     */
    public void setPriceRange(String min, String max) {
        if (TextUtils.isEmpty(min)) {
            minPrice = null;
        } else {
            // Text that is not a valid int, such as "12a" or a value beyond the int range, throws
            // and leaves the bound null, the same as an empty field.
            try {
                minPrice = Integer.parseInt(min);
            } catch (Exception e) {
                WLog.e("HotRecommend", "最小价格解析失败");
                minPrice = null;
            }
        }

        if (TextUtils.isEmpty(max)) {
            maxPrice = null;
        } else {
            try {
                maxPrice = Integer.parseInt(max);
            } catch (Exception e) {
                WLog.e("HotRecommend", "最大价格解析失败");
                maxPrice = null;
            }
        }
        //只要筛选项有改变就重新请求结果列表
        requestResult();
    }

    public void requestResult() {
        // A null travel-days id is passed on as null rather than unboxed, which would throw.
        requestResult(getCity(), getTravelDaysId() != null ? getTravelDaysId().intValue() : null,
                getIntellectOrderId(), minPrice, maxPrice);
    }

    public void requestResultMore() {
        requestResultMore(getCity(), getTravelDaysId() != null ? getTravelDaysId().intValue() : null,
                getIntellectOrderId(), minPrice, maxPrice);
    }

    public void requestResult(List<Long> city, Integer travelDaysId, Integer intellectOrderId, Integer minPrice, Integer maxPrice) {
        // Resetting the page and raising the generation together makes the next requestResultMore
        // ask for page 2 of this search and makes older next-page replies stale.
        desPageNumber = 1;
        requestGeneration++;
        MainApiUrl.getInstance().searchDesProductWithSpend(city, travelDaysId
                , intellectOrderId, desPageNumber, minPrice, maxPrice
                , new CommonObserver<List<HuddleProductResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is tracked only while the composite exists and is still
                        // open.
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<HuddleProductResultBean> data, String msg) {
                        // The reply replaces the whole first-page list; this callback does not
                        // compare generations.
                        getResultList().setValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void requestResultMore(List<Long> city, Integer travelDaysId, Integer intellectOrderId, Integer minPrice, Integer maxPrice) {
        desPageNumber++;
        // Captured now so the reply can tell whether a page-1 search started in the meantime.
        final int generation = requestGeneration;
        MainApiUrl.getInstance().searchDesProductWithSpend(city, travelDaysId
                , intellectOrderId, desPageNumber, minPrice, maxPrice
                , new CommonObserver<List<HuddleProductResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<HuddleProductResultBean> data, String msg) {
                        // Example: a call captures generation 3, then a filter change raises it to
                        // 4; when the old reply arrives, 3 differs from 4 and the page is dropped.
                        if (generation != requestGeneration) {
                            return;
                        }
                        getResultMoreList().setValue(data);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void requestProvinceWithCity() {
        // Only fetch when the cached province list is missing or empty
        if (LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class) == null
                || LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).getValue() == null
                || LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).getValue().getData() == null
                || LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).getValue().getData().size() == 0) {
            MainApiUrl.getInstance().getProvinceWithCities(new CommonObserver<List<ProvinceSelectCity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                        mCompositeDisposable.add(d);
                    }
                }

                @Override
                public void onSuccess(List<ProvinceSelectCity> data, String msg) {
                    // Posting to the shared key fills the cache, so later calls pass the check
                    // above and skip the network.
                    LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).postValue(new EaseListEvent<>(data));
                }

                @Override
                public void onFailure(String msg, int code) {
                }
            });
        }
    }

    public void requestProductTypeList() {
        // Only the cached value is checked: a list with at least one entry returns at once, while
        // a null or empty list falls through to the fetch.
        EaseListEvent data = (EaseListEvent) LiveDataBus.getInstance().get("product_type", EaseListEvent.class).getValue();
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            return;
        }
        MainApiUrl.getInstance().productType(new CommonObserver<List<NvyouLineProductType>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<NvyouLineProductType> data, String msg) {
                // The fetched types are stored under the shared key, which both feeds observers
                // and stops repeat fetches.
                LiveDataBus.getInstance().get("product_type", EaseListEvent.class).postValue(new EaseListEvent<>(data));
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * The scenic list has no cache check, so each call makes a fresh request and replaces the
     * previous value.
     */
    public void requestHotSceniceList() {
        MainApiUrl.getInstance().getScenicsList(new CommonObserver<List<ScenicesInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<ScenicesInfo> data, String msg) {
                getSceniceList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    public MutableLiveData<List<HuddleProductResultBean>> getResultMoreList() {
        return resultMoreList;
    }

    /**
     * Swapping the LiveData object means observers still attached to the old instance receive no
     * later results; this applies to all three setters here.
     */
    public void setResultMoreList(MutableLiveData<List<HuddleProductResultBean>> resultMoreList) {
        this.resultMoreList = resultMoreList;
    }

    public MutableLiveData<List<HuddleProductResultBean>> getResultList() {
        return resultList;
    }

    public void setResultList(MutableLiveData<List<HuddleProductResultBean>> product) {
        this.resultList = product;
    }

    public MutableLiveData<List<ScenicesInfo>> getSceniceList() {
        return sceniceList;
    }

    public void setSceniceList(MutableLiveData<List<ScenicesInfo>> sceniceList) {
        this.sceniceList = sceniceList;
    }
}
