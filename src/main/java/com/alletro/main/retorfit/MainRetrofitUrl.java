/*
 * Declares the app server's endpoints as one Retrofit interface, and Retrofit generates its
 * implementation. Each method returns a cold RxJava Observable that makes its HTTP call only when
 * subscribed. Arguments become URL query parameters, a request body built by the caller, a
 * multipart body, or the Authorization header. A null boxed query argument drops its parameter,
 * while primitive ones are always sent. List and array query arguments repeat the parameter name
 * once per element.
 */
package com.alletro.main.retorfit;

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
import com.alletro.commons.retrofit.BaseResponses;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.bean.BeautyChildTopBean;
import com.alletro.main.bean.BeautyTopBean;
import com.alletro.main.bean.CollectionAndFootBean;
import com.alletro.main.bean.CouponInfo;
import com.alletro.main.bean.CustomServiceBean;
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
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.bean.UserCouponBean;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.bean.UserInviteInfo;
import com.alletro.main.bean.VipOrder;
import com.alletro.main.bean.VipType;
import com.alletro.main.bean.commentbean.CircleComment;
import com.alletro.main.bean.commentbean.CircleCommentSecond;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.bean.dto.FaceInfo;
import com.alletro.main.bean.dto.FollowAndFanBean;
import com.alletro.main.bean.dto.PublicMessageUnReadCount;
import com.alletro.main.bean.local.CollectionBean;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.bean.local.ServiceMonthIncome;
import com.alletro.main.bean.local.UserFootprintBean;
import com.alletro.main.bean.local.UserIncome;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The app server's API as MainApiUrl calls it. Every path is the method's name, relative to the
 * HttpFactory base URL. Calls answered with {code, msg, data} return BaseResponses of the data
 * type that MainApiUrl's observer reads; the two token calls return the raw answer, which
 * AuthObserver parses itself. "Authorization" carries "Bearer " + token; a null header is left
 * out. Query names say what the screens pass in that position (see the notes where MainApiUrl's
 * own parameter names say otherwise).
 */
public interface MainRetrofitUrl {

    String AUTH = "Authorization";

    // ---------------------------------------------------------------- login, token, codes

    @POST("tokenLogin")
    Observable<String> tokenLogin(@Query("login_type") String loginType, @Query("grant_type") String grantType,
                                  @Query("scope") String scope, @Query("username") String username,
                                  @Query("password") String password, @Query("code") String code);

    @POST("refreshToken")
    Observable<String> refreshToken(@Query("login_type") String loginType, @Query("grant_type") String grantType,
                                    @Query("scope") String scope, @Query("refresh_token") String refreshToken);

    /**
     * Takes no token parameter. mobile and codeType become loginCode?mobile=X&codeType=Y.
     */
    @POST("loginCode")
    Observable<BaseResponses<String>> loginCode(@Query("mobile") String mobile, @Query("codeType") String codeType);

    /**
     * The token goes in the header, and mobile and code go in the query.
     */
    @POST("binding")
    Observable<BaseResponses<String>> binding(@Header(AUTH) String token, @Query("mobile") String mobile,
                                              @Query("code") String code);

    /**
     * Token only, with no query or body. The data is a String.
     */
    @POST("loginOut")
    Observable<BaseResponses<String>> loginOut(@Header(AUTH) String token);

    /**
     * Unlike its neighbours, the data is a Long, so the caller reads a number rather than text.
     */
    @POST("cancelAccountResult")
    Observable<BaseResponses<Long>> cancelAccountResult(@Header(AUTH) String token);

    /**
     * A POST with only the token, and no parameters or body.
     */
    @POST("cancelForce")
    Observable<BaseResponses<String>> cancelForce(@Header(AUTH) String token);

