package com.alletro.main.navigation;

import static com.alletro.main.expert.ServicerTestSupport.confirmPicker;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.field;
import static com.alletro.main.expert.ServicerTestSupport.pickPicture;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.started;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static com.alletro.main.expert.SettledWaits.chooseInAreaDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceVerifyStatusActivity;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.expert.ExpertRegisterActivityTest;
import com.alletro.stubserver.ExtraRows;
import com.alletro.stubserver.StoredRows;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The travel-agency application: its form, photos, service areas and submission. */
public class TouristGroupIdentifyFragmentTest extends AppTestBase {

    private ExpertRegisterActivity a;

    private TouristGroupIdentifyFragment form() throws Exception {
        a = ExpertTypeChooseFragmentTest.wizard();
        ExpertTypeChooseFragment f = ExpertTypeChooseFragmentTest.typeStep(a);
        tapRow(f.binding.rvList, 0, 0);
        f.binding.tvSubmit.performClick();
        TouristGroupIdentifyFragment form = (TouristGroupIdentifyFragment) ExpertRegisterActivityTest.step(a);
        awaitUntil(() -> count(form.binding.rvServiceAddress) >= 0);
        return form;
    }

    @Test
    public void anEmptyFormAsksForTheCompanyNameFirst() throws Exception {
        form().binding.tvSubmit.performClick();
        assertEquals("请填写公司名称", toast());
    }

    @Test
    public void aServiceAreaChosenInTheAreaDialogIsStoredNameByNameAndCanBeDeleted() throws Exception {
        TouristGroupIdentifyFragment f = form();
        assertEquals(0, count(f.binding.rvServiceAddress));
        f.binding.tvAddServiceAddress.performClick();
        chooseInAreaDialog(f.getChildFragmentManager(), "安徽省", "合肥市", "包河区");
        awaitUntil(() -> count(f.binding.rvServiceAddress) == 1);
        assertEquals("安徽省合肥市包河区", text(row(f.binding.rvServiceAddress, 0).findViewById(R.id.tv_address)));
        JsonObject stored = StoredRows.where("serviceAddresses", "servicerUserId", 1001).get(0);
        assertEquals("340111", stored.get("serviceAreaNo").getAsString());
        assertEquals("安徽省", stored.get("provinceName").getAsString());
        assertEquals("合肥市", stored.get("cityName").getAsString());
        assertEquals("包河区", stored.get("areaName").getAsString());

        tapRow(f.binding.rvServiceAddress, 0, R.id.tv_delete);
        awaitUntil(() -> count(f.binding.rvServiceAddress) == 0);
        assertEquals("删除成功", toast());
    }

    @Test
    public void aCompleteAgencyApplicationIsSentWithItsPhotosAndShowsUnderReview() throws Exception {
        ExtraRows.add("serviceAddresses", "{\"id\":7101,\"servicerUserId\":1001,\"serviceAreaNo\":\"340104\","
                + "\"serviceAreaName\":\"安徽省合肥市蜀山区\"}");
        TouristGroupIdentifyFragment f = form();
        awaitUntil(() -> count(f.binding.rvServiceAddress) == 1);
        f.binding.etCompanyName.setText("合肥山水旅游有限公司");
        f.binding.etAgencyName.setText("山水旅行团");
        f.binding.etLicenseNumber.setText("91340100MA2");
        pickPicture(f.binding.rlBusinessLicense);
        pickPicture(f.binding.rlBusinessCertificate);
        f.binding.etRepresentativeName.setText("张三");
        f.binding.etRepresentativeCardNumber.setText("340104199001011239");
        pickPicture(f.binding.rlRepresentativeCardFront);
        pickPicture(f.binding.rlRepresentativeCardBack);
        awaitUntil(() -> field(f, "ivLicenseUrl") != null && field(f, "ivCertificateUrl") != null
                && field(f, "ivCardFrontUrl") != null && field(f, "ivCardBackUrl") != null);
        f.binding.etLinkName.setText("李四");
        f.binding.etPhone.setText("13800000009");
        f.binding.tvAgencyRegion.performClick();
        confirmPicker();
        f.binding.etAgencyAddress.setText("长江中路1号");

        f.binding.tvSubmit.performClick();
        awaitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        started(ServiceVerifyStatusActivity.class);
        assertTrue(a.isFinishing());
        JsonObject sent = StoredRows.where("servicerApplications", "userId", 1001).get(0);
        assertEquals(4, sent.get("servicerType").getAsInt());
        assertEquals("合肥山水旅游有限公司", sent.get("agencyCompanyName").getAsString());
        assertEquals("安徽省合肥市瑶海区", sent.get("servicerRegion").getAsString());
        assertTrue(sent.get("agencyLicensePic").getAsString().contains("files/"));
    }
}
