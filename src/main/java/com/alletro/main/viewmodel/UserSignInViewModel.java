/*
 * Performs the sign-in request and fetches the list of sign-in entries, reporting results through
 * LiveData and toasts. Both requests add their subscription to mCompositeDisposable while it is
 * open. The sign-in list arrives as an untyped object and is re-parsed with fastjson into strings
 * before publishing.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserSignInViewModel extends BaseViewModel {
    /**
     * True after a successful sign-in, false after a failed one; stays unset until the first
     * request completes.
     */
    MutableLiveData<Boolean> signToday = new MutableLiveData<>();
    MutableLiveData<List<String> > signList = new MutableLiveData<>();

    public UserSignInViewModel(Application application) {
        super(application);
    }

    public void requestUserSignIn() {
        MainApiUrl.getInstance().userSignIn(new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String data, String message) {
                // The server's message is shown on both success and failure, so the user sees its
                // text rather than a local one.
                signToday.setValue(true);
                ToastUtil.show(message);
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                signToday.setValue(false);
                ToastUtil.show(errorMessage);
            }
        });
    }

    public void requestSignInList() {
        MainApiUrl.getInstance().signInList(new CommonObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(Object data, String message) {
                // Null data publishes null, as do a parse result that is null or has fewer than
                // two entries; e.g. a two-element array becomes a two-item list.
                if (data == null ) {
                    getSignList().setValue(null);
                } else {
                    // The payload is turned back into its string form and parsed as a JSON string
                    // array.
                    String[] arry = JSONObject.parseObject(data.toString(), String[].class);
                    if (arry != null && arry.length>1) {
                        // Copied into an ArrayList because Arrays.asList is fixed-size, so the
                        // published list can be resized.
                        List<String> strings = new ArrayList<>(Arrays.asList(arry));
                        getSignList().setValue(strings);
                    } else {
                        getSignList().setValue(null);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                // Only a toast on failure; signList keeps its previous value.
                ToastUtil.show(errorMessage);
            }
        });
    }
    public MutableLiveData<List<String>> getSignList() {
        return signList;
    }

    public void setSignList(MutableLiveData<List<String>> signList) {
        this.signList = signList;
    }

    public MutableLiveData<Boolean> getSignToday() {
        return signToday;
    }

    public void setSignToday(MutableLiveData<Boolean> signToday) {
        this.signToday = signToday;
    }
}
