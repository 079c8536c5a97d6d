/*
 * Tests the servicer dashboard: the welcome text, labels, level bar and counters it loads; the
 * tool rows and order entries that start other screens; and the unread-chat badge. chatAs switches
 * the local chat client between the two test users, so messages can be sent as one user and
 * counted as the other. forgetChats deletes both sides' conversations after every test so unread
 * counts do not carry into the next one.
 */
package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.field;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.activity.ServiceBillActivity;
import com.alletro.main.activity.ServiceMessageActivity;
import com.alletro.main.activity.ServicePersonalPageActivity;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.retorfit.MainApiUrl;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The servicer's dashboard (HomeFragment's entry for servicers). */
public class ServiceMainActivityTest extends AppTestBase {

    private static ServiceMainActivity open(long servicer) {
        signIn(servicer);
        return Robolectric.buildActivity(ServiceMainActivity.class).setup().get();
    }

    /** Signs the local chat store in as this user (the app's IM login does the same). */
    private static void chatAs(String user) {
        // Logging out first drops any earlier chat session before logging in as the given user.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(user, "x", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                // A failed login fails the test rather than letting later steps run against the
                // wrong chat user.
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @After
    public void forgetChats() {
        // Each side's conversation sits under the signed-in user, so cleanup logs in as 1001 to
        // drop its chat with 1002, then as 1002 for the reverse.
        chatAs("1001");
        EMClient.getInstance().chatManager().deleteConversation("1002", true);
        chatAs("1002");
        EMClient.getInstance().chatManager().deleteConversation("1001", true);
        EMClient.getInstance().logout(true, null);
    }

    @Test
    public void showsTheWelcomeLabelsLevelFiguresAndOrderCounts() throws Exception {
        ServiceMainActivity a = open(1002);
        // Both are filled after server answers, so the check polls until the welcome text and the
        // two label rows show together.
        awaitUntil(() -> text(a.binding.tvWelcome).equals("欢迎您！合肥李导") && count(a.binding.rvTags) == 2);
        // The level bar's progress is read by reflection from its private field.
        assertEquals(68, field(a.binding.pb, "progress"));
        // The order counts get their own wait; once they show, the other counters are read
        // directly.
        awaitUntil(() -> text(a.binding.tvTotalOrder).equals("2") && text(a.binding.tvUnsureNumber).equals("1"));
        assertEquals("3", text(a.binding.tvServiceCount));
        assertEquals("180.0", text(a.binding.tvProfit));
        assertEquals("1", text(a.binding.tvVerificationNumber));
    }

    @Test
    public void aServicerWithoutLabelsStillGetsTheWelcomeAndLevel() throws Exception {
        signIn(1003);
        EditUserInfo noLabels = new EditUserInfo();
        // Label ids "0" is saved before the dashboard opens, so the user info it loads carries no
        // labels.
        noLabels.setLabelIds("0");
        String[] saved = {null};
        MainApiUrl.getInstance().editUserInfo(noLabels, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                saved[0] = msg;
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        // saved is set only in onSuccess, so a failed save leaves it null and the wait never
        // passes.
        awaitUntil(() -> saved[0] != null);

        ServiceMainActivity a = open(1003);
        awaitUntil(() -> text(a.binding.tvWelcome).equals("欢迎您！黄山王小二"));
        assertEquals(32, field(a.binding.pb, "progress"));
        // With no labels the label list is hidden, while the welcome and level still show; 1003's
        // bar reads 32 where 1002's reads 68.
        assertEquals(View.GONE, a.binding.rvTags.getVisibility());
    }

    @Test
    public void theToolsOpenTheirScreens() {
        ServiceMainActivity a = open(1002);
        // started takes the next started intent, so each click must be checked before the next
        // one.
        a.binding.llProductManager.performClick();
        started(ServiceProductManagerActivity.class);
        a.binding.llServiceBill.performClick();
        started(ServiceBillActivity.class);
        a.binding.llServiceMainPage.performClick();
        started(ServicePersonalPageActivity.class);
        a.binding.llLinkService.performClick();
        started(OnlineServiceActivity.class);
        a.binding.llMessageManager.performClick();
        started(ServiceMessageActivity.class);
    }

    @Test
    public void eachOrderEntryOpensTheOrderListOnItsTab() throws Exception {
        ServiceMainActivity a = open(1002);
        View[] entries = {a.binding.tvAllOrder, a.binding.llVerification, a.binding.llUnsure, a.binding.llUntrip,
                a.binding.llTraveling, a.binding.llRefund};
        // Parallel to entries: the all-orders entry passes type -1 and the five state entries pass
        // 1 to 5. Each is read back from the intent with 0 as the default.
        int[] types = {-1, 1, 2, 3, 4, 5};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            Intent next = awaitStartedActivity();
            assertEquals(ServiceOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", 0));
        }
    }

    @Test
    public void unreadChatsShowOnTheBadgeCappedAt99AndCountedAgainOnReturn() {
        // Two messages go from 1001 to 1002, then the client switches to 1002 so the dashboard
        // counts them as unread.
        chatAs("1001");
        for (int i = 0; i < 2; i++) {
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗" + i, "1002"));
        }
        chatAs("1002");
        signIn(1002);
        ActivityController<ServiceMainActivity> c = Robolectric.buildActivity(ServiceMainActivity.class).setup();
        assertEquals("2", text(c.get().binding.tvMessageUnreadNumber));
        assertEquals(View.VISIBLE, c.get().binding.tvMessageUnreadNumber.getVisibility());

        // After the pause 98 more arrive, and resume recounts: 2 + 98 = 100 unread, over the cap,
        // so the badge reads 99+.
        c.pause();
        chatAs("1001");
        for (int i = 0; i < 98; i++) {
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("在吗", "1002"));
        }
        chatAs("1002");
        c.resume();
        assertEquals("99+", text(c.get().binding.tvMessageUnreadNumber));
    }
}
