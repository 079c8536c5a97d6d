/*
 * Robolectric tests cover servicer 1002's profile page and the editors each row launches. open()
 * builds the page through a kept controller and waits for the profile and service-city texts, then
 * settles the follow-up city request. Tests click rows and check the started intent's extras.
 * Others simulate a return by editing stub rows and resuming or delivering a result. The avatar
 * test also checks the upload reaches the stored row, the chat user info, the chat preference and
 * the cached user info. Each test logs out of chat afterwards.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.binding;
import static com.alletro.main.expert.ServicerTestSupport.confirmPicker;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.pickPicture;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.preview.ImagePreviewActivity;
import com.alletro.commons.utils.SPUtil;
import com.alletro.im.utils.PreferenceManager;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityServicePersonalPageBinding;
import com.alletro.main.login.AccountTestSupport;
import com.alletro.stubserver.CircleRows;
import com.alletro.stubserver.StoredRows;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** The servicer's own profile page and the editors it opens. */
public class ServicePersonalPageActivityTest extends AppTestBase {

    /**
     * Kept per test so a test can pause, resume or deliver a result to the same page instance.
     */
    private ActivityController<ServicePersonalPageActivity> controller;

    /**
     * The three texts come from separate answers, so all must be non-empty before the binding is
     * returned.
     */
    private ActivityServicePersonalPageBinding open() throws Exception {
        signIn(1002);
        controller = Robolectric.buildActivity(ServicePersonalPageActivity.class).setup();
        ActivityServicePersonalPageBinding b = binding(controller.get());
        awaitUntil(() -> text(b.tvNickName).length() > 0 && text(b.tvServiceFlags).length() > 0
                && text(b.tvServiceCitiesTalent).length() > 0);
        // the profile's answer asks for the service cities again: let that answer land too
        settle();
        return b;
    }

    /**
     * Reads the avatar URL currently stored for user 1002.
     */
    private static String header() {
        return StoredRows.where("users", "userId", 1002).get(0).get("userHeader").getAsString();
    }

    @After
    public void leaveChat() {
        // Chat logout after each test keeps a chat login from carrying into the next test.
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void showsTheServicersProfileAndServiceCities() throws Exception {
        ActivityServicePersonalPageBinding b = open();
        assertEquals("合肥李导", text(b.tvNickName));
        assertEquals("本地通、摄影达人", text(b.tvServiceFlags));
        assertEquals("景点讲解、旅拍摄影", text(b.tvServiceTalent));
        assertEquals("普通话、英语", text(b.tvServiceLanguageTalent));
        assertEquals("十年合肥本地导游，熟悉三河古镇与巢湖。", text(b.tvServiceIntroduce));
        assertEquals("安徽省 合肥市 蜀山区", text(b.tvServiceCitiesTalent));
    }

    @Test
    public void withNoProfileTheAvatarAndTheIntroductionStillAnswer() throws Exception {
        signIn(1002);
        // With the user row removed, the profile load finds nothing. Tapping the avatar and the
        // introduction must still work, and the introduction editor must start.
        CircleRows.remove("users", "userId", 1002);
        controller = Robolectric.buildActivity(ServicePersonalPageActivity.class).setup();
        settle();
        ActivityServicePersonalPageBinding b = binding(controller.get());
        b.ivUserHead.performClick();
        b.rlServiceIntroduce.performClick();
        started(ServiceIntroduceActivity.class);
    }

    @Test
    public void theAvatarOpensFullScreen() throws Exception {
        ActivityServicePersonalPageBinding b = open();
        b.ivUserHead.performClick();
        @SuppressWarnings("unchecked")
        List<ImageInfo> shown = (List<ImageInfo>) started(ImagePreviewActivity.class).getSerializableExtra("IMAGE_INFO");
        // The preview receives the seeded avatar, whose URL ends in files/u1002.png.
        assertTrue(shown.get(0).getThumbnailUrl().endsWith("files/u1002.png"));
    }

    /** The avatar the chat holds for user 1002 (null if none). */
    private static String chatAvatar() {
        // A one-element array lets the callback store the result. It is read right after the fetch
        // call returns, so it holds the avatar only if onSuccess ran by then and is null
        // otherwise. Callers therefore poll it inside awaitUntil.
        String[] avatar = new String[1];
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{"1002"}, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                avatar[0] = value.get("1002").getAvatarUrl();
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        return avatar[0];
    }

    @Test
    public void aNewAvatarIsUploadedSavedAndPassedToTheChat() throws Exception {
        EMClient.getInstance().logout(true, null); // a chat login another test left behind
        // A chat login as 1002 is needed for the new avatar to be passed to the chat profile.
        AccountTestSupport.imLogin(1002);
        ActivityServicePersonalPageBinding b = open();
        pickPicture(b.rlHead);
        // The stored header must have moved off the seeded u1002.png and match the chat's avatar.
        // The new value is then captured for the local checks.
        awaitUntil(() -> !header().endsWith("u1002.png") && header().equals(chatAvatar()));
        String header = header();
        // The same URL must also reach the chat preference and the "user_info" cached profile.
        awaitUntil(() -> header.equals(PreferenceManager.getInstance().getCurrentUserAvatar())
                && header.equals(SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class).getUserHeader()));
    }

