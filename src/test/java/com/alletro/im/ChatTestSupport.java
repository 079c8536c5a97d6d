package com.alletro.im;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers for the chat tests. The chat store lives for the whole JVM: a test writes
 * messages as other users on this device (log in, send, log out), and forgets its users' chats
 * afterwards with {@link #forget}.
 */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    /** Logs the chat client in as user (whoever was logged in is logged out first). */
    public static void chatAs(String user) {
        HXIMHelper.getInstance().logout(true, null);
        EMClient.getInstance().login(user, "pwd", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** from sends text to to, then logs out. */
    public static void sendText(String from, String to, String text) {
        chatAs(from);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, to));
        HXIMHelper.getInstance().logout(true, null);
    }

    /** A servicer sends a product card, as a custom message "ProductCard", then logs out. */
    public static void sendProductCard(String from, String to, String name, String price, String productId) {
        chatAs(from);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("ProductCard");
        Map<String, String> params = new HashMap<>();
        params.put("productName", name);
        params.put("productPrice", price);
        params.put("productPic", "");
        params.put("productId", productId);
        params.put("servicerId", from);
        body.setParams(params);
        message.addBody(body);
        message.setTo(to);
        EMClient.getInstance().chatManager().sendMessage(message);
        HXIMHelper.getInstance().logout(true, null);
    }

    /** Deletes every conversation of these users and logs the chat client out. */
    public static void forget(String... users) {
        for (String user : users) {
            chatAs(user);
            for (String id : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
                EMClient.getInstance().chatManager().deleteConversation(id, true);
            }
        }
        HXIMHelper.getInstance().logout(true, null);
    }

    /** Forgets the activities started so far (the main screen asks for the location permission). */
    public static void clearStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** The first RecyclerView in a view tree (the list inside an EaseUI layout). */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = list(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row views a list shows now, top to bottom. */
    public static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2400);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view id inside a row, or null when the row has no such view. */
    public static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The texts of view id in the rows of the list that have one (not an empty view), top to bottom. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            if (row.findViewById(id) != null) {
                texts.add(text(row, id));
            }
        }
        return texts;
    }
}
