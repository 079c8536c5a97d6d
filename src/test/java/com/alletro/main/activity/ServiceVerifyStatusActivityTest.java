/*
 * Checks how ServiceVerifyStatusActivity shows each servicer application status and where its
 * register button leads. Each test signs in a user and opens the screen, either with an "info"
 * extra built by info() or with no extra at all. It then reads the binding's status, type and
 * reason views and clicks tvRegister. With no extra the screen must fetch the status itself, so
 * those tests poll with awaitUntil instead of asserting right after setup.
 */
package com.alletro.main.activity;

import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.utils.SPUtil;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.stubserver.ExtraRows;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The servicer application status and the step each status offers. */
public class ServiceVerifyStatusActivityTest extends AppTestBase {

    /**
     * The dto is put under "info" only when one is given, so a null argument tests the path where
     * the activity gets no extra. setup() takes the activity through create, start and resume
     * before it is returned.
     */
    private static ServiceVerifyStatusActivity open(EditServicerDto info) {
        Intent intent = new Intent(app(), ServiceVerifyStatusActivity.class);
        if (info != null) {
            intent.putExtra("info", info);
        }
        return Robolectric.buildActivity(ServiceVerifyStatusActivity.class, intent).setup().get();
    }

    /**
     * Sets only status and type. The tests use 0 for no application, 2 for approved and 3 for
     * refused, and type 1 reads as 全职小二.
     */
    private static EditServicerDto info(int status, int type) {
        EditServicerDto dto = new EditServicerDto();
        dto.setServicerStatus(status);
        dto.setServicerType(type);
        return dto;
    }

    @Test
    public void aSubmittedApplicationIsFetchedAndShownUnderReview() throws Exception {
        signIn(1001);
        // The fetched row carries status 1 and type 4. The screen must show these as 审核中 and 旅行社
        // and hide the register button.
        ExtraRows.add("servicerApplications", "{\"servicerId\":1,\"userId\":1001,\"servicerType\":4,\"servicerStatus\":1}");
        ServiceVerifyStatusActivity a = open(null);
        // The fetch is asynchronous, so the status text is polled rather than read at once.
        awaitUntil(() -> text(a.binding.tvStatus).equals("审核中"));
        assertEquals("注册类型：旅行社", text(a.binding.tvType));
        assertEquals(View.GONE, a.binding.tvRegister.getVisibility());
    }

    @Test
    public void aRefusedApplicationShowsWhyAndLeadsToANewOne() {
        signIn(1001);
        EditServicerDto refused = info(3, 1);
        refused.setReasonsRejection("导游证照片不清晰");
        ServiceVerifyStatusActivity a = open(refused);
        assertEquals("审核失败", text(a.binding.tvStatus));
        assertEquals("审核失败原因:导游证照片不清晰", text(a.binding.tvReturnReason));
        assertEquals("注册类型：全职小二", text(a.binding.tvType));

        a.binding.tvRegister.performClick();
        started(ExpertRegisterActivity.class);
        // Starting a new application also closes this screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void anApprovedApplicationRefreshesTheProfileAndOpensTheShop() throws Exception {
        signIn(1002);
        EditServicerDto approved = info(2, 1);
        approved.setUserId(1002L);
        ServiceVerifyStatusActivity a = open(approved);
        assertEquals("审核成功", text(a.binding.tvStatus));
        assertEquals("小二店铺", text(a.binding.tvRegister));
        // Approval refreshes the profile stored under "user_info". The test waits for it before
        // checking the nickname there and in the chat preferences.
        awaitUntil(() -> SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class) != null);
        assertEquals("合肥李导", SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class).getUserNickname());
        assertEquals("合肥李导", com.alletro.im.utils.PreferenceManager.getInstance().getCurrentUserNick());

        a.binding.tvRegister.performClick();
        // The shop opens for the dto's userId, 1002.
        assertEquals(1002L, started(ServiceShopActivity.class).getLongExtra("serviceUserId", 0));
    }

    @Test
    public void noApplicationYetOffersToRegister() {
        signIn(1001);
        ServiceVerifyStatusActivity a = open(info(0, 1));
        assertEquals("未注册", text(a.binding.tvStatus));
        a.binding.tvRegister.performClick();
        started(ExpertRegisterActivity.class);
    }

    @Test
    public void aFailedFetchIsToldAndNothingIsOffered() throws Exception {
        signIn(1001);
        // Nothing was added for user 1001 in this test, and the fetch is expected to fail. The
        // toast is awaited, and the register button must stay hidden.
        ServiceVerifyStatusActivity a = open(null);
        awaitUntil(() -> "小二申请状态获取失败".equals(toast()));
        assertEquals(View.GONE, a.binding.tvRegister.getVisibility());
    }
}
