/*
 * Checks that the /main/ExpertActivity route opens the application wizard on its type-choice step,
 * and that the back view finishes it. step reads the current step from the wizard's navigation
 * host.
 */
package com.alletro.main.expert;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.navigation.ExpertTypeChooseFragment;

import org.junit.Test;

/** The servicer application wizard: its route, first step and way back. */
public class ExpertRegisterActivityTest extends AppTestBase {

    /** The step the wizard shows now. */
    public static Fragment step(ExpertRegisterActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_expert);
        // Pending main-looper work runs first, so the host's fragment transactions have executed
        // and its primary navigation fragment is set.
        ServicerTestSupport.idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theRouteOpensTheWizardOnTheTypeChoiceAndBackLeavesIt() throws Exception {
        signIn(1001);
        ARouter.getInstance().build("/main/ExpertActivity").navigation();
        ExpertRegisterActivity a = launch(awaitStartedActivity(), ExpertRegisterActivity.class);
        assertTrue(step(a) instanceof ExpertTypeChooseFragment);

        // Back on the first step is expected to finish the activity itself.
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
    }
}
