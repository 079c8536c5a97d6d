package com.alletro.im.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alletro.im.ChatTestSupport;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.MainActivity;
import com.alletro.main.R;
import com.alletro.main.fragments.ConversationListFragment;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class Issue12Scratch extends AppTestBase {
    @After
    public void wipe() {
        ChatTestSupport.forget("1001", "1002");
    }

    @Test
    public void look() throws Exception {
        ChatTestSupport.sendText("1002", "1001", "你好，请问路线还有吗");
        ChatTestSupport.chatAs("1002");
        com.alletro.im.HXIMHelper.getInstance().getUserProfileManager().setCurrentUserNick("合肥李导");
        ChatTestSupport.sendProductCard("1002", "1001", "黄山三日游", "999", "1");
        ChatTestSupport.signIn(1001);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitUntil(() -> "1001".equals(EMClient.getInstance().getCurrentUser()));
        a.findViewById(R.id.fl_tab_message).performClick();
        ConversationListFragment f = (ConversationListFragment) a.getSupportFragmentManager().findFragmentByTag("3");
        awaitUntil(() -> f.conversationListLayout.getListAdapter().getData() != null && f.conversationListLayout.getListAdapter().getData().size() == 1);
        shot(a, "conv.png");
        System.out.println("unread view " + ((android.widget.TextView) a.findViewById(R.id.tv_unread)).getText() + " vis " + a.findViewById(R.id.tv_unread).getVisibility());
        while (shadowOf(app()).getNextStartedActivity() != null) { }
        f.conversationListLayout.getListAdapter();
        f.onItemClick(null, 0);
        Intent chat = awaitStartedActivity();
        System.out.println("started " + chat);
        ChatActivity c = launch(chat, ChatActivity.class);
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        shot(c, "chat.png");
        com.hyphenate.easeui.modules.chat.EaseChatFragment cf = (com.hyphenate.easeui.modules.chat.EaseChatFragment) c.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = findRv(cf.getView());
        System.out.println("msgs " + cf.chatLayout.getChatMessageListLayout().getMessageAdapter().getData().size() + " rv children " + rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) System.out.println(" row " + rv.getChildAt(i).getClass() + " holder " + rv.getChildViewHolder(rv.getChildAt(i)).getClass());
        android.widget.EditText et = c.findViewById(com.hyphenate.easeui.R.id.et_sendmessage);
        et.setText("我想预订");
        c.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("after send msgs " + cf.chatLayout.getChatMessageListLayout().getMessageAdapter().getData().size() + " conv " + EMClient.getInstance().chatManager().getConversation("1002").getAllMessages());
        shot(c, "chat2.png");
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (row instanceof com.alletro.im.views.ChatRowProduct) {
                row.findViewById(com.hyphenate.easeui.R.id.bubble).performClick();
                Intent next = awaitStartedActivity();
                System.out.println("product click -> " + next + " " + next.getExtras());
            }
        }
        System.out.println("unread now " + EMClient.getInstance().chatManager().getUnreadMessageCount());
        c.finish();
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("badge after " + ((android.widget.TextView) a.findViewById(R.id.tv_unread)).getText() + " vis " + a.findViewById(R.id.tv_unread).getVisibility());
        com.hyphenate.easeui.manager.EaseSystemMsgManager.getInstance().createMessage("系统通知：欢迎", null);
        f.conversationListLayout.loadDefaultData();
        awaitUntil(() -> f.conversationListLayout.getListAdapter().getData().size() == 2);
        shot(a, "conv2.png");
        while (shadowOf(app()).getNextStartedActivity() != null) { }
        for (int i = 0; i < 2; i++) {
            if (i == 0) { f.onItemClick(null, 0); Intent sys = awaitStartedActivity(); shot(launch(sys, com.alletro.im.message.SystemMsgsActivity.class), "sys.png"); }
            System.out.println("item " + i + " " + ((com.hyphenate.chat.EMConversation) f.conversationListLayout.getItem(i).getInfo()).conversationId());
        }
    }

    @Test
    public void service() throws Exception {
        ChatTestSupport.sendText("1001", "1002", "你好导游");
        ChatTestSupport.signIn(1002);
        ChatTestSupport.chatAs("1002");
        Activity s = Robolectric.buildActivity(com.alletro.main.activity.ServiceMessageActivity.class).setup().get();
        com.alletro.main.fragments.ServiceConversationListFragment f = (com.alletro.main.fragments.ServiceConversationListFragment) ((androidx.fragment.app.FragmentActivity) s).getSupportFragmentManager().getFragments().get(0);
        awaitUntil(() -> f.conversationListLayout.getListAdapter().getData() != null && f.conversationListLayout.getListAdapter().getData().size() == 1);
        shot(s, "service.png");
    }

    private static androidx.recyclerview.widget.RecyclerView findRv(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) { androidx.recyclerview.widget.RecyclerView r = findRv(g.getChildAt(i)); if (r != null) return r; }
        }
        return null;
    }

    private void shot(Activity activity, String name) throws Exception {
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("/tmp/issue12-shots", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
