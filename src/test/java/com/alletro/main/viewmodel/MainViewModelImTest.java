/*
 * Starts MainActivity as one signed-in user at a time and checks the chat side run through
 * MainViewModel: the IM login under the user's id, nicknames shown for his chat partners, a
 * refused login with an empty password, and the unread badge adding unread messages to
 * invitations. The cached view model factory and the chats of users 1001 and 1002 are reset before
 * and after each test.
 */
package com.alletro.main.viewmodel;

import static com.alletro.im.ChatTestSupport.clearStarted;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.list;
import static com.alletro.im.ChatTestSupport.sendText;
import static com.alletro.im.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alletro.im.HXIMHelper;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.im.db.AppDbHelper;
import com.alletro.im.enums.Status;
import com.alletro.im.net.Resource;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.fragments.ConversationListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.domain.EaseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat work the main screen runs through MainViewModel: the IM login of the signed-in user,
 * the names of the people he chats with, and the unread badge on the messages tab.
 */
public class MainViewModelImTest extends AppTestBase {

    /**
     * MainActivity takes its view model factory from AndroidViewModelFactory.getInstance, which
     * keeps the first Application it saw; each test has its own, with its own invitation database.
     * Forgotten again afterwards, so that later test classes do not count this test's invitation.
     */
    @Before
    @After
    public void forgetTheFirstTestsApplication() throws Exception {
        // The private static field is reached by name; if the lifecycle library renames it,
        // getDeclaredField throws NoSuchFieldException and every test here fails in setup.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // A null target is allowed for a static field; getInstance then makes a new factory for
        // the next Application.
        factory.set(null, null);
    }

    /** The chat store lives as long as the JVM: chats other test classes left must not count here. */
    @Before
    public void startWithoutChats() {
        // 1001 and 1002 are the accounts these tests chat as; without this the conversation list
        // in the first test could hold more than one entry.
        forget("1001", "1002");
    }

    @After
    public void forgetChats() {
        forget("1001", "1002");
    }

    /**
     * Signing in before setup makes the screen start as that user; setup runs create through
     * resume, so the view model starts its work here.
     */
    private static ActivityController<MainActivity> startMain(long userId) {
        signIn(userId);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static TextView badge(ActivityController<MainActivity> main) {
        return main.get().findViewById(R.id.tv_unread);
    }

    @Test
    public void eachUserIsLoggedIntoTheChatUnderHisNameAndSeesWhoHeChatsWith() throws Exception {
        ActivityController<MainActivity> servicer = startMain(1002);
        // Waiting on the nickname too means the user's own profile has loaded, not only the IM
        // login.
        awaitUntil(() -> "1002".equals(EMClient.getInstance().getCurrentUser())
                && "合肥李导".equals(HXIMHelper.getInstance().getUserProfileManager().getCurrentUserInfo().getNickname()));
        // Gives user 1001 a conversation with 1002 to find after the switch.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("欢迎咨询", "1001"));
        servicer.pause().stop().destroy();
        // his screen's last answers (a profile landing after the switch would be taken for 1001's)
        settle();

        MainActivity main = startMain(1001).get();
        awaitUntil(() -> "1001".equals(EMClient.getInstance().getCurrentUser())
                && "旅行者小张".equals(HXIMHelper.getInstance().getUserProfileManager().getCurrentUserInfo().getNickname()));
        main.findViewById(R.id.fl_tab_message).performClick();
        ConversationListFragment tab = (ConversationListFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        // The row shows the servicer's nickname, not his id, so the list resolves names from
        // profiles; "3" is the tag the messages tab's fragment is looked up by.
        awaitUntil(() -> texts(list(tab.conversationListLayout), com.hyphenate.easeui.R.id.name)
                .equals(Collections.singletonList("合肥李导")));

        // Makes getNextStartedActivity return the chat's intent, not one MainActivity started
        // earlier.
        clearStarted();
        ChatActivity.actionStart(main, "1002", EaseConstant.CHATTYPE_SINGLE, "");
        ChatActivity chat = launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
        assertEquals("合肥李导", ((TextView) chat.findViewById(com.alletro.im.R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLoginWithoutPasswordIsRefusedAndLoadsNoContacts() throws Exception {
        // Drops any IM login an earlier test left behind.
        HXIMHelper.getInstance().logout(true, null);
        MainViewModel vm = new MainViewModel(app());
        List<Resource<EaseUser>> states = new ArrayList<>();
        // observeForever needs no lifecycle owner; all states are kept because ERROR is only
        // expected as the last one.
        vm.getLoginObservable().observeForever(states::add);
        vm.login("1001", "");
        awaitUntil(() -> !states.isEmpty() && states.get(states.size() - 1).status == Status.ERROR);
        assertFalse(EMClient.getInstance().isLoggedInBefore());

        // Asked after the refused login, the contacts data's first value is already an error with
        // that message.
        LiveData<Resource<Boolean>> contacts = vm.getLoginData();
        List<Resource<Boolean>> loaded = new ArrayList<>();
        contacts.observeForever(loaded::add);
        awaitUntil(() -> !loaded.isEmpty());
        assertEquals(Status.ERROR, loaded.get(0).status);
        assertEquals("聊天未登录", loaded.get(0).getMessage());
    }

    @Test
    public void theBadgeCountsUnreadChatsAndInvitations() throws Exception {
        // Two unread messages from 1002 plus one invitation row for owner 1001, written straight
        // into the invitation table, make the expected 3; both exist before MainActivity starts,
        // so its first count sees them.
        sendText("1002", "1001", "在吗");
        sendText("1002", "1001", "路线已更新");
        ContentValues invite = new ContentValues();
        invite.put("owner", "1001");
        invite.put("from_user", "1003");
        invite.put("reason", "加个好友");
        AppDbHelper.getInstance(app()).getWritableDatabase().insert("invite_message", null, invite);

        ActivityController<MainActivity> main = startMain(1001);
        awaitUntil(() -> "3".equals(badge(main).getText().toString()) && badge(main).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theBadgeStopsAt99PlusAndHidesOnceTheChatIsRead() throws Exception {
        // A hundred unread messages exceed 99, so the badge shows 99+ instead of the number.
        for (int i = 0; i < 100; i++) {
            sendText("1002", "1001", "消息" + i);
        }
        ActivityController<MainActivity> main = startMain(1001);
        awaitUntil(() -> "99+".equals(badge(main).getText().toString()) && badge(main).getVisibility() == View.VISIBLE);

        // Pausing now and resuming later lets MainActivity count again after the chat has read the
        // messages.
        main.pause();
        clearStarted();
        ChatActivity.actionStart(main.get(), "1002", EaseConstant.CHATTYPE_SINGLE, "");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();
        // Opening the chat reads the messages; the wait ends when the IM's unread count reaches 0.
        awaitUntil(() -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 0);
        chat.pause().stop().destroy();
        main.resume();
        awaitUntil(() -> badge(main).getVisibility() == View.GONE);
    }
}
