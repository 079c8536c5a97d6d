/*
 * Drives a search screen that switches between a tag page (SEARCH_TAG) and a results page
 * (SEARCH_RESULT) through pageChange. startSearch records the term in search history and publishes
 * both the page switch and the term. requestSearchList loads page 1 into searchResult, and
 * requestSearchMore loads later pages into searchMoreResult; keeping them apart lets an observer
 * replace the list or append to it. Product types are fetched once and shared through LiveDataBus
 * under the "product_type" key, and onCleared clears the registered request disposables.
 */
package com.alletro.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.WLog;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends BaseViewModel {

    /**
     * These values are published on pageChange to choose which page the screen shows.
     */
    public static final Integer SEARCH_TAG = 1;//搜索TAG页面
    public static final Integer SEARCH_RESULT = 2;//搜索结果页面

    private MutableLiveData<Integer> pageChange = new MutableLiveData<>();
    private MutableLiveData<String> searchContent = new MutableLiveData<>();
    private MutableLiveData<List<NvyouLineProduct>> searchResult = new MutableLiveData<>();
    private MutableLiveData<List<NvyouLineProduct>> searchMoreResult = new MutableLiveData<>();
    private int intellectOrderId = 1;
    private List<Long> city = new ArrayList<>(2);
    private Long travelDaysId = 1L;

    //最大最小价格过滤
    private Integer minPrice;
    private Integer maxPrice;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 开始搜索
     */
    public void startSearch(String content) {
        // The page switch is published before the term, so pageChange observers react before
        // searchContent observers receive the new text.
        pageChange.setValue(SEARCH_RESULT);
        saveToHistory(content);//保存到搜索历史
        searchContent.setValue(content);
    }

    /**
     * Publishes the term without switching page or writing search history.
     */
    public void initSearch(String content) {
        searchContent.setValue(content);
    }

    public void requestSearchHistory() {
    }


    /**
     * Skips the request when the shared "product_type" event already holds a non-empty list. On
     * failure nothing is posted, so a later call tries again.
     */
    public void requestProductTypeList() {
        //已有缓存的产品类型则不再请求
        EaseListEvent<NvyouLineProductType> caches = LiveDataBus.getInstance().get("product_type", EaseListEvent.class).getValue();
        if (caches != null && caches.getData() != null && caches.getData().size() > 0) {
            //无需请求
            return;
        }
        MainApiUrl.getInstance()
                .productType(new CommonObserver<List<NvyouLineProductType>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<NvyouLineProductType> productTypes, String msg) {
                        // postValue delivers on the main thread. The posted event becomes the
                        // cache checked at the start of this method by every caller that uses the
                        // bus.
                        LiveDataBus.getInstance().get("product_type", EaseListEvent.class)
                                .postValue(new EaseListEvent<>(productTypes));
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void setIntellectOrderId(int intellectOrderId) {
        this.intellectOrderId = intellectOrderId;
    }

    public void setTravelDaysId(Long travelDaysId) {
        this.travelDaysId = travelDaysId;
    }

    /**
     * Parses the two bounds independently. Empty text clears a bound and "100" becomes 100. Text
     * that Integer.parseInt rejects, such as "99.5" or a number beyond int range, also clears the
     * bound and logs an error.
     */
    public void setPriceRange(String minPrice, String maxPrice) {
        if (TextUtils.isEmpty(minPrice)) {
            this.minPrice = null;
        } else {
            try {
                this.minPrice = Integer.parseInt(minPrice);
            } catch (Exception e) {
                this.minPrice = null;
                WLog.e("HotRecommend", "最小价格解析失败");
            }
        }
        if (TextUtils.isEmpty(maxPrice)) {
            this.maxPrice = null;
        } else {
            try {
                this.maxPrice = Integer.parseInt(maxPrice);
            } catch (Exception e) {
                this.maxPrice = null;
                WLog.e("HotRecommend", "最大价格解析失败");
            }
        }
    }

    /**
     * Always requests page 1. Results replace searchResult, and a failure leaves its previous
     * value.
     */
    public void requestSearchList(String name) {
        MainApiUrl.getInstance()
                .getSearchByName(name, 1, new CommonObserver<List<NvyouLineProduct>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<NvyouLineProduct> products, String msg) {
                        searchResult.setValue(products);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });

    }

    /**
     * The caller supplies and tracks the page number. Results go to searchMoreResult, separate
     * from the first page.
     */
    public void requestSearchMore(String name, int page) {
        MainApiUrl.getInstance()
                .getSearchByName(name, page, new CommonObserver<List<NvyouLineProduct>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<NvyouLineProduct> products, String msg) {
                        searchMoreResult.setValue(products);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void finishSearch() {
        // postValue allows calling from any thread; the switch back to the tag page is delivered
        // later on the main thread.
        pageChange.postValue(SEARCH_TAG);
    }

    private void saveToHistory(String text) {
        CommonAppConfig.getInstance().addNewSearchHistory(text);
    }

    public MutableLiveData<List<NvyouLineProduct>> getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(MutableLiveData<List<NvyouLineProduct>> searchResult) {
        this.searchResult = searchResult;
    }

    public MutableLiveData<String> getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(MutableLiveData<String> searchContent) {
        this.searchContent = searchContent;
    }

    public MutableLiveData<Integer> getPageChange() {
        return pageChange;
    }

    public void setPageChange(MutableLiveData<Integer> pageChange) {
        this.pageChange = pageChange;
    }

    public MutableLiveData<List<NvyouLineProduct>> getSearchMoreResult() {
        return searchMoreResult;
    }

    public void setSearchMoreResult(MutableLiveData<List<NvyouLineProduct>> searchMoreResult) {
        this.searchMoreResult = searchMoreResult;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Nulling the container after clearing makes the callbacks' null check skip any disposable
        // that subscribes after the ViewModel is cleared.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
