/*
 * Signs user 1001 in, opens the messages tab of the main screen and checks the conversation list
 * the chat client builds from messages sent between the test users. Each test seeds messages with
 * sendText and often calls chatAs to make 1001 the chat user again. It then waits on the list's
 * text views, since reloads finish asynchronously. Row contents are read through the EaseUI ids
 * for the last message and the unread count. The chats of users 1001 to 1004 are forgotten before
 * and after every test.
 */
package com.alletro.main.fragments;

import static com.alletro.im.ChatTestSupport.chatAs;
import static com.alletro.im.ChatTestSupport.clearStarted;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.list;
import static com.alletro.im.ChatTestSupport.rows;
import static com.alletro.im.ChatTestSupport.sendText;
import static com.alletro.im.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.im.HXIMHelper;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.im.message.SystemMsgsActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/**
 * The conversations tab of the main screen: the signed-in user's chats with their last message
 * and unread count, reloaded on a pull or a message change; a tap opens the chat (or the system
 * messages); the long-press menu pins, unpins and deletes.
 */
public class ConversationListFragmentTest extends AppTestBase {
    /**
     * EaseUI view ids inside each conversation row: the last message text and the unread badge.
     */
    private static final int MESSAGE = com.hyphenate.easeui.R.id.message;
    private static final int UNREAD = com.hyphenate.easeui.R.id.unread_msg_number;

    /** The chat store lives as long as the JVM: chats other test classes left must not show here. */
    @Before
    public void startWithoutChats() {
        forget("1001", "1002", "1003", "1004");
    }

    /**
     * Clears again afterwards so that chats made here do not reach later test classes.
     */
    @After
    public void forgetChats() {
        forget("1001", "1002", "1003", "1004");
    }

