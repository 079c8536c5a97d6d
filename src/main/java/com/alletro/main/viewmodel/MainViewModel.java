package com.alletro.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ActivityProductBean;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.alletro.im.db.AppDbHelper;
import com.alletro.im.db.dao.InviteMessageDao;
import com.alletro.im.net.Resource;
import com.alletro.im.repositories.EMClientRepository;
import com.alletro.main.bean.OrderNotice;
import com.alletro.main.bean.OrderNumberBean;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.bean.UserInviteInfo;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backs the main screens. Each request writes its result into one LiveData held here, or into a
 * LiveDataBus key for values shared with other screens. Most callbacks use setValue, so they are
 * expected to arrive on the main thread.
 */
public class MainViewModel extends BaseViewModel {
    /**
     * 5 * 60 * 1000 = 300000 ms, so five minutes.
     */
    private static final int REQUEST_INTERVAL_TIME = 5 * 60 * 1000;
    private MutableLiveData<List<BannerBean>> homeBanner = new MutableLiveData<>();
    private MutableLiveData<List<ActivityProductBean>> activityRecommend = new MutableLiveData<>();
    private MutableLiveData<List<ExpertInfo>> expertRecommend = new MutableLiveData<>();

    private MutableLiveData<List<NvyouLineProduct>> mainSpecialOfferProducts = new MutableLiveData<>();
    private MutableLiveData<List<NvyouLineProduct>> mainVillageProducts = new MutableLiveData<>();
    private MutableLiveData<List<NvyouLineProduct>> mainBeauty = new MutableLiveData<>();
    private MutableLiveData<List<NvyouLineProduct>> mainAroundProducts = new MutableLiveData<>();
    private MutableLiveData<List<NvyouLineProduct>> mainGuessLikeProducts = new MutableLiveData<>();
    private MutableLiveData<List<NvyouCity>> hotCities = new MutableLiveData<>();

    private MutableLiveData<List<OrderNotice>> orderNotice = new MutableLiveData<>();
    private MutableLiveData<List<ExpertInfo>> findServiceRcdList = new MutableLiveData<>();
    private MutableLiveData<List<BannerBean>> serviceBanner = new MutableLiveData<>();
    private MutableLiveData<List<UserCircle>> serviceCircleList = new MutableLiveData<>();
    private MutableLiveData<List<UserCircle>> serviceCircleFollowList = new MutableLiveData<>();

    private MediatorLiveData<com.alletro.im.net.Resource<EaseUser>> loginObservable = new MediatorLiveData<>();
    private MediatorLiveData<ExpertInfo> userInfoDetail = new MediatorLiveData<>();
    private MutableLiveData<OrderNumberBean> orderStatusNumber = new MutableLiveData<>();

    private long oldOrderNoticeTime = 0;
    /**
     * Default city for requestTravelAround, used until setCityName replaces it.
     */
    String cityName = "合肥";

