/*
 * Turns the root view of an inflated layout into the binding object for that layout, covering the
 * 147 layouts of this module. It also answers two reverse lookups: from a layout tag string to a
 * layout resource id, and from a small binding-variable id to its name. getDataBinder first
 * converts the R.layout id into a local number from 1 to 147 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then picks one of three internalGetViewDataBinding methods by which block of 50 that number
 * falls in, and that method checks the root view's tag before constructing the binding.
 * collectDependencies supplies the mappers of the modules and libraries this one builds on.
 */
package com.alletro.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletro.main.databinding.ActivityAboutUsBindingImpl;
import com.alletro.main.databinding.ActivityAccountBindBindingImpl;
import com.alletro.main.databinding.ActivityAccountSafeBindingImpl;
import com.alletro.main.databinding.ActivityAfterApplyBindingImpl;
import com.alletro.main.databinding.ActivityAppSellingBindingImpl;
import com.alletro.main.databinding.ActivityBalanceQuestionBindingImpl;
import com.alletro.main.databinding.ActivityBankCardAddBindingImpl;
import com.alletro.main.databinding.ActivityBeautyBindingImpl;
import com.alletro.main.databinding.ActivityBeautyChildBindingImpl;
import com.alletro.main.databinding.ActivityBeautyTestBindingImpl;
import com.alletro.main.databinding.ActivityBookInformationBindingImpl;
import com.alletro.main.databinding.ActivityCancelAccountBindingImpl;
import com.alletro.main.databinding.ActivityCancelAccountResultBindingImpl;
import com.alletro.main.databinding.ActivityCircleReleaseBindingImpl;
import com.alletro.main.databinding.ActivityCircleSearchBindingImpl;
import com.alletro.main.databinding.ActivityCityChooseBindingImpl;
import com.alletro.main.databinding.ActivityCityTravelBindingImpl;
import com.alletro.main.databinding.ActivityCommonInformationBindingImpl;
import com.alletro.main.databinding.ActivityCommonQuestionBindingImpl;
import com.alletro.main.databinding.ActivityCommonSearchBindingImpl;
import com.alletro.main.databinding.ActivityExpertBalanceBindingImpl;
import com.alletro.main.databinding.ActivityExpertBalanceDetailBindingImpl;
import com.alletro.main.databinding.ActivityExpertBindingImpl;
import com.alletro.main.databinding.ActivityExpertInfoBindingImpl;
import com.alletro.main.databinding.ActivityExpertLineBindingImpl;
import com.alletro.main.databinding.ActivityFansAndFocusBindingImpl;
import com.alletro.main.databinding.ActivityGoodsBindingImpl;
import com.alletro.main.databinding.ActivityHotRecommendBindingImpl;
import com.alletro.main.databinding.ActivityIdentityVerifyBindingImpl;
import com.alletro.main.databinding.ActivityInviteFriendBindingImpl;
import com.alletro.main.databinding.ActivityInviteShareBindingImpl;
import com.alletro.main.databinding.ActivityLoginBindingImpl;
import com.alletro.main.databinding.ActivityMainBindingImpl;
import com.alletro.main.databinding.ActivityMemberAreaBindingImpl;
import com.alletro.main.databinding.ActivityNickNameModifyBindingImpl;
import com.alletro.main.databinding.ActivityOfflineActionBindingImpl;
import com.alletro.main.databinding.ActivityOnlineServiceBindingImpl;
import com.alletro.main.databinding.ActivityOrderBindingImpl;
import com.alletro.main.databinding.ActivityOrderEnsureBindingImpl;
import com.alletro.main.databinding.ActivityOrderingDetailBindingImpl;
import com.alletro.main.databinding.ActivityPointExchangeBindingImpl;
import com.alletro.main.databinding.ActivityPointGoodOrderBindingImpl;
import com.alletro.main.databinding.ActivityProductAppraiseBindingImpl;
import com.alletro.main.databinding.ActivityPublicMessageDetailBindingImpl;
import com.alletro.main.databinding.ActivityPublicMessageListBindingImpl;
import com.alletro.main.databinding.ActivityQuestionFeedBackBindingImpl;
import com.alletro.main.databinding.ActivityRebateBindingImpl;
import com.alletro.main.databinding.ActivityRegisterBindingImpl;
import com.alletro.main.databinding.ActivityScanWebViewBindingImpl;
import com.alletro.main.databinding.ActivitySearchBindingImpl;
import com.alletro.main.databinding.ActivityServiceBillBindingImpl;
import com.alletro.main.databinding.ActivityServiceCitiesBindingImpl;
import com.alletro.main.databinding.ActivityServiceIncomeBindingImpl;
import com.alletro.main.databinding.ActivityServiceIntroduceBindingImpl;
import com.alletro.main.databinding.ActivityServiceLabelBindingImpl;
import com.alletro.main.databinding.ActivityServiceLanguageBindingImpl;
import com.alletro.main.databinding.ActivityServiceMainBindingImpl;
import com.alletro.main.databinding.ActivityServiceMessageBindingImpl;
import com.alletro.main.databinding.ActivityServiceOrderBindingImpl;
import com.alletro.main.databinding.ActivityServiceOrderDetailBindingImpl;
import com.alletro.main.databinding.ActivityServicePersonalPageBindingImpl;
import com.alletro.main.databinding.ActivityServiceProductManagerBindingImpl;
import com.alletro.main.databinding.ActivityServiceRegisterBindingImpl;
import com.alletro.main.databinding.ActivityServiceSearchBindingImpl;
import com.alletro.main.databinding.ActivityServiceShopBindingImpl;
import com.alletro.main.databinding.ActivityServiceShopOldBindingImpl;
import com.alletro.main.databinding.ActivityServiceVerifyStatusBindingImpl;
import com.alletro.main.databinding.ActivityTextBindingImpl;
import com.alletro.main.databinding.ActivityThemeBindingImpl;
import com.alletro.main.databinding.ActivityTransPasswordBindingImpl;
import com.alletro.main.databinding.ActivityTravelBindingImpl;
import com.alletro.main.databinding.ActivityTravelDetailBindingImpl;
import com.alletro.main.databinding.ActivityTravelerAddBindingImpl;
import com.alletro.main.databinding.ActivityTravelerCreateBindingImpl;
import com.alletro.main.databinding.ActivityTravelerInfoDetailBindingImpl;
import com.alletro.main.databinding.ActivityUserBalanceBindingImpl;
import com.alletro.main.databinding.ActivityUserBalanceOldBindingImpl;
import com.alletro.main.databinding.ActivityUserBankCardsBindingImpl;
import com.alletro.main.databinding.ActivityUserBillBindingImpl;
import com.alletro.main.databinding.ActivityUserBillDetailBindingImpl;
import com.alletro.main.databinding.ActivityUserCircleBindingImpl;
import com.alletro.main.databinding.ActivityUserCollectionBindingImpl;
import com.alletro.main.databinding.ActivityUserCouponBindingImpl;
import com.alletro.main.databinding.ActivityUserFootprintBindingImpl;
import com.alletro.main.databinding.ActivityUserFootprintNewBindingImpl;
import com.alletro.main.databinding.ActivityUserInfoBindingImpl;
import com.alletro.main.databinding.ActivityUserOrderBindingImpl;
import com.alletro.main.databinding.ActivityUserPointBindingImpl;
import com.alletro.main.databinding.ActivityUserPointDetailBindingImpl;
import com.alletro.main.databinding.ActivityUserProductAppraiseBindingImpl;
import com.alletro.main.databinding.ActivityUserRechargeBindingImpl;
import com.alletro.main.databinding.ActivityUserSettingBindingImpl;
import com.alletro.main.databinding.ActivityUserSignInBindingImpl;
import com.alletro.main.databinding.ActivityUserWithdrawBindingImpl;
import com.alletro.main.databinding.ActivityVerificationDiffBindingImpl;
import com.alletro.main.databinding.ActivityVillageCityBindingImpl;
import com.alletro.main.databinding.ActivityVillageDesBindingImpl;
import com.alletro.main.databinding.ActivityVillageFilterBindingImpl;
import com.alletro.main.databinding.ActivityVillageTravelBindingImpl;
import com.alletro.main.databinding.ActivityVipBindingImpl;
import com.alletro.main.databinding.ActivityVipOldBindingImpl;
import com.alletro.main.databinding.ActivityVipOpenBindingImpl;
import com.alletro.main.databinding.ActivityWebViewRuleBindingImpl;
import com.alletro.main.databinding.FragmentBankCardCreateBindingImpl;
import com.alletro.main.databinding.FragmentBankCardNumberBindingImpl;
import com.alletro.main.databinding.FragmentBeautyChildBindingImpl;
import com.alletro.main.databinding.FragmentCircleBindingImpl;
import com.alletro.main.databinding.FragmentCircleFollowBindingImpl;
import com.alletro.main.databinding.FragmentCircleMomentsBindingImpl;
import com.alletro.main.databinding.FragmentCircleSearchResultBindingImpl;
import com.alletro.main.databinding.FragmentCityChooseBindingImpl;
import com.alletro.main.databinding.FragmentDestinationBindingImpl;
import com.alletro.main.databinding.FragmentExpertIdentifyBindingImpl;
import com.alletro.main.databinding.FragmentExpertSuccessBindingImpl;
import com.alletro.main.databinding.FragmentExpertVideoBindingImpl;
import com.alletro.main.databinding.FragmentExperttypeChooseBindingImpl;
import com.alletro.main.databinding.FragmentFindNearbyBindingImpl;
import com.alletro.main.databinding.FragmentFindRecommendBindingImpl;
import com.alletro.main.databinding.FragmentFindServiceBindingImpl;
import com.alletro.main.databinding.FragmentFreeCouponBindingImpl;
import com.alletro.main.databinding.FragmentHomeBindingImpl;
import com.alletro.main.databinding.FragmentHomeOld2BindingImpl;
import com.alletro.main.databinding.FragmentHomeOld3BindingImpl;
import com.alletro.main.databinding.FragmentHomeOldBindingImpl;
import com.alletro.main.databinding.FragmentHomeTestBindingImpl;
import com.alletro.main.databinding.FragmentMineBindingImpl;
import com.alletro.main.databinding.FragmentMineOldBindingImpl;
import com.alletro.main.databinding.FragmentOfflineActionBindingImpl;
import com.alletro.main.databinding.FragmentPointRedemptionBindingImpl;
import com.alletro.main.databinding.FragmentRecyclerViewBindingImpl;
import com.alletro.main.databinding.FragmentRouteBindingImpl;
import com.alletro.main.databinding.FragmentSearchResultBindingImpl;
import com.alletro.main.databinding.FragmentSearchTagBindingImpl;
import com.alletro.main.databinding.FragmentServiceOrderBindingImpl;
import com.alletro.main.databinding.FragmentServiceProfitBindingImpl;
import com.alletro.main.databinding.FragmentTouristGroupIdentifyBindingImpl;
import com.alletro.main.databinding.FragmentTravelChildBindingImpl;
import com.alletro.main.databinding.FragmentTravelNoteBindingImpl;
import com.alletro.main.databinding.FragmentTravelSearchResultBindingImpl;
import com.alletro.main.databinding.FragmentTravelTypeBindingImpl;
import com.alletro.main.databinding.FragmentTravelerInfoBindingImpl;
import com.alletro.main.databinding.FragmentUserAddressDetailBindingImpl;
import com.alletro.main.databinding.FragmentUserAddressListBindingImpl;
import com.alletro.main.databinding.FragmentUserCollectionBindingImpl;
import com.alletro.main.databinding.FragmentUserCouponBindingImpl;
import com.alletro.main.databinding.FragmentUserOrderBindingImpl;
import com.alletro.main.databinding.FragmentVillageFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown input never throws here: an unknown layout id, a null or empty view array, an unknown
 * tag string and an unknown variable id all come back as null or 0. Only a layout this class
 * knows, whose root has no tag or the wrong tag, raises an exception. The lookup tables are
 * static, filled once, and only read afterwards, so one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout. Giving a real layout 0 would make it
   * unreachable. The numbers run without gaps in alphabetical order of the layout names,
   * activities first and fragments after, and the block-of-50 dispatch in getDataBinder depends on
   * each number sitting in the method that handles its block.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBIND = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYAFTERAPPLY = 4;

  private static final int LAYOUT_ACTIVITYAPPSELLING = 5;

  private static final int LAYOUT_ACTIVITYBALANCEQUESTION = 6;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 7;

  private static final int LAYOUT_ACTIVITYBEAUTY = 8;

  private static final int LAYOUT_ACTIVITYBEAUTYCHILD = 9;

  private static final int LAYOUT_ACTIVITYBEAUTYTEST = 10;

  private static final int LAYOUT_ACTIVITYBOOKINFORMATION = 11;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTRESULT = 13;

  private static final int LAYOUT_ACTIVITYCIRCLERELEASE = 14;

  private static final int LAYOUT_ACTIVITYCIRCLESEARCH = 15;

  private static final int LAYOUT_ACTIVITYCITYCHOOSE = 16;

  private static final int LAYOUT_ACTIVITYCITYTRAVEL = 17;

  private static final int LAYOUT_ACTIVITYCOMMONINFORMATION = 18;

  private static final int LAYOUT_ACTIVITYCOMMONQUESTION = 19;

  private static final int LAYOUT_ACTIVITYCOMMONSEARCH = 20;

  private static final int LAYOUT_ACTIVITYEXPERT = 21;

  private static final int LAYOUT_ACTIVITYEXPERTBALANCE = 22;

  private static final int LAYOUT_ACTIVITYEXPERTBALANCEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYEXPERTINFO = 24;

  private static final int LAYOUT_ACTIVITYEXPERTLINE = 25;

  private static final int LAYOUT_ACTIVITYFANSANDFOCUS = 26;

  private static final int LAYOUT_ACTIVITYGOODS = 27;

  private static final int LAYOUT_ACTIVITYHOTRECOMMEND = 28;

  private static final int LAYOUT_ACTIVITYIDENTITYVERIFY = 29;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 30;

  private static final int LAYOUT_ACTIVITYINVITESHARE = 31;

  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  /**
   * activity_main is 33, so (33 - 1) / 50 = 0 sends it to internalGetViewDataBinding0, like every
   * layout numbered 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 33;

  private static final int LAYOUT_ACTIVITYMEMBERAREA = 34;

  private static final int LAYOUT_ACTIVITYNICKNAMEMODIFY = 35;

  private static final int LAYOUT_ACTIVITYOFFLINEACTION = 36;

  private static final int LAYOUT_ACTIVITYONLINESERVICE = 37;

  private static final int LAYOUT_ACTIVITYORDER = 38;

  private static final int LAYOUT_ACTIVITYORDERENSURE = 39;

  private static final int LAYOUT_ACTIVITYORDERINGDETAIL = 40;

  private static final int LAYOUT_ACTIVITYPOINTEXCHANGE = 41;

  private static final int LAYOUT_ACTIVITYPOINTGOODORDER = 42;

  private static final int LAYOUT_ACTIVITYPRODUCTAPPRAISE = 43;

  private static final int LAYOUT_ACTIVITYPUBLICMESSAGEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPUBLICMESSAGELIST = 45;

  private static final int LAYOUT_ACTIVITYQUESTIONFEEDBACK = 46;

  private static final int LAYOUT_ACTIVITYREBATE = 47;

  private static final int LAYOUT_ACTIVITYREGISTER = 48;

  private static final int LAYOUT_ACTIVITYSCANWEBVIEW = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0. The next
   * constant, 51, gives (51 - 1) / 50 = 1 and moves to the second method.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 50;

  /**
   * First number of the second block. internalGetViewDataBinding1 holds cases for 51 through 100
   * only, so any constant renumbered into this range must also have its case moved into that
   * method. Otherwise getDataBinder finds no case and returns null for a layout it does know.
   */
  private static final int LAYOUT_ACTIVITYSERVICEBILL = 51;

  private static final int LAYOUT_ACTIVITYSERVICECITIES = 52;

  private static final int LAYOUT_ACTIVITYSERVICEINCOME = 53;

  private static final int LAYOUT_ACTIVITYSERVICEINTRODUCE = 54;

  private static final int LAYOUT_ACTIVITYSERVICELABEL = 55;

  private static final int LAYOUT_ACTIVITYSERVICELANGUAGE = 56;

  private static final int LAYOUT_ACTIVITYSERVICEMAIN = 57;

  private static final int LAYOUT_ACTIVITYSERVICEMESSAGE = 58;

  private static final int LAYOUT_ACTIVITYSERVICEORDER = 59;

  private static final int LAYOUT_ACTIVITYSERVICEORDERDETAIL = 60;

  private static final int LAYOUT_ACTIVITYSERVICEPERSONALPAGE = 61;

  private static final int LAYOUT_ACTIVITYSERVICEPRODUCTMANAGER = 62;

  private static final int LAYOUT_ACTIVITYSERVICEREGISTER = 63;

  private static final int LAYOUT_ACTIVITYSERVICESEARCH = 64;

  private static final int LAYOUT_ACTIVITYSERVICESHOP = 65;

  private static final int LAYOUT_ACTIVITYSERVICESHOPOLD = 66;

  private static final int LAYOUT_ACTIVITYSERVICEVERIFYSTATUS = 67;

  private static final int LAYOUT_ACTIVITYTEXT = 68;

  private static final int LAYOUT_ACTIVITYTHEME = 69;

  private static final int LAYOUT_ACTIVITYTRANSPASSWORD = 70;

  private static final int LAYOUT_ACTIVITYTRAVEL = 71;

  private static final int LAYOUT_ACTIVITYTRAVELDETAIL = 72;

  private static final int LAYOUT_ACTIVITYTRAVELERADD = 73;

  private static final int LAYOUT_ACTIVITYTRAVELERCREATE = 74;

  private static final int LAYOUT_ACTIVITYTRAVELERINFODETAIL = 75;

  private static final int LAYOUT_ACTIVITYUSERBALANCE = 76;

  private static final int LAYOUT_ACTIVITYUSERBALANCEOLD = 77;

  private static final int LAYOUT_ACTIVITYUSERBANKCARDS = 78;

  private static final int LAYOUT_ACTIVITYUSERBILL = 79;

  private static final int LAYOUT_ACTIVITYUSERBILLDETAIL = 80;

  private static final int LAYOUT_ACTIVITYUSERCIRCLE = 81;

  private static final int LAYOUT_ACTIVITYUSERCOLLECTION = 82;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 83;

  private static final int LAYOUT_ACTIVITYUSERFOOTPRINT = 84;

  private static final int LAYOUT_ACTIVITYUSERFOOTPRINTNEW = 85;

  private static final int LAYOUT_ACTIVITYUSERINFO = 86;

  private static final int LAYOUT_ACTIVITYUSERORDER = 87;

  private static final int LAYOUT_ACTIVITYUSERPOINT = 88;

  private static final int LAYOUT_ACTIVITYUSERPOINTDETAIL = 89;

  private static final int LAYOUT_ACTIVITYUSERPRODUCTAPPRAISE = 90;

  private static final int LAYOUT_ACTIVITYUSERRECHARGE = 91;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 92;

  private static final int LAYOUT_ACTIVITYUSERSIGNIN = 93;

  private static final int LAYOUT_ACTIVITYUSERWITHDRAW = 94;

  private static final int LAYOUT_ACTIVITYVERIFICATIONDIFF = 95;

  private static final int LAYOUT_ACTIVITYVILLAGECITY = 96;

  private static final int LAYOUT_ACTIVITYVILLAGEDES = 97;

  private static final int LAYOUT_ACTIVITYVILLAGEFILTER = 98;

  private static final int LAYOUT_ACTIVITYVILLAGETRAVEL = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so activity_vip is still handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYVIP = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2. That is why activity_vip_old is handled in
   * internalGetViewDataBinding2 while activity_vip, one number lower, stays in the second method.
   */
  private static final int LAYOUT_ACTIVITYVIPOLD = 101;

  private static final int LAYOUT_ACTIVITYVIPOPEN = 102;

  private static final int LAYOUT_ACTIVITYWEBVIEWRULE = 103;

  /**
   * Fragment layouts continue the same sequence at 104 rather than starting a new one, so they
   * share the block arithmetic with the activity layouts. The third method therefore mixes the
   * last three activity layouts with all fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTBANKCARDCREATE = 104;

  private static final int LAYOUT_FRAGMENTBANKCARDNUMBER = 105;

  private static final int LAYOUT_FRAGMENTBEAUTYCHILD = 106;

  private static final int LAYOUT_FRAGMENTCIRCLE = 107;

  private static final int LAYOUT_FRAGMENTCIRCLEFOLLOW = 108;

  private static final int LAYOUT_FRAGMENTCIRCLEMOMENTS = 109;

  private static final int LAYOUT_FRAGMENTCIRCLESEARCHRESULT = 110;

  private static final int LAYOUT_FRAGMENTCITYCHOOSE = 111;

  private static final int LAYOUT_FRAGMENTDESTINATION = 112;

  private static final int LAYOUT_FRAGMENTEXPERTIDENTIFY = 113;

  private static final int LAYOUT_FRAGMENTEXPERTSUCCESS = 114;

  private static final int LAYOUT_FRAGMENTEXPERTVIDEO = 115;

  private static final int LAYOUT_FRAGMENTEXPERTTYPECHOOSE = 116;

  private static final int LAYOUT_FRAGMENTFINDNEARBY = 117;

  private static final int LAYOUT_FRAGMENTFINDRECOMMEND = 118;

  private static final int LAYOUT_FRAGMENTFINDSERVICE = 119;

  private static final int LAYOUT_FRAGMENTFREECOUPON = 120;

  /**
   * fragment_home is 121; its variants with the old, old2, old3 and test suffixes take 122 to 125
   * in alphabetical order, so fragment_home_old sorts before fragment_home_old2.
   */
  private static final int LAYOUT_FRAGMENTHOME = 121;

  private static final int LAYOUT_FRAGMENTHOMEOLD = 122;

  private static final int LAYOUT_FRAGMENTHOMEOLD2 = 123;

  private static final int LAYOUT_FRAGMENTHOMEOLD3 = 124;

  private static final int LAYOUT_FRAGMENTHOMETEST = 125;

  private static final int LAYOUT_FRAGMENTMINE = 126;

  private static final int LAYOUT_FRAGMENTMINEOLD = 127;

  private static final int LAYOUT_FRAGMENTOFFLINEACTION = 128;

  private static final int LAYOUT_FRAGMENTPOINTREDEMPTION = 129;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 130;

  private static final int LAYOUT_FRAGMENTROUTE = 131;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 132;

  private static final int LAYOUT_FRAGMENTSEARCHTAG = 133;

  private static final int LAYOUT_FRAGMENTSERVICEORDER = 134;

  private static final int LAYOUT_FRAGMENTSERVICEPROFIT = 135;

  private static final int LAYOUT_FRAGMENTTOURISTGROUPIDENTIFY = 136;

  private static final int LAYOUT_FRAGMENTTRAVELCHILD = 137;

  private static final int LAYOUT_FRAGMENTTRAVELNOTE = 138;

  private static final int LAYOUT_FRAGMENTTRAVELSEARCHRESULT = 139;

  private static final int LAYOUT_FRAGMENTTRAVELTYPE = 140;

  private static final int LAYOUT_FRAGMENTTRAVELERINFO = 141;

  private static final int LAYOUT_FRAGMENTUSERADDRESSDETAIL = 142;

  private static final int LAYOUT_FRAGMENTUSERADDRESSLIST = 143;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTION = 144;

  private static final int LAYOUT_FRAGMENTUSERCOUPON = 145;

  private static final int LAYOUT_FRAGMENTUSERORDER = 146;

  /**
   * 147 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A layout numbered 148 would give (148 - 1) / 50 = 2 and belong
   * in the third method. One numbered 151 would give 3, for which getDataBinder has no case, so it
   * would get null.
   */
  private static final int LAYOUT_FRAGMENTVILLAGEFILTER = 147;

  /**
   * Maps an R.layout resource id to the local number declared above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so the order of the put calls below does not affect
   * lookups. The capacity of 147 presizes the storage so that filling it in the static block does
   * not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Each resource id must be entered once: put on an existing key replaces the old value, so a
    // repeated key would send two layouts to one binding case. A layout left out of this block
    // makes getDataBinder return null for it, even though a case for it exists in a dispatch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind, LAYOUT_ACTIVITYACCOUNTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_apply, LAYOUT_ACTIVITYAFTERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_selling, LAYOUT_ACTIVITYAPPSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_question, LAYOUT_ACTIVITYBALANCEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_child, LAYOUT_ACTIVITYBEAUTYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_test, LAYOUT_ACTIVITYBEAUTYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_information, LAYOUT_ACTIVITYBOOKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account_result, LAYOUT_ACTIVITYCANCELACCOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_release, LAYOUT_ACTIVITYCIRCLERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_search, LAYOUT_ACTIVITYCIRCLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_choose, LAYOUT_ACTIVITYCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_travel, LAYOUT_ACTIVITYCITYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_information, LAYOUT_ACTIVITYCOMMONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_question, LAYOUT_ACTIVITYCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_search, LAYOUT_ACTIVITYCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert, LAYOUT_ACTIVITYEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_balance, LAYOUT_ACTIVITYEXPERTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_balance_detail, LAYOUT_ACTIVITYEXPERTBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_info, LAYOUT_ACTIVITYEXPERTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_line, LAYOUT_ACTIVITYEXPERTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_and_focus, LAYOUT_ACTIVITYFANSANDFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_recommend, LAYOUT_ACTIVITYHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_verify, LAYOUT_ACTIVITYIDENTITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_share, LAYOUT_ACTIVITYINVITESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_area, LAYOUT_ACTIVITYMEMBERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name_modify, LAYOUT_ACTIVITYNICKNAMEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_action, LAYOUT_ACTIVITYOFFLINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_service, LAYOUT_ACTIVITYONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_ensure, LAYOUT_ACTIVITYORDERENSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordering_detail, LAYOUT_ACTIVITYORDERINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_exchange, LAYOUT_ACTIVITYPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_good_order, LAYOUT_ACTIVITYPOINTGOODORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_appraise, LAYOUT_ACTIVITYPRODUCTAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_message_detail, LAYOUT_ACTIVITYPUBLICMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_message_list, LAYOUT_ACTIVITYPUBLICMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_feed_back, LAYOUT_ACTIVITYQUESTIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate, LAYOUT_ACTIVITYREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_web_view, LAYOUT_ACTIVITYSCANWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // activity_service_bill maps to 51, the first value outside the first block, so its binding is
    // built by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_bill, LAYOUT_ACTIVITYSERVICEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_cities, LAYOUT_ACTIVITYSERVICECITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_income, LAYOUT_ACTIVITYSERVICEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_introduce, LAYOUT_ACTIVITYSERVICEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_label, LAYOUT_ACTIVITYSERVICELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_language, LAYOUT_ACTIVITYSERVICELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_main, LAYOUT_ACTIVITYSERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_message, LAYOUT_ACTIVITYSERVICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order, LAYOUT_ACTIVITYSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_order_detail, LAYOUT_ACTIVITYSERVICEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_personal_page, LAYOUT_ACTIVITYSERVICEPERSONALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_product_manager, LAYOUT_ACTIVITYSERVICEPRODUCTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_register, LAYOUT_ACTIVITYSERVICEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_search, LAYOUT_ACTIVITYSERVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_shop, LAYOUT_ACTIVITYSERVICESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_shop_old, LAYOUT_ACTIVITYSERVICESHOPOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_verify_status, LAYOUT_ACTIVITYSERVICEVERIFYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trans_password, LAYOUT_ACTIVITYTRANSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel, LAYOUT_ACTIVITYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_detail, LAYOUT_ACTIVITYTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traveler_add, LAYOUT_ACTIVITYTRAVELERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traveler_create, LAYOUT_ACTIVITYTRAVELERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traveler_info_detail, LAYOUT_ACTIVITYTRAVELERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_balance, LAYOUT_ACTIVITYUSERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_balance_old, LAYOUT_ACTIVITYUSERBALANCEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bank_cards, LAYOUT_ACTIVITYUSERBANKCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bill, LAYOUT_ACTIVITYUSERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bill_detail, LAYOUT_ACTIVITYUSERBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_circle, LAYOUT_ACTIVITYUSERCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_collection, LAYOUT_ACTIVITYUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon, LAYOUT_ACTIVITYUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_footprint, LAYOUT_ACTIVITYUSERFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_footprint_new, LAYOUT_ACTIVITYUSERFOOTPRINTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order, LAYOUT_ACTIVITYUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_point, LAYOUT_ACTIVITYUSERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_point_detail, LAYOUT_ACTIVITYUSERPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_product_appraise, LAYOUT_ACTIVITYUSERPRODUCTAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_recharge, LAYOUT_ACTIVITYUSERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_sign_in, LAYOUT_ACTIVITYUSERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_withdraw, LAYOUT_ACTIVITYUSERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_diff, LAYOUT_ACTIVITYVERIFICATIONDIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_city, LAYOUT_ACTIVITYVILLAGECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_des, LAYOUT_ACTIVITYVILLAGEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_filter, LAYOUT_ACTIVITYVILLAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_travel, LAYOUT_ACTIVITYVILLAGETRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    // activity_vip_old maps to 101, the first value of the third block; the entry just above it,
    // activity_vip, maps to 100 and so belongs to the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_old, LAYOUT_ACTIVITYVIPOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open, LAYOUT_ACTIVITYVIPOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_rule, LAYOUT_ACTIVITYWEBVIEWRULE);
    // The fragment entries follow the activity ones, but their place in this block carries no
    // meaning. Only the value stored decides which dispatch method and which case handle the
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_create, LAYOUT_FRAGMENTBANKCARDCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_number, LAYOUT_FRAGMENTBANKCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beauty_child, LAYOUT_FRAGMENTBEAUTYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_follow, LAYOUT_FRAGMENTCIRCLEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_moments, LAYOUT_FRAGMENTCIRCLEMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_search_result, LAYOUT_FRAGMENTCIRCLESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_choose, LAYOUT_FRAGMENTCITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destination, LAYOUT_FRAGMENTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_identify, LAYOUT_FRAGMENTEXPERTIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_success, LAYOUT_FRAGMENTEXPERTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_video, LAYOUT_FRAGMENTEXPERTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experttype_choose, LAYOUT_FRAGMENTEXPERTTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_nearby, LAYOUT_FRAGMENTFINDNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_recommend, LAYOUT_FRAGMENTFINDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_service, LAYOUT_FRAGMENTFINDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_coupon, LAYOUT_FRAGMENTFREECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_old, LAYOUT_FRAGMENTHOMEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_old2, LAYOUT_FRAGMENTHOMEOLD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_old3, LAYOUT_FRAGMENTHOMEOLD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_test, LAYOUT_FRAGMENTHOMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_old, LAYOUT_FRAGMENTMINEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_action, LAYOUT_FRAGMENTOFFLINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_redemption, LAYOUT_FRAGMENTPOINTREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tag, LAYOUT_FRAGMENTSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_order, LAYOUT_FRAGMENTSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_profit, LAYOUT_FRAGMENTSERVICEPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tourist_group_identify, LAYOUT_FRAGMENTTOURISTGROUPIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_child, LAYOUT_FRAGMENTTRAVELCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_note, LAYOUT_FRAGMENTTRAVELNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_search_result, LAYOUT_FRAGMENTTRAVELSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_type, LAYOUT_FRAGMENTTRAVELTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveler_info, LAYOUT_FRAGMENTTRAVELERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_address_detail, LAYOUT_FRAGMENTUSERADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_address_list, LAYOUT_FRAGMENTUSERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collection, LAYOUT_FRAGMENTUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_coupon, LAYOUT_FRAGMENTUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_order, LAYOUT_FRAGMENTUSERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_village_filter, LAYOUT_FRAGMENTVILLAGEFILTER);
  }

  /**
   * Handles local numbers 1 to 50. For the matching case it accepts the view only if its tag
   * equals that layout's expected tag string, then builds the binding from the component and the
   * root view. Any other tag throws IllegalArgumentException. The final null is reached only for a
   * number outside these 50 cases, which getDataBinder's block arithmetic does not send here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch has no default branch, so a number without a case leaves the switch and reaches
    // the null return after it.
    switch(localizedLayoutId) {
      // Worked example: a view inflated from activity_about_us with the tag
      // "layout/activity_about_us_0" arrives with localizedLayoutId 1. Since (1 - 1) / 50 = 0,
      // getDataBinder routed it here, and it gets an ActivityAboutUsBindingImpl.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of another type or value makes the test
        // false rather than throwing ClassCastException. A null tag never reaches this line,
        // because getDataBinder throws first.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the received tag, so a root whose tag was replaced by another
        // setTag call, or a view bound with the wrong layout id, can be told apart in the log.
        // IllegalArgumentException is unchecked and nothing in this class catches it, so it
        // propagates out of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTBIND: {
        if ("layout/activity_account_bind_0".equals(tag)) {
          return new ActivityAccountBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERAPPLY: {
        if ("layout/activity_after_apply_0".equals(tag)) {
          return new ActivityAfterApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSELLING: {
        if ("layout/activity_app_selling_0".equals(tag)) {
          return new ActivityAppSellingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_selling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCEQUESTION: {
        if ("layout/activity_balance_question_0".equals(tag)) {
          return new ActivityBalanceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDADD: {
        if ("layout/activity_bank_card_add_0".equals(tag)) {
          return new ActivityBankCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
      }
      // activity_beauty (8), activity_beauty_child (9) and fragment_beauty_child (106) each have
      // their own number, class and tag. Since (106 - 1) / 50 = 2, the fragment variant is handled
      // two methods away, in internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYBEAUTY: {
        if ("layout/activity_beauty_0".equals(tag)) {
          return new ActivityBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYCHILD: {
        if ("layout/activity_beauty_child_0".equals(tag)) {
          return new ActivityBeautyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYTEST: {
        if ("layout/activity_beauty_test_0".equals(tag)) {
          return new ActivityBeautyTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINFORMATION: {
        if ("layout/activity_book_information_0".equals(tag)) {
          return new ActivityBookInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNT: {
        if ("layout/activity_cancel_account_0".equals(tag)) {
          return new ActivityCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELACCOUNTRESULT: {
        if ("layout/activity_cancel_account_result_0".equals(tag)) {
          return new ActivityCancelAccountResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLERELEASE: {
        if ("layout/activity_circle_release_0".equals(tag)) {
          return new ActivityCircleReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLESEARCH: {
        if ("layout/activity_circle_search_0".equals(tag)) {
          return new ActivityCircleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_search is invalid. Received: " + tag);
      }
      // activity_city_choose is 16 and fragment_city_choose is 111, so they are served by the
      // first and third methods. Their tags differ in the word before the name, and each case
      // accepts only its own tag.
      case  LAYOUT_ACTIVITYCITYCHOOSE: {
        if ("layout/activity_city_choose_0".equals(tag)) {
          return new ActivityCityChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYTRAVEL: {
        if ("layout/activity_city_travel_0".equals(tag)) {
          return new ActivityCityTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONINFORMATION: {
        if ("layout/activity_common_information_0".equals(tag)) {
          return new ActivityCommonInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONQUESTION: {
        if ("layout/activity_common_question_0".equals(tag)) {
          return new ActivityCommonQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSEARCH: {
        if ("layout/activity_common_search_0".equals(tag)) {
          return new ActivityCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_search is invalid. Received: " + tag);
      }
      // The tag test is exact equality, not a prefix match. A view tagged
      // "layout/activity_expert_balance_0" begins with the same characters as this tag but fails
      // the test, and its layout would have been mapped to 22 rather than 21 anyway.
      case  LAYOUT_ACTIVITYEXPERT: {
        if ("layout/activity_expert_0".equals(tag)) {
          return new ActivityExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTBALANCE: {
        if ("layout/activity_expert_balance_0".equals(tag)) {
          return new ActivityExpertBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTBALANCEDETAIL: {
        if ("layout/activity_expert_balance_detail_0".equals(tag)) {
          return new ActivityExpertBalanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_balance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTINFO: {
        if ("layout/activity_expert_info_0".equals(tag)) {
          return new ActivityExpertInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERTLINE: {
        if ("layout/activity_expert_line_0".equals(tag)) {
          return new ActivityExpertLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSANDFOCUS: {
        if ("layout/activity_fans_and_focus_0".equals(tag)) {
          return new ActivityFansAndFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_and_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODS: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTRECOMMEND: {
        if ("layout/activity_hot_recommend_0".equals(tag)) {
          return new ActivityHotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYVERIFY: {
        if ("layout/activity_identity_verify_0".equals(tag)) {
          return new ActivityIdentityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITESHARE: {
        if ("layout/activity_invite_share_0".equals(tag)) {
          return new ActivityInviteShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERAREA: {
        if ("layout/activity_member_area_0".equals(tag)) {
          return new ActivityMemberAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAMEMODIFY: {
        if ("layout/activity_nick_name_modify_0".equals(tag)) {
          return new ActivityNickNameModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick_name_modify is invalid. Received: " + tag);
      }
      // activity_offline_action is 36 and fragment_offline_action is 128. A root inflated from the
      // fragment layout but passed with this layout id fails here, because the tags differ even
      // though the names end the same.
      case  LAYOUT_ACTIVITYOFFLINEACTION: {
        if ("layout/activity_offline_action_0".equals(tag)) {
          return new ActivityOfflineActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINESERVICE: {
        if ("layout/activity_online_service_0".equals(tag)) {
          return new ActivityOnlineServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_service is invalid. Received: " + tag);
      }
      // activity_order, activity_order_ensure and activity_ordering_detail are 38, 39 and 40. Only
      // the exact tag picks one, so the shared start of their names has no effect on matching.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERENSURE: {
        if ("layout/activity_order_ensure_0".equals(tag)) {
          return new ActivityOrderEnsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_ensure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERINGDETAIL: {
        if ("layout/activity_ordering_detail_0".equals(tag)) {
          return new ActivityOrderingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordering_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTEXCHANGE: {
        if ("layout/activity_point_exchange_0".equals(tag)) {
          return new ActivityPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTGOODORDER: {
        if ("layout/activity_point_good_order_0".equals(tag)) {
          return new ActivityPointGoodOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_good_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTAPPRAISE: {
        if ("layout/activity_product_appraise_0".equals(tag)) {
          return new ActivityProductAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_appraise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICMESSAGEDETAIL: {
        if ("layout/activity_public_message_detail_0".equals(tag)) {
          return new ActivityPublicMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICMESSAGELIST: {
        if ("layout/activity_public_message_list_0".equals(tag)) {
          return new ActivityPublicMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONFEEDBACK: {
        if ("layout/activity_question_feed_back_0".equals(tag)) {
          return new ActivityQuestionFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBATE: {
        if ("layout/activity_rebate_0".equals(tag)) {
          return new ActivityRebateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebate is invalid. Received: " + tag);
      }
      // activity_register (48) and activity_service_register (63) land in different methods: (48 -
      // 1) / 50 = 0 and (63 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANWEBVIEW: {
        if ("layout/activity_scan_web_view_0".equals(tag)) {
          return new ActivityScanWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_web_view is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. If a layout that sorts before this one were added and
      // the numbers after it shifted up, activity_search would become 51. Its case would then have
      // to move to internalGetViewDataBinding1, or getDataBinder would return null for it.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is not among the 50 cases above. With the current
    // numbering getDataBinder never passes such a value to this method.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, with the same tag check and exception as the first method.
   * getDataBinder picks it when (localizedLayoutId - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case here: activity_service_bill is 51, and (51 - 1) / 50 = 1 routes it to this
      // method rather than the first.
      case  LAYOUT_ACTIVITYSERVICEBILL: {
        if ("layout/activity_service_bill_0".equals(tag)) {
          return new ActivityServiceBillBindingImpl(component, view);
        }
        // As in the other cases, the exception carries the layout name and the tag actually found,
        // and is not declared in the signature because IllegalArgumentException is unchecked.
        throw new IllegalArgumentException("The tag for activity_service_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECITIES: {
        if ("layout/activity_service_cities_0".equals(tag)) {
          return new ActivityServiceCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINCOME: {
        if ("layout/activity_service_income_0".equals(tag)) {
          return new ActivityServiceIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINTRODUCE: {
        if ("layout/activity_service_introduce_0".equals(tag)) {
          return new ActivityServiceIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELABEL: {
        if ("layout/activity_service_label_0".equals(tag)) {
          return new ActivityServiceLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELANGUAGE: {
        if ("layout/activity_service_language_0".equals(tag)) {
          return new ActivityServiceLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMAIN: {
        if ("layout/activity_service_main_0".equals(tag)) {
          return new ActivityServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMESSAGE: {
        if ("layout/activity_service_message_0".equals(tag)) {
          return new ActivityServiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEORDER: {
        if ("layout/activity_service_order_0".equals(tag)) {
          return new ActivityServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEORDERDETAIL: {
        if ("layout/activity_service_order_detail_0".equals(tag)) {
          return new ActivityServiceOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPERSONALPAGE: {
        if ("layout/activity_service_personal_page_0".equals(tag)) {
          return new ActivityServicePersonalPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_personal_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEPRODUCTMANAGER: {
        if ("layout/activity_service_product_manager_0".equals(tag)) {
          return new ActivityServiceProductManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_product_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEREGISTER: {
        if ("layout/activity_service_register_0".equals(tag)) {
          return new ActivityServiceRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESEARCH: {
        if ("layout/activity_service_search_0".equals(tag)) {
          return new ActivityServiceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESHOP: {
        if ("layout/activity_service_shop_0".equals(tag)) {
          return new ActivityServiceShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_shop is invalid. Received: " + tag);
      }
      // activity_service_shop (65) and activity_service_shop_old (66) are distinct layouts with
      // distinct binding classes. A root carrying the other layout's tag throws here rather than
      // being bound to the wrong class.
      case  LAYOUT_ACTIVITYSERVICESHOPOLD: {
        if ("layout/activity_service_shop_old_0".equals(tag)) {
          return new ActivityServiceShopOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_shop_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEVERIFYSTATUS: {
        if ("layout/activity_service_verify_status_0".equals(tag)) {
          return new ActivityServiceVerifyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_verify_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXT: {
        if ("layout/activity_text_0".equals(tag)) {
          return new ActivityTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEME: {
        if ("layout/activity_theme_0".equals(tag)) {
          return new ActivityThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPASSWORD: {
        if ("layout/activity_trans_password_0".equals(tag)) {
          return new ActivityTransPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trans_password is invalid. Received: " + tag);
      }
      // activity_travel (71), activity_city_travel (17) and activity_village_travel (99) all
      // contain the word travel but reach three different cases. The first two are in different
      // methods: (17 - 1) / 50 = 0, while (71 - 1) / 50 = 1 and (99 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTRAVEL: {
        if ("layout/activity_travel_0".equals(tag)) {
          return new ActivityTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAIL: {
        if ("layout/activity_travel_detail_0".equals(tag)) {
          return new ActivityTravelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELERADD: {
        if ("layout/activity_traveler_add_0".equals(tag)) {
          return new ActivityTravelerAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traveler_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELERCREATE: {
        if ("layout/activity_traveler_create_0".equals(tag)) {
          return new ActivityTravelerCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traveler_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELERINFODETAIL: {
        if ("layout/activity_traveler_info_detail_0".equals(tag)) {
          return new ActivityTravelerInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traveler_info_detail is invalid. Received: " + tag);
      }
      // activity_user_balance (76), activity_user_balance_old (77) and activity_expert_balance
      // (22) each check their own full tag, so no balance layout can be bound with another's
      // class.
      case  LAYOUT_ACTIVITYUSERBALANCE: {
        if ("layout/activity_user_balance_0".equals(tag)) {
          return new ActivityUserBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBALANCEOLD: {
        if ("layout/activity_user_balance_old_0".equals(tag)) {
          return new ActivityUserBalanceOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_balance_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBANKCARDS: {
        if ("layout/activity_user_bank_cards_0".equals(tag)) {
          return new ActivityUserBankCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_bank_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBILL: {
        if ("layout/activity_user_bill_0".equals(tag)) {
          return new ActivityUserBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBILLDETAIL: {
        if ("layout/activity_user_bill_detail_0".equals(tag)) {
          return new ActivityUserBillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCIRCLE: {
        if ("layout/activity_user_circle_0".equals(tag)) {
          return new ActivityUserCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOLLECTION: {
        if ("layout/activity_user_collection_0".equals(tag)) {
          return new ActivityUserCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_collection is invalid. Received: " + tag);
      }
      // activity_user_coupon is 83 and fragment_user_coupon is 145. The same holds for the
      // collection and order pairs (82 and 144, 87 and 146): each activity layout is handled in
      // this method and its fragment namesake in the third.
      case  LAYOUT_ACTIVITYUSERCOUPON: {
        if ("layout/activity_user_coupon_0".equals(tag)) {
          return new ActivityUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFOOTPRINT: {
        if ("layout/activity_user_footprint_0".equals(tag)) {
          return new ActivityUserFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_footprint is invalid. Received: " + tag);
      }
      // Every tag here ends in the same "_0" suffix. Only the name between "layout/" and that
      // suffix separates this layout from activity_user_footprint at 84.
      case  LAYOUT_ACTIVITYUSERFOOTPRINTNEW: {
        if ("layout/activity_user_footprint_new_0".equals(tag)) {
          return new ActivityUserFootprintNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_footprint_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERORDER: {
        if ("layout/activity_user_order_0".equals(tag)) {
          return new ActivityUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPOINT: {
        if ("layout/activity_user_point_0".equals(tag)) {
          return new ActivityUserPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPOINTDETAIL: {
        if ("layout/activity_user_point_detail_0".equals(tag)) {
          return new ActivityUserPointDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_point_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPRODUCTAPPRAISE: {
        if ("layout/activity_user_product_appraise_0".equals(tag)) {
          return new ActivityUserProductAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_product_appraise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERRECHARGE: {
        if ("layout/activity_user_recharge_0".equals(tag)) {
          return new ActivityUserRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSIGNIN: {
        if ("layout/activity_user_sign_in_0".equals(tag)) {
          return new ActivityUserSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERWITHDRAW: {
        if ("layout/activity_user_withdraw_0".equals(tag)) {
          return new ActivityUserWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFICATIONDIFF: {
        if ("layout/activity_verification_diff_0".equals(tag)) {
          return new ActivityVerificationDiffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_diff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGECITY: {
        if ("layout/activity_village_city_0".equals(tag)) {
          return new ActivityVillageCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGEDES: {
        if ("layout/activity_village_des_0".equals(tag)) {
          return new ActivityVillageDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_des is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGEFILTER: {
        if ("layout/activity_village_filter_0".equals(tag)) {
          return new ActivityVillageFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVILLAGETRAVEL: {
        if ("layout/activity_village_travel_0".equals(tag)) {
          return new ActivityVillageTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_travel is invalid. Received: " + tag);
      }
      // Top of this method's range: 100, and (100 - 1) / 50 = 1. The neighbouring activity_vip_old
      // is 101 and has its case in internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case in this method. getDataBinder sends only 51 to
    // 100 here, and each of those has a case.
    return null;
  }

  /**
   * Handles local numbers 101 to 147: the last three activity layouts and every fragment layout.
   * getDataBinder selects it for quotient 2, which covers 101 to 150. Up to three more layouts
   * could be numbered 148 to 150 and given cases here without changing the dispatch switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // activity_vip_old is 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYVIPOLD: {
        if ("layout/activity_vip_old_0".equals(tag)) {
          return new ActivityVipOldBindingImpl(component, view);
        }
        // The root must carry "layout/activity_vip_old_0" exactly; a root tagged for activity_vip
        // is rejected here with the received tag in the message.
        throw new IllegalArgumentException("The tag for activity_vip_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPOPEN: {
        if ("layout/activity_vip_open_0".equals(tag)) {
          return new ActivityVipOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWRULE: {
        if ("layout/activity_web_view_rule_0".equals(tag)) {
          return new ActivityWebViewRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_rule is invalid. Received: " + tag);
      }
      // First fragment layout, number 104. It follows the same rule as the activities: the
      // fragment root's tag must read exactly "layout/fragment_bank_card_create_0".
      case  LAYOUT_FRAGMENTBANKCARDCREATE: {
        if ("layout/fragment_bank_card_create_0".equals(tag)) {
          return new FragmentBankCardCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKCARDNUMBER: {
        if ("layout/fragment_bank_card_number_0".equals(tag)) {
          return new FragmentBankCardNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYCHILD: {
        if ("layout/fragment_beauty_child_0".equals(tag)) {
          return new FragmentBeautyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_child is invalid. Received: " + tag);
      }
      // fragment_circle and its follow, moments and search result variants take 107 to 110,
      // separate from activity_circle_release (14), activity_circle_search (15) and
      // activity_user_circle (81).
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEFOLLOW: {
        if ("layout/fragment_circle_follow_0".equals(tag)) {
          return new FragmentCircleFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEMOMENTS: {
        if ("layout/fragment_circle_moments_0".equals(tag)) {
          return new FragmentCircleMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_moments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLESEARCHRESULT: {
        if ("layout/fragment_circle_search_result_0".equals(tag)) {
          return new FragmentCircleSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYCHOOSE: {
        if ("layout/fragment_city_choose_0".equals(tag)) {
          return new FragmentCityChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESTINATION: {
        if ("layout/fragment_destination_0".equals(tag)) {
          return new FragmentDestinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTIDENTIFY: {
        if ("layout/fragment_expert_identify_0".equals(tag)) {
          return new FragmentExpertIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTSUCCESS: {
        if ("layout/fragment_expert_success_0".equals(tag)) {
          return new FragmentExpertSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPERTVIDEO: {
        if ("layout/fragment_expert_video_0".equals(tag)) {
          return new FragmentExpertVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expert_video is invalid. Received: " + tag);
      }
      // The layout name is used as it stands in the tag, so a root whose tag spelled it
      // differently would fail this equality and throw.
      case  LAYOUT_FRAGMENTEXPERTTYPECHOOSE: {
        if ("layout/fragment_experttype_choose_0".equals(tag)) {
          return new FragmentExperttypeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_experttype_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDNEARBY: {
        if ("layout/fragment_find_nearby_0".equals(tag)) {
          return new FragmentFindNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDRECOMMEND: {
        if ("layout/fragment_find_recommend_0".equals(tag)) {
          return new FragmentFindRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDSERVICE: {
        if ("layout/fragment_find_service_0".equals(tag)) {
          return new FragmentFindServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREECOUPON: {
        if ("layout/fragment_free_coupon_0".equals(tag)) {
          return new FragmentFreeCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_coupon is invalid. Received: " + tag);
      }
      // fragment_home and its old, old2, old3 and test variants are 121 to 125, and each checks
      // its own full tag, so a root inflated from one variant cannot be bound as another.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEOLD: {
        if ("layout/fragment_home_old_0".equals(tag)) {
          return new FragmentHomeOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEOLD2: {
        if ("layout/fragment_home_old2_0".equals(tag)) {
          return new FragmentHomeOld2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_old2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEOLD3: {
        if ("layout/fragment_home_old3_0".equals(tag)) {
          return new FragmentHomeOld3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_old3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETEST: {
        if ("layout/fragment_home_test_0".equals(tag)) {
          return new FragmentHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_test is invalid. Received: " + tag);
      }
      // fragment_mine (126) and fragment_mine_old (127) have separate binding classes; which one
      // is built depends only on the number from the lookup and a matching tag.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEOLD: {
        if ("layout/fragment_mine_old_0".equals(tag)) {
          return new FragmentMineOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEACTION: {
        if ("layout/fragment_offline_action_0".equals(tag)) {
          return new FragmentOfflineActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_action is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTREDEMPTION: {
        if ("layout/fragment_point_redemption_0".equals(tag)) {
          return new FragmentPointRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_redemption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTE: {
        if ("layout/fragment_route_0".equals(tag)) {
          return new FragmentRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTAG: {
        if ("layout/fragment_search_tag_0".equals(tag)) {
          return new FragmentSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tag is invalid. Received: " + tag);
      }
      // fragment_service_order (134) and activity_service_order (59) share a name but sit in the
      // third and second methods, since (134 - 1) / 50 = 2 and (59 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSERVICEORDER: {
        if ("layout/fragment_service_order_0".equals(tag)) {
          return new FragmentServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPROFIT: {
        if ("layout/fragment_service_profit_0".equals(tag)) {
          return new FragmentServiceProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURISTGROUPIDENTIFY: {
        if ("layout/fragment_tourist_group_identify_0".equals(tag)) {
          return new FragmentTouristGroupIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tourist_group_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELCHILD: {
        if ("layout/fragment_travel_child_0".equals(tag)) {
          return new FragmentTravelChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELNOTE: {
        if ("layout/fragment_travel_note_0".equals(tag)) {
          return new FragmentTravelNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_note is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELSEARCHRESULT: {
        if ("layout/fragment_travel_search_result_0".equals(tag)) {
          return new FragmentTravelSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELTYPE: {
        if ("layout/fragment_travel_type_0".equals(tag)) {
          return new FragmentTravelTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel_type is invalid. Received: " + tag);
      }
      // fragment_traveler_info is 141, while activity_traveler_info_detail is 75. Their tags
      // differ, so neither root can be bound with the other's class.
      case  LAYOUT_FRAGMENTTRAVELERINFO: {
        if ("layout/fragment_traveler_info_0".equals(tag)) {
          return new FragmentTravelerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traveler_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERADDRESSDETAIL: {
        if ("layout/fragment_user_address_detail_0".equals(tag)) {
          return new FragmentUserAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_address_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERADDRESSLIST: {
        if ("layout/fragment_user_address_list_0".equals(tag)) {
          return new FragmentUserAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTION: {
        if ("layout/fragment_user_collection_0".equals(tag)) {
          return new FragmentUserCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOUPON: {
        if ("layout/fragment_user_coupon_0".equals(tag)) {
          return new FragmentUserCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERORDER: {
        if ("layout/fragment_user_order_0".equals(tag)) {
          return new FragmentUserOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_order is invalid. Received: " + tag);
      }
      // Highest number, 147: (147 - 1) / 50 = 2 remainder 46, so it falls in this third method.
      // fragment_village_filter and activity_village_filter (98) keep separate tags and classes.
      case  LAYOUT_FRAGMENTVILLAGEFILTER: {
        if ("layout/fragment_village_filter_0".equals(tag)) {
          return new FragmentVillageFilterBindingImpl(component, view);
        }
        // Like every throw in these three methods, this one fires only after getDataBinder has
        // confirmed the layout is known and the tag is non-null.
        throw new IllegalArgumentException("The tag for fragment_village_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. The quotient 2 sends 101 to 150, and 148 to 150
    // are not assigned yet.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. A resource id this module does not know
   * yields 0 from the lookup, and the method returns null without reading the tag, leaving the
   * layout to another mapper. A known id needs a non-null tag on the root and is then sent to one
   * of the three methods by (localizedLayoutId - 1) / 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no layout was given the number
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values are 1 to 147, never negative, so this test only asks whether the layout was
    // found.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so a view of an
      // unrelated layout without a tag does not trigger the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against the expected string. It
        // fails here rather than falling through to null, which would look the same as an unknown
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first aligns the blocks on 1 to 50, 51 to 100 and 101 to 150. Without it, 50
      // would give 1 and 100 would give 2, each landing one method too far. Example: activity_vip
      // is 100, (100 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layout, and also for a quotient above 2, which no current number
    // reaches because the highest is 147.
    return null;
  }

  /**
   * Variant for a binding built from several root views. A null or empty array returns null before
   * any lookup. For a known layout, only the first view's tag is examined, and a missing tag there
   * throws the same RuntimeException as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length before indexing keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException on an empty array. The null test comes first so that
    // views.length is never read on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout id gives 0 here and ends in null, as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the dispatch methods: turns a tag string such as
   * "layout/fragment_route_0" into R.layout.fragment_route. The result is the resource id, not the
   * local 1 to 147 number, so it can be passed back to getDataBinder, which converts it again
   * through INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gets the same 0 as an unknown tag. Callers must read 0 as no layout; Android never
    // assigns 0 as a resource id.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup initializes that nested class. Its 147-entry map
    // is therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before being unboxed to int, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id from 0 to 14 into its name through InnerBrLookup. Any other id returns
   * null, because SparseArray.get yields null for a missing key, and this method passes that null
   * on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here triggers the initialization of the nested class
    // that holds the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries and modules this one builds on, as new instances on each
   * call. The capacity of 4 matches the four adds below. A layout for which getDataBinder returns
   * null can then be looked up in one of these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper belongs to the data binding library itself, in its baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.chad.library package, which brings in that library's layouts.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The commons and im mappers share this class's simple name, DataBinderMapperImpl, so they are
    // written with fully qualified names to keep them apart from this class.
    result.add(new com.alletro.commons.DataBinderMapperImpl());
    result.add(new com.alletro.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables, indexed by their numeric ids. As a nested static
   * class it is filled only when convertBrIdToString first runs. The capacity of 15 equals the
   * number of entries, ids 0 through 14.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is the "_all" entry, and ids 1 to 14 follow the alphabetical order of the names, from
      // billBean to viewModel. Near names such as orderBean and orderInfo, or pointGood and
      // pointGoodBean, are separate ids and never stand in for one another.
      sKeys.put(0, "_all");
      sKeys.put(1, "billBean");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "expertType");
      sKeys.put(4, "info");
      sKeys.put(5, "mainViewModel");
      sKeys.put(6, "orderBean");
      sKeys.put(7, "orderInfo");
      sKeys.put(8, "person");
      sKeys.put(9, "pointGood");
      sKeys.put(10, "pointGoodBean");
      sKeys.put(11, "serviceInfo");
      sKeys.put(12, "userAddress");
      sKeys.put(13, "userInfo");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its R.layout id for getLayoutId. Like InnerBrLookup, it is a
   * nested static class, so the map is built on first use. An initial capacity of 147 lets a
   * HashMap with the default load factor of 0.75 hold all 147 entries without resizing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Keys here must match, character for character, the strings tested in the dispatch methods.
      // A key that differed would make getLayoutId return 0 for a tag that getDataBinder still
      // accepts. The values use the fully qualified R class, the same class the static block above
      // calls R.
      sKeys.put("layout/activity_about_us_0", com.alletro.main.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_bind_0", com.alletro.main.R.layout.activity_account_bind);
      sKeys.put("layout/activity_account_safe_0", com.alletro.main.R.layout.activity_account_safe);
      sKeys.put("layout/activity_after_apply_0", com.alletro.main.R.layout.activity_after_apply);
      sKeys.put("layout/activity_app_selling_0", com.alletro.main.R.layout.activity_app_selling);
      sKeys.put("layout/activity_balance_question_0", com.alletro.main.R.layout.activity_balance_question);
      sKeys.put("layout/activity_bank_card_add_0", com.alletro.main.R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_beauty_0", com.alletro.main.R.layout.activity_beauty);
      sKeys.put("layout/activity_beauty_child_0", com.alletro.main.R.layout.activity_beauty_child);
      sKeys.put("layout/activity_beauty_test_0", com.alletro.main.R.layout.activity_beauty_test);
      sKeys.put("layout/activity_book_information_0", com.alletro.main.R.layout.activity_book_information);
      sKeys.put("layout/activity_cancel_account_0", com.alletro.main.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_cancel_account_result_0", com.alletro.main.R.layout.activity_cancel_account_result);
      sKeys.put("layout/activity_circle_release_0", com.alletro.main.R.layout.activity_circle_release);
      sKeys.put("layout/activity_circle_search_0", com.alletro.main.R.layout.activity_circle_search);
      sKeys.put("layout/activity_city_choose_0", com.alletro.main.R.layout.activity_city_choose);
      sKeys.put("layout/activity_city_travel_0", com.alletro.main.R.layout.activity_city_travel);
      sKeys.put("layout/activity_common_information_0", com.alletro.main.R.layout.activity_common_information);
      sKeys.put("layout/activity_common_question_0", com.alletro.main.R.layout.activity_common_question);
      sKeys.put("layout/activity_common_search_0", com.alletro.main.R.layout.activity_common_search);
      sKeys.put("layout/activity_expert_0", com.alletro.main.R.layout.activity_expert);
      sKeys.put("layout/activity_expert_balance_0", com.alletro.main.R.layout.activity_expert_balance);
      sKeys.put("layout/activity_expert_balance_detail_0", com.alletro.main.R.layout.activity_expert_balance_detail);
      sKeys.put("layout/activity_expert_info_0", com.alletro.main.R.layout.activity_expert_info);
      sKeys.put("layout/activity_expert_line_0", com.alletro.main.R.layout.activity_expert_line);
      sKeys.put("layout/activity_fans_and_focus_0", com.alletro.main.R.layout.activity_fans_and_focus);
      sKeys.put("layout/activity_goods_0", com.alletro.main.R.layout.activity_goods);
      sKeys.put("layout/activity_hot_recommend_0", com.alletro.main.R.layout.activity_hot_recommend);
      sKeys.put("layout/activity_identity_verify_0", com.alletro.main.R.layout.activity_identity_verify);
      sKeys.put("layout/activity_invite_friend_0", com.alletro.main.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_invite_share_0", com.alletro.main.R.layout.activity_invite_share);
      sKeys.put("layout/activity_login_0", com.alletro.main.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.alletro.main.R.layout.activity_main);
      sKeys.put("layout/activity_member_area_0", com.alletro.main.R.layout.activity_member_area);
      sKeys.put("layout/activity_nick_name_modify_0", com.alletro.main.R.layout.activity_nick_name_modify);
      sKeys.put("layout/activity_offline_action_0", com.alletro.main.R.layout.activity_offline_action);
      sKeys.put("layout/activity_online_service_0", com.alletro.main.R.layout.activity_online_service);
      sKeys.put("layout/activity_order_0", com.alletro.main.R.layout.activity_order);
      sKeys.put("layout/activity_order_ensure_0", com.alletro.main.R.layout.activity_order_ensure);
      sKeys.put("layout/activity_ordering_detail_0", com.alletro.main.R.layout.activity_ordering_detail);
      sKeys.put("layout/activity_point_exchange_0", com.alletro.main.R.layout.activity_point_exchange);
      sKeys.put("layout/activity_point_good_order_0", com.alletro.main.R.layout.activity_point_good_order);
      sKeys.put("layout/activity_product_appraise_0", com.alletro.main.R.layout.activity_product_appraise);
      sKeys.put("layout/activity_public_message_detail_0", com.alletro.main.R.layout.activity_public_message_detail);
      sKeys.put("layout/activity_public_message_list_0", com.alletro.main.R.layout.activity_public_message_list);
      sKeys.put("layout/activity_question_feed_back_0", com.alletro.main.R.layout.activity_question_feed_back);
      sKeys.put("layout/activity_rebate_0", com.alletro.main.R.layout.activity_rebate);
      sKeys.put("layout/activity_register_0", com.alletro.main.R.layout.activity_register);
      sKeys.put("layout/activity_scan_web_view_0", com.alletro.main.R.layout.activity_scan_web_view);
      sKeys.put("layout/activity_search_0", com.alletro.main.R.layout.activity_search);
      sKeys.put("layout/activity_service_bill_0", com.alletro.main.R.layout.activity_service_bill);
      sKeys.put("layout/activity_service_cities_0", com.alletro.main.R.layout.activity_service_cities);
      sKeys.put("layout/activity_service_income_0", com.alletro.main.R.layout.activity_service_income);
      sKeys.put("layout/activity_service_introduce_0", com.alletro.main.R.layout.activity_service_introduce);
      sKeys.put("layout/activity_service_label_0", com.alletro.main.R.layout.activity_service_label);
      sKeys.put("layout/activity_service_language_0", com.alletro.main.R.layout.activity_service_language);
      sKeys.put("layout/activity_service_main_0", com.alletro.main.R.layout.activity_service_main);
      sKeys.put("layout/activity_service_message_0", com.alletro.main.R.layout.activity_service_message);
      sKeys.put("layout/activity_service_order_0", com.alletro.main.R.layout.activity_service_order);
      sKeys.put("layout/activity_service_order_detail_0", com.alletro.main.R.layout.activity_service_order_detail);
      sKeys.put("layout/activity_service_personal_page_0", com.alletro.main.R.layout.activity_service_personal_page);
      sKeys.put("layout/activity_service_product_manager_0", com.alletro.main.R.layout.activity_service_product_manager);
      sKeys.put("layout/activity_service_register_0", com.alletro.main.R.layout.activity_service_register);
      sKeys.put("layout/activity_service_search_0", com.alletro.main.R.layout.activity_service_search);
      sKeys.put("layout/activity_service_shop_0", com.alletro.main.R.layout.activity_service_shop);
      sKeys.put("layout/activity_service_shop_old_0", com.alletro.main.R.layout.activity_service_shop_old);
      sKeys.put("layout/activity_service_verify_status_0", com.alletro.main.R.layout.activity_service_verify_status);
      sKeys.put("layout/activity_text_0", com.alletro.main.R.layout.activity_text);
      sKeys.put("layout/activity_theme_0", com.alletro.main.R.layout.activity_theme);
      sKeys.put("layout/activity_trans_password_0", com.alletro.main.R.layout.activity_trans_password);
      sKeys.put("layout/activity_travel_0", com.alletro.main.R.layout.activity_travel);
      sKeys.put("layout/activity_travel_detail_0", com.alletro.main.R.layout.activity_travel_detail);
      sKeys.put("layout/activity_traveler_add_0", com.alletro.main.R.layout.activity_traveler_add);
      sKeys.put("layout/activity_traveler_create_0", com.alletro.main.R.layout.activity_traveler_create);
      sKeys.put("layout/activity_traveler_info_detail_0", com.alletro.main.R.layout.activity_traveler_info_detail);
      sKeys.put("layout/activity_user_balance_0", com.alletro.main.R.layout.activity_user_balance);
      sKeys.put("layout/activity_user_balance_old_0", com.alletro.main.R.layout.activity_user_balance_old);
      sKeys.put("layout/activity_user_bank_cards_0", com.alletro.main.R.layout.activity_user_bank_cards);
      sKeys.put("layout/activity_user_bill_0", com.alletro.main.R.layout.activity_user_bill);
      sKeys.put("layout/activity_user_bill_detail_0", com.alletro.main.R.layout.activity_user_bill_detail);
      sKeys.put("layout/activity_user_circle_0", com.alletro.main.R.layout.activity_user_circle);
      sKeys.put("layout/activity_user_collection_0", com.alletro.main.R.layout.activity_user_collection);
      sKeys.put("layout/activity_user_coupon_0", com.alletro.main.R.layout.activity_user_coupon);
      sKeys.put("layout/activity_user_footprint_0", com.alletro.main.R.layout.activity_user_footprint);
      sKeys.put("layout/activity_user_footprint_new_0", com.alletro.main.R.layout.activity_user_footprint_new);
      sKeys.put("layout/activity_user_info_0", com.alletro.main.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_order_0", com.alletro.main.R.layout.activity_user_order);
      sKeys.put("layout/activity_user_point_0", com.alletro.main.R.layout.activity_user_point);
      sKeys.put("layout/activity_user_point_detail_0", com.alletro.main.R.layout.activity_user_point_detail);
      sKeys.put("layout/activity_user_product_appraise_0", com.alletro.main.R.layout.activity_user_product_appraise);
      sKeys.put("layout/activity_user_recharge_0", com.alletro.main.R.layout.activity_user_recharge);
      sKeys.put("layout/activity_user_setting_0", com.alletro.main.R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_sign_in_0", com.alletro.main.R.layout.activity_user_sign_in);
      sKeys.put("layout/activity_user_withdraw_0", com.alletro.main.R.layout.activity_user_withdraw);
      sKeys.put("layout/activity_verification_diff_0", com.alletro.main.R.layout.activity_verification_diff);
      sKeys.put("layout/activity_village_city_0", com.alletro.main.R.layout.activity_village_city);
      sKeys.put("layout/activity_village_des_0", com.alletro.main.R.layout.activity_village_des);
      sKeys.put("layout/activity_village_filter_0", com.alletro.main.R.layout.activity_village_filter);
      sKeys.put("layout/activity_village_travel_0", com.alletro.main.R.layout.activity_village_travel);
      sKeys.put("layout/activity_vip_0", com.alletro.main.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_old_0", com.alletro.main.R.layout.activity_vip_old);
      sKeys.put("layout/activity_vip_open_0", com.alletro.main.R.layout.activity_vip_open);
      sKeys.put("layout/activity_web_view_rule_0", com.alletro.main.R.layout.activity_web_view_rule);
      // The fragment tags use the same "layout/" prefix and "_0" suffix as the activity tags, so
      // one map serves both kinds.
      sKeys.put("layout/fragment_bank_card_create_0", com.alletro.main.R.layout.fragment_bank_card_create);
      sKeys.put("layout/fragment_bank_card_number_0", com.alletro.main.R.layout.fragment_bank_card_number);
      sKeys.put("layout/fragment_beauty_child_0", com.alletro.main.R.layout.fragment_beauty_child);
      sKeys.put("layout/fragment_circle_0", com.alletro.main.R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_follow_0", com.alletro.main.R.layout.fragment_circle_follow);
      sKeys.put("layout/fragment_circle_moments_0", com.alletro.main.R.layout.fragment_circle_moments);
      sKeys.put("layout/fragment_circle_search_result_0", com.alletro.main.R.layout.fragment_circle_search_result);
      sKeys.put("layout/fragment_city_choose_0", com.alletro.main.R.layout.fragment_city_choose);
      sKeys.put("layout/fragment_destination_0", com.alletro.main.R.layout.fragment_destination);
      sKeys.put("layout/fragment_expert_identify_0", com.alletro.main.R.layout.fragment_expert_identify);
      sKeys.put("layout/fragment_expert_success_0", com.alletro.main.R.layout.fragment_expert_success);
      sKeys.put("layout/fragment_expert_video_0", com.alletro.main.R.layout.fragment_expert_video);
      sKeys.put("layout/fragment_experttype_choose_0", com.alletro.main.R.layout.fragment_experttype_choose);
      sKeys.put("layout/fragment_find_nearby_0", com.alletro.main.R.layout.fragment_find_nearby);
      sKeys.put("layout/fragment_find_recommend_0", com.alletro.main.R.layout.fragment_find_recommend);
      sKeys.put("layout/fragment_find_service_0", com.alletro.main.R.layout.fragment_find_service);
      sKeys.put("layout/fragment_free_coupon_0", com.alletro.main.R.layout.fragment_free_coupon);
      sKeys.put("layout/fragment_home_0", com.alletro.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_old_0", com.alletro.main.R.layout.fragment_home_old);
      sKeys.put("layout/fragment_home_old2_0", com.alletro.main.R.layout.fragment_home_old2);
      sKeys.put("layout/fragment_home_old3_0", com.alletro.main.R.layout.fragment_home_old3);
      sKeys.put("layout/fragment_home_test_0", com.alletro.main.R.layout.fragment_home_test);
      sKeys.put("layout/fragment_mine_0", com.alletro.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_old_0", com.alletro.main.R.layout.fragment_mine_old);
      sKeys.put("layout/fragment_offline_action_0", com.alletro.main.R.layout.fragment_offline_action);
      sKeys.put("layout/fragment_point_redemption_0", com.alletro.main.R.layout.fragment_point_redemption);
      sKeys.put("layout/fragment_recycler_view_0", com.alletro.main.R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_route_0", com.alletro.main.R.layout.fragment_route);
      sKeys.put("layout/fragment_search_result_0", com.alletro.main.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_tag_0", com.alletro.main.R.layout.fragment_search_tag);
      sKeys.put("layout/fragment_service_order_0", com.alletro.main.R.layout.fragment_service_order);
      sKeys.put("layout/fragment_service_profit_0", com.alletro.main.R.layout.fragment_service_profit);
      sKeys.put("layout/fragment_tourist_group_identify_0", com.alletro.main.R.layout.fragment_tourist_group_identify);
      sKeys.put("layout/fragment_travel_child_0", com.alletro.main.R.layout.fragment_travel_child);
      sKeys.put("layout/fragment_travel_note_0", com.alletro.main.R.layout.fragment_travel_note);
      sKeys.put("layout/fragment_travel_search_result_0", com.alletro.main.R.layout.fragment_travel_search_result);
      sKeys.put("layout/fragment_travel_type_0", com.alletro.main.R.layout.fragment_travel_type);
      sKeys.put("layout/fragment_traveler_info_0", com.alletro.main.R.layout.fragment_traveler_info);
      sKeys.put("layout/fragment_user_address_detail_0", com.alletro.main.R.layout.fragment_user_address_detail);
      sKeys.put("layout/fragment_user_address_list_0", com.alletro.main.R.layout.fragment_user_address_list);
      sKeys.put("layout/fragment_user_collection_0", com.alletro.main.R.layout.fragment_user_collection);
      sKeys.put("layout/fragment_user_coupon_0", com.alletro.main.R.layout.fragment_user_coupon);
      sKeys.put("layout/fragment_user_order_0", com.alletro.main.R.layout.fragment_user_order);
      // Last entry. This map and INTERNAL_LAYOUT_ID_LOOKUP each hold the same 147 layouts. A
      // layout added to only one of them would make getLayoutId and getDataBinder disagree about
      // whether it exists.
      sKeys.put("layout/fragment_village_filter_0", com.alletro.main.R.layout.fragment_village_filter);
    }
  }
}
