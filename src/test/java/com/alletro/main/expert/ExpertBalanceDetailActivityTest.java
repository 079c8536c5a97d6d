/*
 * Checks the balance-flow list for the 1002 session. The activity is built directly and the test
 * waits for two rows, then reads each row's amount and the balance after it.
 */
package com.alletro.main.expert;

import static com.alletro.main.expert.ServicerTestSupport.count;
import static com.alletro.main.expert.ServicerTestSupport.row;
import static com.alletro.main.expert.ServicerTestSupport.text;
import static org.junit.Assert.assertEquals;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The servicer's balance flows, each with the balance after it. */
public class ExpertBalanceDetailActivityTest extends AppTestBase {

    @Test
    public void listsTheLatestFlowsWithTheBalanceAfterEach() throws Exception {
        signIn(1002);
        ExpertBalanceDetailActivity a = Robolectric.buildActivity(ExpertBalanceDetailActivity.class).setup().get();
        awaitUntil(() -> count(a.binding.rvFlowWater) == 2);
        // Rows run newest first: the later +20.0 rebate added to the 180.0 left by the +180.0
        // income gives the 200.0 of row 0.
        assertEquals("+20.0", text(row(a.binding.rvFlowWater, 0).findViewById(R.id.tv_money_one))); // the rebate
        assertEquals("200.0", text(row(a.binding.rvFlowWater, 0).findViewById(R.id.tv_money_rest)));
        assertEquals("+180.0", text(row(a.binding.rvFlowWater, 1).findViewById(R.id.tv_money_one)));
        assertEquals("180.0", text(row(a.binding.rvFlowWater, 1).findViewById(R.id.tv_money_rest)));
    }
}
