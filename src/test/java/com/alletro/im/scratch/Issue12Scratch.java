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

public class Issue12Scratch extends AppTestBase {
    @After
    public void wipe() {
        ChatTestSupport.forget("1001", "1002");
    }

    @Test
    public void look() throws Exception {
        ChatTestSupport.sendText("1002", "1001", "你好，请问路线还有吗");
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
    }

    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("/tmp/issue12-shots", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}
