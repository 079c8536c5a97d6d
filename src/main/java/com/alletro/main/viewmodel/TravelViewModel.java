/*
 * Backs travel product search screens with two independent paged searches. The destination search
 * filters by cities, product type, ordering and keyword; the start search filters by start and
 * destination cities, product type and ordering. Each filter setter stores its value and
 * immediately reruns page 1 of its search, which posts to the fresh-list LiveData. The "More"
 * methods advance that search's page counter and post to a separate LiveData so observers can
 * append. Province-with-city and product-type lists are fetched into shared LiveDataBus channels
 * and skipped while those channels already hold a non-empty list. Every request registers its
 * subscription with the inherited composite and ignores failures.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TravelViewModel extends BaseViewModel {

    /**
     * 关键字
     */
    private String keyWord;

    /**
     * Receives page 1 of the destination search, while resultListMore receives every later page.
     */
    private MutableLiveData<List<HuddleProductResultBean>> resultList = new MutableLiveData<>();
    private MutableLiveData<List<HuddleProductResultBean>> resultListMore = new MutableLiveData<>();
    /**
     * Kept as one list instance: setCity copies into it instead of taking the caller's list, so
     * the reference returned by getCity stays the same object.
     */
    private List<Long> city = new ArrayList<>();
    private int productType = 1;
    private int intellectOrder = 1;
    /**
     * The last page requested for the destination search. It is reset to 1 by requestResult and
     * raised by requestResultMore.
     */
    private int desPageNumber = 1;

    private MutableLiveData<List<HuddleProductResultBean>> startResultList = new MutableLiveData<>();
    private MutableLiveData<List<HuddleProductResultBean>> startResultListMore = new MutableLiveData<>();
    /**
     * The start-search filters mirror the destination ones, but their setters replace the list
     * references instead of copying into them.
     */
    private List<Long> sStartCityId = new ArrayList<>();
    private List<Long> sDesCityId = new ArrayList<>();
    private int sProductType = 1;
    private int sIntellectOrder = 1;
    /**
     * The last page requested for the start search, managed the same way as desPageNumber.
     */
    private int startPageNumber = 1;

    public TravelViewModel(Application application) {
        super(application);
    }

    /**
     * 请求所有的省市列表
     */
    public void requestProvinceWithCity() {
        // Fetches only when the bus channel is missing, holds no event, holds an event without
        // data, or holds an empty list; otherwise the cached list is reused. Each condition looks
        // the channel up again from the bus.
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
                public void onSuccess(List<ProvinceSelectCity> bean, String msg) {
                    // postValue lets the list reach observers asynchronously on the main thread.
                    // The wrapped event also serves as the cache that the check above reads on
                    // later calls.
                    LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class)
                            .postValue(new EaseListEvent<ProvinceSelectCity>(bean));
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                }
            });
        }
    }

    /**
     * 请求所有的行程商品分类
     */
    public void requestProductTypeList() {
        // Unlike the province check, this one reads the channel's value without testing the
        // channel for null. A non-empty cached list ends the call.
        EaseListEvent list = LiveDataBus.getInstance().get("product_type", EaseListEvent.class).getValue();
        if (list != null && list.getData() != null && list.getData().size() > 0) {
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
            public void onSuccess(List<NvyouLineProductType> bean, String msg) {
                LiveDataBus.getInstance().get("product_type", EaseListEvent.class).postValue(new EaseListEvent<NvyouLineProductType>(bean));
            }

            @Override
            public void onFailure(String msg, int errorCode) {
            }
        });
    }

    public void requestResult() {
        // Sends the stored filters, so this is what each destination-filter setter triggers.
        requestResult(getCity(), getProductType(), getIntellectOrder(), getKeyWord());
    }

    /**
     * Always restarts at page 1 and posts to resultList, so observers can tell a fresh list apart
     * from an extra page.
     */
    public void requestResult(List<Long> city, int productType, int intellectOrder, String keyWord) {
        // Resetting before the request makes the next requestResultMore ask for page 2.
        desPageNumber = 1;
        MainApiUrl.getInstance().searchDesProduct(city, productType, intellectOrder, desPageNumber, keyWord, new CommonObserver<List<HuddleProductResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<HuddleProductResultBean> bean, String msg) {
                getResultList().postValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }


    public void requestResultMore() {
        requestResultMore(getCity(), getProductType(), getIntellectOrder());
    }

    public void requestResultMore(List<Long> city, int productType, int intellectOrder) {
        // The counter is raised before sending. After requestResult, successive calls ask for
        // pages 2, 3 and so on.
        desPageNumber++;
        // The keyword comes from the stored field, not from a keyword passed to the four-argument
        // requestResult, so paging follows the value last given to setKeyWord.
        MainApiUrl.getInstance().searchDesProduct(city, productType, intellectOrder, desPageNumber, getKeyWord(), new CommonObserver<List<HuddleProductResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<HuddleProductResultBean> bean, String msg) {
                getResultListMore().postValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    public void requestStartResult() {
        requestStartResult(getsStartCityId(), getsDesCityId(), getsProductType(), getsIntellectOrder());
    }

    public void requestStartResult(List<Long> startCityId, List<Long> desCityId, int productType, int intellectOrder) {
        // Resetting before the request makes the next requestStartResultMore ask for page 2.
        startPageNumber = 1;
        MainApiUrl.getInstance().searchStartProduct(startCityId, desCityId, productType, intellectOrder, startPageNumber, new CommonObserver<List<HuddleProductResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<HuddleProductResultBean> bean, String msg) {
                getStartResultList().postValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    public void requestStartResultMore() {
        requestStartResultMore(getsStartCityId(), getsDesCityId(), getsProductType(), getsIntellectOrder());
    }

    public void requestStartResultMore(List<Long> startCityId, List<Long> desCityId, int productType, int intellectOrder) {
        // Raised before sending, so the first call after requestStartResult asks for page 2.
        startPageNumber++;
        MainApiUrl.getInstance().searchStartProduct(startCityId, desCityId, productType, intellectOrder, startPageNumber, new CommonObserver<List<HuddleProductResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<HuddleProductResultBean> bean, String msg) {
                getStartResultListMore().postValue(bean);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    public MutableLiveData<List<HuddleProductResultBean>> getStartResultList() {
        return startResultList;
    }

    public void setStartResultList(MutableLiveData<List<HuddleProductResultBean>> startResultList) {
        this.startResultList = startResultList;
    }

    public List<Long> getsStartCityId() {
        return sStartCityId;
    }

    public void setsStartCityId(List<Long> sStartCityId) {
        this.sStartCityId = sStartCityId;
        // Each start-search setter fires its own request. Changing the start and destination
        // cities in turn sends two page-1 searches, and both post to startResultList.
        requestStartResult();
    }

    public void setsDesCityId(List<Long> sDesCityId) {
        this.sDesCityId = sDesCityId;
        requestStartResult();
    }

    public List<Long> getsDesCityId() {
        return sDesCityId;
    }

    public int getsProductType() {
        return sProductType;
    }

    public void setsProductType(int sProductType) {
        this.sProductType = sProductType;
        requestStartResult();
    }

    public int getsIntellectOrder() {
        return sIntellectOrder;
    }

    public void setsIntellectOrder(int sIntellectOrder) {
        this.sIntellectOrder = sIntellectOrder;
        requestStartResult();
    }

    public List<Long> getCity() {
        return city;
    }

    public void setCity(List<Long> city) {
        // Clearing and refilling keeps the same list object. The argument must be non-null,
        // because ArrayList.addAll throws on null.
        this.city.clear();
        this.city.addAll(city);
        requestResult();
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
        // Each destination-search setter reruns page 1 with all the stored filters, so the new
        // value combines with the previous ones.
        requestResult();
    }

    public int getIntellectOrder() {
        return intellectOrder;
    }

    public void setIntellectOrder(int intellectOrder) {
        this.intellectOrder = intellectOrder;
        requestResult();
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        // A null keyword is stored and sent as it is.
        this.keyWord = keyWord;
        requestResult();
    }


    public MutableLiveData<List<HuddleProductResultBean>> getResultList() {
        return resultList;
    }

    public void setResultList(MutableLiveData<List<HuddleProductResultBean>> resultList) {
        // Replacing a LiveData object means observers registered on the previous one no longer
        // receive results. The same applies to each LiveData setter below.
        this.resultList = resultList;
    }

    public MutableLiveData<List<HuddleProductResultBean>> getResultListMore() {
        return resultListMore;
    }

    public void setResultListMore(MutableLiveData<List<HuddleProductResultBean>> resultListMore) {
        this.resultListMore = resultListMore;
    }

    public MutableLiveData<List<HuddleProductResultBean>> getStartResultListMore() {
        return startResultListMore;
    }

    public void setStartResultListMore(MutableLiveData<List<HuddleProductResultBean>> startResultListMore) {
        this.startResultListMore = startResultListMore;
    }

}
