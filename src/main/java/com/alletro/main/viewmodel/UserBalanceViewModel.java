/*
 * Loads two independent figures for the current user, the usable balance and the accumulated
 * income, each into its own LiveData. A failed request sets the matching LiveData to null, so
 * observers see null both before any load and after a failure. Unlike the address and bank card
 * view models, these calls do not override onSubscribe, so nothing here adds them to
 * mCompositeDisposable.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.local.UserIncome;
import com.alletro.main.retorfit.MainApiUrl;

public class UserBalanceViewModel extends BaseViewModel{

    private MutableLiveData<UserBalanceBean> userUsableBalance = new MutableLiveData<>();   // 用户余额
    private MutableLiveData<UserIncome> userIncome = new MutableLiveData<>();              // 用户收益


    public UserBalanceViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Starts a request and returns nothing; the balance arrives later through
     * getUserUsableBalance, and getAccumulatedIncome below works the same way through
     * getUserIncome.
     */
    public void getUserBalance(){
        MainApiUrl.getInstance().userBalance(new CommonObserver<UserBalanceBean>(){
            @Override
            public void onSuccess(UserBalanceBean data,String msg) {
                getUserUsableBalance().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getUserUsableBalance().setValue(null);
            }
        });
    }

    public void getAccumulatedIncome(){
        MainApiUrl.getInstance().getAccumulatedIncome(new CommonObserver<UserIncome>(){
            @Override
            public void onSuccess(UserIncome data,String msg) {
                getUserIncome().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getUserIncome().setValue(null);
            }
        });
    }

    public MutableLiveData<UserIncome> getUserIncome() {
        return userIncome;
    }

    public void setUserIncome(MutableLiveData<UserIncome> userIncome) {
        this.userIncome = userIncome;
    }

    public MutableLiveData<UserBalanceBean> getUserUsableBalance() {
        return userUsableBalance;
    }

    public void setUserUsableBalance(MutableLiveData<UserBalanceBean> userUsableBalance) {
        this.userUsableBalance = userUsableBalance;
    }


}
