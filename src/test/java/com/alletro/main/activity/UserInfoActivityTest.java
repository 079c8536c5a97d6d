/*
 * Exercises the personal info screen. route() sends the route through the login callback and
 * returns whatever Intent it started. open() launches that Intent and waits until the server's
 * nickname for 1001, 旅行者小张, is shown, so tests then see the loaded profile in a.person and
 * a.binding. Other tests drive the avatar picker, the image preview and the nickname editor,
 * delivering results back by hand.
 */
package com.alletro.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.preview.ImagePreviewActivity;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.login.AccountTestSupport;
import com.alletro.main.login.LoginActivity;
import com.hyphenate.easeui.model.EaseEvent;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The personal info screen (login-only, from the Mine tab and the settings).
 */
public class UserInfoActivityTest extends AppTestBase {

    /**
     * Returns LoginActivity's Intent when signed out, UserInfoActivity's otherwise.
     */
    private static Intent route() throws InterruptedException {
        ARouter.getInstance().build("/main/UserInfoActivity").navigation(app(), new LoginNavigationCallbackImpl());
        return awaitStartedActivity();
    }

    private static UserInfoActivity open() throws InterruptedException {
        Intent intent = route();
        // Fails early if the route went to login because the test did not sign in.
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        UserInfoActivity a = launch(intent, UserInfoActivity.class);
        awaitUntil(() -> "旅行者小张".equals(a.binding.tvNickName.getText().toString()));
        return a;
    }

    @Test
    public void aSignedOutUserIsSentToLogin() throws Exception {
        Intent next = route();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/main/UserInfoActivity", next.getStringExtra("path"));
    }

    @Test
    public void showsTheCachedProfileThenTheServersCopy() throws Exception {
        signIn(1001);
        ExpertInfo cached = new ExpertInfo();
        cached.setUserNickname("旧的昵称");
        // The outdated profile saved under user_info is what the screen shows before the server
        // answers.
        SPUtil.getInstance().encode("user_info", cached);
        // Created only: the main looper has not run, so no server answer can have arrived yet.
        ActivityController<UserInfoActivity> c = Robolectric.buildActivity(UserInfoActivity.class, route()).create();
        UserInfoActivity a = c.get();
        // Pushes the binding's values into the views, since only create() has run.
        a.binding.executePendingBindings();
        assertEquals("旧的昵称", a.binding.tvNickName.getText().toString());
        // Now the screen runs; the server copy replaces the nickname, fills the phone number and
        // also overwrites the app-wide user info.
        c.start().resume().visible();
        awaitUntil(() -> "旅行者小张".equals(a.binding.tvNickName.getText().toString()));
        assertEquals("13800000001", a.binding.tvPhoneNumber.getText().toString());
        assertEquals("旅行者小张", CommonAppConfig.getInstance().getUserInfo().getUserNickname());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAvatarOpensItsPreview() throws Exception {
        signIn(1001);
        UserInfoActivity a = open();
        a.binding.ivUserHead.performClick();
        Intent preview = shadowOf(app()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets a one-item IMAGE_INFO list whose thumbnail is the current avatar URL.
        List<ImageInfo> images = (List<ImageInfo>) preview.getSerializableExtra("IMAGE_INFO");
        assertEquals(1, images.size());
        assertEquals(a.person.getUserHeader(), images.get(0).getThumbnailUrl());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        signIn(1001);
        // The test also waits for the IM avatar event, so the IM side is logged in first.
        AccountTestSupport.imLogin(1001);
        List<Object> events = new ArrayList<>();
        // Collects every avatar_change event posted during the test; exactly one is expected.
        LiveDataXBus.get().with("avatar_change").observeForever(events::add);
        UserInfoActivity a = open();
        String before = a.person.getUserHeader();

        // The picture library ignores an opening within 800 ms of its last one (in any test):
        // the time is let pass, so this tap opens it and sets its listener.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, 0L);
        // Cleared so that a non-null listener after the tap proves this tap set it.
        PictureSelectionConfig.listener = null;
        a.binding.rlHead.performClick();
        Intent picker = shadowOf(app()).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        assertNotNull(PictureSelectionConfig.listener);
        // A real file whose first bytes are the PNG signature serves as the picked picture; the
        // media is marked compressed, with its compress path pointing at that file.
        File png = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        LocalMedia picked = new LocalMedia();
        picked.setCompressed(true);
        picked.setCompressPath(png.getAbsolutePath());
        // Calls the picker's result listener directly, handing it the one picked media.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));

        // Done when the reloaded profile, the IM avatar event and the closed popup are all there.
        awaitUntil(() -> !before.equals(a.person.getUserHeader()) && !events.isEmpty()
                && !AccountTestSupport.dialogShowing());
        // The new avatar URL keeps the temp file's name, and the single event carries that URL as
        // its message.
        assertTrue(a.person.getUserHeader().contains(png.getName()));
        assertEquals(1, events.size());
        assertEquals(a.person.getUserHeader(), ((EaseEvent) events.get(0)).message);
    }

    @Test
    public void theNicknameRowEditsAndTheScreenReloads() throws Exception {
        signIn(1001);
        UserInfoActivity a = open();
        a.binding.rlNickName.performClick();
        // The nickname row starts the editor for a result with request code 10.
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(10, edit.requestCode);
        NickNameModifyActivity n = launch(edit.intent, NickNameModifyActivity.class);
        n.binding.etNickName.setText("小张去旅行");
        // The toolbar's right button saves the new nickname and finishes the editor.
        n.binding.toolbar.llManager.performClick();
        awaitUntil(n::isFinishing);

        // Robolectric does not pass results between activities by itself, so the editor's result
        // code is delivered to the info screen by hand, and the screen then reloads the profile.
        shadowOf(a).receiveResult(edit.intent, shadowOf(n).getResultCode(), null);
        awaitUntil(() -> "小张去旅行".equals(a.binding.tvNickName.getText().toString()));
        assertEquals(Activity.RESULT_OK, shadowOf(n).getResultCode());
    }
}
