/*
 * Checks that CollectionSuccessActivity submits the "userName" and "idCardNum" extras to the app's
 * server for a signed-in user. On success it shows a message, sets the verify flag and publishes
 * the refreshed profile on LiveDataBus under "user_info". A refused submission shows its message
 * and a toast and leaves the flag unset. The finish button closes the screen and starts the screen
 * that the "toPath" extra leads to.
 */
package com.alletro.main.activity.baidu;

import static com.alletro.main.activity.baidu.BaiduTestSupport.ID_NUMBER;
import static com.alletro.main.activity.baidu.BaiduTestSupport.NAME;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.tap;
import static com.alletro.main.activity.baidu.BaiduTestSupport.text;
import static com.alletro.main.activity.baidu.BaiduTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.expert.ExpertRegisterActivity;

import org.junit.Test;

/** The verified name and number go to the app's server, the profile is refreshed, then on to toPath. */
public class CollectionSuccessActivityTest extends AppTestBase {

    @Test
    public void theVerifiedIdentityIsSubmittedAndTheProfileRefreshed() throws Exception {
        // User 1005 starts unverified, as the next line confirms, so a set flag afterwards can
        // only come from this submission.
        signIn(1005);
        assertFalse(CommonAppConfig.getInstance().isVerify());
        CollectionSuccessActivity a = open(CollectionSuccessActivity.class, "userName", NAME, "idCardNum", ID_NUMBER);
        // Waits for the profile refresh, which follows the submission, so the status text and flag
        // are final by then.
        awaitUntil(() -> LiveDataBus.getInstance().get("user_info", ExpertInfo.class).getValue() != null);
        assertEquals("身份提交成功", text(a, R.id.tv_upload));
        assertTrue(CommonAppConfig.getInstance().isVerify());
    }

    @Test
    public void aRefusedSubmissionIsShown() throws Exception {
        signIn(1005);
        // A five-digit number is refused by the server, so the status text turns to failure.
        CollectionSuccessActivity a = open(CollectionSuccessActivity.class, "userName", NAME, "idCardNum", "12345");
        awaitUntil(() -> "身份提交失败".equals(text(a, R.id.tv_upload)));
        assertEquals("身份提交失败", toast());
        assertFalse(CommonAppConfig.getInstance().isVerify());
    }

    @Test
    public void closingGoesOnToTheServicerRegistration() throws Exception {
        signIn(1005);
        // Only the route is passed, since this test looks only at where the finish button leads.
        CollectionSuccessActivity a = open(CollectionSuccessActivity.class, "toPath", "/main/ExpertActivity");
        tap(a, "完成");
        assertTrue(a.isFinishing());
        Intent next = awaitStartedActivity();
        assertEquals(ExpertRegisterActivity.class.getName(), next.getComponent().getClassName());
    }
}
