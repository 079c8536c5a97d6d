/*
 * Holds order-confirmation state for a travel product: the selected package and day spec, the
 * adult and child counts, ID-card info and the usable coupons. Screens write selections through
 * the setNew* methods and observe the getters. requestCoupon reads the current counts and spec to
 * filter the coupons the server returns, so those must be set before calling it. Results arrive
 * through couponList, which gets null on failure or when inputs are missing.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.DaySpecBean;
import com.alletro.main.bean.PackageBean;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class OrderEnsureViewModel extends BaseViewModel {

    public OrderEnsureViewModel(@NonNull Application application) {
        super(application);
        // Counts start at 0 rather than null, so requestCoupon's null check passes before the user
        // changes them, and an untouched count adds nothing to the total.
        adultCount = new MutableLiveData<>(0);
        childCount = new MutableLiveData<>(0);
        couponList = new MutableLiveData<>();
    }

    private MutableLiveData<NvyouLineProduct> productInfo = new MutableLiveData<>();
    private MutableLiveData<List<UserIDCardInfo>> cardsInfo = new MutableLiveData<>();
    private MutableLiveData<PackageBean> selectedPack = new MutableLiveData<>();
    private MutableLiveData<DaySpecBean> selectedSpec = new MutableLiveData<>();

    private MutableLiveData<Integer> adultCount;
    private MutableLiveData<Integer> childCount;

    private MutableLiveData<List<UserCouponBean>> couponList;

    /**
     * Fetches the usable coupons for the order and keeps only those that apply to the current
     * total. The request's disposable joins mCompositeDisposable when that container exists.
     */
    public void requestCoupon(Integer orderId) {
        MainApiUrl.getInstance()
                .selectUsableCoupon(orderId, new CommonObserver<List<UserCouponBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(List<UserCouponBean> list, String msg) {
                        // A null or empty list skips filtering and is published unchanged.
                        if (list != null && list.size() > 0) {
                            // Without both counts and a spec no total can be computed, so no
                            // coupons are offered.
                            if (adultCount.getValue() == null || childCount.getValue() == null || selectedSpec.getValue() == null) {
                                getCouponList().setValue(null);
                                return;
                            }
                            // Missing prices count as 0. For example, 2 adults at 100 and 1 child
                            // at 50 give 250.
                            double totalValue = adultCount.getValue() * (selectedSpec.getValue().getAdultPrice() == null ? 0.0 : selectedSpec.getValue().getAdultPrice().doubleValue()) +
                                    childCount.getValue() * (selectedSpec.getValue().getChildPrice() == null ? 0.0 : selectedSpec.getValue().getChildPrice().doubleValue());
                            // Removing through the iterator filters the server's list in place
                            // without a ConcurrentModificationException. Coupons of any other
                            // non-null type are kept whatever the total.
                            for (Iterator<UserCouponBean> iter = list.iterator(); iter.hasNext(); ) {
                                UserCouponBean use = iter.next();
                                //type为0的满减券需达到使用金额
                                if (use.getCouponType() == null) {
                                    iter.remove();
                                    continue;
                                }
                                if (use.getCouponType() == 0) {
                                    // With a total of 250, a type-0 coupon whose use money is 300
                                    // is dropped and one at 200 is kept. A use money equal to the
                                    // total is also kept.
                                    if (use.getUseMoney() > totalValue) {
                                        iter.remove();
                                    }
                                }
                            }
                            getCouponList().setValue(list);
                        } else {
                            getCouponList().setValue(list);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        //获取优惠券失败
                        getCouponList().setValue(null);
                    }
                });
    }

    public MutableLiveData<List<UserCouponBean>> getCouponList() {
        return couponList;
    }

    /**
     * Swaps the LiveData instance itself. Observers of the old instance see no later results,
     * because requestCoupon publishes through getCouponList().
     */
    public void setCouponList(MutableLiveData<List<UserCouponBean>> couponList) {
        this.couponList = couponList;
    }

    public MutableLiveData<PackageBean> getSelectedPack() {
        return selectedPack;
    }

    /**
     * setValue must run on the main thread. The setNew* methods update the existing LiveData, so
     * current observers are notified.
     */
    public void setNewSelectedPack(PackageBean selectedPack) {
        this.selectedPack.setValue(selectedPack);
    }

    public MutableLiveData<DaySpecBean> getSelectedSpec() {
        return selectedSpec;
    }

    public void setNewSelectedSpec(DaySpecBean selectedSpec) {
        this.selectedSpec.setValue(selectedSpec);
    }

    public MutableLiveData<Integer> getAdultCount() {
        return adultCount;
    }

    public void setNewAdultCount(Integer adultCount) {
        this.adultCount.setValue(adultCount);
    }

    public MutableLiveData<Integer> getChildCount() {
        return childCount;
    }

    public void setNewChildCount(Integer childCount) {
        this.childCount.setValue(childCount);
    }

    public MutableLiveData<List<UserIDCardInfo>> getCardsInfo() {
        return cardsInfo;
    }

    public MutableLiveData<NvyouLineProduct> getProductInfo() {
        return productInfo;
    }

    public void setNewProductInfo(NvyouLineProduct productInfo) {
        this.productInfo.setValue(productInfo);
    }
}
