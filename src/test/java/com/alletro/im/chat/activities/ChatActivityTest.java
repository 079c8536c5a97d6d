/*
 * Drives the chat screen end to end: each test logs the chat client in as one user with chatAs,
 * opens ChatActivity, sends something, then logs in as the other user and checks that the same
 * messages reached his conversation. Both users share one chat store for the whole JVM, so the
 * @After hook deletes the conversations of 1001 and 1002 between tests. Asynchronous sends and
 * network answers are waited for with awaitUntil and awaitStartedActivity from AppTestBase, which
 * idle the main looper and poll. Rows are identified by their view class or by the text of one
 * view id inside them.
 */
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
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.im.ChatTestSupport;
import com.alletro.im.HXIMHelper;
import com.alletro.im.R;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.activity.TravelDetailActivity;
import com.alletro.main.fragments.ConversationListFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.hyphenate.easeui.ui.EaseShowLocalVideoActivity;
import com.hyphenate.easeui.ui.EaseShowVideoActivity;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowFile;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVideo;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoicePlayer;
import com.hyphenate.util.PathUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A conversation: opened where the app offers a chat, it shows the other user and sends messages to him. */
public class ChatActivityTest extends AppTestBase {

    @After
    public void forgetChats() {
        forget("1001", "1002");
    }

