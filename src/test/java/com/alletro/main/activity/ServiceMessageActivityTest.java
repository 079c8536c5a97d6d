/*
 * A Robolectric test covers the servicer's message screen with the Hyphenate chat SDK. A text from
 * user 1001 is sent before 1002 signs in and logs into chat, so the conversation list shows it
 * with an unread badge. Tapping the row starts ChatActivity; running that activity clears the
 * unread count, and the list badge hides once the chat is destroyed. After each test the chat
 * state between the two users is forgotten.
 */
package com.alletro.main.activity;

import static com.alletro.im.ChatTestSupport.chatAs;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.list;
import static com.alletro.im.ChatTestSupport.rows;
import static com.alletro.im.ChatTestSupport.sendText;
import static com.alletro.im.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.fragments.ServiceConversationListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The servicer's messages: his chats under a "消息" title; a tap opens one, read chats lose their count. */
public class ServiceMessageActivityTest extends AppTestBase {
    /**
     * Ids of the message preview and unread badge views inside the easeui conversation row layout.
     */
    private static final int MESSAGE = com.hyphenate.easeui.R.id.message;
    private static final int UNREAD = com.hyphenate.easeui.R.id.unread_msg_number;

    /**
     * Clears the conversation between 1001 and 1002 so the next test's unread count starts from
     * this test's sends alone.
     */
    @After
    public void forgetChats() {
        forget("1001", "1002");
    }

    @Test
    public void theServicerSeesHisChatsAndATapOpensOne() throws Exception {
        sendText("1001", "1002", "你好导游");
        signIn(1002);
        chatAs("1002");
        ServiceMessageActivity a = Robolectric.buildActivity(ServiceMessageActivity.class).setup().get();
        assertEquals("消息", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        ServiceConversationListFragment f = (ServiceConversationListFragment) a.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        RecyclerView list = list(f.conversationListLayout);
        awaitUntil(() -> texts(list, MESSAGE).equals(Collections.singletonList("你好导游")));
        // One message sent and not yet read gives a badge of "1".
        assertEquals("1", texts(list, UNREAD).get(0));

        rows(list).get(0).performClick();
        // The conversation id passed to the chat is the sender, 1001, not the signed-in servicer.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
        // Actually starting the chat is what marks the messages read, so the SDK's total unread
        // count is awaited to reach 0.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        awaitUntil(() -> EMClient.getInstance().chatManager().getUnreadMessageCount() == 0);
        // The chat is taken down before checking the list, whose badge hides only after the list
        // refreshes.
        chat.pause().stop().destroy();
        awaitUntil(() -> rows(list).get(0).findViewById(UNREAD).getVisibility() != View.VISIBLE);

        // The toolbar back finishes the screen.
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
