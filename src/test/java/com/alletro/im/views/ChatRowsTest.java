/*
 * Checks that message attributes choose the row type: the servicer 1002 sends four texts, each
 * flagged as voice call, video call, conference invite or notification, and 1001's chat must show
 * them as four distinct row classes in that order. Then 1001 sends and recalls a text, and its row
 * must turn into a recall notice. Conversations of both users are deleted after each test.
 */
package com.alletro.im.views;

import static com.alletro.im.ChatTestSupport.chatAs;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.list;
import static com.alletro.im.ChatTestSupport.rows;
import static com.alletro.im.ChatTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.im.HXIMHelper;
import com.alletro.im.R;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.im.delegates.ChatConferenceInviteAdapterDelegate;
import com.alletro.im.delegates.ChatNotificationAdapterDelegate;
import com.alletro.lvxiaoer.AppTestBase;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/** Call records, conference invites and notices each show in their own row; a recalled message leaves a notice. */
public class ChatRowsTest extends AppTestBase {

    @After
    public void forgetChats() {
        forget("1001", "1002");
    }

    /**
     * Sends text from the logged-in user to 1001 with one attribute; only Boolean and String
     * values are handled, any other type fails the String cast.
     */
    private static void send(String text, String key, Object value) {
        EMMessage message = EMMessage.createTxtSendMessage(text, "1001");
        if (value instanceof Boolean) {
            message.setAttribute(key, (Boolean) value);
        } else {
            message.setAttribute(key, (String) value);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Test
    public void callRecordsInvitesAndNoticesHaveTheirRowsAndARecallLeavesANotice() throws Exception {
        chatAs("1002");
        send("语音通话 00:35", EaseConstant.MESSAGE_ATTR_IS_VOICE_CALL, true);
        send("视频通话 01:10", EaseConstant.MESSAGE_ATTR_IS_VIDEO_CALL, true);
        send("邀请你加入会议", ChatConferenceInviteAdapterDelegate.MSG_ATTR_CONF_ID, "conf-7");
        send("对方已开启行程", ChatNotificationAdapterDelegate.MSG_ATTR_NOTIFICATION, true);
        // Logging out before chatAs("1001") keeps 1002's sends separate from the reader's session.
        HXIMHelper.getInstance().logout(true, null);

        chatAs("1001");
        ChatActivity.actionStart(app(), "1002", EaseConstant.CHATTYPE_SINGLE, "合肥李导");
        ChatActivity chat = launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
        RecyclerView messages = list(chat.findViewById(R.id.fl_fragment));
        // All four flagged messages must arrive before their rows are checked one by one.
        awaitUntil(() -> rows(messages).size() == 4);
        List<View> rows = rows(messages);
        assertEquals(ChatRowVoiceCall.class, rows.get(0).getClass());
        assertEquals("语音通话 00:35", text(rows.get(0), R.id.tv_chatcontent));
        assertEquals(ChatRowVideoCall.class, rows.get(1).getClass());
        assertEquals("视频通话 01:10", text(rows.get(1), R.id.tv_chatcontent));
        assertEquals(ChatRowConferenceInvite.class, rows.get(2).getClass());
        assertEquals("邀请你加入会议", text(rows.get(2), R.id.tv_chatcontent));
        assertEquals(ChatRowNotification.class, rows.get(3).getClass());
        // A notification row shows its text in tv_notice instead of tv_chatcontent.
        assertEquals("对方已开启行程", text(rows.get(3), R.id.tv_notice));

        EaseChatFragment fragment = (EaseChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        fragment.chatLayout.sendTextMessage("发错了");
        awaitUntil(() -> rows(messages).size() == 5);
        // The text just sent is the last message of 1001's conversation with 1002, so it is the
        // one recalled.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("1002").getLastMessage();
        fragment.chatLayout.recallMessage(sent);
        // The recall replaces the row in place: the count stays at 5 and the last row becomes
        // ChatRowRecall showing the recalled-by-self string.
        awaitUntil(() -> rows(messages).size() == 5 && rows(messages).get(4) instanceof ChatRowRecall);
        assertEquals(chat.getString(com.hyphenate.easeui.R.string.msg_recall_by_self),
                text(rows(messages).get(4), R.id.tv_notice));
    }
}
