/*
 * Loads pages of service orders from MainApiUrl.getServiceOrderList and publishes each page into
 * one of fourteen LiveData holders, chosen by an integer status and by whether the page is a first
 * load or a further page. requestOrderList and requestOrderListMore build the same status filter
 * and differ only in which holder receives the result. getOrderStatusLiveData and
 * getOrderStatusLiveDataMore return the holder a given status writes to, so a screen observes the
 * holder for its status and then calls the matching request method. Statuses -1 and 1 to 6 each
 * have their own pair of holders, and failures publish nothing.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务订单viewmodel
 */
public class ServiceOrderViewModel extends BaseViewModel {

    /**
     * Each status has a pair of holders: the plain one is filled by requestOrderList and the More
     * one by requestOrderListMore. This pair belongs to status -1, for which a null filter list is
     * sent.
     */
    MutableLiveData<List<ServiceOrderInfo>> allList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> allListMore=new MutableLiveData<>();

    /**
     * Pair for status 6.
     */
    MutableLiveData<List<ServiceOrderInfo>> serviceFinishList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> serviceFinishListMore=new MutableLiveData<>();

    /**
     * Pair for status 1.
     */
    MutableLiveData<List<ServiceOrderInfo>> unVerifyList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> unVerifyListMore=new MutableLiveData<>();

    /**
     * Pair for status 2.
     */
    MutableLiveData<List<ServiceOrderInfo>> pendingList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> pendingListMore=new MutableLiveData<>();

    /**
     * Pair for status 3.
     */
    MutableLiveData<List<ServiceOrderInfo>> unTravelList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> unTravelListMore=new MutableLiveData<>();

    /**
     * Pair for status 4.
     */
    MutableLiveData<List<ServiceOrderInfo>> travelingList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> travelingListMore=new MutableLiveData<>();

    /**
     * Pair for status 5.
     */
    MutableLiveData<List<ServiceOrderInfo>> reFundList=new MutableLiveData<>();
    MutableLiveData<List<ServiceOrderInfo>> reFundListMore=new MutableLiveData<>();

