/*
 * Loads the user's money records, filtered by a record type and a creation-time string; page-one
 * loads go to billList and later pages to billListMore. Changing the type or the time restarts
 * from page one. Results are delivered with postValue, and failures are silent.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.RecordMoneyBean;
import com.alletro.main.retorfit.MainApiUrl;

public class UserBillViewModel extends BaseViewModel{

    private MutableLiveData<RecordMoneyBean> billList = new MutableLiveData<>();
    private MutableLiveData<RecordMoneyBean> billListMore = new MutableLiveData<>();

    private int page = 0;
    /**
     * These two filters are sent with every request, and both setters below trigger a fresh
     * page-one load.
     */
    private int billType = 0;
    private String createTime = "2021-05";


    public UserBillViewModel(@NonNull Application application) {
        super(application);
    }



    public void requestBillList(){
        page = 1;
        MainApiUrl.getInstance().recordList(page,billType,createTime,new CommonObserver<RecordMoneyBean>() {
            @Override
            public void onSuccess(RecordMoneyBean data,String msg) {
                getBillList().postValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestBillListMore(){
        page ++;
        MainApiUrl.getInstance().recordList(page,billType,createTime,new CommonObserver<RecordMoneyBean>() {
            @Override
            public void onSuccess(RecordMoneyBean data,String msg) {
                getBillListMore().postValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void setBillType(int billType){
        // Selecting the type that is already set does nothing, so repeated taps don't reload;
        // setStartTime has no such check and reloads even for the same value.
        if (this.billType == billType) return;

        this.billType = billType;
        // requestBillList sets page to 1 itself right after this, so the next requestBillListMore
        // asks for page 2.
        page = 0;
        requestBillList();
    }

    public void setStartTime(String createTime){
        this.createTime = createTime;
        requestBillList();
    }

    public MutableLiveData<RecordMoneyBean> getBillList() {
        return billList;
    }

    public void setBillList(MutableLiveData<RecordMoneyBean> billList) {
        this.billList = billList;
    }

    public MutableLiveData<RecordMoneyBean> getBillListMore() {
        return billListMore;
    }

    public void setBillListMore(MutableLiveData<RecordMoneyBean> billListMore) {
        this.billListMore = billListMore;
    }
}
