/*
 * Fetches the user's orders for one order tab at a time and publishes each page to a LiveData kept
 * for that tab. Both request methods turn the UI status into a list of server status codes, call
 * getOrderList with the page, and on success pick the target LiveData by the same status.
 * First-page and load-more results go to separate LiveData so they reach different observers. The
 * two getOrderStatusLiveData methods map a status to the same fields the callbacks write, so a
 * screen can observe the right one before it requests.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.List;

public class UserOrderViewModel extends BaseViewModel {
    /**
     * Each tab has a first-page LiveData and a "More" LiveData; the status-to-field mapping here
     * must match the callbacks and both lookup methods, or results land where no one observes.
     */
    MutableLiveData<List<UserOrderInfo>> allList = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> allListMore = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> unPayList = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> unPayListMore = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> pendingList = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> pendingListMore = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> travelingList = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> travelingListMore = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> unCommentList = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> unCommentListMore = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> reFundList = new MutableLiveData<>();
    MutableLiveData<List<UserOrderInfo>> reFundListMore = new MutableLiveData<>();

    public UserOrderViewModel(Application application) {
        super(application);
    }

    /**
     * Builds the server filter from the tab status and sends it with the page; some tabs combine
     * several codes, e.g. PENDING sends [PENDING, UNTRAVEL] and REFUNDING sends [REFUNDING,
     * REFUND_SUCCESS, REFUND_FAILURE], so one tab shows all of them.
     */
    public void requestOrderList(int status, int page) {
        List<Integer> list = new ArrayList<>();
        // Any negative status sends a null filter instead of a list, which is how the all-orders
        // tab is requested.
        if (status < 0) {
            list = null;
        } else if (status == OrderStatus.UNPAID.getStatus()) {
            list.add(OrderStatus.UNPAID.getStatus());
        } else if (status == OrderStatus.PENDING.getStatus()) {
            list.add(OrderStatus.PENDING.getStatus());
            list.add(OrderStatus.UNTRAVEL.getStatus());
        } else if (status == OrderStatus.TRAVELING.getStatus()) {
            list.add(OrderStatus.TRAVELING.getStatus());
        } else if (status == OrderStatus.UNCOMMENT.getStatus()) {
            list.add(OrderStatus.UNCOMMENT.getStatus());
        } else if (status == OrderStatus.REFUNDING.getStatus()) {
            list.add(OrderStatus.REFUNDING.getStatus());
            list.add(OrderStatus.REFUND_SUCCESS.getStatus());
            list.add(OrderStatus.REFUND_FAILURE.getStatus());
        }
        // A non-negative status matching none of the cases reaches this call with an empty list,
        // and its result is published nowhere.
        MainApiUrl.getInstance().getOrderList(list, page, new CommonObserver<List<UserOrderInfo>>() {
            @Override
            public void onSuccess(List<UserOrderInfo> data, String message) {
                // Dispatch is keyed on the original tab status, not on the codes sent, so a
                // PENDING request's combined PENDING and UNTRAVEL result goes wholly to
                // pendingList; setValue replaces the previous page rather than appending.
                if (status == -1) {
                    getAllList().setValue(data);
                } else if (status == OrderStatus.UNPAID.getStatus()) {
                    getUnPayList().setValue(data);
                } else if (status == OrderStatus.PENDING.getStatus()) {
                    getPendingList().setValue(data);
                } else if (status == OrderStatus.TRAVELING.getStatus()) {
                    getTravelingList().setValue(data);
                } else if (status == OrderStatus.UNCOMMENT.getStatus()) {
                    getUnCommentList().setValue(data);
                } else if (status == OrderStatus.REFUNDING.getStatus()) {
                    getReFundList().setValue(data);
                }
            }

            // Failures publish nothing, so observers keep whatever value they last received.
            @Override
            public void onFailure(String errorMessage, int errorCode) {
            }
        });
    }

    /**
     * Same filter building as requestOrderList, but results go to the "More" fields; the caller
     * supplies and tracks the page number.
     */
    public void requestOrderListMore(int status, int page) {
        List<Integer> list = new ArrayList<>();
        if (status < 0) {
            list = null;
        } else if (status == OrderStatus.UNPAID.getStatus()) {
            list.add(OrderStatus.UNPAID.getStatus());
        } else if (status == OrderStatus.PENDING.getStatus()) {
            list.add(OrderStatus.PENDING.getStatus());
            list.add(OrderStatus.UNTRAVEL.getStatus());
        } else if (status == OrderStatus.TRAVELING.getStatus()) {
            list.add(OrderStatus.TRAVELING.getStatus());
        } else if (status == OrderStatus.UNCOMMENT.getStatus()) {
            list.add(OrderStatus.UNCOMMENT.getStatus());
        } else if (status == OrderStatus.REFUNDING.getStatus()) {
            list.add(OrderStatus.REFUNDING.getStatus());
            list.add(OrderStatus.REFUND_SUCCESS.getStatus());
            list.add(OrderStatus.REFUND_FAILURE.getStatus());
        }
        MainApiUrl.getInstance().getOrderList(list, page, new CommonObserver<List<UserOrderInfo>>() {
            @Override
            public void onSuccess(List<UserOrderInfo> data, String message) {
                if (status == -1) {
                    getAllListMore().setValue(data);
                } else if (status == OrderStatus.UNPAID.getStatus()) {
                    getUnPayListMore().setValue(data);
                } else if (status == OrderStatus.PENDING.getStatus()) {
                    getPendingListMore().setValue(data);
                } else if (status == OrderStatus.TRAVELING.getStatus()) {
                    getTravelingListMore().setValue(data);
                } else if (status == OrderStatus.UNCOMMENT.getStatus()) {
                    getUnCommentListMore().setValue(data);
                } else if (status == OrderStatus.REFUNDING.getStatus()) {
                    getReFundListMore().setValue(data);
                }
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
            }
        });
    }

    /**
     * Returns allList for -1 and for any status with no case, since allList is the starting value.
     */
    public MutableLiveData<List<UserOrderInfo>> getOrderStatusLiveData(int status) {
        MutableLiveData<List<UserOrderInfo>> list = allList;
        if (status == -1) {
            list = allList;
        } else if (status == OrderStatus.UNPAID.getStatus()) {
            list = unPayList;
        } else if (status == OrderStatus.PENDING.getStatus()) {
            list = pendingList;
        } else if (status == OrderStatus.TRAVELING.getStatus()) {
            list = travelingList;
        } else if (status == OrderStatus.UNCOMMENT.getStatus()) {
            list = unCommentList;
        } else if (status == OrderStatus.REFUNDING.getStatus()) {
            list = reFundList;
        }
        return list;
    }

    /**
     * Mirrors getOrderStatusLiveData for the load-more fields, defaulting to allListMore.
     */
    public MutableLiveData<List<UserOrderInfo>> getOrderStatusLiveDataMore(int status) {
        MutableLiveData<List<UserOrderInfo>> list = allListMore;
        if (status == -1) {
            list = allListMore;
        } else if (status == OrderStatus.UNPAID.getStatus()) {
            list = unPayListMore;
        } else if (status == OrderStatus.PENDING.getStatus()) {
            list = pendingListMore;
        } else if (status == OrderStatus.TRAVELING.getStatus()) {
            list = travelingListMore;
        } else if (status == OrderStatus.UNCOMMENT.getStatus()) {
            list = unCommentListMore;
        } else if (status == OrderStatus.REFUNDING.getStatus()) {
            list = reFundListMore;
        }
        return list;
    }

    public MutableLiveData<List<UserOrderInfo>> getAllListMore() {
        return allListMore;
    }

    /**
     * Replacing the instance detaches existing observers, which stay on the old LiveData and stop
     * receiving updates.
     */
    public void setAllListMore(MutableLiveData<List<UserOrderInfo>> allListMore) {
        this.allListMore = allListMore;
    }

    public MutableLiveData<List<UserOrderInfo>> getAllList() {
        return allList;
    }

    /**
     * Same rule as the other setters: observers of the old instance see no later values.
     */
    public void setAllList(MutableLiveData<List<UserOrderInfo>> allList) {
        this.allList = allList;
    }

    public MutableLiveData<List<UserOrderInfo>> getUnPayList() {
        return unPayList;
    }

    public MutableLiveData<List<UserOrderInfo>> getUnPayListMore() {
        return unPayListMore;
    }

    public MutableLiveData<List<UserOrderInfo>> getPendingList() {
        return pendingList;
    }

    public MutableLiveData<List<UserOrderInfo>> getPendingListMore() {
        return pendingListMore;
    }

    public MutableLiveData<List<UserOrderInfo>> getTravelingList() {
        return travelingList;
    }

    public MutableLiveData<List<UserOrderInfo>> getTravelingListMore() {
        return travelingListMore;
    }

    public MutableLiveData<List<UserOrderInfo>> getUnCommentList() {
        return unCommentList;
    }

    public MutableLiveData<List<UserOrderInfo>> getUnCommentListMore() {
        return unCommentListMore;
    }

    public MutableLiveData<List<UserOrderInfo>> getReFundList() {
        return reFundList;
    }

    public MutableLiveData<List<UserOrderInfo>> getReFundListMore() {
        return reFundListMore;
    }
}
