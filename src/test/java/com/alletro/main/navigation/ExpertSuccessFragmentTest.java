package com.alletro.main.navigation;

import static com.alletro.main.expert.ServicerTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.Navigation;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.expert.ExpertManagerActivity;
import com.alletro.main.expert.ExpertRegisterActivity;
import com.alletro.main.expert.ExpertRegisterActivityTest;

import org.junit.Test;

/** The wizard's "submitted" step (a destination of its graph) and the manager page it leads to. */
public class ExpertSuccessFragmentTest extends AppTestBase {

    @Test
    public void finishingOpensTheManagerPageAndClosesTheWizard() throws Exception {
        ExpertRegisterActivity a = ExpertTypeChooseFragmentTest.wizard();
        Navigation.findNavController(a, R.id.fragment_expert).navigate(R.id.expertSuccessFragment);
        ExpertSuccessFragment f = (ExpertSuccessFragment) ExpertRegisterActivityTest.step(a);

        f.binding.tvOver.performClick();
        assertTrue(a.isFinishing());
        Intent next = awaitStartedActivity();
        assertEquals(ExpertManagerActivity.class.getName(), next.getComponent().getClassName());
        ExpertManagerActivity manager = launch(next, ExpertManagerActivity.class);
        assertNotNull(withText(manager.getWindow().getDecorView(), "达人管理"));
    }
}
