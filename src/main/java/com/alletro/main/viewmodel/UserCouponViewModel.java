/*
 * Loads coupons for two kinds of screen: free coupons a user can claim from a given author, and
 * the user's own coupons split into unused, used and expired lists. requestUserCouponList sends
 * one type and one page per call and routes the result to the LiveData for that type, and
 * getCouponLiveData hands observers the matching LiveData for a type. No paging state is kept
 * here, so the caller supplies the page number. Subscriptions join the inherited
 * mCompositeDisposable, which onCleared empties and drops.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.bean.CouponInfo;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class UserCouponViewModel extends BaseViewModel{

    /**
     * COUPON_FREE_USE has no list in the type switches below; free coupons come only from
     * requestFreeCoupons.
     */
    public static final int COUPON_FREE_USE = 0;    // 免费领取的优惠券
    public static final int COUPON_UNUSED = 1;      // 优惠券未使用
    public static final int COUPON_USED = 2;        // 优惠券已使用
    public static final int COUPON_EXPIRED = 3;     // 优惠券失效

    /**
     * The free list holds CouponInfo while the other three hold UserCouponBean, so free coupons
     * cannot be routed through getCouponLiveData.
     */
    MutableLiveData<List<CouponInfo>> freeList = new MutableLiveData<>();
    MutableLiveData<List<UserCouponBean>> unusedList = new MutableLiveData<>();
    MutableLiveData<List<UserCouponBean>> usedList = new MutableLiveData<>();
    MutableLiveData<List<UserCouponBean>> expiredList = new MutableLiveData<>();


    public UserCouponViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestFreeCoupons(int authorId){
        MainApiUrl.getInstance().getFreeCouponList(authorId, new CommonObserver<List<CouponInfo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<CouponInfo> data, String msg) {
                getFreeList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Each call replaces the whole list for its type with the returned page and does not append.
     * Example: requestUserCouponList(COUPON_USED, 2) puts page 2 alone into usedList.
     */
    public void requestUserCouponList(int type,int page){
        MainApiUrl.getInstance().getUserCoupons(type,page, new CommonObserver<List<UserCouponBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<UserCouponBean> data, String msg) {
                // The type captured from the call picks the target, so results for any type other
                // than 1 to 3, including COUPON_FREE_USE, are dropped.
                switch (type){
                    case COUPON_UNUSED:
                        getUnusedList().setValue(data);
                        break;

                    case COUPON_USED:
                        getUsedList().setValue(data);
                        break;

                    case COUPON_EXPIRED:
                        getExpiredList().setValue(data);
                        break;
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Only failure code 501 clears the list for its type to null; any other failure
                // code leaves the earlier list in place.
                if (code == 501){
                    switch (type){
                        case COUPON_UNUSED:
                            getUnusedList().setValue(null);
                            break;

                        case COUPON_USED:
                            getUsedList().setValue(null);
                            break;

                        case COUPON_EXPIRED:
                            getExpiredList().setValue(null);
                            break;
                    }
                }
            }
        });
    }

    public MutableLiveData<List<UserCouponBean>> getCouponLiveData(int couponType){
        MutableLiveData<List<UserCouponBean>> liveData = null;

        switch (couponType){
            // default shares the COUPON_UNUSED branch, so any unknown type, and COUPON_FREE_USE as
            // well, yields unusedList, and the method never returns null.
            default:
            case COUPON_UNUSED:
                liveData = getUnusedList();
                break;

            case COUPON_USED:
                liveData = getUsedList();
                break;

            case COUPON_EXPIRED:
                liveData = getExpiredList();
                break;
        }

        return liveData;
    }

    public MutableLiveData<List<CouponInfo>> getFreeList() {
        return freeList;
    }

    public void setFreeList(MutableLiveData<List<CouponInfo>> freeList) {
        this.freeList = freeList;
    }

    public MutableLiveData<List<UserCouponBean>> getUnusedList() {
        return unusedList;
    }

    public void setUnusedList(MutableLiveData<List<UserCouponBean>> unusedList) {
        this.unusedList = unusedList;
    }

    public MutableLiveData<List<UserCouponBean>> getUsedList() {
        return usedList;
    }

    public void setUsedList(MutableLiveData<List<UserCouponBean>> usedList) {
        this.usedList = usedList;
    }

    public MutableLiveData<List<UserCouponBean>> getExpiredList() {
        return expiredList;
    }

    public void setExpiredList(MutableLiveData<List<UserCouponBean>> expiredList) {
        this.expiredList = expiredList;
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
