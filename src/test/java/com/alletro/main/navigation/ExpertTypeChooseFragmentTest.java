package com.alletro.main.navigation;

import static com.alletro.main.expert.ServicerTestSupport.binding;
import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.tapRow;
import static com.alletro.main.expert.ServicerTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.databinding.FragmentExpertIdentifyBinding;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.expert.ExpertRegisterActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First step of the servicer application: the servicer type and why to join. */
public class ExpertTypeChooseFragmentTest extends AppTestBase {

    static ExpertRegisterActivity wizard() {
        signIn(1001);
        return Robolectric.buildActivity(ExpertRegisterActivity.class).setup().get();
    }

    static ExpertTypeChooseFragment typeStep(ExpertRegisterActivity a) {
        return (ExpertTypeChooseFragment) ExpertRegisterActivityTest.step(a);
    }

    @Test
    public void allFourTypesAndSixReasonsAreShownAndNothingChosenIsRefused() {
        ExpertRegisterActivity a = wizard();
        ExpertTypeChooseFragment f = typeStep(a);
        assertEquals(4, count(f.binding.rvList));
        assertEquals(6, count(f.binding.rvReason));

        tapRow(f.binding.rvList, 1, 0);
        assertTrue(f.binding.tvSubmit.isEnabled());
        tapRow(f.binding.rvList, 1, 0); // the chosen type again: nothing chosen
        assertFalse(f.binding.tvSubmit.isEnabled());
        f.binding.tvSubmit.performClick();
        assertEquals("请先选择小二类型", toast());
        assertTrue(ExpertRegisterActivityTest.step(a) instanceof ExpertTypeChooseFragment);
    }

    @Test
    public void theTravelAgencyLeadsToTheAgencyForm() {
        ExpertRegisterActivity a = wizard();
        ExpertTypeChooseFragment f = typeStep(a);
        tapRow(f.binding.rvList, 0, 0); // 旅行社
        f.binding.tvSubmit.performClick();
        assertTrue(ExpertRegisterActivityTest.step(a) instanceof TouristGroupIdentifyFragment);
    }

    @Test
    public void aPersonalTypeLeadsToThePersonalFormUnderItsName() {
        ExpertRegisterActivity a = wizard();
        ExpertTypeChooseFragment f = typeStep(a);
        tapRow(f.binding.rvList, 2, 0); // 兼职小二
        f.binding.tvSubmit.performClick();
        ExpertIdentifyFragment form = (ExpertIdentifyFragment) ExpertRegisterActivityTest.step(a);
        FragmentExpertIdentifyBinding b = binding(form);
        assertEquals("兼职小二", b.tvTitle.getText().toString());
        assertEquals(2, form.getArguments().getInt("expertType"));
    }
}
