/*
 * Tests SystemMsgsActivity on system messages created with EaseSystemMsgManager for chat user
 * 1001, whose conversations are deleted after each test. They check the newest-first order, that
 * opening the screen clears the unread count, and the empty view.
 */
package com.alletro.im.message;

import static com.alletro.im.ChatTestSupport.chatAs;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.rows;
import static com.alletro.im.ChatTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.im.R;
import com.alletro.lvxiaoer.AppTestBase;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;

import org.junit.After;
import org.junit.Test;

import java.util.Arrays;

/** The system messages: newest first, read once seen; an empty list says so. */
public class SystemMsgsActivityTest extends AppTestBase {

    @After
    public void forgetChats() {
        forget("1001");
    }

    /**
     * Starts the screen through its actionStart and builds the intent that call started.
     */
    private static SystemMsgsActivity open() {
        SystemMsgsActivity.actionStart(app());
        return launch(shadowOf(app()).getNextStartedActivity(), SystemMsgsActivity.class);
    }

    @Test
    public void showsTheSystemMessagesNewestFirstAndMarksThemRead() {
        chatAs("1001");
        EaseSystemMsgManager.getInstance().createMessage("欢迎加入", null);
        EaseSystemMsgManager.getInstance().createMessage("您的订单已确认", null);
        // Both created messages count as unread before the screen is opened.
        assertEquals(2, EMClient.getInstance().chatManager().getUnreadMessageCount());

        SystemMsgsActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // The second message created is listed first.
        assertEquals(Arrays.asList("您的订单已确认", "欢迎加入"), texts(list, R.id.tv_content));
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
        // Opening the screen marks every system message read.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutSystemMessagesItSaysSo() {
        chatAs("1001");
        SystemMsgsActivity a = open();
        // With no messages the list has no rows and the empty view is visible.
        assertTrue(rows(a.findViewById(R.id.rv_list)).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
    }
}