    private EMClientRepository mRepository;
    private InviteMessageDao inviteMessageDao;
    private MutableLiveData<String> homeUnReadObservable = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
        mRepository = new EMClientRepository();
        inviteMessageDao = AppDbHelper.getInstance(application).getInviteMessageDao();
    }

    /**
     * Order counts are only fetched for a logged-in user; otherwise nothing is requested and the
     * last value stays.
     */
    public void requestCount() {
        if (CommonAppConfig.getInstance().isLogin()) {
            requestOrderCount();
        }
    }

    public void uploadLocation(double latitude, double longitude) {
        // A latitude or longitude of exactly 0 is not sent, and nothing is logged for it.
        if (latitude == 0D || longitude == 0D) {
            return;
        }
        MainApiUrl.getInstance().uploadLocation(latitude, longitude, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                WLog.e("经纬度", "上传成功");
            }

            @Override
            public void onFailure(String msg, int code) {
                WLog.e("经纬度", "上传失败");
            }
        });
    }

    public void clearCount() {
        // Observers receive null, which is how the order counts are cleared rather than set to
        // zeros.
        getOrderStatusNumber().setValue(null);
        WLog.e("code=401", "clearCount:");
    }

    /**
     * 获取未读聊天消息
     */
    public void checkUnreadMsg() {
        // The invite table counts toward the badge when the DAO exists; without it only chat
        // messages are counted.
        int inviteMessageCount = inviteMessageDao != null ? inviteMessageDao.queryUnreadCount() : 0;
        int unreadMsgCountTotal = inviteMessageCount;
        unreadMsgCountTotal += HXIMHelper.getInstance().getChatManager().getUnreadMessageCount();

        // Negative totals are clamped to 0, so getUnreadCount sees only 0 or a positive number.
        unreadMsgCountTotal = unreadMsgCountTotal < 1 ? 0 : unreadMsgCountTotal;
        String unReadCount = getUnreadCount(unreadMsgCountTotal);

        // postValue, unlike the setValue calls elsewhere, may be called from any thread; the value
        // reaches observers later on the main thread.
        homeUnReadObservable.postValue(unReadCount);

    }

    /**
     * Badge text for a count: 0 or less gives null, 1 to 99 gives the number, and more than 99
     * gives "99+". For example, 5 gives "5" and 150 gives "99+".
     */
    private String getUnreadCount(int unreadCount) {
        if (unreadCount <= 0) {
            return null;
        } else if (unreadCount > 99) {
            return "99+";
        } else {
            return String.valueOf(unreadCount);
        }

    }

    public void requestFindServiceList(String cityName, Integer keyword, Integer status, Integer sort, int pageTem) {
        MainApiUrl.getInstance().getFindServiceList(cityName, keyword, status, sort, pageTem, new CommonObserver<List<ExpertInfo>>() {
            @Override
            public void onSuccess(List<ExpertInfo> data, String msg) {
                getFindServiceRcdList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestServiceBanner() {
        MainApiUrl.getInstance().requestAds(2L, new CommonObserver<List<BannerBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Disposing the composite cancels this request. A disposable added to an already
                // disposed CompositeDisposable is disposed at once, so it is only added while the
                // composite is live.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<BannerBean> data, String msg) {
                getServiceBanner().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestServiceCircleList(int pageTem) {
        MainApiUrl.getInstance().serviceCircleList(pageTem, new CommonObserver<List<UserCircle>>() {
            @Override
            public void onSuccess(List<UserCircle> data, String msg) {
                getServiceCircleList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // Every failure posts null, so the list's spinner stops.
                getServiceCircleList().setValue(null);
            }
        });
    }

    public void requestServiceCircleFollowList(int pageTem) {
        MainApiUrl.getInstance().serviceCircleFollowList(pageTem, new CommonObserver<List<UserCircle>>() {
            @Override
            public void onSuccess(List<UserCircle> data, String msg) {
                getServiceCircleFollowList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // Unlike the circle list, every failure clears the follow list to null.
                getServiceCircleFollowList().setValue(null);
            }
        });
    }

    public void requestHomeBanner() {
        MainApiUrl.getInstance().requestAds(1L, new CommonObserver<List<BannerBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Same registration rule as requestServiceBanner: only added while the composite
                // is not yet disposed.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(List<BannerBean> data, String msg) {
                getHomeBanner().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }


    public void requestExpertRecommend() {

        MainApiUrl.getInstance().getMainExpertRecommend(new CommonObserver<List<ExpertInfo>>() {
            @Override
            public void onSuccess(List<ExpertInfo> data, String msg) {
                getExpertRecommend().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure posts null, so observers must handle a null list as well as an empty
                // one.
                getExpertRecommend().setValue(null);
            }
        });
    }


    public void requestSpecialOfferRoute(int pageTem) {
        MainApiUrl.getInstance().getSpecialOfferProduct(pageTem, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                getMainSpecialOfferProducts().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getMainSpecialOfferProducts().setValue(null);
            }
        });
    }

    public void requestHomeVillageRecommend() {
        MainApiUrl.getInstance().getHomeVillageRecommend(new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                getMainVillageProducts().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getMainVillageProducts().setValue(null);
            }
        });

    }

    public void requestHomeBeautyRecommend() {
        MainApiUrl.getInstance().getHomeBeautyRecommend(new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                getMainBeauty().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                getMainBeauty().setValue(null);
            }
        });


    }

    public void requestTravelAround(int pageTem) {
        // Uses the cityName field, not a parameter, so setCityName must come first for a new city
        // to apply.
        MainApiUrl.getInstance().getSearchByName(cityName, pageTem, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                // Failures leave the previous list unchanged; nothing is posted.
                mainAroundProducts.setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestGuessLikeProduct(int pageTem) {
        MainApiUrl.getInstance().guessLike(null, null, pageTem, new CommonObserver<List<NvyouLineProduct>>() {
            @Override
            public void onSuccess(List<NvyouLineProduct> data, String msg) {
                mainGuessLikeProducts.setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });

    }

    public void requestHotCities() {
        MainApiUrl.getInstance().getHotCities(new CommonObserver<List<NvyouCity>>() {
            @Override
            public void onSuccess(List<NvyouCity> data, String msg) {
                getHotCities().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestOrderNotice() {
        // Returns early while fewer than REQUEST_INTERVAL_TIME ms have passed since
        // oldOrderNoticeTime.
        if (System.currentTimeMillis() - oldOrderNoticeTime - REQUEST_INTERVAL_TIME < 0L) {
            return;
        }
        oldOrderNoticeTime = System.currentTimeMillis();
        MainApiUrl.getInstance().getOrderNotice(new CommonObserver<List<OrderNotice>>() {
            @Override
            public void onSuccess(List<OrderNotice> data, String msg) {
                getOrderNotice().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure posts null to observers of the notice list.
                getOrderNotice().setValue(null);
            }
        });
    }

    /**
     * 拉取好友信息和群组信息
     */
    public LiveData<com.alletro.im.net.Resource<Boolean>> getLoginData() {
        return mRepository.loadAllInfoFromHX();
    }

    public void requestUserBalance() {
        MainApiUrl.getInstance().userBalance(new CommonObserver<UserBalanceBean>() {
            @Override
            public void onSuccess(UserBalanceBean data, String msg) {
                // The bus key and value type here must match those used by subscribers, or they
                // observe a different channel. The same holds for the other LiveDataBus keys
                // below.
                LiveDataBus.getInstance().get("user_balance", UserBalanceBean.class).setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    public void requestUserPoint() {
        MainApiUrl.getInstance().userPoint(new CommonObserver<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                LiveDataBus.getInstance().get("user_point_count", Integer.class).setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    public void requestCouponCount() {
        MainApiUrl.getInstance().userCouponCount(new CommonObserver<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                LiveDataBus.getInstance().get("user_coupon_count", Integer.class).setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    public void requestCollectionCount() {
        MainApiUrl.getInstance().userCollectionCount(new CommonObserver<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                LiveDataBus.getInstance().get("user_collection_count", Integer.class).setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });

    }

    public void requestFollowCount() {
        MainApiUrl.getInstance().getFollowNum(new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Integer followCount = null;
                try {
                    // The follow count arrives as a JSON string and is read from its "followCount"
                    // field.
                    JSONObject jsonObject = new JSONObject(data);
                    followCount = jsonObject.getInt("followCount");
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // null when the count could not be parsed
                    LiveDataBus.getInstance().get("user_follow", Integer.class).setValue(followCount);

                }

            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    public void requestOrderCount() {
        MainApiUrl.getInstance().getOrderCount(new CommonObserver<OrderNumberBean>() {
            @Override
            public void onSuccess(OrderNumberBean data, String msg) {
                getOrderStatusNumber().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });

    }

    public void getUserInfo() {
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo data, String msg) {
                if (data != null) {
                    // The profile is cached before the invite-code check and the IM updates, so
                    // those steps run with it already stored.
                    SPUtil.getInstance().encode("user_info", data);

                    // The stored value is a JSON map keyed by user id. A code is requested when
                    // nothing is stored yet, or when the map has no entry for a positive current
                    // user id. If parsing gives null, no request is made.
                    String inviteCodeJsonStr = SPUtil.getInstance().decodeString("user_invite_code");
                    if (!TextUtils.isEmpty(inviteCodeJsonStr)) {
                        Map inviteCodesMap = com.alibaba.fastjson.JSONObject.parseObject(inviteCodeJsonStr);
                        if (inviteCodesMap != null && CommonAppConfig.getInstance().getUserId() > 0
                                && inviteCodesMap.get(String.valueOf(CommonAppConfig.getInstance().getUserId())) == null) {
                            requestInviteCode();
                        }
                    } else {
                        requestInviteCode();
                    }

                    // Empty nickname or avatar values are not pushed to the IM profile, so the
                    // previous ones stay.
                    if (!TextUtils.isEmpty(data.getUserNickname())) {
                        HXIMHelper.getInstance().getUserProfileManager().setCurrentUserNick(data.getUserNickname());
                    }
                    if (!TextUtils.isEmpty(data.getUserHeader())) {
                        HXIMHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(data.getUserHeader());
                        // Announces the new avatar on the "avatar_change" channel, with the avatar
                        // value carried in the event message.
                        EaseEvent easeEvent = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                        easeEvent.message = data.getUserHeader();
                        LiveDataXBus.get().with("avatar_change").setValue(easeEvent);
                    }
                }
                // Posted even when data is null, so "user_info" observers must accept null.
                LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * Fetches the invite code and stores it under the current user id. Nothing is stored when the
     * code is empty or when there is no positive user id.
     */
    private void requestInviteCode() {
        MainApiUrl.getInstance().userInvite(new CommonObserver<UserInviteInfo>() {
            @Override
            public void onSuccess(UserInviteInfo data, String msg) {
                if (data != null && !TextUtils.isEmpty(data.getInviteCode())) {
                    long userId = CommonAppConfig.getInstance().getUserId();
                    if (userId > 0) {
                        // Each save writes a new one-entry map, which replaces whatever was stored
                        // before, so only the current user's code is kept.
                        Map map = new HashMap(1);
                        map.put(userId, data.getInviteCode());
                        String jsonString = JSON.toJSONString(map);
                        SPUtil.getInstance().encode("user_invite_code", jsonString);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                WLog.e("MainActivity", "获取邀请码失败");
            }
        });
    }

    /**
     * login
     */
    public void login(String username, String password) {
        // Forwards every state emitted by the repository login, such as loading, success or error,
        // to loginObservable for the screen to observe.
        loginObservable.addSource(mRepository.loginToServer(username, password, false), loginState ->
                loginObservable.setValue(loginState));
    }


    public MutableLiveData<List<NvyouLineProduct>> getMainBeauty() {
        return mainBeauty;
    }

    /**
     * The setters here swap the LiveData instance itself. Observers attached to the old instance
     * stop receiving values, so these must be called before anything observes the field.
     */
    public void setMainBeauty(MutableLiveData<List<NvyouLineProduct>> mainBeauty) {
        this.mainBeauty = mainBeauty;
    }

    public MutableLiveData<List<NvyouLineProduct>> getMainVillageProducts() {
        return mainVillageProducts;
    }

    public void setMainVillageProducts(MutableLiveData<List<NvyouLineProduct>> mainVillageProducts) {
        this.mainVillageProducts = mainVillageProducts;
    }

    public MutableLiveData<List<OrderNotice>> getOrderNotice() {
        return orderNotice;
    }

    public void setOrderNotice(MutableLiveData<List<OrderNotice>> orderNotice) {
        this.orderNotice = orderNotice;
    }

    public MutableLiveData<String> getHomeUnReadObservable() {
        return homeUnReadObservable;
    }

    public void setHomeUnReadObservable(MutableLiveData<String> homeUnReadObservable) {
        this.homeUnReadObservable = homeUnReadObservable;
    }

    public MutableLiveData<List<NvyouCity>> getHotCities() {
        return hotCities;
    }

    public void setHotCities(MutableLiveData<List<NvyouCity>> hotCities) {
        this.hotCities = hotCities;
    }

    public MutableLiveData<List<BannerBean>> getServiceBanner() {
        return serviceBanner;
    }

    public void setServiceBanner(MutableLiveData<List<BannerBean>> serviceBanner) {
        this.serviceBanner = serviceBanner;
    }

    public MutableLiveData<List<ExpertInfo>> getFindServiceRcdList() {
        return findServiceRcdList;
    }

    public void setFindServiceRcdList(MutableLiveData<List<ExpertInfo>> findServiceRcdList) {
        this.findServiceRcdList = findServiceRcdList;
    }

    public MutableLiveData<List<UserCircle>> getServiceCircleFollowList() {
        return serviceCircleFollowList;
    }

    public void setServiceCircleFollowList(MutableLiveData<List<UserCircle>> serviceCircleFollowList) {
        this.serviceCircleFollowList = serviceCircleFollowList;
    }

    public MutableLiveData<List<UserCircle>> getServiceCircleList() {
        return serviceCircleList;
    }

    public void setServiceCircleList(MutableLiveData<List<UserCircle>> serviceCircleList) {
        this.serviceCircleList = serviceCircleList;
    }

    public MutableLiveData<OrderNumberBean> getOrderStatusNumber() {
        return orderStatusNumber;
    }

    public void setOrderStatusNumber(MutableLiveData<OrderNumberBean> orderStatusNumber) {
        this.orderStatusNumber = orderStatusNumber;
    }

    public MutableLiveData<List<ActivityProductBean>> getActivityRecommend() {
        return activityRecommend;
    }

    public void setActivityRecommend(MutableLiveData<List<ActivityProductBean>> activityRecommend) {
        this.activityRecommend = activityRecommend;
    }

    public MutableLiveData<List<ExpertInfo>> getExpertRecommend() {
        return expertRecommend;
    }

    public void setExpertRecommend(MutableLiveData<List<ExpertInfo>> expertRecommend) {
        this.expertRecommend = expertRecommend;
    }

    public MutableLiveData<List<NvyouLineProduct>> getMainGuessLikeProducts() {
        return mainGuessLikeProducts;
    }

    public void setMainGuessLikeProducts(MutableLiveData<List<NvyouLineProduct>> mainGuessLikeProducts) {
        this.mainGuessLikeProducts = mainGuessLikeProducts;
    }

    public EMClientRepository getmRepository() {
        return mRepository;
    }

    public void setmRepository(EMClientRepository mRepository) {
        this.mRepository = mRepository;
    }

    public void setLoginObservable(MediatorLiveData<com.alletro.im.net.Resource<EaseUser>> loginObservable) {
        this.loginObservable = loginObservable;
    }

    public MediatorLiveData<ExpertInfo> getUserInfoDetail() {
        return userInfoDetail;
    }

    public void setUserInfoDetail(MediatorLiveData<ExpertInfo> userInfoDetail) {
        this.userInfoDetail = userInfoDetail;
    }

    public MediatorLiveData<com.alletro.im.net.Resource<EaseUser>> getLoginObservable() {
        return loginObservable;
    }

    public MutableLiveData<List<BannerBean>> getHomeBanner() {
        return homeBanner;
    }

    public void setHomeBanner(MutableLiveData<List<BannerBean>> homeBanner) {
        this.homeBanner = homeBanner;
    }

    public MutableLiveData<List<NvyouLineProduct>> getMainSpecialOfferProducts() {
        return mainSpecialOfferProducts;
    }

    public void setMainSpecialOfferProducts(MutableLiveData<List<NvyouLineProduct>> mainSpecialOfferProducts) {
        this.mainSpecialOfferProducts = mainSpecialOfferProducts;
    }

    public MutableLiveData<List<NvyouLineProduct>> getMainAroundProducts() {
        return mainAroundProducts;
    }

    public void setMainAroundProducts(MutableLiveData<List<NvyouLineProduct>> mainAroundProducts) {
        this.mainAroundProducts = mainAroundProducts;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
