/*
 * Holds the data for one service user's shop page: a recommended product, the user's profile and
 * follow state, service areas, the newest circle post, a paged route list and paged monthly
 * earnings. setServiceUserId must be called with a non-negative id first; until then every request
 * method returns without doing anything. Each request subscribes through MainApiUrl and registers
 * its Disposable in mCompositeDisposable from BaseViewModel when that container is present and not
 * disposed. On success each request sets one LiveData, and failures are ignored. setStartTime
 * changes the month used for earnings and reloads its first page.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.main.bean.ServiceMonthProfit;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ServiceShopViewModel extends BaseViewModel {

    /**
     * Each holder here is set by the success callback of its request method, except isSelf, set by
     * setServiceUserId, and isFollow, derived in requestExpertInfo.
     */
    private MutableLiveData<NvyouLineProduct> productTop=new MutableLiveData<>();
    private MutableLiveData<ExpertInfo> serviceInfo=new MutableLiveData<>();
    private MutableLiveData<List<ServiceAddressChooseBean>> serviceAddressList=new MutableLiveData<>();
    //最新朋友圈
    private MutableLiveData<UserCircle> serviceNewestCircle=new MutableLiveData<>();
    //是否是我自己
    private MutableLiveData<Boolean> isSelf=new MutableLiveData<>();
    //是否已关注
    private MutableLiveData<Boolean> isFollow=new MutableLiveData<>();

    /**
     * Receives each page from requestExpertRouteList as a replacement value, whatever the page
     * number.
     */
    private MutableLiveData<List<NvyouLineProduct>> routeList=new MutableLiveData<>();

    /**
     * profitList receives requestLineProfit results and profitListMore receives
     * requestLineProfitMore results. Both use the same month and endpoint.
     */
    private MutableLiveData<ServiceMonthProfit> profitList=new MutableLiveData<>();
    private MutableLiveData<ServiceMonthProfit> profitListMore=new MutableLiveData<>();
    /**
     * Month string passed to getEarnings; it is changed only through setStartTime.
     */
    private String createTime="2021-05";
    /**
     * -1 means no service user is chosen. All request methods check for a negative value and
     * return early.
     */
    private long serviceUserId=-1;

    public ServiceShopViewModel(@NonNull Application application) {
        super(application);
    }


    //服务专员推荐产品
    public void requestProductTop(){
        // Guard shared by every request method: with no service user set there is no id to send.
        if (serviceUserId<0){
            return;
        }

        MainApiUrl.getInstance().getCommendProduct(serviceUserId, new CommonObserver<NvyouLineProduct>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the Disposable to the container lets the request be disposed along with
                // the rest of it. When the container is null or already disposed, the request
                // still runs but is untracked.
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(NvyouLineProduct lineProduct, String des) {

                getProductTop().setValue(lineProduct);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }





    //服务专员信息
    public void requestExpertInfo(){
        if (serviceUserId<0){
            return;
        }

        MainApiUrl.getInstance().getExpertInfo(serviceUserId, new CommonObserver<ExpertInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(ExpertInfo expertInfo, String des) {

                // The info is published even when null, but the follow flag is derived only for a
                // non-null result.
                getServiceInfo().setValue(expertInfo);

                if (expertInfo!=null){
                    // getIsfollow can be null, which counts as not followed. The null check comes
                    // first so the comparison with 0 never unboxes null. Any value other than
                    // null, 0 or 1 leaves isFollow unchanged.
                    if (expertInfo.getIsfollow()==null||expertInfo.getIsfollow()==0){
                        getIsFollow().setValue(false);
                    }else if (expertInfo.getIsfollow()==1){
                        getIsFollow().setValue(true);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }


    //服务专员服务范围
    public void requestServiceAddress(){
        if (serviceUserId<0){
            return;
        }

        MainApiUrl.getInstance().getServiceAddressList(serviceUserId, new CommonObserver<List<ServiceAddressChooseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<ServiceAddressChooseBean> serviceAddressChooseBeanList, String des) {
                getServiceAddressList().setValue(serviceAddressChooseBeanList);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }


    //服务专员最新朋友圈
    public void requestServiceNewCircle(){
        if (serviceUserId<0){
            return;
        }



        MainApiUrl.getInstance().getServiceNewCircle(serviceUserId,new CommonObserver<UserCircle>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(UserCircle userCircle, String des) {
                getServiceNewestCircle().setValue(userCircle);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }



    /**
     * Results for every page go to the same routeList holder and replace its previous value, so
     * appending across pages is left to the observer.
     */
    public void requestExpertRouteList(int currentPage){
        if (serviceUserId<0){
            return;
        }

        MainApiUrl.getInstance().getExpertRouteList(serviceUserId,currentPage, new CommonObserver<List<NvyouLineProduct>>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<NvyouLineProduct> nvyouLineProductList, String des) {
                getRouteList().setValue(nvyouLineProductList);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });

    }




    /**
     * Stores the new month and immediately reloads page 1 into profitList. When no service user is
     * set, the month is still stored but the reload returns early.
     */
    public void setStartTime(String startTime){
        createTime=startTime;
        requestLineProfit(1);
    }




    /**
     * serviceUserId only gates this call; the request itself sends the month and page, not the id.
     */
    public void requestLineProfit(int currentPage){
        if (serviceUserId<0){
            return;
        }

        MainApiUrl.getInstance().getEarnings(createTime,currentPage, new CommonObserver<ServiceMonthProfit>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(ServiceMonthProfit monthProfit, String des) {
                getProfitList().setValue(monthProfit);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });

    }

    /**
     * Sends the same request as requestLineProfit, but delivers the result to profitListMore, so
     * first-page and later-page results reach different observers.
     */
    public void requestLineProfitMore(int currentPage){
        if (serviceUserId<0){
            return;
        }

        MainApiUrl.getInstance().getEarnings(createTime,currentPage, new CommonObserver<ServiceMonthProfit>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(ServiceMonthProfit monthProfit, String des) {
                getProfitListMore().setValue(monthProfit);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });

    }





    public MutableLiveData<Boolean> getIsFollow() {
        return isFollow;
    }

    /**
     * Like the other setters here, this swaps the holder object, so observers of the old one see
     * no later values.
     */
    public void setIsFollow(MutableLiveData<Boolean> isFollow) {
        this.isFollow = isFollow;
    }

    public MutableLiveData<UserCircle> getServiceNewestCircle() {
        return serviceNewestCircle;
    }

    public void setServiceNewestCircle(MutableLiveData<UserCircle> serviceNewestCircle) {
        this.serviceNewestCircle = serviceNewestCircle;
    }

    public MutableLiveData<ServiceMonthProfit> getProfitListMore() {
        return profitListMore;
    }

    public void setProfitListMore(MutableLiveData<ServiceMonthProfit> profitListMore) {
        this.profitListMore = profitListMore;
    }

    public MutableLiveData<ServiceMonthProfit> getProfitList() {
        return profitList;
    }

    public void setProfitList(MutableLiveData<ServiceMonthProfit> profitList) {
        this.profitList = profitList;
    }

    public MutableLiveData<Boolean> getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(MutableLiveData<Boolean> isSelf) {
        this.isSelf = isSelf;
    }

    public long getServiceUserId() {
        return serviceUserId;
    }

    /**
     * Setting the id also recomputes isSelf: it is false for a negative id, and otherwise true
     * only when the id equals the long stored under user_id in SPUtil. For example, a stored 42
     * with id 42 gives true, while id 7 gives false. Setting the id does not start any request.
     */
    public void setServiceUserId(long serviceUserId) {
        this.serviceUserId = serviceUserId;

        if (serviceUserId<0){
            isSelf.setValue(false);
        }else {
            long sUserId=SPUtil.getInstance().decodeLong("user_id");
            isSelf.setValue(sUserId==serviceUserId);
        }
    }

    public MutableLiveData<List<NvyouLineProduct>> getRouteList() {
        return routeList;
    }

    public void setRouteList(MutableLiveData<List<NvyouLineProduct>> routeList) {
        this.routeList = routeList;
    }

    public MutableLiveData<NvyouLineProduct> getProductTop() {
        return productTop;
    }

    public void setProductTop(MutableLiveData<NvyouLineProduct> productTop) {
        this.productTop = productTop;
    }

    public MutableLiveData<ExpertInfo> getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(MutableLiveData<ExpertInfo> serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public MutableLiveData<List<ServiceAddressChooseBean>> getServiceAddressList() {
        return serviceAddressList;
    }

    public void setServiceAddressList(MutableLiveData<List<ServiceAddressChooseBean>> serviceAddressList) {
        this.serviceAddressList = serviceAddressList;
    }
}
