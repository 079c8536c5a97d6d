/*
 * Manages the user's saved collection: a paged list where page one goes to collectionList and each
 * later page to collectionListMore, plus a batch delete. After a successful delete the list is
 * reloaded from page one, so the observer of collectionList gets a full replacement and any pages
 * loaded through collectionListMore are superseded. Load failures are silent, while delete
 * failures show the server message. Subscriptions are tracked in the inherited
 * mCompositeDisposable until onCleared empties and drops it.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.bean.local.CollectionBean;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class UserCollectionViewModel extends BaseViewModel{

    /**
     * Package-private, so other classes in this package can read these fields directly and not
     * only through the getters.
     */
    MutableLiveData<List<CollectionBean>> collectionList = new MutableLiveData<>();
    MutableLiveData<List<CollectionBean>> collectionListMore = new MutableLiveData<>();

    /**
     * Shared by both load calls: 0 before any load, 1 after requestCollections, and one higher
     * after each requestCollectionMore.
     */
    private int page = 0;


    public UserCollectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestCollections(){
        page = 1;
        MainApiUrl.getInstance().getUserCollectionList(page, new CommonObserver<List<CollectionBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<CollectionBean> data,String msg) {
                getCollectionList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestCollectionMore(){
        // Incremented before the request, so two quick calls ask for two consecutive pages, and a
        // call made before requestCollections asks for page 1.
        page ++;
        MainApiUrl.getInstance().getUserCollectionList(page, new CommonObserver<List<CollectionBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<CollectionBean> data,String msg) {
                getCollectionListMore().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * All ids go in one array with a single request; on success the list is reloaded and paging
     * starts over.
     */
    public void deleteCollections(Long[] ids){
        MainApiUrl.getInstance().batchDeleteCollection(ids, new CommonObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String data,String msg) {
                ToastUtil.show("删除成功");
                // requestCollections resets page to 1, so a later requestCollectionMore continues
                // from page 2 of the new list.
                requestCollections();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    public MutableLiveData<List<CollectionBean>> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(MutableLiveData<List<CollectionBean>> collectionList) {
        this.collectionList = collectionList;
    }

    public MutableLiveData<List<CollectionBean>> getCollectionListMore() {
        return collectionListMore;
    }

    public void setCollectionListMore(MutableLiveData<List<CollectionBean>> collectionListMore) {
        this.collectionListMore = collectionListMore;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null){
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
