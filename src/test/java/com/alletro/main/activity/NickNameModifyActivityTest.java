/*
 * Tests NickNameModifyActivity for user 1001, whose nickname starts as "旅行者小张". open() signs in,
 * starts the main screen, then launches the editor. The save control llManager shows only while
 * the text differs from the current name. Blank and over-16-character names are refused before any
 * request. A valid save updates both the server profile and the chat SDK's user info, then
 * finishes with RESULT_OK. serverProfile fetches the profile again through MainApiUrl to confirm
 * what the server holds.
 */
package com.alletro.main.activity;

import static com.alletro.main.login.AccountTestSupport.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.login.AccountTestSupport;
import com.alletro.main.retorfit.MainApiUrl;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.EMValueCallBack;

import org.junit.Test;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Changing the nickname (opened for a result from the personal info screen).
 */
public class NickNameModifyActivityTest extends AppTestBase {

    static NickNameModifyActivity open() throws InterruptedException {
        signIn(1001);
        AccountTestSupport.startMainScreen();
        return launch(new Intent(app(), NickNameModifyActivity.class), NickNameModifyActivity.class);
    }

    /** The signed-in user's profile as the server now holds it. */
    static ExpertInfo serverProfile() throws InterruptedException {
        // The success callback fills the reference that awaitUntil polls. onFailure sets nothing,
        // so only a success ends the wait.
        AtomicReference<ExpertInfo> info = new AtomicReference<>();
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo data, String msg) {
                info.set(data);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        awaitUntil(() -> info.get() != null);
        return info.get();
    }

    @Test
    public void aNewNicknameIsSavedOnTheServerAndInTheChat() throws Exception {
        // The chat SDK is logged in as 1001 first. This gives the save a chat user to update, and
        // gives the end of the test a user to fetch.
        AccountTestSupport.imLogin(1001);
        NickNameModifyActivity a = open();
        assertEquals("旅行者小张", a.binding.etNickName.getText().toString());
        assertEquals(View.GONE, a.binding.toolbar.llManager.getVisibility());
        a.binding.etNickName.setText("小张去旅行");
        assertEquals(View.VISIBLE, a.binding.toolbar.llManager.getVisibility());
        a.binding.toolbar.llManager.performClick();
        awaitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("昵称更新成功", latestToast());
        assertEquals("小张去旅行", serverProfile().getUserNickname());

        AtomicReference<Map<String, EMUserInfo>> im = new AtomicReference<>();
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{"1001"},
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        im.set(value);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
        // im is read without waiting, so the fetch callback is expected to have run already.
        assertEquals("小张去旅行", im.get().get("1001").getNickName());
    }

    @Test
    public void theSameNicknameOffersNoSave() throws Exception {
        NickNameModifyActivity a = open();
        // Typing away from the current name and back again shows that visibility follows the
        // comparison on every edit.
        a.binding.etNickName.setText("旅行者小");
        a.binding.etNickName.setText("旅行者小张");
        assertEquals(View.GONE, a.binding.toolbar.llManager.getVisibility());
        a.binding.toolbar.llBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEmptyOrTooLongNicknameIsRefusedBeforeAnyRequest() throws Exception {
        NickNameModifyActivity a = open();
        // Spaces alone count as an empty name.
        a.binding.etNickName.setText("   ");
        a.binding.toolbar.llManager.performClick();
        assertEquals("昵称不能为空", latestToast());
        // Seventeen characters is one over the limit of 16.
        a.binding.etNickName.setText("一二三四五六七八九十一二三四五六七");
        a.binding.toolbar.llManager.performClick();
        assertEquals("昵称最多为16个字符", latestToast());
        assertFalse(a.isFinishing());
        // No dialog showing is taken as the sign that neither refusal got as far as a request.
        assertFalse(AccountTestSupport.dialogShowing());
    }
}