    public ServiceOrderViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Requests page currentPage for one status and, on success, replaces the value of that
     * status's plain holder. Any negative status sends a null filter, 1 to 6 send a one-element
     * list holding the status itself, and 0 or anything above 6 sends an empty list. Only -1 and 1
     * to 6 have a holder, so status -2 or 7 still triggers a request but its result is dropped.
     */
    public void requestOrderList(final int status,int currentPage){
        List<Integer> list=new ArrayList<>();
        if (status<0 ){
            list=null;
        }else if (status==1){
            list.add(1);
        }else if (status==2){
            list.add(2);
        }else if (status==3){
            list.add(3);
        }else if (status==4){
            list.add(4);
        }else if (status==5){
            list.add(5);
        }else if (status==6){
            list.add(6);
        }
        // status is final because the anonymous observer reads it when the response arrives. The
        // holder is looked up through its getter at that moment, so a holder swapped in by a
        // setter before the response gets the value.
        MainApiUrl.getInstance().getServiceOrderList(list, currentPage, new CommonObserver<List<ServiceOrderInfo>>() {
            @Override
            public void onSuccess(List<ServiceOrderInfo> serviceOrderInfoList, String des) {
                // setValue, unlike postValue, must run on the main thread, so this callback relies
                // on being delivered there. It replaces the whole list rather than appending to
                // it.
                if (status==-1){
                    getAllList().setValue(serviceOrderInfoList);
                }else if (status==1){
                    getUnVerifyList().setValue(serviceOrderInfoList);
                }else if (status==2){
                    getPendingList().setValue(serviceOrderInfoList);
                }else if (status==3){
                    getUnTravelList().setValue(serviceOrderInfoList);
                }else if (status==4){
                    getTravelingList().setValue(serviceOrderInfoList);
                }else if (status==5){
                    getReFundList().setValue(serviceOrderInfoList);
                }else if (status==6){
                    getServiceFinishList().setValue(serviceOrderInfoList);
                }
            }

            // Failures are ignored: the holder keeps its previous value and observers get no
            // signal.
            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }


    /**
     * Builds the filter exactly as requestOrderList does; the only difference is that results go
     * to the More holders, leaving the first-page holders untouched.
     */
    public void requestOrderListMore(final int status,int currentPage){
        List<Integer> list=new ArrayList<>();
        if (status<0 ){
            list=null;
        }else if (status==1){
            list.add(1);
        }else if (status==2){
            list.add(2);
        }else if (status==3){
            list.add(3);
        }else if (status==4){
            list.add(4);
        }else if (status==5){
            list.add(5);
        }else if (status==6){
            list.add(6);
        }
        MainApiUrl.getInstance().getServiceOrderList(list, currentPage, new CommonObserver<List<ServiceOrderInfo>>() {
            @Override
            public void onSuccess(List<ServiceOrderInfo> serviceOrderInfoList, String des) {
                if (status==-1){
                    getAllListMore().setValue(serviceOrderInfoList);
                }else if (status==1){
                    getUnVerifyListMore().setValue(serviceOrderInfoList);
                }else if (status==2){
                    getPendingListMore().setValue(serviceOrderInfoList);
                }else if (status==3){
                    getUnTravelListMore().setValue(serviceOrderInfoList);
                }else if (status==4){
                    getTravelingListMore().setValue(serviceOrderInfoList);
                }else if (status==5){
                    getReFundListMore().setValue(serviceOrderInfoList);
                }else if (status==6){
                    getServiceFinishListMore().setValue(serviceOrderInfoList);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }



    /**
     * Returns the plain holder that requestOrderList fills for status. Any status without its own
     * holder, such as 0 or 7, falls back to the status -1 holder, which requestOrderList never
     * fills for those statuses.
     */
    public MutableLiveData<List<ServiceOrderInfo>> getOrderStatusLiveData( int status){
        if (status==-1){
            return getAllList();
        }else if (status==1){
            return getUnVerifyList();
        }else if (status==2){
            return getPendingList();
        }else if (status==3){
            return getUnTravelList();
        }else if (status==4){
            return getTravelingList();
        }else if (status==5){
            return getReFundList();
        }else if (status==6){
            return getServiceFinishList();
        }
        return getAllList();
    }


    /**
     * More counterpart of getOrderStatusLiveData, with the same fallback to the status -1 holder.
     */
    public MutableLiveData<List<ServiceOrderInfo>> getOrderStatusLiveDataMore( int status){
        if (status==-1){
            return getAllListMore();
        }else if (status==1){
            return getUnVerifyListMore();
        }else if (status==2){
            return getPendingListMore();
        }else if (status==3){
            return getUnTravelListMore();
        }else if (status==4){
            return getTravelingListMore();
        }else if (status==5){
            return getReFundListMore();
        }else if (status==6){
            return getServiceFinishListMore();
        }

        return getAllListMore();
    }







    public MutableLiveData<List<ServiceOrderInfo>> getServiceFinishList() {
        return serviceFinishList;
    }

    /**
     * The setters replace the holder object itself, and observers registered on the old holder
     * receive no later results. A screen must therefore observe again after a swap.
     */
    public void setServiceFinishList(MutableLiveData<List<ServiceOrderInfo>> serviceFinishList) {
        this.serviceFinishList = serviceFinishList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getServiceFinishListMore() {
        return serviceFinishListMore;
    }

    public void setServiceFinishListMore(MutableLiveData<List<ServiceOrderInfo>> serviceFinishListMore) {
        this.serviceFinishListMore = serviceFinishListMore;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getAllList() {
        return allList;
    }

    public void setAllList(MutableLiveData<List<ServiceOrderInfo>> allList) {
        this.allList = allList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getAllListMore() {
        return allListMore;
    }

    public void setAllListMore(MutableLiveData<List<ServiceOrderInfo>> allListMore) {
        this.allListMore = allListMore;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getUnVerifyList() {
        return unVerifyList;
    }

    public void setUnVerifyList(MutableLiveData<List<ServiceOrderInfo>> unVerifyList) {
        this.unVerifyList = unVerifyList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getUnVerifyListMore() {
        return unVerifyListMore;
    }

    public void setUnVerifyListMore(MutableLiveData<List<ServiceOrderInfo>> unVerifyListMore) {
        this.unVerifyListMore = unVerifyListMore;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getPendingList() {
        return pendingList;
    }

    public void setPendingList(MutableLiveData<List<ServiceOrderInfo>> pendingList) {
        this.pendingList = pendingList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getPendingListMore() {
        return pendingListMore;
    }

    public void setPendingListMore(MutableLiveData<List<ServiceOrderInfo>> pendingListMore) {
        this.pendingListMore = pendingListMore;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getTravelingList() {
        return travelingList;
    }

    public void setTravelingList(MutableLiveData<List<ServiceOrderInfo>> travelingList) {
        this.travelingList = travelingList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getTravelingListMore() {
        return travelingListMore;
    }

    public void setTravelingListMore(MutableLiveData<List<ServiceOrderInfo>> travelingListMore) {
        this.travelingListMore = travelingListMore;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getUnTravelList() {
        return unTravelList;
    }

    public void setUnTravelList(MutableLiveData<List<ServiceOrderInfo>> unTravelList) {
        this.unTravelList = unTravelList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getUnTravelListMore() {
        return unTravelListMore;
    }

    public void setUnTravelListMore(MutableLiveData<List<ServiceOrderInfo>> unTravelListMore) {
        this.unTravelListMore = unTravelListMore;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getReFundList() {
        return reFundList;
    }

    public void setReFundList(MutableLiveData<List<ServiceOrderInfo>> reFundList) {
        this.reFundList = reFundList;
    }

    public MutableLiveData<List<ServiceOrderInfo>> getReFundListMore() {
        return reFundListMore;
    }

    public void setReFundListMore(MutableLiveData<List<ServiceOrderInfo>> reFundListMore) {
        this.reFundListMore = reFundListMore;
    }
}
