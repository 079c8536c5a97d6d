package com.alletro.im.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alletro.im.HXIMHelper;
import com.alletro.im.net.Resource;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The IM account work of the app: logging in to the IM server and loading, after login, the
 * nicknames and avatars of the users one has conversations with. Results arrive as Resources on
 * the LiveData returned (posted, so any thread may deliver them).
 */
public class EMClientRepository {

    /**
     * Logs userName in with a password, or with a token when isTokenFlag. Already logged in as
     * userName: succeeds at once; logged in as someone else: that user is logged out first. After
     * the login the user's stored nickname and avatar are published for the people he chats with.
     */
    public LiveData<Resource<EaseUser>> loginToServer(String userName, String pwd, boolean isTokenFlag) {
        MutableLiveData<Resource<EaseUser>> result = new MutableLiveData<>();
        result.postValue(Resource.loading(null));
        EMClient client = EMClient.getInstance();
        if (client.isLoggedInBefore() && userName != null && userName.equals(client.getCurrentUser())) {
            result.postValue(Resource.success(new EaseUser(userName)));
            return result;
        }
        EMCallBack loginCallback = new EMCallBack() {
            @Override
            public void onSuccess() {
                HXIMHelper.getInstance().getUserProfileManager().publishCurrentUserInfo();
                result.postValue(Resource.success(new EaseUser(userName)));
            }

            @Override
            public void onError(int code, String error) {
                result.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
        Runnable login = () -> {
            if (isTokenFlag) {
                client.loginWithToken(userName, pwd, loginCallback);
            } else {
                client.login(userName, pwd, loginCallback);
            }
        };
        if (client.isLoggedInBefore()) {
            HXIMHelper.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    login.run();
                }

                @Override
                public void onError(int code, String error) {
                    result.postValue(Resource.error(code, error));
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        } else {
            login.run();
        }
        return result;
    }

    /**
     * Loads the nickname and avatar of everyone the logged-in user has a conversation with, so the
     * conversation list and the chats show names instead of ids. Succeeds with true.
     */
    public LiveData<Resource<Boolean>> loadAllInfoFromHX() {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        if (!EMClient.getInstance().isLoggedInBefore()) {
            result.postValue(Resource.error(EMError.USER_NOT_LOGIN, "聊天未登录"));
            return result;
        }
        result.postValue(Resource.loading(null));
        List<String> userIds = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet());
        userIds.remove(EaseConstant.DEFAULT_SYSTEM_MESSAGE_ID);
        if (userIds.isEmpty()) {
            result.postValue(Resource.success(true));
            return result;
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds.toArray(new String[0]),
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> infos) {
                        HXIMHelper.getInstance().updateUserInfos(infos);
                        result.postValue(Resource.success(true));
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        result.postValue(Resource.error(error, errorMsg));
                    }
                });
        return result;
    }
}
