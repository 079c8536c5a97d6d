/*
 * Checks ExpertDetailViewModel: the profile and routes it loads for a set servicer id, and whether
 * that servicer is the signed-in user.
 */
package com.alletro.main.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/** The view model of a servicer's detail: his profile, his routes and whether he is the user. */
public class ExpertDetailViewModelTest extends AppTestBase {

    @Test
    public void loadsTheServicersProfileAndRoutes() throws Exception {
        ExpertDetailViewModel vm = new ExpertDetailViewModel(app());
        vm.setServicerUserId(1003L);
        vm.requestExpertInfo();
        vm.requestExpertRouteList();
        // Both requests are started before waiting, since each answer reaches its LiveData
        // asynchronously.
        awaitUntil(() -> vm.getExpertInfo().getValue() != null && vm.getRouteList().getValue() != null);
        assertEquals("黄山王小二", vm.getExpertInfo().getValue().getUserNickname());
        assertEquals(3, vm.getRouteList().getValue().size());
    }

    @Test
    public void isSelfOnlyForTheSignedInServicerAndNoIdLoadsNothing() throws Exception {
        signIn(1003);
        ExpertDetailViewModel vm = new ExpertDetailViewModel(app());
        // Setting the id afterwards must not load the profile either, as the null check below
        // shows.
        vm.requestExpertInfo(); // no servicer set yet
        vm.setServicerUserId(1003L);
        // Read straight after the setter without waiting, so isSelf is expected to be set
        // synchronously.
        assertTrue(vm.getIsSelf().getValue());
        vm.setServicerUserId(1002L);
        assertFalse(vm.getIsSelf().getValue());
        // The pause and idle call give any late answer time to land before the null check.
        Thread.sleep(200);
        com.alletro.main.expert.ServicerTestSupport.idle();
        assertNull(vm.getExpertInfo().getValue());
    }
}