    /** Signs 1001 in, starts the main screen (which logs him into the chat) and opens the tab. */
    private static ConversationListFragment openTab() throws InterruptedException {
        signIn(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat login the main screen starts completes asynchronously, so the tab is opened
        // only once 1001 is the current chat user.
        awaitUntil(() -> "1001".equals(EMClient.getInstance().getCurrentUser()));
        main.findViewById(R.id.fl_tab_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Forgets the activities started so far, so that a later getNextStartedActivity returns
        // only what the test's own taps start.
        clearStarted();
        // The main screen gives the conversations fragment the tag 3; the cast fails if another
        // fragment holds that tag.
        return (ConversationListFragment) main.getSupportFragmentManager().findFragmentByTag("3");
    }

    private static RecyclerView listOf(ConversationListFragment f) {
        return list(f.conversationListLayout);
    }

    /** The row showing this last message, looked up afresh (a reload rebinds and may reorder the rows). */
    private static View rowWith(RecyclerView list, String message) {
        for (View row : rows(list)) {
            TextView text = row.findViewById(MESSAGE);
            if (text != null && message.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    /** Long-presses a row and picks a menu entry, as the user does in the popup menu. */
    private static void choose(ConversationListFragment f, int position, int itemId) throws Exception {
        rows(listOf(f)).get(position).performLongClick();
        // The popup is never tapped on screen. Its private menu is taken from the helper by
        // reflection and the chosen item goes straight to the helper's click handler. The looper
        // is then idled so the action's posted work runs.
        EasePopupMenuHelper helper = f.conversationListLayout.getMenuHelper();
        Field popup = EasePopupMenuHelper.class.getDeclaredField("pMenu");
        popup.setAccessible(true);
        helper.onMenuItemClick(((PopupMenu) popup.get(helper)).getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabListsMyChatsWithTheLastMessageAndTheUnreadCount() throws Exception {
        sendText("1002", "1001", "你好，在吗");
        sendText("1002", "1001", "路线还有位置");
        ConversationListFragment f = openTab();
        RecyclerView list = listOf(f);
        // Two messages from 1002 make one conversation: the row shows only the newer text and an
        // unread count of 2.
        awaitUntil(() -> texts(list, MESSAGE).equals(Collections.singletonList("路线还有位置")));
        assertEquals("2", texts(list, UNREAD).get(0));
    }

    @Test
    public void newMessagesShowAfterAPullAndOnAMessageChange() throws Exception {
        sendText("1002", "1001", "你好");
        ConversationListFragment f = openTab();
        RecyclerView list = listOf(f);
        awaitUntil(() -> texts(list, MESSAGE).size() == 1);

        // Messages sent after the tab loaded appear only after a reload. The first comes from a
        // direct pull through onRefresh, the second from a message_change event posted on the bus.
        sendText("1003", "1001", "黄山欢迎你");
        chatAs("1001");
        f.onRefresh();
        awaitUntil(() -> texts(list, MESSAGE).size() == 2);

        sendText("1004", "1001", "西湖见");
        chatAs("1001");
        LiveDataXBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        awaitUntil(() -> texts(list, MESSAGE).size() == 3);
    }

    @Test
    public void aMessageArrivingWhileTheTabIsOpenShowsWithItsCountAndRaisesTheBadge() throws Exception {
        ConversationListFragment f = openTab();
        TextView badge = f.requireActivity().findViewById(R.id.tv_unread);
        // Sent while the tab is showing, so the row's count and the main screen's unread badge
        // must both reach 1 without any pull.
        sendText("1002", "1001", "在吗");
        chatAs("1001");
        awaitUntil(() -> texts(listOf(f), UNREAD).equals(Collections.singletonList("1"))
                && "1".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTapOpensTheChatWhichLeavesItReadAndTheSystemRowOpensTheSystemMessages() throws Exception {
        sendText("1002", "1001", "你好");
        chatAs("1001");
        EaseSystemMsgManager.getInstance().createMessage("您的订单已确认", null);
        // Logging out here makes openTab wait for the main screen's own chat login, instead of
        // passing at once on the session chatAs left.
        HXIMHelper.getInstance().logout(true, null);
        ConversationListFragment f = openTab();
        RecyclerView list = listOf(f);
        // One row for the chat with 1002 and one for the system message.
        awaitUntil(() -> texts(list, MESSAGE).size() == 2);

        rowWith(list, "你好").performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1002", intent.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
        assertEquals(EaseConstant.CHATTYPE_SINGLE, intent.getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, 0));
        // Opening the chat screen from the intent the row started is what marks the conversation
        // read. Once that screen is destroyed, the row's unread badge must no longer be visible.
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        awaitUntil(() -> EMClient.getInstance().chatManager().getConversation("1002").getUnreadMsgCount() == 0);
        chatScreen.pause().stop().destroy();
        awaitUntil(() -> {
            View row = rowWith(list, "你好");
            return row != null && row.findViewById(UNREAD).getVisibility() != View.VISIBLE;
        });

        rowWith(list, "您的订单已确认").performClick();
        assertEquals(SystemMsgsActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinningPutsAChatOnTopAndUnpinningPutsItBack() throws Exception {
        sendText("1002", "1001", "早");
        // the list is ordered by the time of the last message: the second one must be later
        long sent = System.currentTimeMillis();
        while (System.currentTimeMillis() <= sent) {
            Thread.onSpinWait();
        }
        sendText("1003", "1001", "晚");
        ConversationListFragment f = openTab();
        RecyclerView list = listOf(f);
        awaitUntil(() -> texts(list, MESSAGE).equals(Arrays.asList("晚", "早")));

        // Row 1 (早) is pinned and moves above the newer chat; unpinning it, now at row 0, restores
        // the time order.
        choose(f, 1, com.alletro.im.R.id.action_con_make_top);
        awaitUntil(() -> texts(list, MESSAGE).equals(Arrays.asList("早", "晚")));
        choose(f, 0, com.alletro.im.R.id.action_con_cancel_top);
        awaitUntil(() -> texts(list, MESSAGE).equals(Arrays.asList("晚", "早")));
    }

    @Test
    public void deletingAChatAsksFirstAndThenRemovesIt() throws Exception {
        sendText("1002", "1001", "你好");
        ConversationListFragment f = openTab();
        RecyclerView list = listOf(f);
        awaitUntil(() -> texts(list, MESSAGE).size() == 1);

        // The first delete is cancelled in the confirm dialog and the conversation stays. The
        // second is confirmed, and both the row and the stored conversation go.
        choose(f, 0, com.alletro.im.R.id.action_con_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(EMClient.getInstance().chatManager().getConversation("1002"));

        choose(f, 0, com.alletro.im.R.id.action_con_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        awaitUntil(() -> texts(list, MESSAGE).isEmpty());
        assertNull(EMClient.getInstance().chatManager().getConversation("1002"));
    }
}
