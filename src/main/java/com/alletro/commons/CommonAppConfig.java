/*
 * Keeps the signed-in session and app-wide settings for the process through one lazily created
 * instance. The user id, tokens, profile objects and search history live in key-value storage
 * through SPUtil, so the getters read storage on each call rather than fields. Login writes those
 * keys, and loginOut removes them and pushes empty values to LiveDataBus listeners. Location state
 * is held in memory: setLocation decides which located results replace the stored one and
 * announces changes on the "location" channel. The class also builds media paths and H5 page URLs
 * and reads keys from manifest meta-data.
 */
package com.alletro.commons;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.LocationResultInfo;
import com.alletro.commons.bean.LoginResultBean;
import com.alletro.commons.bean.Person;
import com.alletro.commons.bean.SearchHistoryBean;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.LocationUtil;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.WLog;
import com.tencent.map.geolocation.TencentLocationListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {

    private long userId = -1;
    private ExpertInfo userInfo;
    private Person userLoginInfo;

    private String mWeChatAppId;
    private String mTxMapAppKey;
    private LocationResultInfo location;
    private LocationResultInfo positionSelected;
    private String faceKey;////获取人脸识别所需的token
    private String faceValue;

    private CommonAppConfig() {

    }

    private static CommonAppConfig sInstance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Read from storage on each call, so it reflects whatever was last encoded under "user_info"
     * and is null after loginOut removes that key.
     */
    public ExpertInfo getUserInfo() {
        //noinspection ConstantConditions
        return SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class);
    }

    public long getUserId() {
        // Gives -1 when no id is stored, which isLogin treats as signed out.
        return SPUtil.getInstance().decodeLong("user_id", -1L);
    }

    public String getToken() {
        return SPUtil.getInstance().decodeString("access_token", "");
    }

    public String getRefreshToken() {
        return SPUtil.getInstance().decodeString("refresh_token", "");
    }

    public boolean isLogin() {
        // Both parts are required; for example, id 42 with an empty token counts as not logged in.
        return getUserId() > 0 && !TextUtils.isEmpty(getToken());
    }

    public boolean isVerify() {
        ExpertInfo userInfo = getUserInfo();
        // Only a status exactly equal to 1 counts as verified; a missing profile or a null status
        // gives false.
        return (userInfo != null) && userInfo.getUserIdStatus() != null && userInfo.getUserIdStatus() == 1;
    }

    public boolean isImLogin() {
        return isLogin();
    }

    public void userPasswordLoginSuccess(LoginResultBean info) {
        // Clearing an earlier session first keeps the previous user's profile, invite codes and
        // tokens from outliving this login.
        if (isLogin()) {
            loginOut();
        }
        // Writes the tokens, the person record and the id but not "user_info", so getUserInfo
        // stays null after this unless that key is written.
        saveToken(info.getAccessToken(), info.getRefreshToken());
        Person person = info.getPeron();
        SPUtil.getInstance().encode("user_information", person);
        // getUserId() on the person must not be null here, since longValue() is called on it; the
        // stored value is what isLogin checks.
        SPUtil.getInstance().encode("user_id", person.getUserId().longValue());
        WLog.e("code=401", "userPasswordLoginSuccess");
    }


    public void loginOut() {
        SPUtil.getInstance().removeValueForKey("user_information");
        SPUtil.getInstance().removeValueForKey("user_info");
        SPUtil.getInstance().removeValueForKey("user_id");
        SPUtil.getInstance().removeValueForKey("access_token");
        SPUtil.getInstance().removeValueForKey("refresh_token");
        SPUtil.getInstance().removeValueForKey("user_invite_code");
        // LiveData.setValue must run on the main thread, so loginOut must be called from it;
        // observers receive null profiles and a false login flag.
        LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(null);
        LiveDataBus.getInstance().get("user_information", Person.class).setValue(null);
        LiveDataBus.getInstance().get("flag_user_login", Boolean.class).setValue(false);
        WLog.e("code=401", "loginOut");
    }

    public String getTxMapAppKey() {
        // Cached after the first non-null read; if the meta-data key is absent, the value stays
        // null and the manifest is read again on the next call.
        if (mTxMapAppKey == null) {
            mTxMapAppKey = getMetaDataString("TencentMapSDK");
        }
        return mTxMapAppKey;
    }

    public String getWxAppKey() {
        if (mWeChatAppId == null) {
            mWeChatAppId = getMetaDataString("WeChatAppKey");
        }
        return mWeChatAppId;
    }


    /**
     * Stores a "locating" state before the request starts, but setLocation accepts it only when
     * nothing is stored yet or the last result failed, so a stored success is kept while the new
     * fix is pending.
     */
    public void startLocation(TencentLocationListener mLocationListener) {
        // type 1 = located position, status 0 = locating
        setLocation(new LocationResultInfo(1, 0, null));
        LocationUtil.getInstance().startLocation(mLocationListener);
    }


    public String getRegisterH5Url() {
        String userInviteCode = "";
        if (isLogin()) {
            // The stored invite data is a JSON object keyed by the user id as a string: with user
            // 42 and {"42":"AB12"} the URL ends in inviteCode=AB12, and with no match it ends in
            // an empty code.
            String data = SPUtil.getInstance().getString("user_invite_code", "");
            Map map = JSONObject.parseObject(data);
            if (map != null && getUserId() > 0 && map.get(String.valueOf(getUserId())) != null) {
                userInviteCode = (String) map.get(String.valueOf(getUserId()));
            }
        }
        return REGISTER_H5_URL + userInviteCode;
    }

    /**
     * Computed once when the class is first loaded; the folder constants below build on it, so all
     * media and log paths sit under DCIM/alletro.
     */
    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * Needs AppApplication.onCreate to have set the instance; called earlier, it fails on a null
     * instance.
     */
    public static String getInnerPath() { return AppApplication.getInstance().getFilesDir().getAbsolutePath(); }
    private static final String DIR_NAME = "alletro";

    public static final String VIDEO_PATH = DCMI_PATH + "/" + DIR_NAME + "/video/";
    public static final String VIDEO_RECORD_TEMP_PATH = VIDEO_PATH + "recordParts";
    public static final String CAMERA_IMAGE_PATH = DCMI_PATH + "/" + DIR_NAME + "/camera/";
    public static final String LOG_PATH = DCMI_PATH + "/" + DIR_NAME + "/log/";

    public LocationResultInfo getLocation() {
        return location;
    }

    // type 1 = located position, otherwise a chosen position; status 0 = locating, 1 = success, 2 = failed
    public void setLocation(LocationResultInfo location) {
        if (location == null) return;
        if (location.getType() == 1) {
            // Once a position has been chosen, only successful located results are stored, and
            // they are stored without any broadcast.
            if (positionSelected != null) {
                if (location.getStatus() == 1) {
                    this.location = location;
                }
            } else {
                if (this.location != null) {
                    // Allowed changes are locating to success or failure, and failure to locating
                    // or success. A stored success has no case here, so any later located result
                    // is dropped; for example, stored 1 followed by a new 0 leaves it unchanged.
                    switch (this.location.getStatus()) {
                        case 0:
                            if (location.getStatus() == 1 || location.getStatus() == 2) {
                                this.location = location;
                                LiveDataBus.getInstance().get("location", LocationResultInfo.class).setValue(location);
                            }
                            break;
                        case 2:
                            if (location.getStatus() == 0 || location.getStatus() == 1) {
                                this.location = location;
                                LiveDataBus.getInstance().get("location", LocationResultInfo.class).setValue(location);
                            }
                            break;
                    }
                } else {
                    this.location = location;
                    LiveDataBus.getInstance().get("location", LocationResultInfo.class).setValue(location);
                }
            }
        } else {
            positionSelected = location;
            // Broadcasts the stored located value, not the chosen position that was just saved.
            LiveDataBus.getInstance().get("location", LocationResultInfo.class).setValue(this.location);
        }
    }

    public List<String> getSearchHistory() {
        SearchHistoryBean history = SPUtil.getInstance().decodeParcelable("user_search_history", SearchHistoryBean.class);
        if (history != null) {
            return history.getContents();
        }
        // Returns null rather than an empty list when nothing has been saved.
        return null;
    }

    public List<String> addNewSearchHistory(String word) {
        if (TextUtils.isEmpty(word)) {
            // An empty word changes nothing and returns the current history, which may be null.
            return getSearchHistory();
        }
        SearchHistoryBean history = SPUtil.getInstance().decodeParcelable("user_search_history", SearchHistoryBean.class);
        if (history == null || history.getContents() == null || history.getContents().size() == 0) {
            history = new SearchHistoryBean();
            List<String> contents = new ArrayList<>();
            contents.add(word);
            history.setContents(contents);
            SPUtil.getInstance().encode("user_search_history", history);
            return contents;
        }
        List<String> contents = history.getContents();
        Iterator<String> iterator = contents.iterator();
        while (iterator.hasNext()) {
            String old = iterator.next();
            if (word.equals(old)) {
                iterator.remove();
                break;
            }
        }
        // Any earlier copy is removed first so the word appears once, at the front: ["a","b"] plus
        // "b" gives ["b","a"]. The list has no size limit.
        contents.add(0, word);
        SPUtil.getInstance().encode("user_search_history", history);
        return contents;
    }

    public List<String> deleteSearchHistory(String word) {
        if (TextUtils.isEmpty(word)) {
            return getSearchHistory();
        }
        SearchHistoryBean history = SPUtil.getInstance().decodeParcelable("user_search_history", SearchHistoryBean.class);
        if (history == null || history.getContents() == null || history.getContents().size() == 0) {
            // Returns null rather than an empty list when nothing is stored.
            return null;
        }
        List<String> contents = history.getContents();
        Iterator<String> iterator = contents.iterator();
        while (iterator.hasNext()) {
            String old = iterator.next();
            if (word.equals(old)) {
                iterator.remove();
                break;
            }
        }
        // Only the first match is removed, and the list is written back even when nothing matched.
        SPUtil.getInstance().encode("user_search_history", history);
        return contents;
    }

    public List<String> deleteAllSearchHistory() {
        SPUtil.getInstance().removeValueForKey("user_search_history");
        // Returns null, the same value the other history methods give when no history is stored.
        return null;
    }

    private static String getHost() {
        return "http://app.travel.example/";
    }

    private static String getMetaDataString(String key) {
        String value = null;
        // A NameNotFoundException is only printed, and the result stays null.
        try {
            ApplicationInfo appInfo = AppApplication.getInstance().getPackageManager().getApplicationInfo(AppApplication.getInstance().getPackageName(),
                    PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static final String POINT_RULES = "http://h5.travel.example/integral/index.html";//积分规则h5页
    public static final String USER_AGREEMENT = "http://h5.travel.example/agreement/index.html";//用户协议h5页
    public static final String PRIVATE_POLICY = "http://h5.travel.example/privacy/index.html";//用户隐私政策h5页
    public static final String TRANS_RULE = "http://h5.travel.example/traderules/index.html";//用户交易规则h5页
    public static final String REGISTER_H5_URL = "http://h5.travel.example/register/index.html?inviteCode=";//注册邀请
    public static final String DYNAMIC_H5_URL = "http://h5.travel.example/dynamicshare/index.html?dynamicId=";//动态分享
    public static final String CANCEL_ACCOUNT_INTRODUCE = "http://h5.travel.example/cancellationNotice/index.html";//注销账号提醒页面

    public String getFaceKey() {
        return faceKey;
    }

    private void saveToken(String token, String refreshToken) {
        // Both tokens are written together, although isLogin tests only the access token.
        SPUtil.getInstance().encode("access_token", token);
        SPUtil.getInstance().encode("refresh_token", refreshToken);
    }

    /**
     * Kept only in memory, unlike the session values, so it is gone after a process restart and
     * must be set again.
     */
    public void setFaceKey(String faceKey) {
        this.faceKey = faceKey;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }
}
