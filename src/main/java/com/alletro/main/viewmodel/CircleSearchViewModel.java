/*
 * Drives a search screen with two pages, switched by pageChange between SEARCH_TAG and
 * SEARCH_RESULT. startSearch switches to the result page and publishes the keyword, while
 * initSearch only publishes the keyword. Results come from MainApiUrl.serviceCircleListByName. The
 * first page goes to searchResult and later pages go to searchMoreResult, so observers can tell a
 * fresh list from an appended one. onCleared clears the disposable container and then drops it.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;

public class CircleSearchViewModel extends BaseViewModel {
    /**
     * These are the two values pageChange takes: finishSearch sets SEARCH_TAG and startSearch sets
     * SEARCH_RESULT.
     */
    public static final Integer SEARCH_TAG = 1;
    public static final Integer SEARCH_RESULT = 2;
    private MutableLiveData<Integer> pageChange = new MutableLiveData<>();//页面切换
    private MutableLiveData<String> searchContent = new MutableLiveData<>();//搜索关键词

    private MutableLiveData<List<UserCircle>> searchResult = new MutableLiveData<>();//搜索结果
    private MutableLiveData<List<UserCircle>> searchMoreResult = new MutableLiveData<>();//搜索结果

    public CircleSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void startSearch(String content) {
        // The page switch is set before the keyword, and setValue notifies active observers
        // synchronously, so the result page is shown before it receives the keyword.
        getPageChange().setValue(SEARCH_RESULT);
        getSearchContent().setValue(content);
    }

    public void initSearch(String content) {
        getSearchContent().setValue(content);
    }

    public void requestSearchList(String name) {
        // Always asks for page 1; further pages go through requestSearchMore with a page number
        // kept by the caller.
        MainApiUrl.getInstance().serviceCircleListByName(name, 1, new CommonObserver<List<UserCircle>>() {
            @Override
            public void onSuccess(List<UserCircle> data, String msg) {
                getSearchResult().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // Every failure posts null, so the result page's spinner stops.
                getSearchResult().setValue(null);
            }
        });
    }

    public void requestSearchMore(String name, int page) {
        // The page number is passed through unchanged; this ViewModel keeps no page counter for
        // search.
        MainApiUrl.getInstance().serviceCircleListByName(name, page, new CommonObserver<List<UserCircle>>() {
            @Override
            public void onSuccess(List<UserCircle> data, String msg) {
                getSearchMoreResult().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // Same rule as the first page: observers treat null as "no more results".
                getSearchMoreResult().setValue(null);
            }
        });
    }

    public void finishSearch() {
        // postValue, unlike the setValue calls above, may be called from any thread, and the
        // switch back to the tag page lands later on the main thread.
        getPageChange().postValue(SEARCH_TAG);
    }

    public MutableLiveData<List<UserCircle>> getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(MutableLiveData<List<UserCircle>> searchResult) {
        this.searchResult = searchResult;
    }

    public MutableLiveData<List<UserCircle>> getSearchMoreResult() {
        return searchMoreResult;
    }

    public void setSearchMoreResult(MutableLiveData<List<UserCircle>> searchMoreResult) {
        this.searchMoreResult = searchMoreResult;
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes any tracked subscriptions; nulling the field then makes null checks on
        // mCompositeDisposable treat it as gone.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
