/*
 * Tests real-name verification's entry screen, opened with "toPath" set to
 * "/main/BankCardAddActivity". openVerify waits for the failed initialisation to show on the start
 * button before any test acts. From then on the button never starts verification. It asks for
 * consent while the box is unticked, and only toasts once it is ticked. nothingStarted returning
 * null confirms that no activity launched. The agreement link and both close buttons are covered
 * too.
 */
package com.alletro.main.activity;

import static com.alletro.main.activity.baidu.BaiduTestSupport.nothingStarted;
import static com.alletro.main.activity.baidu.BaiduTestSupport.open;
import static com.alletro.main.activity.baidu.BaiduTestSupport.started;
import static com.alletro.main.activity.baidu.BaiduTestSupport.text;
import static com.alletro.main.activity.baidu.BaiduTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.baidu.FaceHomeAgreementActivity;

import org.junit.Test;

/**
 * Real-name verification's entry: the face SDK refuses the licence (no key is made), so the screen
 * ends at that refusal, shown to the user; the agreement page opens from its link.
 */
public class IdentityVerifyActivityTest extends AppTestBase {

    private static IdentityVerifyActivity openVerify() throws InterruptedException {
        IdentityVerifyActivity a = open(IdentityVerifyActivity.class, "toPath", "/main/BankCardAddActivity");
        // Initialisation fails some time after the screen opens. The button text changing to
        // "初始化失败" is the signal that it has finished.
        awaitUntil(() -> "初始化失败".equals(text(a, R.id.tv_agree_verify)));
        return a;
    }

    @Test
    public void theRefusedLicenceIsShownAndVerificationCannotStart() throws Exception {
        IdentityVerifyActivity a = openVerify();
        // The toast holds the SDK's error code and message. Passing toast() as the assertion
        // message prints it if the check fails.
        assertTrue(toast(), toast().startsWith("初始化失败 = -1, 人脸识别授权验证失败"));

        ((CheckBox) a.findViewById(R.id.is_check_box)).setChecked(true);
        a.findViewById(R.id.tv_agree_verify).performClick();
        // Even with consent ticked, the failed initialisation blocks the start, and the click only
        // toasts.
        assertEquals("初始化中，请稍候...", toast());
        assertNull(nothingStarted());
    }

    @Test
    public void startingNeedsTheAgreementTicked() throws Exception {
        IdentityVerifyActivity a = openVerify();
        a.findViewById(R.id.tv_agree_verify).performClick();
        assertEquals("请先同意《实名认证用户隐私协议》", toast());
        assertNull(nothingStarted());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementAndItsReturnCloses() throws Exception {
        IdentityVerifyActivity a = openVerify();
        a.findViewById(R.id.face_agreement).performClick();
        // The intent the link started is launched by hand so that the agreement page's return
        // button can be tested.
        FaceHomeAgreementActivity agreement = launch(started(FaceHomeAgreementActivity.class), FaceHomeAgreementActivity.class);

        agreement.findViewById(R.id.agreement_return).performClick();
        assertTrue(agreement.isFinishing());
        a.findViewById(R.id.iv_close).performClick();
        assertTrue(a.isFinishing());
    }
}
