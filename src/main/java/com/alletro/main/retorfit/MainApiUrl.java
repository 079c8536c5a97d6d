/*
 * Turns app-level requests into calls on the Retrofit interface MainRetrofitUrl through one shared
 * object, and hands each result to the CommonObserver or AuthObserver the caller passes in. A
 * typical method first runs local checks that report onFailure(message, -1) with no request, then
 * reads the access token from SPUtil (a few use CommonAppConfig) to build a "Bearer " header,
 * serializes bean arguments with fastjson into application/json bodies, and subscribes so the
 * request runs on the IO scheduler and results arrive on the Android main thread. The token is
 * read at each call, so a changed stored token applies to the next request.
 */
package com.alletro.main.retorfit;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.BannerBean;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.FileBean;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.bean.ProductDayRouteBean;
import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.commons.bean.UserComment;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.http.HttpFactory;
import com.alletro.commons.retrofit.AuthObserver;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.bean.BankDto;
import com.alletro.main.bean.BeautyChildTopBean;
import com.alletro.main.bean.BeautyTopBean;
import com.alletro.main.bean.CollectionAndFootBean;
import com.alletro.main.bean.CouponInfo;
import com.alletro.main.bean.CustomServiceBean;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.bean.FeedBackBean;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.bean.MonthPointInAndOut;
import com.alletro.main.bean.OfflineActivityBean;
import com.alletro.main.bean.OrderDetailBean;
import com.alletro.main.bean.OrderIDAndNumber;
import com.alletro.main.bean.OrderNotice;
import com.alletro.main.bean.OrderNumberBean;
import com.alletro.main.bean.OrderPayResultInfo;
import com.alletro.main.bean.PointBean;
import com.alletro.main.bean.PointExchangeGoods;
import com.alletro.main.bean.PointGoodBean;
import com.alletro.main.bean.PointOrderBean;
import com.alletro.main.bean.ProductSpecs;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.bean.PublicMessage;
import com.alletro.main.bean.RebateUserBean;
import com.alletro.main.bean.RecordCapitalBean;
import com.alletro.main.bean.RecordMoneyBean;
import com.alletro.main.bean.ScenicesInfo;
import com.alletro.main.bean.ServiceIncomeBean;
import com.alletro.main.bean.ServiceIncomeMonthInfo;
import com.alletro.main.bean.ServiceMonthProfit;
import com.alletro.main.bean.ServiceOrderCount;
import com.alletro.main.bean.ServiceTopData;
import com.alletro.main.bean.TravelAgencyBean;
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.bean.UserInviteInfo;
import com.alletro.main.bean.VipOrder;
import com.alletro.main.bean.VipType;
import com.alletro.main.bean.commentbean.CircleComment;
import com.alletro.main.bean.commentbean.CircleCommentDto;
import com.alletro.main.bean.commentbean.CircleCommentReplyDto;
import com.alletro.main.bean.commentbean.CircleCommentSecond;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.bean.dto.FaceInfo;
import com.alletro.main.bean.dto.FollowAndFanBean;
import com.alletro.main.bean.dto.NvyouDictionaryDto;
import com.alletro.main.bean.dto.PublicMessageUnReadCount;
import com.alletro.main.bean.dto.WithdrawalDto;
import com.alletro.main.bean.local.CollectionBean;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.bean.local.ServiceMonthIncome;
import com.alletro.main.bean.local.UserCollection;
import com.alletro.main.bean.local.UserFootprintBean;
import com.alletro.main.bean.local.UserIncome;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainApiUrl {

    /**
     * Filled by the static initializer, which runs the constructor and so also the proxy
     * initializer below. The first use of MainApiUrl triggers this, and that includes a call to
     * the static guessMimeType, so even that call builds the Retrofit proxy.
     */
    private static MainApiUrl instance = new MainApiUrl();

    /**
     * Built once from HttpFactory's Retrofit when the instance is constructed, so HttpFactory must
     * be able to hand out a configured Retrofit before anything first touches MainApiUrl. Every
     * method shares this one proxy, so the base URL, interceptors and converters set up in
     * HttpFactory apply to every request made here.
     */
    private final MainRetrofitUrl mainRetrofitUrl = HttpFactory.getInstance().getRetrofit().create(MainRetrofitUrl.class);

    /**
     * Returns the shared instance created at class load. Methods below reach the proxy as
     * getInstance().mainRetrofitUrl or getMainRetrofitUrl(), and both lead to the same object as
     * this.mainRetrofitUrl.
     */
    public static MainApiUrl getInstance() {
        if (instance == null) {
            synchronized (MainApiUrl.class) {
                if (instance == null) {
                    instance = new MainApiUrl();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so instances can only come from this class's own static field.
     */
    private MainApiUrl() {

    }

    /**
     * Exposes the raw proxy so callers can make requests this class does not wrap; such calls get
     * no subscribeOn/observeOn unless the caller adds them.
     */
    public MainRetrofitUrl getMainRetrofitUrl() {
        return mainRetrofitUrl;
    }

    /**
     * Sends one local file as a multipart form upload and reports the server's FileBean. The part
     * carries the file's own name and a MIME type guessed from that name by guessMimeType. OkHttp
     * reads the file only when the body is written, which happens on the IO thread, so the file
     * must still exist and be readable until the request is actually sent.
     */
    public void upLoadImage(File imgUrl, CommonObserver<FileBean> commonObserver) {
        File file = imgUrl;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 创建RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(guessMimeType(file.getName()), file);
        // 表单字段名与后端约定为file
        builder.addFormDataPart("file", file.getName(), body);
        // subscribeOn moves the network call off the calling thread onto the IO scheduler, and
        // observeOn delivers the observer's callbacks on the main thread so they may touch views.
        // Every other request method in this class repeats this pair, apart from upLoadSynImage.
        getInstance().mainRetrofitUrl.upLoadImage(builder.build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Builds the same multipart body as upLoadImage and calls the same upLoadImage endpoint, but
     * applies no subscribeOn or observeOn. Which thread runs the request and which thread receives
     * the observer's callbacks is therefore left to the calling thread and the call adapter
     * configured in HttpFactory; results are not moved to the main thread.
     */
    public void upLoadSynImage(File imgUrl, CommonObserver<FileBean> commonObserver) {
        File file = imgUrl;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 创建RequestBody，用于封装构建RequestBody
        RequestBody body = RequestBody.create(guessMimeType(file.getName()), file);
        // 表单字段名与后端约定为file
        builder.addFormDataPart("file", file.getName(), body);
        getInstance().mainRetrofitUrl.upLoadImage(builder.build()).subscribe(commonObserver);
    }

    /**
     * Maps a file name to an OkHttp MediaType through the extension table returned by
     * URLConnection.getFileNameMap(). Every '#' is removed before the lookup, so "pic#1.png" is
     * looked up as "pic1.png". A name whose extension the table does not know, or that has no
     * extension, falls back to application/octet-stream, so an upload always carries some content
     * type string.
     */
    public static MediaType guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path.replace("#", ""));
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return MediaType.parse(contentType);
    }

    /**
     * Asks the server for FaceInfo entries by posting a dictionary lookup: an NvyouDictionaryDto
     * with the fixed name "face_recognition" and a fixed type string, serialized by fastjson. Only
     * those two fields are set; fastjson leaves null fields out by default, so the other fields of
     * the DTO are not sent.
     */
    public void faceVerify(CommonObserver<List<FaceInfo>> commonObserver) {

        NvyouDictionaryDto nvyouDictionary = new NvyouDictionaryDto();
        nvyouDictionary.setDicName("face_recognition");
        nvyouDictionary.setDicType("baidu_key");

        String json = JSON.toJSONString(nvyouDictionary);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.faceVerify("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Password login. The account is checked before the password, so with both empty only the
     * user-name message ("用户名不能为空", user name must not be empty) is reported. Either failure calls
     * onFailure with -1 and returns without a request; otherwise the AuthObserver receives the
     * tokenLogin response.
     */
    public void codeLogin(String account, String password, AuthObserver apiObError) {
        if (TextUtils.isEmpty(account)) {
            apiObError.onFailure("用户名不能为空", -1);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            apiObError.onFailure("密码不能为空", -1);
            return;
        }
        // The account and password are the only caller-supplied values; the other four arguments
        // are fixed strings sent unchanged with every password login. weChatLogin calls the same
        // endpoint with a different first string and no password.
        getInstance().mainRetrofitUrl.tokenLogin("sms", "password",
                "server", account,
                "password_placeholder", password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiObError);
    }

    /**
     * Exchanges a refresh token through the refreshToken endpoint with three fixed strings ahead
     * of it. Unlike the login methods it does no emptiness check, so a null or empty refreshToken
     * is sent as given and any rejection comes back through the observer.
     */
    public void refreshToken(String refreshToken, AuthObserver apiObError) {
        getInstance().mainRetrofitUrl.refreshToken("sms", "refresh_token",
                "server", refreshToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiObError);
    }

    /**
     * Social variant of codeLogin: the same tokenLogin call with "social" as its first fixed
     * argument, and only the user name is checked before sending.
     */
    public void weChatLogin(String userName, AuthObserver apiObError) {
        if (TextUtils.isEmpty(userName)) {
            apiObError.onFailure("用户名不能为空", -1);
            return;
        }
        // The password slot is null here, so the user name is the only caller-supplied credential
        // in this request.
        getInstance().mainRetrofitUrl.tokenLogin("social", "password",
                "server", userName,
                "password_placeholder", null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiObError);
    }


    /**
     * Sends the stored token to cancelForce with no local check; whatever the store returns is
     * placed after "Bearer " and the outcome comes back through the observer.
     */
    public void cancelForce(CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.cancelForce("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Logout refuses locally when no access token is stored, reporting "token失效" (token invalid)
     * with -1 instead of sending a request. The token is then read a second time to build the
     * header.
     */
    public void loginOut(CommonObserver<String> commonObserver) {
        if (TextUtils.isEmpty(SPUtil.getInstance().decodeString("access_token"))) {
            commonObserver.onFailure("token失效", -1);
            return;
        }

        getInstance().mainRetrofitUrl.loginOut("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Same guard as loginOut, but the token is read once and reused, so the value checked and the
     * value sent are the same string. The observer receives a Long.
     */
    public void cancelAccountResult(CommonObserver<Long> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        if (TextUtils.isEmpty(token)) {
            commonObserver.onFailure("token失效", -1);
            return;
        }

        getInstance().mainRetrofitUrl.cancelAccountResult("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    /**
     * Requests an SMS code for the account. The four request*Code methods share this shape and the
     * loginCode endpoint and differ only in the second argument: "login_sms" here, then
     * "binding_sms", "bindingbank_sms" and "withdrawal_sms". An empty account fails locally with
     * -1 and nothing is sent.
     */
    public void requestLoginCode(String account, CommonObserver<String> commonObserver) {
        if (TextUtils.isEmpty(account)) {
            commonObserver.onFailure("用户名不能为空", -1);
            return;
        }
        getInstance().mainRetrofitUrl.loginCode(account, "login_sms").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Same request as requestLoginCode apart from the "binding_sms" literal.
     */
    public void requestBindingCode(String account, CommonObserver<String> commonObserver) {
        if (TextUtils.isEmpty(account)) {
            commonObserver.onFailure("用户名不能为空", -1);
            return;
        }
        getInstance().mainRetrofitUrl.loginCode(account, "binding_sms").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Same request as requestLoginCode apart from the "bindingbank_sms" literal.
     */
    public void requestAddBanKCode(String account, CommonObserver<String> commonObserver) {
        if (TextUtils.isEmpty(account)) {
            commonObserver.onFailure("用户名不能为空", -1);
            return;
        }
        getInstance().mainRetrofitUrl.loginCode(account, "bindingbank_sms").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Same request as requestLoginCode apart from the "withdrawal_sms" literal.
     */
    public void requestTransPasswordCode(String account, CommonObserver<String> commonObserver) {
        if (TextUtils.isEmpty(account)) {
            commonObserver.onFailure("用户名不能为空", -1);
            return;
        }
        getInstance().mainRetrofitUrl.loginCode(account, "withdrawal_sms").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Binds an account using an SMS code. The account is checked before the code, so only the
     * first missing field is reported, with -1, and nothing is sent. uId itself is not checked.
     */
    public void bindingWeChat(String account, String code, String uId, CommonObserver<String> commonObserver) {
        if (TextUtils.isEmpty(account)) {
            commonObserver.onFailure("用户名不能为空", -1);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            commonObserver.onFailure("验证码不能为空", -1);
            return;
        }
        // The Bearer header is built from the uId argument rather than from the stored access
        // token, so the caller decides which credential authorizes this binding and the stored
        // token plays no part.
        getInstance().mainRetrofitUrl.binding("Bearer " + uId, account, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Reads the unread-message counts into a PublicMessageUnReadCount; like most token-bearing
     * calls here, it does no local check before sending.
     */
    public void publicMsgUnReadCount(CommonObserver<PublicMessageUnReadCount> commonObserver) {
        getInstance().mainRetrofitUrl.getPublicMsgUnReadCount("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Marks messages of one type as read in a single request; the int type is forwarded unchanged
     * and its meaning is set by the server.
     */
    public void oneKeyReadMessage(int type, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.oneKeyRead("Bearer " + SPUtil.getInstance().decodeString("access_token"), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Pages messages of one type, 20 per page. pageNum is passed as given; the fixed-page calls in
     * this class use 1 for their first page.
     */
    public void publicMsgList(int type, int pageNum, CommonObserver<List<PublicMessage>> commonObserver) {
        getInstance().mainRetrofitUrl.getPublicMsgList("Bearer " + SPUtil.getInstance().decodeString("access_token"), type, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Fetches a single message by its int id.
     */
    public void publicMsgDetail(int id, CommonObserver<PublicMessage> commonObserver) {
        getInstance().mainRetrofitUrl.getPublicMsgDetail("Bearer " + SPUtil.getInstance().decodeString("access_token"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Loads banner ads for a numeric slot type; no Authorization value is passed, unlike most
     * calls in this class.
     */
    public void requestAds(long type, CommonObserver<List<BannerBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getAdsList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Fetches the signed-in user's own profile as an ExpertInfo; the only identifying value sent
     * is the token.
     */
    public void getUserInfo(CommonObserver<ExpertInfo> commonObserver) {
        getInstance().mainRetrofitUrl.getUserInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Serializes the edited profile with fastjson and posts it as JSON; because fastjson skips
     * null fields by default, fields left null on the EditUserInfo are not sent at all.
     */
    public void editUserInfo(EditUserInfo edit, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(edit);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.editUserInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages the users the current user follows, 20 per page. The user id from CommonAppConfig is
     * passed as it is, negative included, whereas getFollowNum turns a negative id into null.
     */
    public void getFollowList(int pageNum, CommonObserver<List<FollowAndFanBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getFollowList(CommonAppConfig.getInstance().getUserId(),pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Fans list with the same paging and the same raw user-id handling as getFollowList.
     */
    public void getFansList(int pageNum, CommonObserver<List<FollowAndFanBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getFansList(CommonAppConfig.getInstance().getUserId(),pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getFollowNum(CommonObserver<String> commonObserver) {
        // A negative user id becomes null and any other id is boxed to Long: an id of -1 sends
        // null, an id of 42 sends 42. getProductDetail uses the same mapping written with >= 0.
        getInstance().mainRetrofitUrl.countFollowNum(CommonAppConfig.getInstance().getUserId() < 0 ? null : Long.valueOf(CommonAppConfig.getInstance().getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Fetches profit records for the month named by the time string, 15 per page. The string's
     * format is whatever the server parses; nothing here checks it.
     */
    public void getEarnings(String time, int page, CommonObserver<ServiceMonthProfit> commonObserver) {
        getInstance().mainRetrofitUrl.getEarnings("Bearer " + SPUtil.getInstance().decodeString("access_token"), time, page, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Both order payment methods send the token and the order id string; orderAliPay hands back an
     * OrderPayResultInfo and orderWeChatPay a plain String, so their callers handle different
     * result types.
     */
    public void orderAliPay(String orderId, CommonObserver<OrderPayResultInfo> commonObserver) {
        getInstance().mainRetrofitUrl.orderAliPay("Bearer " + SPUtil.getInstance().decodeString("access_token"), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void orderWeChatPay(String orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.orderWeChatPay("Bearer " + SPUtil.getInstance().decodeString("access_token"), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * VIP counterparts of orderAliPay and orderWeChatPay, with the same result types, on separate
     * vip endpoints.
     */
    public void vipOrderAliPay(String orderId, CommonObserver<OrderPayResultInfo> commonObserver) {
        getInstance().mainRetrofitUrl.vipOrderAliPay("Bearer " + SPUtil.getInstance().decodeString("access_token"), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void vipOrderWeChatPay(String orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.vipOrderWeChatPay("Bearer " + SPUtil.getInstance().decodeString("access_token"), orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages first-level comments on one circle post, 20 per page, without a token.
     */
    public void getCircleCommentList(Long circleId, int pageNum, CommonObserver<List<CircleComment>> commonObserver) {
        getInstance().mainRetrofitUrl.getCircleCommentList(circleId, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts a top-level comment as JSON; the observer receives the CircleComment the server
     * returns.
     */
    public void addCircleFirstComment(CircleCommentDto circleCommentDto, CommonObserver<CircleComment> commonObserver) {
        String json = JSON.toJSONString(circleCommentDto);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.addCircleFirstComment("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts a reply to a first-level comment as JSON; the observer receives a CircleCommentSecond.
     */
    public void addFirstCommentReply(CircleCommentReplyDto circleCommentReplyDto, CommonObserver<CircleCommentSecond> commonObserver) {
        String json = JSON.toJSONString(circleCommentReplyDto);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.addFirstCommentReply("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Loads the replies under one comment in a single call: no page number or size is sent, unlike
     * the first-level comment list.
     */
    public void requestCommentSecondMore(Long commentId, CommonObserver<List<CircleCommentSecond>> commonObserver) {
        getInstance().mainRetrofitUrl.selectReplyList("Bearer " + SPUtil.getInstance().decodeString("access_token"), commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Searches service providers, 10 per page, without a token. The three Integer filters may be
     * null and are handed to the interface in the order areaQueryRequirement, cityId, areaId.
     */
    public void getFindServiceList(String keyword, Integer areaQueryRequirement, Integer cityId, Integer areaId, int pageNum, CommonObserver<List<ExpertInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getFindServiceList(keyword, areaQueryRequirement, cityId, areaId, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Token-bearing nearby search; getDefaultNearbyService sends the same keyword and paging but
     * no token.
     */
    public void getNearbyService(String keyword, int pageNum, CommonObserver<List<ExpertInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getNearbyService("Bearer " + SPUtil.getInstance().decodeString("access_token"), keyword, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getDefaultNearbyService(String keyword, int pageNum, CommonObserver<List<ExpertInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getDefaultNearbyService(keyword, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Name search for providers, 10 per page, no token.
     */
    public void getServiceByName(String keyword, int pageNum, CommonObserver<List<ExpertInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getServiceByName(keyword, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts a collection entry as JSON. The JSON is first written to WLog at error level under the
     * tag "收藏", so each collection payload appears in the log output.
     */
    public void addCollection(UserCollection userCollection, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(userCollection);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        WLog.e("收藏", json);
        getInstance().mainRetrofitUrl.addCollection("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Asks whether the current user has collected the product; the answer arrives as a String.
     */
    public void getCollectionStatus(Long productId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.getCollectionStatus("Bearer " + SPUtil.getInstance().decodeString("access_token"), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Fetches one NvyouLineProduct for the product id, without a token.
     */
    public void getCommendProduct(Long productId, CommonObserver<NvyouLineProduct> commonObserver) {
        getInstance().mainRetrofitUrl.getCommendProduct(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Loads the top-level beauty tags. The beauty* methods below take tag ids to load one tag's
     * banner, sub-items and paged results; none of them sends a token.
     */
    public void getBeautyTopItem(CommonObserver<List<BeautyTopBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getBeautyTopItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages products by parent tag and sub-tag, 10 per page. Every filter is a boxed type, so null
     * may be passed for any of them; travelTimeSort and travelDaySort carry the ordering choices
     * through to the server.
     */
    public void getBeautyResult(Long parentTagId, Long beautyTagId, String travelTimeSort, Long cityId, Integer travelDaySort, int pageNum, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.getBeautyResult(parentTagId, beautyTagId, travelTimeSort, cityId, travelDaySort, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    public void getBeautyChildBanner(Long beautyTagId, CommonObserver<BeautyTopBean> commonObserver) {
        getInstance().mainRetrofitUrl.getBeautyChildBanner(beautyTagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getBeautyChildTopItem(Long id, CommonObserver<List<BeautyChildTopBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getBeautyChildTopItem(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages HuddleProductResultBean results for one beauty tag, 10 per page.
     */
    public void getBeautyChildResult(Long beautyTagId, int pageNum, CommonObserver<List<HuddleProductResultBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getBeautyChildResult(beautyTagId, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * All cities in one unpaged list. getAllHotCity and getHotCities call two different endpoints
     * that both return NvyouCity lists.
     */
    public void getAllCity(CommonObserver<List<NvyouCity>> commonObserver) {
        getInstance().mainRetrofitUrl.getAllCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getAllHotCity(CommonObserver<List<NvyouCity>> commonObserver) {
        getInstance().mainRetrofitUrl.getAllHotCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * City search passes null in place of the header when no token is stored and "Bearer " plus
     * the token otherwise, so the same call works for guests and signed-in users.
     */
    public void searchCity(String cityName, CommonObserver<List<NvyouCity>> commonObserver) {
        String token = TextUtils.isEmpty(SPUtil.getInstance().decodeString("access_token")) ?
                null : "Bearer " + SPUtil.getInstance().decodeString("access_token");
        getInstance().mainRetrofitUrl.searchCity(token, cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * The region pickers walk down four levels: allProvince, then allCityByProvince with a
     * province id, allAreasByCity with a city id and allTownsByArea with an area id. None sends a
     * token, and each is one unpaged request.
     */
    public void allProvince(CommonObserver<List<NvyouProvince>> commonObserver) {
        getInstance().mainRetrofitUrl.allProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void allCityByProvince(Long provinceId, CommonObserver<List<NvyouCity>> commonObserver) {
        getInstance().mainRetrofitUrl.allCitiesByProvince(provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void allAreasByCity(Long cityId, CommonObserver<List<NvyouArea>> commonObserver) {
        getInstance().mainRetrofitUrl.allAreasByCity(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void allTownsByArea(Long areasId, CommonObserver<List<NvyouTown>> commonObserver) {
        getInstance().mainRetrofitUrl.allTownsByArea(areasId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Open cities use the stored token unconditionally, unlike searchCity, which drops the header
     * when no token is stored.
     */
    public void getAllOpenCity(CommonObserver<List<NvyouCity>> commonObserver) {
        getInstance().mainRetrofitUrl.getAllOpenCity("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Provinces with their cities nested, fetched in a single call.
     */
    public void getProvinceWithCities(CommonObserver<List<ProvinceSelectCity>> commonObserver) {
        getInstance().mainRetrofitUrl.getProvinceWithCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getHotCities(CommonObserver<List<NvyouCity>> commonObserver) {
        getInstance().mainRetrofitUrl.hotCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages offline activities, 10 per page. The token stored in SPUtil only decides whether a
     * header is sent; the header text itself is built from CommonAppConfig.getToken(), so the two
     * sources are read separately and used together.
     */
    public void getOfflineActivityList(int pageNum, CommonObserver<List<OfflineActivityBean>> commonObserver) {
        String token = TextUtils.isEmpty(SPUtil.getInstance().decodeString("access_token")) ?
                null : "Bearer " + CommonAppConfig.getInstance().getToken();
        getInstance().mainRetrofitUrl.getOfflineActivityList(token, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Scenic spot list in one unpaged call, without a token.
     */
    public void getScenicsList(CommonObserver<List<ScenicesInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getScenicsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Puts a service product on sale. This method, offServiceProduct, getPointGoodInfoById and
     * addPointOrder take the token from CommonAppConfig with no emptiness check.
     */
    public void upServiceProduct(Long productId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.upServiceProduct("Bearer " + CommonAppConfig.getInstance().getToken(),productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void offServiceProduct(Long productId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.offServiceProduct("Bearer " + CommonAppConfig.getInstance().getToken(),productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getPointGoodInfoById(Long id, CommonObserver<PointGoodBean> commonObserver) {
        getInstance().mainRetrofitUrl.getPointGoodInfoById("Bearer " + CommonAppConfig.getInstance().getToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Serializes the point order with fastjson and posts it; the observer receives a String.
     */
    public void addPointOrder(PointOrderBean pointOrder, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(pointOrder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.addPointOrder("Bearer " + CommonAppConfig.getInstance().getToken(),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Same token rule as getOfflineActivityList: null when nothing is stored in SPUtil, otherwise
     * "Bearer " plus CommonAppConfig's token.
     */
    public void applyOfflineActivity(Long activityId, CommonObserver<String> commonObserver) {

        String token = TextUtils.isEmpty(SPUtil.getInstance().decodeString("access_token")) ?
                null : "Bearer " + CommonAppConfig.getInstance().getToken();

        getInstance().mainRetrofitUrl.applyOfflineActivity(token,activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }
    /**
     * Cancels the application for the same activity id, with the same token rule as
     * applyOfflineActivity.
     */
    public void cancelApplyOfflineActivity(Long activityId, CommonObserver<String> commonObserver) {
        String token = TextUtils.isEmpty(SPUtil.getInstance().decodeString("access_token")) ?
                null : "Bearer " + CommonAppConfig.getInstance().getToken();
        getInstance().mainRetrofitUrl.cancelApplyOfflineActivity(token,activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages goods that can be exchanged for points, 10 per page, with the optional-token rule of
     * the offline activity calls.
     */
    public void pointExchangeList(int pageNum, CommonObserver<List<PointExchangeGoods>> commonObserver) {
        String token = TextUtils.isEmpty(SPUtil.getInstance().decodeString("access_token")) ?
                null : "Bearer " + CommonAppConfig.getInstance().getToken();
        getInstance().mainRetrofitUrl.pointExchangeList(token,pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Sends exactly the same request as getHomeBeautyRecommend: page 1 with 3 items.
     */
    public void getBeautyHotTop(CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.getHomeBeautyRecommend(1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Fetches beauty sub-tags as page 1 with a page size of 100; only that one page is requested,
     * so entries beyond the first 100 are not loaded.
     */
    public void getBeautySubTag(CommonObserver<List<BeautyChildTopBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getBeautySubTag(1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getHomeBeautyRecommend(CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.getHomeBeautyRecommend(1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getHomeVillageRecommend(CommonObserver<List<NvyouLineProduct>> commonObserver) {
        // Home-page village block: the first page with 2 products from getLineProductByConditions,
        // with "BEAUTIFUL_TOWNSHIP" as the only filter set. The same literal marks the village
        // methods further down.
        getInstance().mainRetrofitUrl.getLineProductByConditions(1, 2, null, "BEAUTIFUL_TOWNSHIP", null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getSpecialOfferProduct(int pageNum, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        // Same endpoint, paged by the caller at 10 per page, with every filter null except the
        // last, which is 0.
        getInstance().mainRetrofitUrl.getLineProductByConditions(pageNum, 10, null, null, null, null, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Guess-you-like products for a city and a list of tag strings, 10 per page.
     */
    public void guessLike(Long cityId, List<String> tags, int pageNum, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.guessLike(cityId, tags, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Destination search with a spend range. A fixed 20 follows maxEndDay and the keyword slot is
     * null; all numeric filters are boxed, so null can stand for an unset bound.
     */
    public void searchDesProductWithSpend(List<Long> citys, Integer timeType, Integer minStartDay, Integer maxEndDay, Integer minSpend, Integer maxSpend, CommonObserver<List<HuddleProductResultBean>> commonObserver) {

        getInstance().mainRetrofitUrl.searchDesProduct(citys, timeType, minStartDay, maxEndDay, 20, minSpend, maxSpend, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Keyword variant of the same searchDesProduct endpoint: the spend bounds are null, and the
     * time arguments are primitive ints, so they are always sent with a value.
     */
    public void searchDesProduct(List<Long> citys, int timeType, int minStartDay, int maxEndDay, String keyWord, CommonObserver<List<HuddleProductResultBean>> commonObserver) {

        getInstance().mainRetrofitUrl.searchDesProduct(citys, timeType, minStartDay, maxEndDay, 20, null, null, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Searches by departure and destination city lists with a fixed 20 as the last argument; the
     * caller passes no page number.
     */
    public void searchStartProduct(List<Long> stratCity, List<Long> desCity, int timeType, int minStartDay, int maxEndDay, CommonObserver<List<HuddleProductResultBean>> commonObserver) {
        getInstance().mainRetrofitUrl.searchStartProduct(stratCity, desCity, timeType, minStartDay, maxEndDay, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Product types, fetched through getMainRetrofitUrl(), which returns the same proxy the other
     * methods use directly.
     */
    public void productType(CommonObserver<List<NvyouLineProductType>> commonObserver) {
        getInstance().getMainRetrofitUrl().productList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }




    /**
     * Fetches a provider's profile for the viewing user.
     */
    public void getExpertInfo(long expertId, CommonObserver<ExpertInfo> commonObserver) {
        // Both ids are sent as decimal strings: a stored "user_id" of 15 and an expertId of 301
        // become "15" and "301". This user id comes from SPUtil, while most id-based calls here
        // use CommonAppConfig.getUserId().
        getInstance().getMainRetrofitUrl().getExpertInfo(String.valueOf(SPUtil.getInstance().decodeLong("user_id")), String.valueOf(expertId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Addresses where the given provider serves, without a token.
     */
    public void getServiceAddressList(long expertId, CommonObserver<List<ServiceAddressChooseBean>> commonObserver) {
        getInstance().getMainRetrofitUrl().getServiceAddressList(expertId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Adds a service address from its separate parts; no field is checked locally.
     */
    public void addServiceAddress(String provinceName, String cityName, String areaName, String townName
            , String address, String phone, CommonObserver<String> commonObserver) {
        // The current user id from CommonAppConfig sits between the header and the province name;
        // the remaining values follow in the method's own parameter order.
        getInstance().getMainRetrofitUrl().addServiceAddress("Bearer " + SPUtil.getInstance().decodeString("access_token")
                , CommonAppConfig.getInstance().getUserId(), provinceName, cityName, areaName, townName, address, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Deletes one service address by its id.
     */
    public void deleteServiceAddressList(Long addressId, CommonObserver<String> commonObserver) {
        getInstance().getMainRetrofitUrl().deleteServiceAddress("Bearer " + SPUtil.getInstance().decodeString("access_token"), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Latest circle post of one provider; the long id is converted to a string before sending.
     */
    public void getServiceNewCircle(long expertId, CommonObserver<UserCircle> commonObserver) {
        getInstance().getMainRetrofitUrl().getServiceNewCircle(String.valueOf(expertId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts a new circle post, serialized with fastjson, as JSON.
     */
    public void postCircle(UserCircle userCircle, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(userCircle);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().getMainRetrofitUrl().postCircle("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts user feedback, serialized with fastjson, as JSON.
     */
    public void postFeedBack(FeedBackBean feedBackBean, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(feedBackBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().getMainRetrofitUrl().postFeedBack("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages one provider's circle posts, 10 per page.
     */
    public void serviceCircleInfoById(Long expertId, int pageNum, CommonObserver<List<UserCircle>> commonObserver) {
        // The token is read with a null default, and "Bearer " is added only when a value was
        // found; otherwise null is passed. Only null is tested here, unlike the TextUtils.isEmpty
        // checks elsewhere.
        String auth = SPUtil.getInstance().decodeString("access_token",null);
        String token = auth !=null ?"Bearer " + auth:auth;

        getInstance().getMainRetrofitUrl().serviceCircleInfoById(token,expertId,pageNum,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Removing a post requires a stored token: with none, the observer gets "请先登录" (log in first)
     * with -1 and no request is made.
     */
    public void removeDynamic(Long circleId, CommonObserver<String> commonObserver) {
        String auth = SPUtil.getInstance().decodeString("access_token",null);

        if (auth !=null) {
            String token =  "Bearer " + auth;
            getInstance().getMainRetrofitUrl().removeDynamic(token,circleId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(commonObserver);
        }else {
            commonObserver.onFailure("请先登录",-1);
        }

    }

    /**
     * All circle posts, 10 per page, with the null-or-Bearer token rule of serviceCircleInfoById.
     */
    public void serviceCircleList(int pageNum, CommonObserver<List<UserCircle>> commonObserver) {
        String auth = SPUtil.getInstance().decodeString("access_token",null);
        String token = auth !=null ?"Bearer " + auth:auth;

        getInstance().getMainRetrofitUrl().serviceCircleList(token, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Reports a latitude/longitude pair for the signed-in user.
     */
    public void uploadLocation(double lat, double lng, CommonObserver<String> commonObserver) {
        String auth = SPUtil.getInstance().decodeString("access_token",null);
        String token = auth !=null ?"Bearer " + auth:null;
        // With no stored token the method ends here without a request and without calling the
        // observer, so a caller waiting on this observer receives no callback.
        if (auth !=null) {
            getInstance().getMainRetrofitUrl().uploadLocation(token,lat,lng)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(commonObserver);
        }
    }

    /**
     * Keyword search over circle posts, 10 per page, with the same null-or-Bearer token rule.
     */
    public void serviceCircleListByName(String keyword, int pageNum, CommonObserver<List<UserCircle>> commonObserver) {
        String auth = SPUtil.getInstance().decodeString("access_token",null);
        String token = auth !=null ?"Bearer " + auth:auth;

        getInstance().getMainRetrofitUrl().serviceCircleListByName(token, keyword, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts from followed users, 20 per page; the stored token is sent unconditionally, unlike the
     * other circle lists.
     */
    public void serviceCircleFollowList(int pageNum, CommonObserver<List<UserCircle>> commonObserver) {
        getInstance().getMainRetrofitUrl().serviceCircleFollowList("Bearer " + SPUtil.getInstance().decodeString("access_token"), pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * One provider's routes, with the page size passed as the long 20L.
     */
    public void getExpertRouteList(long expertId, int pageNum, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.getExpertRouteList(expertId, pageNum, 20L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getDetailCommentThree(long productId, CommonObserver<List<UserComment>> commonObserver) {
        // Asks for comments on the product with page number 1 and page size 1, so a single comment
        // is requested.
        getInstance().mainRetrofitUrl.getDetailAllComment(productId,1L, 1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getDetailAllComment(int pageNum, long productId, CommonObserver<List<UserComment>> commonObserver) {
        // The caller passes the page first, but the interface receives the product id first, then
        // the page, then 20L; keep that order when editing either side.
        getInstance().mainRetrofitUrl.getDetailAllComment(productId,pageNum, 20L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getProductDetail(long lineId, CommonObserver<NvyouLineProduct> commonObserver) {
        // Ids of 0 or more are boxed to Long and a negative id is sent as null: -1 gives null, 8
        // gives 8.
        getInstance().mainRetrofitUrl.getProductDetail(lineId,CommonAppConfig.getInstance().getUserId() >=0 ?Long.valueOf(CommonAppConfig.getInstance().getUserId()):null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * The request body is built from a map instead of a bean.
     */
    public void getProductRouteList(long lineId, CommonObserver<List<ProductDayRouteBean>> commonObserver) {
        Map<String, Long> mPaging = new HashMap<>(3);
        mPaging.put("productId", lineId);
        mPaging.put("pageNum", 1L);
        mPaging.put("pageSize", 100L);
        String json = JSON.toJSONString(mPaging);
        // For lineId 12 the JSON holds productId 12, pageNum 1 and pageSize 100; only this first
        // page is requested, so at most 100 day routes can come back.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.getProductRouteList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Specifications of one product, without a token or paging.
     */
    public void getProductSpec(long productId, CommonObserver<List<ProductSpecs>> commonObserver) {
        getInstance().mainRetrofitUrl.getProductSpec(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getRecommendProduct(Long areaId, String keyword, long townId, Long cityId, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        // The caller's order is areaId, keyword, townId, cityId, but the interface receives
        // areaId, keyword, cityId, townId and then 10L. townId is a primitive long and can never
        // be null; the other ids can.
        getInstance().mainRetrofitUrl.getRecommendProduct(areaId,keyword, cityId, townId,10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Name search returning plain products, 10 per page; getSearchResultByName runs a name search
     * against another endpoint and returns HuddleProductResultBean items.
     */
    public void getSearchByName(String name, int pageNum, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.getSearchByName(name, pageNum, 10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getSearchResultByName(String name, int pageNum, CommonObserver<List<HuddleProductResultBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getSearchResultByName(name, pageNum, 10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getUserAddress(CommonObserver<List<UserAddressBean>> commonObserver) {
        // The address-book methods gate on CommonAppConfig's user id rather than on the token: a
        // negative id yields "用户未登录,请先登录" (not logged in, please log in first) with -1 and no
        // request.
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }

        getInstance().mainRetrofitUrl.getAddressByUserId("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts a new address as JSON after the same sign-in check.
     */
    public void addUserAddress(UserAddressBean userAddressBean, CommonObserver<String> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }

        String json = JSON.toJSONString(userAddressBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().mainRetrofitUrl.addUserAddress("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Same check and JSON body as addUserAddress, sent to the modify endpoint.
     */
    public void modifyUserAddress(UserAddressBean userAddressBean, CommonObserver<String> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }

        String json = JSON.toJSONString(userAddressBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().mainRetrofitUrl.modifyUserAddress("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void deleteUserAddress(Long addressId, CommonObserver<String> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }
        // The delete endpoint takes an array, so the single id is wrapped: an addressId of 5 is
        // sent as [5], and a null addressId becomes an array holding null.
        Long[] ids = new Long[1];
        ids[0] = addressId;

        getInstance().mainRetrofitUrl.deleteUserAddress("Bearer " + SPUtil.getInstance().decodeString("access_token"), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * The account-summary methods from userBalance to userFootPrint share one guard.
     */
    public void userBalance(CommonObserver<UserBalanceBean> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        // With no stored token the method returns before any request and never calls the observer,
        // unlike loginOut, which reports a failure in the same situation.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        getInstance().mainRetrofitUrl.userBalance("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Accumulated income, behind the same silent token guard.
     */
    public void getAccumulatedIncome(CommonObserver<UserIncome> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        getInstance().mainRetrofitUrl.getAccumulatedIncome("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Point balance as an Integer, behind the same silent guard.
     */
    public void userPoint(CommonObserver<Integer> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        getInstance().mainRetrofitUrl.userPoint("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Coupon count as an Integer, behind the same silent guard.
     */
    public void userCouponCount(CommonObserver<Integer> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        getInstance().mainRetrofitUrl.userCouponCount("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Collection count as an Integer, behind the same silent guard.
     */
    public void userCollectionCount(CommonObserver<Integer> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        getInstance().mainRetrofitUrl.userCollectionCount("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Footprint count as an Integer from userFootPrintCount, behind the same silent guard.
     */
    public void userFootPrint(CommonObserver<Integer> commonObserver) {
        String token = SPUtil.getInstance().decodeString("access_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        getInstance().mainRetrofitUrl.userFootPrintCount("Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Returns UserFootprintBean items from getUserFootprintList, of one footprint type or (null) all. It
     * differs from userFootPrintList below only by the case of one letter, and that one returns
     * CollectionAndFootBean items from another endpoint.
     */
    public void userFootprintList(int pageNum, Integer footprintType, CommonObserver<List<UserFootprintBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getUserFootprintList("Bearer " + SPUtil.getInstance().decodeString("access_token")
                ,pageNum,10,footprintType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Removes one footprint by id; deleteFootPrint removes several at once through another
     * endpoint.
     */
    public void removeFootById(Long id, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.removeFootById("Bearer " + SPUtil.getInstance().decodeString("access_token"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    /**
     * Pages footprints as CollectionAndFootBean items, 10 per page, with no type filter.
     */
    public void userFootPrintList(int pageNum, CommonObserver<List<CollectionAndFootBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getFootprintList("Bearer " + SPUtil.getInstance().decodeString("access_token")
                ,pageNum,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Sends the id array as given; an empty array still makes a request.
     */
    public void deleteFootPrint(Long[] footId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.deleteFootPrint("Bearer " + SPUtil.getInstance().decodeString("access_token")
                ,footId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Point history filtered by a type string, 20 per page.
     */
    public void userPointList(String type, int pageNum, CommonObserver<List<PointBean>> commonObserver) {
        getInstance().mainRetrofitUrl.userPointList("Bearer " + SPUtil.getInstance().decodeString("access_token")
                ,type, pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Monthly point totals, behind the user-id sign-in check used by the address methods.
     */
    public void userMonthPoint(CommonObserver<MonthPointInAndOut> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }
        getInstance().mainRetrofitUrl.userMonthPoint("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Loads a PointBean list from getMouthReducePoint behind the same check; getMouthAddPoint
     * below is its counterpart on another endpoint.
     */
    public void getMouthReducePoint(CommonObserver<List<PointBean>> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }

        getInstance().mainRetrofitUrl.getMouthReducePoint("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    public void getMouthAddPoint(CommonObserver<List<PointBean>> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }

        getInstance().mainRetrofitUrl.getMouthAddPoint("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void recordList(int day, int type, String idCardMark, CommonObserver<RecordMoneyBean> commonObserver) {
        // Every query value is sent as a string: day 3 and type 1 become "3" and "1", and the
        // fixed size 10 becomes "10". idCardMark is passed through unchanged, null included.
        getInstance().mainRetrofitUrl.recordList("Bearer " + SPUtil.getInstance().decodeString("access_token")
                , String.valueOf(day), String.valueOf(10), String.valueOf(type), idCardMark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Details of one record, looked up by its order number string.
     */
    public void recordDetail(String orderNum, CommonObserver<RecordCapitalBean> commonObserver) {
        getInstance().mainRetrofitUrl.recordDetail("Bearer " + SPUtil.getInstance().decodeString("access_token"), orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void villageCities(int pageNum, CommonObserver<List<NvyouCity>> commonObserver) {
        // The first argument is the fixed value 1 and the caller's pageNum goes second.
        getInstance().mainRetrofitUrl.getVillageCities(1,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    //旅人自选
    public void villageSelfTraveler(CommonObserver<List<NvyouLineProduct>> commonObserver) {
        // Sends a fixed 1 and the "BEAUTIFUL_TOWNSHIP" literal; nothing in the request comes from
        // the caller.
        getInstance().mainRetrofitUrl.getVillageTravelerPart(1, "BEAUTIFUL_TOWNSHIP")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    //热门推荐
    public void villageRecommend(String keyword, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        // Keyword recommendation restricted by the same "BEAUTIFUL_TOWNSHIP" literal.
        getInstance().mainRetrofitUrl.villageRecommend("BEAUTIFUL_TOWNSHIP",keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Free-travel filter, 10 per page. It shares getFilterProductWithSpend with villageFilter; the
     * only difference is that this one passes null where villageFilter passes
     * "BEAUTIFUL_TOWNSHIP". Spend bounds are BigDecimal and, like the Integer filters, may be
     * null.
     */
    public void freeTravelFilter(int pageNum,Integer cityId, String scenicsIds, Integer travelType, Integer days
            , BigDecimal minSpend, BigDecimal maxSpend, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        getInstance().mainRetrofitUrl.getFilterProductWithSpend(pageNum,10,cityId,scenicsIds,null,travelType,days
                ,minSpend,maxSpend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    //新美乡村 筛选
    public void villageFilter(int pageNum,Integer cityId, String scenicsIds, Integer travelType, Integer days, BigDecimal minSpend, BigDecimal maxSpend, CommonObserver<List<NvyouLineProduct>> commonObserver) {
        // Same argument order as freeTravelFilter. scenicsIds is a single string, so several ids
        // must already be joined by the caller into whatever form the server reads.
        getInstance().mainRetrofitUrl.getFilterProductWithSpend(pageNum,10,cityId,scenicsIds,"BEAUTIFUL_TOWNSHIP",travelType,days
                ,minSpend,maxSpend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Fetches authorization info as a String from aliAuthInfo for the signed-in user.
     */
    public void aliAuthInfo(CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.aliAuthInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Provider income summary as a ServiceIncomeBean.
     */
    public void serviceIncome(CommonObserver<ServiceIncomeBean> commonObserver) {
        getInstance().mainRetrofitUrl.serviceIncome("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Rebate count as a String.
     */
    public void rebateCount(CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.getRebateCount("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Invited users, 10 per page.
     */
    public void getInviteList(int page, CommonObserver<List<RebateUserBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getInviteList("Bearer " + SPUtil.getInstance().decodeString("access_token"),page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Income summary from getWaiterIncome as a ServiceMonthIncome.
     */
    public void getWaiterMonthIncome(CommonObserver<ServiceMonthIncome> commonObserver) {
        getInstance().mainRetrofitUrl.getWaiterIncome("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Income details for the month named by time, 20 per page, whereas getEarnings uses 15.
     */
    public void getWaiterIncomeMonthPage(String time, int pageNum, CommonObserver<ServiceIncomeMonthInfo> commonObserver) {
        getInstance().mainRetrofitUrl.getWaiterIncomeMonthPage("Bearer " + SPUtil.getInstance().decodeString("access_token"),time,pageNum,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Serializes the withdrawal request with fastjson and posts it; no amount or account check
     * happens here.
     */
    public void withdrawApply(WithdrawalDto withdrawalDto, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(withdrawalDto);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().mainRetrofitUrl.withdrawApply("Bearer " + SPUtil.getInstance().decodeString("access_token"),body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getUserBankCards(int page, String idCard, CommonObserver<List<BankCardInfo>> commonObserver) {
        // Bank cards filtered by idCard; the page size is sent last as the string "20", while page
        // stays an int.
        getInstance().mainRetrofitUrl.getUserBankCards("Bearer " + SPUtil.getInstance().decodeString("access_token"),page,idCard, String.valueOf(20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Sends real name and ID number as plain arguments; neither is checked for emptiness before
     * sending.
     */
    public void uploadVerifyInfo(String realName, String idCardNum, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.uploadVerifyInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"),realName,idCardNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Identity status as a String.
     */
    public void userIdentity(CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.userIdentity("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Loads the provider application as an EditServicerDto, the same type registerExpert posts.
     */
    public void serviceApplyInfo(CommonObserver<EditServicerDto> commonObserver) {
        getInstance().mainRetrofitUrl.serviceApplyInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Adds a bank card behind the user-id sign-in check, posting the BankDto as JSON.
     */
    public void addUserBankCard(BankDto bankDto, CommonObserver<String> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }
        String json = JSON.toJSONString(bankDto);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().mainRetrofitUrl.addBankCard("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Deletes a bank card by its string id.
     */
    public void deleteBankCard(String cardId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.deleteBankCard("Bearer " + SPUtil.getInstance().decodeString("access_token")
                ,cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    /**
     * Follows the account identified by coreId; cancelFollow undoes it through its own endpoint
     * with the same arguments.
     */
    public void addNewFollow(Long coreId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.addFollow("Bearer " + SPUtil.getInstance().decodeString("access_token"), coreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void cancelFollow(Long coreId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.cancelFollow("Bearer " + SPUtil.getInstance().decodeString("access_token"), coreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Likes a circle post; cancelMomentLike sends the same arguments to its own endpoint.
     */
    public void addMomentLike(Long circleId, CommonObserver<String> commonObserver) {
        getInstance().getMainRetrofitUrl().addMomentLike("Bearer " + SPUtil.getInstance().decodeString("access_token"), circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void cancelMomentLike(Long circleId, CommonObserver<String> commonObserver) {
        getInstance().getMainRetrofitUrl().cancelMomentLike("Bearer " + SPUtil.getInstance().decodeString("access_token"), circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Posts a product appraisal as JSON; UserComment is also the type getDetailAllComment returns.
     */
    public void postUserProductAppraise(UserComment userComment, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(userComment);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().mainRetrofitUrl.postUserProductAppraise("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Invite info for the signed-in user.
     */
    public void userInvite(CommonObserver<UserInviteInfo> commonObserver) {
        getInstance().mainRetrofitUrl.userInvite("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Rebate amount as a String.
     */
    public void userRebate(CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.getRebate("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Coupons in one status, 10 per page; the interface takes page, then status, then size.
     */
    public void getUserCoupons(int pageNum, int status, CommonObserver<List<UserCouponBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getUserCoupons("Bearer " + SPUtil.getInstance().decodeString("access_token"), pageNum, status, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    /**
     * Coupons usable for an order type; a null orderType is passed through.
     */
    public void selectUsableCoupon(Integer orderType, CommonObserver<List<UserCouponBean>> commonObserver) {
        getInstance().mainRetrofitUrl.selectUsableCoupon("Bearer " + SPUtil.getInstance().decodeString("access_token"), orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Pages free coupons, 10 per page; receiveCoupon takes a single coupon id.
     */
    public void getFreeCouponList(int pageNum, CommonObserver<List<CouponInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getFreeCouponList("Bearer " + SPUtil.getInstance().decodeString("access_token"),pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void receiveCoupon(long couponId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.receiveCoupon("Bearer " + SPUtil.getInstance().decodeString("access_token"),couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Collected items, 10 per page.
     */
    public void getUserCollectionList(int pageNum, CommonObserver<List<CollectionBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getUserCollectionList("Bearer " + SPUtil.getInstance().decodeString("access_token"),pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Deletes several collections in one request, using the id array as given.
     */
    public void batchDeleteCollection(Long[] ids, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.deleteCollections("Bearer " + SPUtil.getInstance().decodeString("access_token"),ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * VIP packages; addVipOrder below creates an order for one package id and returns a VipOrder.
     */
    public void vipPackageList(CommonObserver<List<VipType>> commonObserver) {
        getInstance().mainRetrofitUrl.vipPackageList("Bearer " + SPUtil.getInstance().decodeString("access_token"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commonObserver);
    }

    public void addVipOrder(Integer vipId, CommonObserver<VipOrder> commonObserver) {
        getInstance().mainRetrofitUrl.addVipOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"), vipId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commonObserver);
    }

    /**
     * Daily sign-in; signInList below returns an untyped Object, so its caller must cast or parse
     * the result.
     */
    public void userSignIn(CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.userSignIn("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    public void signInList(CommonObserver<Object> commonObserver) {
        getInstance().mainRetrofitUrl.signInList("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    /**
     * Order counts as an OrderNumberBean.
     */
    public void getOrderCount(CommonObserver<OrderNumberBean> commonObserver) {
        getInstance().mainRetrofitUrl.getOrderCount("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Provider-side orders for the given status codes, 10 per page; getOrderList is the user-side
     * counterpart with UserOrderInfo items. The status list is passed as given.
     */
    public void getServiceOrderList(List<Integer> status, int pageNum, CommonObserver<List<ServiceOrderInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getServiceOrderList("Bearer " + SPUtil.getInstance().decodeString("access_token"), status, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    public void getOrderList(List<Integer> status, int pageNum, CommonObserver<List<UserOrderInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getOrderList("Bearer " + SPUtil.getInstance().decodeString("access_token"), status, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void submitRefund(UserOrderInfo userOrderInfo, CommonObserver<String> commonObserver) {
        // The order id and refund reason are taken from the object, so a null userOrderInfo throws before any
        // request is made.
        getInstance().mainRetrofitUrl.submitRefund("Bearer " + SPUtil.getInstance().decodeString("access_token"),userOrderInfo.getOrderId(), userOrderInfo.getRefundReason())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * The order actions from applyRefund to confirmOrder each send only the token and an order id
     * to their own endpoint and return a String; none checks order state locally, so transitions
     * are accepted or rejected by the server.
     */
    public void applyRefund(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.applyRefund("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void cancelRefund(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.cancelRefund("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void cancelOrder(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.cancelOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void serviceCancelOrder(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.serviceCancelOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void deleteOrder(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.deleteOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void serviceConfirmOrder(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.serviceConfirmOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void serviceFinishOrder(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.serviceFinishOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void confirmOrder(Long orderId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.confirmOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Verification carries the order id, an Integer flag and a code id; serviceRefundOrder takes
     * the flag but no code id.
     */
    public void serviceVerificationOrder(Long orderId, Integer isVerificationCode, String codeId, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.serviceVerificationOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId,isVerificationCode,codeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void serviceRefundOrder(Long orderId, Integer isVerificationCode, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.serviceRefundOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"),orderId,isVerificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Builds the JSON body from a map rather than a bean.
     */
    public void bookOrderIdAndNumber(Long productId, Long specId, String userId, CommonObserver<OrderIDAndNumber> commonObserver) {
        Map<String, Object> map = new HashMap<>(3);
        map.put("productId", productId);
        map.put("specId", specId);
        // The value passed as userId is written under the key orderTravelTime; that key, not the
        // parameter name, is what the server reads. For productId 3, specId 9 and "u" the body
        // holds 3, 9 and "u" under productId, specId and orderTravelTime.
        map.put("orderTravelTime", userId);
        String json = JSON.toJSONString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        getInstance().mainRetrofitUrl.bookOrderIdAndNumber("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void addUserOrder(UserOrderInfo orderInfo, CommonObserver<UserOrderInfo> commonObserver) {
        String json = JSON.toJSONString(orderInfo);
        // The full order JSON is logged at error level before sending, so order contents reach the
        // log output; the observer receives the server's UserOrderInfo.
        WLog.e("application/json ", json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.addUserOrder("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * The int argument is forwarded unchanged as the lookup value; getUnPayOrderInfo takes the
     * same int for its own endpoint.
     */
    public void getOrderInfo(int userId, CommonObserver<OrderDetailBean> commonObserver) {
        getInstance().mainRetrofitUrl.getOrderInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void getUnPayOrderInfo(int userId, CommonObserver<OrderDetailBean> commonObserver) {
        getInstance().mainRetrofitUrl.getUnPayOrderInfo("Bearer " + SPUtil.getInstance().decodeString("access_token"), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }


    /**
     * Same serialize-and-log steps as addUserOrder, posted to orderPayment; the observer receives
     * a String.
     */
    public void orderPayment(UserOrderInfo orderInfo, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(orderInfo);
        WLog.e("application/json ", json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.orderPayment("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Provider registration behind the user-id sign-in check; the EditServicerDto goes out as
     * JSON.
     */
    public void registerExpert(EditServicerDto servicerDto, CommonObserver<String> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }
        String json = JSON.toJSONString(servicerDto);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.registerExpert("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Travel agency registration with the same check and a JSON body.
     */
    public void registerAgency(TravelAgencyBean travelAgencyBean, CommonObserver<String> commonObserver) {
        if (CommonAppConfig.getInstance().getUserId() < 0) {
            commonObserver.onFailure("用户未登录,请先登录", -1);
            return;
        }
        String json = JSON.toJSONString(travelAgencyBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.registerAgency("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Home-page providers: page 1 with 4 entries, without a token.
     */
    public void getMainExpertRecommend(CommonObserver<List<ExpertInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.getMainExpert(1L, 4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Order notices, without a token or paging.
     */
    public void getOrderNotice(CommonObserver<List<OrderNotice>> commonObserver) {
        getInstance().mainRetrofitUrl.getOrderNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Provider dashboard data as a ServiceTopData.
     */
    public void serviceData(CommonObserver<ServiceTopData> commonObserver) {
        getInstance().mainRetrofitUrl.serviceData("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);

    }

    /**
     * Provider order counts as a ServiceOrderCount.
     */
    public void selectWaiterOrderNum(CommonObserver<ServiceOrderCount> commonObserver) {
        getInstance().mainRetrofitUrl.selectWaiterOrderNum("Bearer " + SPUtil.getInstance().decodeString("access_token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Labels of one type; the int is sent as a string, e.g. 2 as "2".
     */
    public void getLabelList(int type, CommonObserver<List<NvyouServicerLabel>> commonObserver) {
        getInstance().mainRetrofitUrl.getLabelList("Bearer " + SPUtil.getInstance().decodeString("access_token"),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Online customer service entries, 20 per page.
     */
    public void onlineServiceList(int pageNum, CommonObserver<List<CustomServiceBean>> commonObserver) {
        getInstance().mainRetrofitUrl.getOnlineService("Bearer " + SPUtil.getInstance().decodeString("access_token"), pageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * The user's ID cards, 50 per page.
     */
    public void userIDCardList(int page, CommonObserver<List<UserIDCardInfo>> commonObserver) {
        getInstance().mainRetrofitUrl.userIDCardList("Bearer " + SPUtil.getInstance().decodeString("access_token"), page, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Adds an ID card as JSON; editUserIdCard posts the same bean type to the edit endpoint.
     */
    public void addUserIdCard(UserIDCardInfo userIDCardInfo, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(userIDCardInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.addPersonCard("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    public void editUserIdCard(UserIDCardInfo userIDCardInfo, CommonObserver<String> commonObserver) {
        String json = JSON.toJSONString(userIDCardInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        getInstance().mainRetrofitUrl.editPersonCard("Bearer " + SPUtil.getInstance().decodeString("access_token"), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

    /**
     * Deletes one ID card by its id.
     */
    public void deleteUserIdCard(Long Id, CommonObserver<String> commonObserver) {
        getInstance().mainRetrofitUrl.deletePersonCard("Bearer " + SPUtil.getInstance().decodeString("access_token"),Id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonObserver);
    }

}