    /**
     * Only for ids that name a TextView on the trip page; any other view fails the cast.
     */
    private static String text(TravelDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void consultingTheServicerOfATripOpensTheChatWhereAMessageReachesHim() throws Exception {
        // The app login (stored tokens) and the chat login are separate, so the test sets both for
        // 1001.
        signIn(1001);
        chatAs("1001");
        // The trip page is reached through ARouter, whose interceptors run on a pool, so the
        // started intent is polled for rather than read at once.
        ARouter.getInstance().build("/main/TravelDetailActivity").withLong("productId", 2001L).navigation();
        TravelDetailActivity trip = launch(awaitStartedActivity(), TravelDetailActivity.class);
        // The servicer's name comes from the server; tapping consult earlier would hand the chat
        // an unloaded name as its title.
        awaitUntil(() -> "合肥李导".equals(text(trip, com.alletro.main.R.id.tv_expert_name)));
        trip.findViewById(com.alletro.main.R.id.ll_consult).performClick();
        ChatActivity chat = launch(awaitStartedActivity(), ChatActivity.class);
        assertEquals("合肥李导", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        EditText input = chat.findViewById(R.id.et_sendmessage);
        input.setText("这条路线还有位置吗");
        chat.findViewById(R.id.btn_send).performClick();
        // The message list is the first RecyclerView under the fragment container.
        RecyclerView messages = list(chat.findViewById(R.id.fl_fragment));
        // Exactly one text row must appear; more would mean a row was left from another send.
        awaitUntil(() -> texts(messages, R.id.tv_chatcontent).equals(Collections.singletonList("这条路线还有位置吗")));
        assertEquals("", input.getText().toString());
        chat.findViewById(R.id.ll_back).performClick();
        assertTrue(chat.isFinishing());

        // chatAs logs 1001 out first; finding the text unread in 1002's conversation with 1001
        // shows it was delivered and not only drawn locally.
        chatAs("1002");
        EMConversation his = EMClient.getInstance().chatManager().getConversation("1001");
        assertEquals(1, his.getUnreadMsgCount());
        assertEquals("这条路线还有位置吗", ((EMTextMessageBody) his.getLastMessage().getBody()).getMessage());
    }

    /**
     * Takes the next intent the application started, so no other started activity may be pending
     * when this is called.
     */
    private static ChatActivity openChat(String user, String with) {
        chatAs(user);
        ChatActivity.actionStart(app(), with, EaseConstant.CHATTYPE_SINGLE, "");
        return launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
    }

    /** Picks the extend menu's item and hands back the file as the picker would. */
    private static void pick(ChatActivity chat, int item, File file) {
        // rows() lays the extend menu out at 720x2400, so every item is a child and can be matched
        // by its label.
        chat.findViewById(R.id.btn_more).performClick();
        for (View row : rows(chat.findViewById(R.id.rv_extend_menu))) {
            // item is a string resource id; the row whose label text equals it is clicked.
            if (chat.getString(item).equals(ChatTestSupport.text(row, R.id.text))) {
                row.performClick();
            }
        }
        // The clicked item starts a picker for a result; answering it with RESULT_OK and a file
        // Uri stands for the user choosing that file.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    private static File file(File folder, String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // 2048 bytes give the file a nonzero length; the content is never read by the test.
            out.write(new byte[2048]);
        }
        return file;
    }

    /**
     * The row view classes, top to bottom, so a list can be compared with the expected row types
     * in order.
     */
    private static List<Class<?>> kinds(RecyclerView list) {
        List<Class<?>> kinds = new ArrayList<>();
        for (View row : rows(list)) {
            kinds.add(row.getClass());
        }
        return kinds;
    }

    @Test
    public void aVoiceAVideoAndAFileShowAsTheirRowsInBothChatsAndPlayOrOpenOnATap() throws Exception {
        File voice = file(PathUtil.getInstance().getVoicePath(), "1001.amr");
        File video = file(PathUtil.getInstance().getVideoPath(), "trip.mp4");
        File plan = file(new File(Environment.getExternalStorageDirectory(), "Download"), "plan.pdf");
        // Robolectric's MediaPlayer rejects a data source with no registered MediaInfo, so the
        // voice (3000 ms) and the video (5000 ms) are registered under the data sources their
        // players will use.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(voice.getPath())), new MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.fromFile(video)), new MediaInfo(5000, 0));
        // Same order as the sends below: voice, then video, then file.
        List<Class<?>> sent = Arrays.asList(EaseChatRowVoice.class, EaseChatRowVideo.class, EaseChatRowFile.class);

        ChatActivity chat = openChat("1001", "1002");
        ((EaseChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fl_fragment))
                .chatLayout.sendVoiceMessage(voice.getPath(), 3);
        pick(chat, R.string.attach_video, video);
        pick(chat, R.string.attach_file, plan);
        RecyclerView mine = list(chat.findViewById(R.id.fl_fragment));
        awaitUntil(() -> kinds(mine).equals(sent));

        // The main screen logs the chat client in as the app user on its own, so the test waits
        // until the current chat user is 1002.
        signIn(1002);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitUntil(() -> "1002".equals(EMClient.getInstance().getCurrentUser()));
        main.findViewById(com.alletro.main.R.id.fl_tab_message).performClick();
        // Tag "3" is the message tab's fragment.
        RecyclerView chats = list(((ConversationListFragment) main.getSupportFragmentManager().findFragmentByTag("3")).conversationListLayout);
        // One conversation, whose preview is the file label, since the file was the last message
        // sent.
        awaitUntil(() -> texts(chats, com.hyphenate.easeui.R.id.message).equals(Collections.singletonList(app().getString(com.hyphenate.easeui.R.string.file))));
        // Drops what the main screen started, so the next started activity is the chat opened by
        // the tap.
        ChatTestSupport.clearStarted();
        rows(chats).get(0).performClick();
        ChatActivity hisChat = launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
        RecyclerView his = list(hisChat.findViewById(R.id.fl_fragment));
        awaitUntil(() -> kinds(his).equals(sent));

        rows(his).get(0).findViewById(R.id.bubble).performClick();
        // Tapping the voice bubble starts the shared voice player.
        assertTrue(EaseChatRowVoicePlayer.getInstance(hisChat).isPlaying());
        rows(his).get(1).findViewById(R.id.bubble).performClick();
        // The video bubble opens EaseShowVideoActivity, which in turn starts
        // EaseShowLocalVideoActivity; the player staying open shows it accepted the received file.
        launch(shadowOf(hisChat).getNextStartedActivity(), EaseShowVideoActivity.class);
        Intent player = shadowOf(app()).getNextStartedActivity();
        assertEquals(EaseShowLocalVideoActivity.class.getName(), player.getComponent().getClassName());
        assertFalse(launch(player, EaseShowLocalVideoActivity.class).isFinishing());
        rows(his).get(2).findViewById(R.id.bubble).performClick();
        Intent open = shadowOf(hisChat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file bubble asks other apps to view it, through the app's FileProvider authority.
        assertEquals("com.alletro.lvxiaoer.fileProvider", open.getData().getAuthority());
    }

    @Test
    public void aPictureFromTheAlbumShowsAsAnImageInBothChats() throws Exception {
        ChatActivity chat = openChat("1001", "1002");
        File picture = new File(app().getFilesDir(), "trip.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A real 40x30 PNG, so the image row and the big-image screen can decode it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(chat, R.string.attach_picture, picture);
        RecyclerView mine = list(chat.findViewById(R.id.fl_fragment));
        awaitUntil(() -> rows(mine).size() == 1 && rows(mine).get(0) instanceof EaseChatRowImage);

        // Switching to 1002 logs 1001 out; the received picture must show as an image row in his
        // chat too.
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
        // With the chat client logged out, ChatActivity finishes itself as soon as it is created
        // and shows the not-logged-in toast.
        HXIMHelper.getInstance().logout(true, null);
        ChatActivity.actionStart(app(), "1002", EaseConstant.CHATTYPE_SINGLE, "合肥李导");
        ChatActivity chat = launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
        assertTrue(chat.isFinishing());
        assertEquals("聊天未登录", ShadowToast.getTextOfLatestToast());
    }
}