    /**
     * The caller builds the RequestBody, so its content type and fields are set there. The data is
     * a list of FaceInfo.
     */
    @POST("faceVerify")
    Observable<BaseResponses<List<FaceInfo>>> faceVerify(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * Takes no token parameter. The MultipartBody carries the parts, and the data is a single
     * FileBean.
     */
    @POST("upLoadImage")
    Observable<BaseResponses<FileBean>> upLoadImage(@Body MultipartBody body);

    // ---------------------------------------------------------------- user profile, follow

    @GET("getUserInfo")
    Observable<BaseResponses<ExpertInfo>> getUserInfo(@Header(AUTH) String token);

    /**
     * The body is sent exactly as the caller built it. The data is a String.
     */
    @POST("editUserInfo")
    Observable<BaseResponses<String>> editUserInfo(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * Both ids are Strings, so a null drops either one from the query. Takes no token parameter.
     */
    @GET("getExpertInfo")
    Observable<BaseResponses<ExpertInfo>> getExpertInfo(@Query("userId") String userId, @Query("expertId") String expertId);

    /**
     * userId, pageNum and pageSize are primitives and always sent, as in
     * userId=42&pageNum=1&pageSize=20.
     */
    @GET("getFollowList")
    Observable<BaseResponses<List<FollowAndFanBean>>> getFollowList(@Query("userId") long userId, @Query("pageNum") int pageNum,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Same parameters and item type as getFollowList; only the path differs.
     */
    @GET("getFansList")
    Observable<BaseResponses<List<FollowAndFanBean>>> getFansList(@Query("userId") long userId, @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    /**
     * userId is a boxed Long, so a null id sends countFollowNum with an empty query. The count
     * arrives as a String.
     */
    @GET("countFollowNum")
    Observable<BaseResponses<String>> countFollowNum(@Query("userId") Long userId);

    /**
     * The target user is a boxed Long query parameter beside the token header.
     */
    @POST("addFollow")
    Observable<BaseResponses<String>> addFollow(@Header(AUTH) String token, @Query("userId") Long userId);

    /**
     * Mirrors addFollow on another path, with the same parameters.
     */
    @POST("cancelFollow")
    Observable<BaseResponses<String>> cancelFollow(@Header(AUTH) String token, @Query("userId") Long userId);

    /**
     * Retrofit turns doubles into text with String.valueOf, as in lat=30.5&lng=114.25. A very
     * small value would appear in exponent form, such as 1.0E-5.
     */
    @POST("uploadLocation")
    Observable<BaseResponses<String>> uploadLocation(@Header(AUTH) String token, @Query("lat") double lat, @Query("lng") double lng);

    /**
     * The name and the ID-card number both go into the URL query of the POST, with no body.
     */
    @POST("uploadVerifyInfo")
    Observable<BaseResponses<String>> uploadVerifyInfo(@Header(AUTH) String token, @Query("realName") String realName,
                                                       @Query("idCardNum") String idCardNum);

    /**
     * The identity arrives as String data.
     */
    @GET("userIdentity")
    Observable<BaseResponses<String>> userIdentity(@Header(AUTH) String token);

    /**
     * Token only. The data is a single EditServicerDto.
     */
    @GET("serviceApplyInfo")
    Observable<BaseResponses<EditServicerDto>> serviceApplyInfo(@Header(AUTH) String token);

    /**
     * registerExpert and registerAgency share one signature and differ only in path and in the
     * body the caller builds.
     */
    @POST("registerExpert")
    Observable<BaseResponses<String>> registerExpert(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * Same shape as registerExpert: a body built by the caller, and String data.
     */
    @POST("registerAgency")
    Observable<BaseResponses<String>> registerAgency(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * type is a String, so a null type leaves only the token header.
     */
    @GET("getLabelList")
    Observable<BaseResponses<List<NvyouServicerLabel>>> getLabelList(@Header(AUTH) String token, @Query("type") String type);

    /**
     * Token only. The data is a single UserInviteInfo.
     */
    @GET("userInvite")
    Observable<BaseResponses<UserInviteInfo>> userInvite(@Header(AUTH) String token);

    /**
     * getRebate and getRebateCount both answer String data, so any number arrives as text.
     */
    @GET("getRebate")
    Observable<BaseResponses<String>> getRebate(@Header(AUTH) String token);

    @GET("getRebateCount")
    Observable<BaseResponses<String>> getRebateCount(@Header(AUTH) String token);

    /**
     * Paged like the follow lists, with a primitive page number and size.
     */
    @GET("getInviteList")
    Observable<BaseResponses<List<RebateUserBean>>> getInviteList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    // ---------------------------------------------------------------- messages, ads, notices

    @GET("getPublicMsgUnReadCount")
    Observable<BaseResponses<PublicMessageUnReadCount>> getPublicMsgUnReadCount(@Header(AUTH) String token);

    /**
     * type is a primitive int and always sent, so 0 goes out as type=0 and is never left out.
     */
    @POST("oneKeyRead")
    Observable<BaseResponses<String>> oneKeyRead(@Header(AUTH) String token, @Query("type") int type);

    /**
     * All three ints are primitive and always in the query, as in type=1&pageNum=2&pageSize=10.
     */
    @GET("getPublicMsgList")
    Observable<BaseResponses<List<PublicMessage>>> getPublicMsgList(@Header(AUTH) String token, @Query("type") int type,
                                                                    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * id is a primitive int here, unlike the boxed Long ids most other calls use.
     */
    @GET("getPublicMsgDetail")
    Observable<BaseResponses<PublicMessage>> getPublicMsgDetail(@Header(AUTH) String token, @Query("id") int id);

    /**
     * type is a primitive long. Takes no token parameter.
     */
    @GET("getAdsList")
    Observable<BaseResponses<List<BannerBean>>> getAdsList(@Query("type") long type);

    /**
     * Takes no header or parameters at all.
     */
    @GET("getOrderNotice")
    Observable<BaseResponses<List<OrderNotice>>> getOrderNotice();

    /**
     * The body built by the caller is sent with the token header.
     */
    @POST("postFeedBack")
    Observable<BaseResponses<String>> postFeedBack(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * A paged list of CustomServiceBean, with primitive page values.
     */
    @GET("getOnlineService")
    Observable<BaseResponses<List<CustomServiceBean>>> getOnlineService(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    /**
     * A paged list of OfflineActivityBean, with primitive page values.
     */
    @GET("getOfflineActivityList")
    Observable<BaseResponses<List<OfflineActivityBean>>> getOfflineActivityList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                                @Query("pageSize") int pageSize);

    /**
     * activityId is a boxed Long query parameter. The cancel call below takes the same argument.
     */
    @POST("applyOfflineActivity")
    Observable<BaseResponses<String>> applyOfflineActivity(@Header(AUTH) String token, @Query("activityId") Long activityId);

    @POST("cancelApplyOfflineActivity")
    Observable<BaseResponses<String>> cancelApplyOfflineActivity(@Header(AUTH) String token, @Query("activityId") Long activityId);

    // ---------------------------------------------------------------- regions

    @GET("getAllCity")
    Observable<BaseResponses<List<NvyouCity>>> getAllCity();

    /**
     * getAllCity, getAllHotCity and hotCities take nothing and all answer lists of NvyouCity; only
     * their paths differ.
     */
    @GET("getAllHotCity")
    Observable<BaseResponses<List<NvyouCity>>> getAllHotCity();

    @GET("hotCities")
    Observable<BaseResponses<List<NvyouCity>>> hotCities();

    /**
     * This is the only city lookup here that takes a token. Retrofit URL-encodes cityName by
     * default, so Chinese names are sent percent-encoded.
     */
    @GET("searchCity")
    Observable<BaseResponses<List<NvyouCity>>> searchCity(@Header(AUTH) String token, @Query("cityName") String cityName);

    /**
     * Takes no parameters. The province list is the top of the chain the three calls below
     * continue.
     */
    @GET("allProvince")
    Observable<BaseResponses<List<NvyouProvince>>> allProvince();

    /**
     * Each of the three calls takes the boxed Long id named by its parameter: province, then city,
     * then area. A null id drops the parameter.
     */
    @GET("allCitiesByProvince")
    Observable<BaseResponses<List<NvyouCity>>> allCitiesByProvince(@Query("provinceId") Long provinceId);

    @GET("allAreasByCity")
    Observable<BaseResponses<List<NvyouArea>>> allAreasByCity(@Query("cityId") Long cityId);

    @GET("allTownsByArea")
    Observable<BaseResponses<List<NvyouTown>>> allTownsByArea(@Query("areaId") Long areaId);

    /**
     * Takes a token and answers the same NvyouCity list type as the other city calls.
     */
    @GET("getAllOpenCity")
    Observable<BaseResponses<List<NvyouCity>>> getAllOpenCity(@Header(AUTH) String token);

    /**
     * Answers provinces with their cities nested, as ProvinceSelectCity items, in one call.
     */
    @GET("getProvinceWithCities")
    Observable<BaseResponses<List<ProvinceSelectCity>>> getProvinceWithCities();

    /** Screens pass (1, 100): the page and its size. */
    @GET("getVillageCities")
    Observable<BaseResponses<List<NvyouCity>>> getVillageCities(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters. The data is a list of ScenicesInfo.
     */
    @GET("getScenicsList")
    Observable<BaseResponses<List<ScenicesInfo>>> getScenicsList();

    // ---------------------------------------------------------------- products

    @GET("productList")
    Observable<BaseResponses<List<NvyouLineProductType>>> productList();

    /**
     * productId is primitive and always sent. userId is boxed, so a null userId leaves it out of
     * the query.
     */
    @GET("getProductDetail")
    Observable<BaseResponses<NvyouLineProduct>> getProductDetail(@Query("productId") long productId, @Query("userId") Long userId);

    /** The body is {"productId", "pageNum", "pageSize"}. */
    @POST("getProductRouteList")
    Observable<BaseResponses<List<ProductDayRouteBean>>> getProductRouteList(@Body RequestBody body);

    /**
     * productId is a primitive long. The data is a list of ProductSpecs.
     */
    @GET("getProductSpec")
    Observable<BaseResponses<List<ProductSpecs>>> getProductSpec(@Query("productId") long productId);

    /** The screens pass the servicer's user id. */
    @GET("getCommendProduct")
    Observable<BaseResponses<NvyouLineProduct>> getCommendProduct(@Query("servicerUserId") Long servicerUserId);

    /**
     * All three values are longs here, while most other paged calls use int.
     */
    @GET("getDetailAllComment")
    Observable<BaseResponses<List<UserComment>>> getDetailAllComment(@Query("productId") long productId, @Query("pageNum") long pageNum,
                                                                     @Query("pageSize") long pageSize);

    /**
     * The body built by the caller is sent with the token header.
     */
    @POST("postUserProductAppraise")
    Observable<BaseResponses<String>> postUserProductAppraise(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * TravelDetailViewModel passes (end city, keyword, 1, productId); MainApiUrl hands them on as
     * (end city, keyword, productId, 1, 10): products of that city like the keyword, other than the
     * product shown, page 1 of 10.
     */
    @GET("getRecommendProduct")
    Observable<BaseResponses<List<NvyouLineProduct>>> getRecommendProduct(@Query("cityId") Long cityId, @Query("keyword") String keyword,
                                                                          @Query("excludeProductId") Long excludeProductId,
                                                                          @Query("pageNum") long pageNum, @Query("pageSize") long pageSize);

    /**
     * name is left out when null. pageNum is an int but pageSize is a long.
     */
    @GET("getSearchByName")
    Observable<BaseResponses<List<NvyouLineProduct>>> getSearchByName(@Query("name") String name, @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") long pageSize);

    /**
     * Same query as getSearchByName, but the items are HuddleProductResultBean.
     */
    @GET("getSearchResultByName")
    Observable<BaseResponses<List<HuddleProductResultBean>>> getSearchResultByName(@Query("name") String name, @Query("pageNum") int pageNum,
                                                                                   @Query("pageSize") long pageSize);

    /**
     * expertId is a primitive long and always sent.
     */
    @GET("getExpertRouteList")
    Observable<BaseResponses<List<NvyouLineProduct>>> getExpertRouteList(@Query("expertId") long expertId, @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") long pageSize);

    /**
     * upServiceProduct and offServiceProduct take the same boxed productId; only the path differs.
     */
    @POST("upServiceProduct")
    Observable<BaseResponses<String>> upServiceProduct(@Header(AUTH) String token, @Query("productId") Long productId);

    @POST("offServiceProduct")
    Observable<BaseResponses<String>> offServiceProduct(@Header(AUTH) String token, @Query("productId") Long productId);

    /**
     * Takes no token parameter. Both page values are primitive.
     */
    @GET("getHomeBeautyRecommend")
    Observable<BaseResponses<List<NvyouLineProduct>>> getHomeBeautyRecommend(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * (pageNum, pageSize, cityId, category, productTypeId, keyword, buyType): the home page asks for
     * category "BEAUTIFUL_TOWNSHIP", the special offers for buyType 0.
     */
    @GET("getLineProductByConditions")
    Observable<BaseResponses<List<NvyouLineProduct>>> getLineProductByConditions(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                                 @Query("cityId") Long cityId, @Query("category") String category,
                                                                                 @Query("productTypeId") Integer productTypeId,
                                                                                 @Query("keyword") String keyword, @Query("buyType") Integer buyType);

    /**
     * tags is a List, so Retrofit repeats the name for each element: cityId 5 with tags ["a","b"]
     * gives cityId=5&tags=a&tags=b. A null cityId or a null list is left out.
     */
    @GET("guessLike")
    Observable<BaseResponses<List<NvyouLineProduct>>> guessLike(@Query("cityId") Long cityId, @Query("tags") List<String> tags,
                                                                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Every caller (TravelViewModel, HotRecommendViewModel) passes (cities, product type, sort, page)
     * and MainApiUrl adds the page size 20 right after the page, then the spend bounds and the
     * keyword (TravelViewModel's; null from searchDesProductWithSpend). MainApiUrl
     * calls the middle three timeType, minStartDay and maxEndDay.
     */
    @GET("searchDesProduct")
    Observable<BaseResponses<List<HuddleProductResultBean>>> searchDesProduct(@Query("citys") List<Long> citys,
                                                                              @Query("productTypeId") Integer productTypeId,
                                                                              @Query("sort") Integer sort, @Query("pageNum") Integer pageNum,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("minSpend") Integer minSpend,
                                                                              @Query("maxSpend") Integer maxSpend,
                                                                              @Query("keyword") String keyword);

    /** As searchDesProduct, with start cities before the destinations. */
    @GET("searchStartProduct")
    Observable<BaseResponses<List<HuddleProductResultBean>>> searchStartProduct(@Query("startCitys") List<Long> startCitys,
                                                                                @Query("citys") List<Long> citys,
                                                                                @Query("productTypeId") Integer productTypeId,
                                                                                @Query("sort") Integer sort, @Query("pageNum") Integer pageNum,
                                                                                @Query("pageSize") int pageSize);

    /**
     * Every caller (HotRecommend, CityTravel, Theme, VillageFilter, VillageTravelFilter) passes
     * (page, travel type, area code, day id, sort, min, max): the travel type is IntelOrder's
     * travelType (0 group tour, 1 self-drive), the day id its guideService (1 one day, 2 two days).
     * MainApiUrl adds the page size and the category, and calls the travel type, area code, day id
     * and sort cityId, scenicsIds, travelType and days.
     */
    @GET("getFilterProductWithSpend")
    Observable<BaseResponses<List<NvyouLineProduct>>> getFilterProductWithSpend(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                                @Query("travelType") Integer travelType,
                                                                                @Query("areaNo") String areaNo, @Query("category") String category,
                                                                                @Query("dayId") Integer dayId, @Query("sort") Integer sort,
                                                                                @Query("minSpend") BigDecimal minSpend,
                                                                                @Query("maxSpend") BigDecimal maxSpend);

    /**
     * Sends only pageNum and category, with no page size.
     */
    @GET("getVillageTravelerPart")
    Observable<BaseResponses<List<NvyouLineProduct>>> getVillageTravelerPart(@Query("pageNum") int pageNum, @Query("category") String category);

    /**
     * Two optional strings, each left out when null.
     */
    @GET("villageRecommend")
    Observable<BaseResponses<List<NvyouLineProduct>>> villageRecommend(@Query("category") String category, @Query("keyword") String keyword);

    /**
     * Takes no parameters. The data is a list of BeautyTopBean.
     */
    @GET("getBeautyTopItem")
    Observable<BaseResponses<List<BeautyTopBean>>> getBeautyTopItem();

    /**
     * BeautyActivity passes (travel type of its 自驾游/跟团游 tabs: 1/0, sub tag, area code, day id,
     * sort id); MainApiUrl calls them parentTagId, beautyTagId, travelTimeSort, cityId and
     * travelDaySort.
     */
    @GET("getBeautyResult")
    Observable<BaseResponses<List<NvyouLineProduct>>> getBeautyResult(@Query("travelType") Long travelType,
                                                                      @Query("femaleSubclassId") Long femaleSubclassId,
                                                                      @Query("areaNo") String areaNo, @Query("dayId") Long dayId,
                                                                      @Query("sort") Integer sort, @Query("pageNum") int pageNum,
                                                                      @Query("pageSize") int pageSize);

    /**
     * Answers a single BeautyTopBean, not a list as getBeautyTopItem does.
     */
    @GET("getBeautyChildBanner")
    Observable<BaseResponses<BeautyTopBean>> getBeautyChildBanner(@Query("femaleTypeId") Long femaleTypeId);

    /**
     * Uses the same femaleTypeId key as getBeautyChildBanner but answers a list of
     * BeautyChildTopBean.
     */
    @GET("getBeautyChildTopItem")
    Observable<BaseResponses<List<BeautyChildTopBean>>> getBeautyChildTopItem(@Query("femaleTypeId") Long femaleTypeId);

    /**
     * A boxed subclass id plus primitive paging. The items are HuddleProductResultBean.
     */
    @GET("getBeautyChildResult")
    Observable<BaseResponses<List<HuddleProductResultBean>>> getBeautyChildResult(@Query("femaleSubclassId") Long femaleSubclassId,
                                                                                  @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes paging values only, with no filter.
     */
    @GET("getBeautySubTag")
    Observable<BaseResponses<List<BeautyChildTopBean>>> getBeautySubTag(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // ---------------------------------------------------------------- experts (servicers)

    @GET("getMainExpert")
    Observable<BaseResponses<List<ExpertInfo>>> getMainExpert(@Query("pageNum") long pageNum, @Query("pageSize") long pageSize);

    /**
     * FindRecommendFragment passes (area code or names, sort id, guide-service id, gender id)
     * through MainViewModel; MainApiUrl calls them keyword, areaQueryRequirement, cityId, areaId.
     */
    @GET("getFindServiceList")
    Observable<BaseResponses<List<ExpertInfo>>> getFindServiceList(@Query("keyword") String keyword, @Query("sort") Integer sort,
                                                                   @Query("serviceDays") Integer serviceDays, @Query("sex") Integer sex,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** FindNearbyFragment passes the located city name. */
    @GET("getNearbyService")
    Observable<BaseResponses<List<ExpertInfo>>> getNearbyService(@Header(AUTH) String token, @Query("keyword") String keyword,
                                                                 @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same query as getNearbyService, but takes no token parameter.
     */
    @GET("getDefaultNearbyService")
    Observable<BaseResponses<List<ExpertInfo>>> getDefaultNearbyService(@Query("keyword") String keyword, @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    /**
     * keyword plus primitive paging. The data is a list of ExpertInfo.
     */
    @GET("getServiceByName")
    Observable<BaseResponses<List<ExpertInfo>>> getServiceByName(@Query("keyword") String keyword, @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * expertId is a primitive long and always sent. Takes no token parameter.
     */
    @GET("getServiceAddressList")
    Observable<BaseResponses<List<ServiceAddressChooseBean>>> getServiceAddressList(@Query("expertId") long expertId);

    /**
     * The screens pass (area code, joined names, province, city, area, town names); MainApiUrl
     * calls them provinceName, cityName, areaName, townName, address and phone.
     */
    @POST("addServiceAddress")
    Observable<BaseResponses<String>> addServiceAddress(@Header(AUTH) String token, @Query("userId") long userId,
                                                        @Query("serviceAreaNo") String serviceAreaNo,
                                                        @Query("serviceAreaName") String serviceAreaName,
                                                        @Query("provinceName") String provinceName, @Query("cityName") String cityName,
                                                        @Query("areaName") String areaName, @Query("townshipName") String townshipName);

    /**
     * A DELETE that carries the id in the query rather than in a body.
     */
    @DELETE("deleteServiceAddress")
    Observable<BaseResponses<String>> deleteServiceAddress(@Header(AUTH) String token, @Query("id") Long id);

    /**
     * time is a String passed through as given, with primitive paging. The data is a single
     * ServiceMonthProfit.
     */
    @GET("getEarnings")
    Observable<BaseResponses<ServiceMonthProfit>> getEarnings(@Header(AUTH) String token, @Query("time") String time,
                                                              @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Token only. The data is a single ServiceTopData.
     */
    @GET("serviceData")
    Observable<BaseResponses<ServiceTopData>> serviceData(@Header(AUTH) String token);

    /**
     * Token only. The data is a single ServiceOrderCount.
     */
    @GET("selectWaiterOrderNum")
    Observable<BaseResponses<ServiceOrderCount>> selectWaiterOrderNum(@Header(AUTH) String token);

    /**
     * Token only. The data is a single ServiceIncomeBean.
     */
    @GET("serviceIncome")
    Observable<BaseResponses<ServiceIncomeBean>> serviceIncome(@Header(AUTH) String token);

    /**
     * Token only. The data is a single ServiceMonthIncome.
     */
    @GET("getWaiterIncome")
    Observable<BaseResponses<ServiceMonthIncome>> getWaiterIncome(@Header(AUTH) String token);

    /**
     * time is a String, with primitive paging. The data is a single ServiceIncomeMonthInfo.
     */
    @GET("getWaiterIncomeMonthPage")
    Observable<BaseResponses<ServiceIncomeMonthInfo>> getWaiterIncomeMonthPage(@Header(AUTH) String token, @Query("time") String time,
                                                                               @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // ---------------------------------------------------------------- circle

    @GET("serviceCircleList")
    Observable<BaseResponses<List<UserCircle>>> serviceCircleList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Same parameters and item type as serviceCircleList; only the path differs.
     */
    @GET("serviceCircleFollowList")
    Observable<BaseResponses<List<UserCircle>>> serviceCircleFollowList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    /**
     * keyword is left out when null, and paging is always sent.
     */
    @GET("serviceCircleListByName")
    Observable<BaseResponses<List<UserCircle>>> serviceCircleListByName(@Header(AUTH) String token, @Query("keyword") String keyword,
                                                                        @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * userId is boxed, so a null leaves only the paging values.
     */
    @GET("serviceCircleInfoById")
    Observable<BaseResponses<List<UserCircle>>> serviceCircleInfoById(@Header(AUTH) String token, @Query("userId") Long userId,
                                                                      @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * userId is a String here, while serviceCircleInfoById takes a Long. Takes no token parameter,
     * and the data is a single UserCircle.
     */
    @GET("getServiceNewCircle")
    Observable<BaseResponses<UserCircle>> getServiceNewCircle(@Query("userId") String userId);

    /**
     * The body built by the caller is sent with the token header.
     */
    @POST("postCircle")
    Observable<BaseResponses<String>> postCircle(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * A DELETE with a single boxed id in the query.
     */
    @DELETE("removeDynamic")
    Observable<BaseResponses<String>> removeDynamic(@Header(AUTH) String token, @Query("id") Long id);

    /**
     * addMomentLike and cancelMomentLike take the same boxed id; only the path differs.
     */
    @POST("addMomentLike")
    Observable<BaseResponses<String>> addMomentLike(@Header(AUTH) String token, @Query("id") Long id);

    @POST("cancelMomentLike")
    Observable<BaseResponses<String>> cancelMomentLike(@Header(AUTH) String token, @Query("id") Long id);

    /**
     * Takes no token parameter. dynamicId is boxed and left out when null.
     */
    @GET("getCircleCommentList")
    Observable<BaseResponses<List<CircleComment>>> getCircleCommentList(@Query("dynamicId") Long dynamicId, @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

    /**
     * The data is a CircleComment object rather than a String.
     */
    @POST("addCircleFirstComment")
    Observable<BaseResponses<CircleComment>> addCircleFirstComment(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * The data is a CircleCommentSecond object.
     */
    @POST("addFirstCommentReply")
    Observable<BaseResponses<CircleCommentSecond>> addFirstCommentReply(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * Not paged: one call answers the whole list for commentId.
     */
    @GET("selectReplyList")
    Observable<BaseResponses<List<CircleCommentSecond>>> selectReplyList(@Header(AUTH) String token, @Query("commentId") Long commentId);

    // ---------------------------------------------------------------- addresses, travellers

    @GET("getAddressByUserId")
    Observable<BaseResponses<List<UserAddressBean>>> getAddressByUserId(@Header(AUTH) String token);

    /**
     * Adds with a POST body. modifyUserAddress below sends its body with PUT instead.
     */
    @POST("addUserAddress")
    Observable<BaseResponses<String>> addUserAddress(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * A PUT with a body built by the caller.
     */
    @PUT("modifyUserAddress")
    Observable<BaseResponses<String>> modifyUserAddress(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * ids is an array, so each element becomes its own parameter: {3, 8} sends ids=3&ids=8, and a
     * null element is skipped.
     */
    @DELETE("deleteUserAddress")
    Observable<BaseResponses<String>> deleteUserAddress(@Header(AUTH) String token, @Query("ids") Long[] ids);

    /**
     * Primitive paging. The data is a list of UserIDCardInfo.
     */
    @GET("userIDCardList")
    Observable<BaseResponses<List<UserIDCardInfo>>> userIDCardList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);

    /**
     * addPersonCard (POST) and editPersonCard (PUT) both take a body built by the caller.
     */
    @POST("addPersonCard")
    Observable<BaseResponses<String>> addPersonCard(@Header(AUTH) String token, @Body RequestBody body);

    @PUT("editPersonCard")
    Observable<BaseResponses<String>> editPersonCard(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * A DELETE with a single boxed id in the query.
     */
    @DELETE("deletePersonCard")
    Observable<BaseResponses<String>> deletePersonCard(@Header(AUTH) String token, @Query("personCardId") Long personCardId);

    // ---------------------------------------------------------------- collections, footprints

    @POST("addCollection")
    Observable<BaseResponses<String>> addCollection(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * The status arrives as String data.
     */
    @GET("getCollectionStatus")
    Observable<BaseResponses<String>> getCollectionStatus(@Header(AUTH) String token, @Query("productId") Long productId);

    /**
     * Primitive paging. The data is a list of CollectionBean.
     */
    @GET("getUserCollectionList")
    Observable<BaseResponses<List<CollectionBean>>> getUserCollectionList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Array ids, repeated once per element as in deleteUserAddress.
     */
    @DELETE("deleteCollections")
    Observable<BaseResponses<String>> deleteCollections(@Header(AUTH) String token, @Query("ids") Long[] ids);

    /**
     * The count is a boxed Integer. Unboxing it without a null check throws if data is absent.
     */
    @GET("userCollectionCount")
    Observable<BaseResponses<Integer>> userCollectionCount(@Header(AUTH) String token);

    /**
     * footprintType is boxed, so a null leaves it out of the query while paging is still sent.
     */
    @GET("getUserFootprintList")
    Observable<BaseResponses<List<UserFootprintBean>>> getUserFootprintList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("footprintType") Integer footprintType);

    /**
     * Primitive paging. The items are CollectionAndFootBean.
     */
    @GET("getFootprintList")
    Observable<BaseResponses<List<CollectionAndFootBean>>> getFootprintList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                            @Query("pageSize") int pageSize);

    /**
     * Removes by a single id. deleteFootPrint below takes an array.
     */
    @DELETE("removeFootById")
    Observable<BaseResponses<String>> removeFootById(@Header(AUTH) String token, @Query("id") Long id);

    /**
     * Array ids, each element sent as its own ids parameter.
     */
    @DELETE("deleteFootPrint")
    Observable<BaseResponses<String>> deleteFootPrint(@Header(AUTH) String token, @Query("ids") Long[] ids);

    /**
     * Boxed Integer count; needs a null check before unboxing.
     */
    @GET("userFootPrintCount")
    Observable<BaseResponses<Integer>> userFootPrintCount(@Header(AUTH) String token);

    // ---------------------------------------------------------------- wallet, points, coupons

    @GET("userBalance")
    Observable<BaseResponses<UserBalanceBean>> userBalance(@Header(AUTH) String token);

    /**
     * Token only. The data is a single UserIncome.
     */
    @GET("getAccumulatedIncome")
    Observable<BaseResponses<UserIncome>> getAccumulatedIncome(@Header(AUTH) String token);

    /** The screens pass (page, bill type, month "yyyy-MM"); MainApiUrl puts the page size second. */
    @GET("recordList")
    Observable<BaseResponses<RecordMoneyBean>> recordList(@Header(AUTH) String token, @Query("pageNum") String pageNum,
                                                          @Query("pageSize") String pageSize, @Query("type") String type,
                                                          @Query("time") String time);

    /**
     * id is a String here, not a number.
     */
    @GET("recordDetail")
    Observable<BaseResponses<RecordCapitalBean>> recordDetail(@Header(AUTH) String token, @Query("id") String id);

    /**
     * The body built by the caller is sent with the token header.
     */
    @POST("withdrawApply")
    Observable<BaseResponses<String>> withdrawApply(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * Token only. The data is a String.
     */
    @GET("aliAuthInfo")
    Observable<BaseResponses<String>> aliAuthInfo(@Header(AUTH) String token);

    /** The screens pass (1, page as text): the account type, then the page; the size is "20". */
    @GET("getUserBankCards")
    Observable<BaseResponses<List<BankCardInfo>>> getUserBankCards(@Header(AUTH) String token, @Query("accountType") int accountType,
                                                                   @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * The body built by the caller is sent with the token header.
     */
    @POST("addBankCard")
    Observable<BaseResponses<String>> addBankCard(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * id is a String sent in the query of a DELETE.
     */
    @DELETE("deleteBankCard")
    Observable<BaseResponses<String>> deleteBankCard(@Header(AUTH) String token, @Query("id") String id);

    /**
     * The point total arrives as boxed Integer data.
     */
    @GET("userPoint")
    Observable<BaseResponses<Integer>> userPoint(@Header(AUTH) String token);

    /** UserPointActivity passes the month ("yyyy-MM") as the type. */
    @GET("userPointList")
    Observable<BaseResponses<List<PointBean>>> userPointList(@Header(AUTH) String token, @Query("month") String month,
                                                             @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Token only. The data is a single MonthPointInAndOut.
     */
    @GET("userMonthPoint")
    Observable<BaseResponses<MonthPointInAndOut>> userMonthPoint(@Header(AUTH) String token);

    /**
     * getMouthReducePoint and getMouthAddPoint share one signature and data type; only the path
     * differs.
     */
    @GET("getMouthReducePoint")
    Observable<BaseResponses<List<PointBean>>> getMouthReducePoint(@Header(AUTH) String token);

    @GET("getMouthAddPoint")
    Observable<BaseResponses<List<PointBean>>> getMouthAddPoint(@Header(AUTH) String token);

    /**
     * A POST with the token and nothing else.
     */
    @POST("userSignIn")
    Observable<BaseResponses<String>> userSignIn(@Header(AUTH) String token);

    /**
     * The data is typed Object, so the caller has to check its runtime type before use.
     */
    @GET("signInList")
    Observable<BaseResponses<Object>> signInList(@Header(AUTH) String token);

    /**
     * Paged with primitive ints. The items are the PointExchangeGoods type the points grid shows.
     */
    @GET("pointExchangeList")
    Observable<BaseResponses<List<PointExchangeGoods>>> pointExchangeList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);

    /**
     * id is a boxed Long. The data is a single PointGoodBean.
     */
    @GET("getPointGoodInfoById")
    Observable<BaseResponses<PointGoodBean>> getPointGoodInfoById(@Header(AUTH) String token, @Query("id") Long id);

    /**
     * The body built by the caller is sent with the token header.
     */
    @POST("addPointOrder")
    Observable<BaseResponses<String>> addPointOrder(@Header(AUTH) String token, @Body RequestBody body);

    /** UserCouponViewModel passes (coupon status, page). */
    @GET("getUserCoupons")
    Observable<BaseResponses<List<UserCouponBean>>> getUserCoupons(@Header(AUTH) String token, @Query("status") int status,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Boxed Integer count; needs a null check before unboxing.
     */
    @GET("userCouponCount")
    Observable<BaseResponses<Integer>> userCouponCount(@Header(AUTH) String token);

    /** OrderEnsureViewModel passes the product's servicer id. */
    @GET("selectUsableCoupon")
    Observable<BaseResponses<List<UserCouponBean>>> selectUsableCoupon(@Header(AUTH) String token, @Query("orderType") Integer orderType);

    /**
     * Primitive paging. The items are CouponInfo.
     */
    @GET("getFreeCouponList")
    Observable<BaseResponses<List<CouponInfo>>> getFreeCouponList(@Header(AUTH) String token, @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);

    /**
     * couponId is a primitive long and always sent.
     */
    @POST("receiveCoupon")
    Observable<BaseResponses<String>> receiveCoupon(@Header(AUTH) String token, @Query("couponId") long couponId);

    /**
     * Token only. The data is a list of VipType.
     */
    @GET("vipPackageList")
    Observable<BaseResponses<List<VipType>>> vipPackageList(@Header(AUTH) String token);

    /**
     * vipId is boxed. The data is a VipOrder object rather than a String.
     */
    @POST("addVipOrder")
    Observable<BaseResponses<VipOrder>> addVipOrder(@Header(AUTH) String token, @Query("vipId") Integer vipId);

    // ---------------------------------------------------------------- orders, payments

    @POST("bookOrderIdAndNumber")
    Observable<BaseResponses<OrderIDAndNumber>> bookOrderIdAndNumber(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * The data is a UserOrderInfo, the type OrderPayDialogFragment shows and passes to its pay
     * listener.
     */
    @POST("addUserOrder")
    Observable<BaseResponses<UserOrderInfo>> addUserOrder(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * The body built by the caller is sent; the data is a String.
     */
    @POST("orderPayment")
    Observable<BaseResponses<String>> orderPayment(@Header(AUTH) String token, @Body RequestBody body);

    /**
     * orderId is a primitive int here, while the order actions below take boxed Long ids.
     */
    @GET("getOrderInfo")
    Observable<BaseResponses<OrderDetailBean>> getOrderInfo(@Header(AUTH) String token, @Query("orderId") int orderId);

    /**
     * Same signature and data type as getOrderInfo; only the path differs.
     */
    @GET("getUnPayOrderInfo")
    Observable<BaseResponses<OrderDetailBean>> getUnPayOrderInfo(@Header(AUTH) String token, @Query("orderId") int orderId);

    /**
     * Token only. The data is a single OrderNumberBean.
     */
    @GET("getOrderCount")
    Observable<BaseResponses<OrderNumberBean>> getOrderCount(@Header(AUTH) String token);

    /**
     * status is a List: [1, 2] gives status=1&status=2 ahead of the paging values, and an empty
     * list adds nothing.
     */
    @GET("getOrderList")
    Observable<BaseResponses<List<UserOrderInfo>>> getOrderList(@Header(AUTH) String token, @Query("status") List<Integer> status,
                                                                @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same query shape as getOrderList, answering ServiceOrderInfo rows.
     */
    @GET("getServiceOrderList")
    Observable<BaseResponses<List<ServiceOrderInfo>>> getServiceOrderList(@Header(AUTH) String token, @Query("status") List<Integer> status,
                                                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * orderNum goes in the query. The Alipay call answers an OrderPayResultInfo, while the WeChat
     * call below answers a String.
     */
    @POST("orderAliPay")
    Observable<BaseResponses<OrderPayResultInfo>> orderAliPay(@Header(AUTH) String token, @Query("orderNum") String orderNum);

    @POST("orderWeChatPay")
    Observable<BaseResponses<String>> orderWeChatPay(@Header(AUTH) String token, @Query("orderNum") String orderNum);

    /**
     * The VIP pair mirrors the order pair, with the same parameter and the same split of data
     * types.
     */
    @POST("vipOrderAliPay")
    Observable<BaseResponses<OrderPayResultInfo>> vipOrderAliPay(@Header(AUTH) String token, @Query("orderNum") String orderNum);

    @POST("vipOrderWeChatPay")
    Observable<BaseResponses<String>> vipOrderWeChatPay(@Header(AUTH) String token, @Query("orderNum") String orderNum);

    /**
     * From here on, each order action takes the order id as a boxed Long query parameter. Most use
     * POST; deleteOrder uses DELETE and applyRefund uses GET.
     */
    @POST("cancelOrder")
    Observable<BaseResponses<String>> cancelOrder(@Header(AUTH) String token, @Query("orderId") Long orderId);

    @DELETE("deleteOrder")
    Observable<BaseResponses<String>> deleteOrder(@Header(AUTH) String token, @Query("orderId") Long orderId);

    /**
     * POST with the boxed orderId only.
     */
    @POST("confirmOrder")
    Observable<BaseResponses<String>> confirmOrder(@Header(AUTH) String token, @Query("orderId") Long orderId);

    /** Answers the refundable amount as text. */
    @GET("applyRefund")
    Observable<BaseResponses<String>> applyRefund(@Header(AUTH) String token, @Query("orderId") Long orderId);

    /**
     * Retrofit URL-encodes the reason text in the query, and a null reason is left out.
     */
    @POST("submitRefund")
    Observable<BaseResponses<String>> submitRefund(@Header(AUTH) String token, @Query("orderId") Long orderId,
                                                   @Query("refundReason") String refundReason);

    /**
     * POST with the boxed orderId only.
     */
    @POST("cancelRefund")
    Observable<BaseResponses<String>> cancelRefund(@Header(AUTH) String token, @Query("orderId") Long orderId);

    /**
     * The three service order actions that follow share this one-id signature.
     */
    @POST("serviceCancelOrder")
    Observable<BaseResponses<String>> serviceCancelOrder(@Header(AUTH) String token, @Query("orderId") Long orderId);

    @POST("serviceConfirmOrder")
    Observable<BaseResponses<String>> serviceConfirmOrder(@Header(AUTH) String token, @Query("orderId") Long orderId);

    @POST("serviceFinishOrder")
    Observable<BaseResponses<String>> serviceFinishOrder(@Header(AUTH) String token, @Query("orderId") Long orderId);

    /**
     * isVerificationCode is a boxed Integer and codeId a String, and each is left out when null.
     */
    @POST("serviceVerificationOrder")
    Observable<BaseResponses<String>> serviceVerificationOrder(@Header(AUTH) String token, @Query("orderId") Long orderId,
                                                               @Query("isVerificationCode") Integer isVerificationCode,
                                                               @Query("codeId") String codeId);

    /**
     * Like serviceVerificationOrder, but without codeId.
     */
    @POST("serviceRefundOrder")
    Observable<BaseResponses<String>> serviceRefundOrder(@Header(AUTH) String token, @Query("orderId") Long orderId,
                                                         @Query("isVerificationCode") Integer isVerificationCode);
}
