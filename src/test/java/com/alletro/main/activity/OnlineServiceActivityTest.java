/*
 * Robolectric tests of the online service screen. A signed-in user sees one agent from the stub
 * data, and tapping it starts ChatActivity with that agent's conversation id. Without sign-in, the
 * list request fails with a toast.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.rowText;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.Test;

/** Online service: the list of agents, and a chat with the one tapped. */
public class OnlineServiceActivityTest extends AppTestBase {

    @Test
    public void startsAChatWithAnAgent() throws Exception {
        signIn(1001);
        OnlineServiceActivity a = launch(new Intent(app(), OnlineServiceActivity.class), OnlineServiceActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_list);
        awaitUntil(() -> rows(list) == 1);
        assertEquals("旅小二客服", rowText(list, 0, R.id.tv_name));
        tapRow(list, 0);
        Intent chat = awaitStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat must be opened with conversation id 1099, under the easeui conversation id
        // extra key.
        assertEquals("1099", chat.getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
    }

    @Test
    public void aRefusedListSaysSo() throws Exception {
        // No sign-in happens here, so the request for agents is refused. The screen toasts 请求失败,
        // and rows() of the list stays at -1.
        OnlineServiceActivity a = launch(new Intent(app(), OnlineServiceActivity.class), OnlineServiceActivity.class);
        awaitUntil(() -> "请求失败".equals(toast()));
        assertEquals(-1, rows(a.findViewById(R.id.rv_list)));
    }
}
