package com.alletro.main.navigation;

import static com.alletro.main.expert.ServicerTestSupport.binding;
import static com.alletro.main.expert.ServicerTestSupport.confirmPicker;
import static com.alletro.main.expert.ServicerTestSupport.field;
import static com.alletro.main.expert.ServicerTestSupport.pickPicture;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.activity.ServiceVerifyStatusActivity;
import com.alletro.main.databinding.FragmentExpertIdentifyBinding;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.expert.ExpertRegisterActivityTest;
import com.alletro.stubserver.StoredRows;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The personal servicer application (full-time, part-time, overseas). */
public class ExpertIdentifyFragmentTest extends AppTestBase {

    private ExpertRegisterActivity a;

    private ExpertIdentifyFragment form(int typeRow) {
        a = ExpertTypeChooseFragmentTest.wizard();
        ExpertTypeChooseFragment f = ExpertTypeChooseFragmentTest.typeStep(a);
        tapRow(f.binding.rvList, typeRow, 0);
        f.binding.tvSubmit.performClick();
        return (ExpertIdentifyFragment) ExpertRegisterActivityTest.step(a);
    }

    @Test
    public void theVerifiedNameAndIdNumberAreFilledIn() throws Exception {
        FragmentExpertIdentifyBinding b = binding(form(1));
        awaitUntil(() -> text(b.etName).equals("张三"));
        assertEquals("340104199001011239", text(b.etCardNumber));
    }

    @Test
    public void aFullTimeApplicationIsSentWithItsRegionAndAddressAndShowsUnderReview() throws Exception {
        ExpertIdentifyFragment f = form(1); // 全职小二
        FragmentExpertIdentifyBinding b = binding(f);
        awaitUntil(() -> text(b.etName).equals("张三"));
        pickPicture(b.rlIdCardFront);
        pickPicture(b.rlIdCardBack);
        pickPicture(b.rlTouristCardFront);
        awaitUntil(() -> field(f, "ivCardFrontUrl") != null && field(f, "ivCardBackUrl") != null && field(f, "ivTouristUrl") != null);
        b.etPhone.setText("13800000001");
        b.etTouristNumber.setText("D-3401-0001");
        b.tvLinkAddress.performClick();
        confirmPicker();
        assertEquals("安徽省\n合肥市\n瑶海区", text(b.tvLinkAddress));
        b.etAddressDetail.setText("长江中路1号");

        b.tvSubmit.performClick();
        awaitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        started(ServiceVerifyStatusActivity.class);
        assertTrue(a.isFinishing());
        JsonObject sent = StoredRows.where("servicerApplications", "userId", 1001).get(0);
        assertEquals(1, sent.get("servicerType").getAsInt());
        assertEquals("安徽省合肥市瑶海区", sent.get("servicerRegion").getAsString());
        assertEquals("长江中路1号", sent.get("servicerAddress").getAsString());
        assertEquals("D-3401-0001", sent.get("fulltimeGuidecardNo").getAsString());
    }

    @Test
    public void missingIdPhotosAreAskedForBeforeAnythingIsSent() throws Exception {
        FragmentExpertIdentifyBinding b = binding(form(2));
        awaitUntil(() -> text(b.etName).equals("张三"));
        b.tvSubmit.performClick();
        assertEquals("请添加身份证正面照", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
