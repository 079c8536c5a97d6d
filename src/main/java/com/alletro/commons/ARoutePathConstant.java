/*
 * Holds the route path strings that ARouter navigation uses to reach screens, plus one plain name,
 * PATH. Every route starts with the same "/main/" segment, which ARouter reads as the group, so
 * all screens listed here share one group. Each value must match, character for character, the
 * path declared on its target activity.
 */
package com.alletro.commons;

public class ARoutePathConstant {
    /**
     * Unlike every other constant here, this value has no leading slash and no group segment, so
     * it cannot act as a route; it is only a name string.
     */
    public static final String PATH = "path";

    /**
     * Routes are matched as exact text, so renaming a constant is harmless, but editing a value
     * breaks navigation to that screen unless the declared route changes with it.
     */
    public static final String MAIN_MAIN_ACTIVITY = "/main/MainActivity";
    public static final String MAIN_LOGIN_ACTIVITY = "/main/LoginActivity";
    public static final String MAIN_REGISTER_ACTIVITY = "/main/RegisterActivity";
    public static final String MAIN_SCAN_WEBVIEW_ACTIVITY = "/main/ScanWebViewActivity";
    public static final String MAIN_EXPERT_ACTIVITY = "/main/ExpertActivity";
    public static final String MAIN_EXPERT_MANAGER_ACTIVITY = "/main/ExpertManagerActivity";
    public static final String MAIN_SERVICE_ORDER_ACTIVITY = "/main/ServiceOrderActivity";
    public static final String MAIN_INVITE_FRIEND_ACTIVITY = "/main/InviteFriendActivity";
    public static final String MAIN_CITYCHOOSE_ACTIVITY = "/main/CityChooseActivity";
    public static final String MAIN_SEARCH_ACTIVITY = "/main/SearchActivity";
    /**
     * MAIN_OFFLINE_ACTION, MAIN_ENSURE_ORDER, MAIN_TRAVEL_DETAIL and MAIN_POINT_EXCHANGE drop the
     * ACTIVITY suffix in their names, yet their values still end in an activity name like the
     * rest.
     */
    public static final String MAIN_OFFLINE_ACTION = "/main/OfflineActionActivity";

    public static final String MAIN_ENSURE_ORDER = "/main/OrderEnsureActivity";

    public static final String MAIN_TRAVEL_DETAIL = "/main/TravelDetailActivity";

    //个人 及 个人的针对专家的操作
    public static final String MAIN_BANKCARD_ADD = "/main/BankCardAddActivity";
    public static final String MAIN_TRAVEL_ACTIVITY = "/main/TravelActivity";
    public static final String MAIN_VIP_OPEN = "/main/VipOpenActivity";

    public static final String MAIN_EXPERT_LINE_ACTIVITY = "/main/ExpertLineActivity";
    public static final String MAIN_PRODUCT_APPRAISE_ACTIVITY = "/main/ProductAppraiseActivity";
    //用户
    public static final String MAIN_USER_ADDRESS_ACTIVITY = "/main/UserAddressActivity";
    public static final String MAIN_USER_BALANCE_ACTIVITY = "/main/UserBalanceActivity";
    public static final String MAIN_USER_BANKCARDS_ACTIVITY = "/main/UserBankCardsActivity";
    public static final String MAIN_USER_CIRCLE_ACTIVITY = "/main/UserCircleActivity";
    //发布动态
    public static final String MAIN_USER_CIRCLE_RELEASE_ACTIVITY = "/main/CircleReleaseActivity";
    public static final String MAIN_USER_COLLECTION_ACTIVITY = "/main/UserCollectionActivity";
    public static final String MAIN_USER_COUPON_ACTIVITY = "/main/UserCouponActivity";
    public static final String MAIN_USER_FOOT_PRINT_ACTIVITY = "/main/UserFootprintActivity";
    public static final String MAIN_USER_INFO_ACTIVITY = "/main/UserInfoActivity";
    public static final String MAIN_USER_ORDER_ACTIVITY = "/main/UserOrderActivity";
    public static final String MAIN_POINT_EXCHANGE = "/main/PointExchangeActivity";
    public static final String MAIN_USER_POINT_ACTIVITY = "/main/UserPointActivity";
    public static final String MAIN_USER_PRODUCT_APPRAISE_ACTIVITY = "/main/UserProductAppraiseActivity";
    public static final String MAIN_USER_SETTING_ACTIVITY = "/main/UserSettingActivity";
    /**
     * Constant names do not always mirror the path: this one and MAIN_USER_CIRCLE_RELEASE_ACTIVITY
     * carry a USER_ prefix that their target activity names lack, so search by value when looking
     * for a screen.
     */
    public static final String MAIN_USER_COMMON_INFORMATION_ACTIVITY = "/main/CommonInformationActivity";
    public static final String MAIN_USER_FANSANDFOCUS_ACTIVITY = "/main/FansAndFocusActivity";
    public static final String MAIN_USER_TRANSPASSWORD_ACTIVITY = "/main/TransPasswordActivity";
    public static final String MAIN_USER_SIGN_IN_ACTIVITY = "/main/UserSignInActivity";

    //专家
    public static final String MAIN_EXPERT_BALANCE = "/main/ExpertBalanceActivity";
    public static final String MAIN_EXPERT_BALANCE_DETAIL = "/main/ExpertBalanceDetailActivity";
}