    @Test
    public void aChangedNicknameIsShownOnReturn() throws Exception {
        ActivityServicePersonalPageBinding b = open();
        b.rlNickName.performClick();
        Intent nick = started(NickNameModifyActivity.class);
        // The nickname editor's save is stood in for by writing the stub row directly, then
        // RESULT_OK is delivered so the page reloads and shows it.
        StoredRows.set("users", "userId", 1002, "userNickname", "李导");
        shadowOf(controller.get()).receiveResult(nick, Activity.RESULT_OK, null);
        awaitUntil(() -> text(b.tvNickName).equals("李导"));
    }

    @Test
    public void theServiceRegionIsPickedAndSaved() throws Exception {
        ActivityServicePersonalPageBinding b = open();
        b.rlRegion.performClick();
        // Accepting the picker's preselected entry yields 安徽省 合肥市 瑶海区 as the region.
        confirmPicker();
        awaitUntil(() -> text(b.tvServiceRegion).equals("安徽省 合肥市 瑶海区"));
    }

    @Test
    public void eachRowOpensItsEditorWithTheCurrentValues() throws Exception {
        ActivityServicePersonalPageBinding b = open();
        b.rlServiceFlags.performClick();
        Intent flags = started(ServiceLabelActivity.class);
        assertEquals(1, flags.getIntExtra("type", 0));
        // The tags editor gets type 1 and the two labels shown in the flags row.
        assertEquals(2, ((List<NvyouServicerLabel>) flags.getSerializableExtra("labels")).size());
        b.rlServiceTalent.performClick();
        // The capability row opens the same label editor with type 3.
        assertEquals(3, started(ServiceLabelActivity.class).getIntExtra("type", 0));
        b.rlServiceLanguageTalent.performClick();
        assertEquals(List.of("普通话", "英语"), started(ServiceLanguageActivity.class).getSerializableExtra("language"));
        b.rlServiceIntroduce.performClick();
        assertEquals("十年合肥本地导游，熟悉三河古镇与巢湖。", started(ServiceIntroduceActivity.class).getStringExtra("servicerDescribe"));
        b.rlServiceCitiesTalent.performClick();
        started(ServiceCitiesActivity.class);
    }

    @Test
    public void aServiceCityDeletedInItsEditorLeavesTheSummaryOnReturn() throws Exception {
        ActivityServicePersonalPageBinding b = open();
        b.rlServiceCitiesTalent.performClick();
        Intent editor = started(ServiceCitiesActivity.class);
        // The page is paused while the cities editor runs, as when it is covered. Resuming it
        // afterwards is what refreshes the city summary to empty.
        controller.pause();
        ServiceCitiesActivity cities = Robolectric.buildActivity(ServiceCitiesActivity.class, editor).setup().get();
        awaitUntil(() -> count(cities.binding.rvList) == 1);
        tapRow(cities.binding.rvList, 0, R.id.tv_delete);
        awaitUntil(() -> count(cities.binding.rvList) == 0);
        cities.finish();
        controller.resume();
        awaitUntil(() -> text(b.tvServiceCitiesTalent).isEmpty());
    }
}
