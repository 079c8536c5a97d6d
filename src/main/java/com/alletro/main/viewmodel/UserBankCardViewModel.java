/*
 * Loads the user's bank cards page by page. requestBankCardList restarts at page one and publishes
 * to bankCards, while requestBankCardMore advances the shared page counter and publishes only the
 * new page to bankCardMore, leaving the observer to append it. Failures in either call are silent
 * and leave both LiveData values unchanged. Subscriptions join the inherited mCompositeDisposable,
 * which onCleared empties and drops.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class UserBankCardViewModel extends BaseViewModel{

    private MutableLiveData<List<BankCardInfo>> bankCards = new MutableLiveData<>();
    private MutableLiveData<List<BankCardInfo>> bankCardMore = new MutableLiveData<>();

    /**
     * Starts at 0, so a requestBankCardMore call before any full load asks for page 1; after
     * requestBankCardList the counter is 1 and the next more-call asks for page 2.
     */
    private int page = 0;   // 页码


    public UserBankCardViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestBankCardList(){
        page = 1;
        // The page number is sent as a string, while the leading argument is a fixed 1 for first
        // and later pages alike.
        MainApiUrl.getInstance().getUserBankCards(1,String.valueOf(page), new CommonObserver<List<BankCardInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<BankCardInfo> data,String msg) {
                getBankCards().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestBankCardMore(){
        // The counter moves before the request is made, so each call asks for the next page even
        // if the previous one has not returned yet.
        page ++;
        MainApiUrl.getInstance().getUserBankCards(1,String.valueOf(page), new CommonObserver<List<BankCardInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<BankCardInfo> data,String msg) {
                getBankCardMore().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }



    public MutableLiveData<List<BankCardInfo>> getBankCardMore() {
        return bankCardMore;
    }

    public void setBankCardMore(MutableLiveData<List<BankCardInfo>> bankCardMore) {
        this.bankCardMore = bankCardMore;
    }

    public MutableLiveData<List<BankCardInfo>> getBankCards() {
        return bankCards;
    }

    public void setBankCards(MutableLiveData<List<BankCardInfo>> bankCards) {
        this.bankCards = bankCards;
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
