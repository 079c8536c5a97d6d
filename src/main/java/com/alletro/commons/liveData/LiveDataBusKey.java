/*
 * String keys that name LiveData bus channels, grouped into city data, personal-center data, and
 * WeChat login and payment. Publishers and subscribers must use the same constant, so each value
 * has to stay unique.
 */
package com.alletro.commons.liveData;

public class LiveDataBusKey {

    /**城市信息相关*/
    public static final String LOCATION = "location";
    public static final String ALL_CITY_LIST = "all_city_list";//全部城市列表信息
    public static final String USER_INFO = "user_info";//用户信息
    public static final String SELECTED_CITY = "selected_city";//当前选中的城市
    public static final String HOT_CITY = "hot_city";//热门城市集合
    public static final String PROVINCE_WITH_CITIES = "province_with_cities";//省份及城市集合
    public static final String PRODUCT_TYPE = "product_type";//产品类型信息
    /**个人中心相关*/
    public static final String USER_INFORMATION_LOGIN = "user_information";//用户信息
    public static final String USER_BALANCE = "user_balance";//用户余额
    public static final String USER_COLLECTION_COUNT = "user_collection_count";//用户收藏数量
    public static final String USER_POINT_COUNT = "user_point_count";//用户剩余积分
    public static final String USER_COUPON_COUNT = "user_coupon_count";//用户优惠券剩余数量
    public static final String USER_FOLLOW = "user_follow";//用户关注
    public static final String USER_FOOT_PRINT = "user_foot_print";//用户足迹

    /**
     * Keys for WeChat login code delivery, the login flag and WeChat payment results.
     */
    public static final String WE_CHAT_CODE = "wechat_login_code";
    public static final String FLAG_USER_LOGIN = "flag_user_login";
    public static final String WE_CHAT_PAY = "wechat_pay";
}
