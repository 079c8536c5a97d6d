/*
 * Loads a service provider's income summary and paged bill records. The bill queries share the
 * filter state billType, createTime and page. requestBillList restarts at page 1 and publishes to
 * billList, requestBillListMore advances one page and publishes to billListMore, and changing the
 * type or the time reloads the first page. Failed requests publish nothing, so earlier values stay
 * in place.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.RecordMoneyBean;
import com.alletro.main.bean.ServiceIncomeBean;
import com.alletro.main.retorfit.MainApiUrl;

public class ServiceBillViewModel extends BaseViewModel {

    private MutableLiveData<RecordMoneyBean> billList = new MutableLiveData<>();
    private MutableLiveData<RecordMoneyBean> billListMore = new MutableLiveData<>();
    private MutableLiveData<ServiceIncomeBean> serviceIncome = new MutableLiveData<>();
    /**
     * Type filter sent with every record request; it changes only through setBillType.
     */
    private int billType = 0;
    /**
     * Last page requested. A list call followed by two more-calls requests pages 1, 2 and 3. If a
     * more-call comes first, page goes from 0 to 1 and page 1 is fetched.
     */
    private int page = 0;//请求页码
    /**
     * Time filter sent with every record request; it is replaced through setStartTime.
     */
    private String createTime = "2021-05";

    public ServiceBillViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestServiceIncome() {
        MainApiUrl
                .getInstance()
                .serviceIncome(new CommonObserver<ServiceIncomeBean>() {
                    @Override
                    public void onSuccess(ServiceIncomeBean income, String msg) {
                        getServiceIncome().setValue(income);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }
                });
    }

    public void requestBillList() {
        page = 1;
        MainApiUrl.getInstance()
                .recordList(page, billType, createTime, new CommonObserver<RecordMoneyBean>() {
                    @Override
                    public void onSuccess(RecordMoneyBean recordMoneyBeanBase, String msg) {
                        // postValue hands the result to the main thread, so observers receive it
                        // even when the callback runs on another thread.
                        getBillList().postValue(recordMoneyBeanBase);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    public void requestBillListMore() {
        page++;
        MainApiUrl.getInstance()
                .recordList(page, billType, createTime, new CommonObserver<RecordMoneyBean>() {
                    @Override
                    public void onSuccess(RecordMoneyBean recordMoneyBeanBase, String msg) {
                        getBillListMore().postValue(recordMoneyBeanBase);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    /**
     * Selecting the type that is already active returns without a request, so repeated selection
     * does not reload the list.
     */
    public void setBillType(int orderStatus) {
        if (this.billType == orderStatus) {
            return;
        }
        this.billType = orderStatus;
        page = 0;
        requestBillList();
    }

    /**
     * Unlike setBillType, this reloads even when the value is unchanged.
     */
    public void setStartTime(String start) {
        createTime = start;
        requestBillList();
    }

    public MutableLiveData<ServiceIncomeBean> getServiceIncome() {
        return serviceIncome;
    }

    public void setServiceIncome(MutableLiveData<ServiceIncomeBean> serviceIncome) {
        this.serviceIncome = serviceIncome;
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
