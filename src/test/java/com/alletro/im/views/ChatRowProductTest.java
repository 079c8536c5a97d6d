/*
 * A servicer (1002) sends a product card with sendProductCard, which logs him in, sends a custom
 * "ProductCard" message and logs out; then 1001 opens the chat and the card must render as
 * ChatRowProduct. Tapping a card opens TravelDetailActivity with the card's product id and the
 * sender as expert, and a card whose product id is not a number opens nothing. Conversations of
 * both users are deleted after each test.
 */
package com.alletro.im.views;

import static com.alletro.im.ChatTestSupport.chatAs;
import static com.alletro.im.ChatTestSupport.forget;
import static com.alletro.im.ChatTestSupport.list;
import static com.alletro.im.ChatTestSupport.rows;
import static com.alletro.im.ChatTestSupport.sendProductCard;
import static com.alletro.im.ChatTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.im.R;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.activity.TravelDetailActivity;
import com.hyphenate.easeui.constants.EaseConstant;

import org.junit.After;
import org.junit.Test;

import java.util.List;

/** The product card a servicer sends in a chat: it shows the trip and opens its page. */
public class ChatRowProductTest extends AppTestBase {

    @After
    public void forgetChats() {
        forget("1001", "1002");
    }

    /** 1001 opens his chat with the servicer 1002 and waits for n messages. */
    private static RecyclerView openChat(int n) throws InterruptedException {
        // Cards must be sent before this, since sending logs the chat client out.
        chatAs("1001");
        ChatActivity.actionStart(app(), "1002", EaseConstant.CHATTYPE_SINGLE, "合肥李导");
        ChatActivity chat = launch(shadowOf(app()).getNextStartedActivity(), ChatActivity.class);
        RecyclerView messages = list(chat.findViewById(R.id.fl_fragment));
        // Waits for exactly n rows, the number of cards sent in the test.
        awaitUntil(() -> rows(messages).size() == n);
        return messages;
    }

    @Test
    public void aProductCardShowsTheTripAndATapOpensItsPage() throws Exception {
        sendProductCard("1002", "1001", "三河古镇一日游", "199", "2001");
        View card = rows(openChat(1)).get(0);
        assertTrue(card instanceof ChatRowProduct);
        assertEquals("三河古镇一日游", text(card, R.id.tv_product_name));
        // The sent price "199" shows with a ¥ prefix.
        assertEquals("¥199", text(card, R.id.tv_product_price));

        card.findViewById(R.id.bubble).performClick();
        Intent intent = awaitStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2001L, intent.getLongExtra("productId", 0));
        // The expert id is the card's servicerId, "1002", read as a long.
        assertEquals(1002L, intent.getLongExtra("expertId", 0));
        TravelDetailActivity trip = launch(intent, TravelDetailActivity.class);
        // The trip page loads the product named by id 2001 from the server.
        awaitUntil(() -> "三河古镇一日游".equals(
                ((TextView) trip.findViewById(com.alletro.main.R.id.tv_product_name)).getText().toString()));
    }

    @Test
    public void aCardWithoutANumericProductIdOpensNothing() throws Exception {
        sendProductCard("1002", "1001", "坏卡片", "1", "第一条");
        sendProductCard("1002", "1001", "三河古镇一日游", "199", "2001");
        List<View> cards = rows(openChat(2));
        // The first card's id is not numeric; its tap must start nothing.
        cards.get(0).findViewById(R.id.bubble).performClick();
        cards.get(1).findViewById(R.id.bubble).performClick();
        assertEquals(2001L, awaitStartedActivity().getLongExtra("productId", 0));
        // Only the second card's tap started an activity: after it the queue is empty.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
