package com.alletro.im.chat.activities;

import static com.alletro.im.ChatTestSupport.chatAs;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.list;
import static com.alletro.im.ChatTestSupport.rows;
import static com.alletro.im.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.im.ChatTestSupport;
import com.alletro.im.HXIMHelper;
import com.alletro.im.R;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.activity.TravelDetailActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;

/** A conversation: opened where the app offers a chat, it shows the other user and sends messages to him. */
public class ChatActivityTest extends AppTestBase {

    @After
    public void forgetChats() {
        forget("1001", "1002");
    }

    private static String text(TravelDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void consultingTheServicerOfATripOpensTheChatWhereAMessageReachesHim() throws Exception {
        signIn(1001);
        chatAs("1001");
        ARouter.getInstance().build("/main/TravelDetailActivity").withLong("productId", 2001L).navigation();
        TravelDetailActivity trip = launch(awaitStartedActivity(), TravelDetailActivity.class);
        awaitUntil(() -> "合肥李导".equals(text(trip, com.alletro.main.R.id.tv_expert_name)));
        trip.findViewById(com.alletro.main.R.id.ll_consult).performClick();
        ChatActivity chat = launch(awaitStartedActivity(), ChatActivity.class);
        assertEquals("合肥李导", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("这条路线还有位置吗");
        chat.findViewById(R.id.btn_send).performClick();
        RecyclerView messages = list(chat.findViewById(R.id.fl_fragment));
        awaitUntil(() -> texts(messages, R.id.tv_chatcontent).equals(Collections.singletonList("这条路线还有位置吗")));
        assertEquals("", input.getText().toString());
        chat.findViewById(R.id.ll_back).performClick();
        assertTrue(chat.isFinishing());

        chatAs("1002");
        EMConversation his = EMClient.getInstance().chatManager().getConversation("1001");
        assertEquals(1, his.getUnreadMsgCount());
        assertEquals("这条路线还有位置吗", ((EMTextMessageBody) his.getLastMessage().getBody()).getMessage());
    }

    private static ChatActivity openChat(String user, String with) {
        chatAs(user);
        ChatActivity.actionStart(app(), with, EaseConstant.CHATTYPE_SINGLE, "");
        return launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
    }

    @Test
    public void aPictureFromTheAlbumShowsAsAnImageInBothChats() throws Exception {
        ChatActivity chat = openChat("1001", "1002");
        chat.findViewById(R.id.btn_more).performClick();
        for (View item : rows(chat.findViewById(R.id.rv_extend_menu))) {
            if (chat.getString(R.string.attach_picture).equals(ChatTestSupport.text(item, R.id.text))) {
                item.performClick();
            }
        }
        File picture = new File(app().getFilesDir(), "trip.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        RecyclerView mine = list(chat.findViewById(R.id.fl_fragment));
        awaitUntil(() -> rows(mine).size() == 1 && rows(mine).get(0) instanceof EaseChatRowImage);

        ChatActivity hisChat = openChat("1002", "1001");
        RecyclerView his = list(hisChat.findViewById(R.id.fl_fragment));
        awaitUntil(() -> rows(his).size() == 1 && rows(his).get(0) instanceof EaseChatRowImage);
        rows(his).get(0).findViewById(R.id.bubble).performClick();
        Intent big = shadowOf(hisChat).getNextStartedActivity();
        assertEquals(EaseShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertFalse(launch(big, EaseShowBigImageActivity.class).isFinishing());
    }

    @Test
    public void withoutTheChatLoginTheChatClosesWithANotice() {
        HXIMHelper.getInstance().logout(true, null);
        ChatActivity.actionStart(app(), "1002", EaseConstant.CHATTYPE_SINGLE, "合肥李导");
        ChatActivity chat = launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
        assertTrue(chat.isFinishing());
        assertEquals("聊天未登录", ShadowToast.getTextOfLatestToast());
    }
}
