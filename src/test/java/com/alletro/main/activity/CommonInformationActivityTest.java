/*
 * Opens the common-information screen through its router path with the app's login callback, and
 * reads the travellers tab as the first of the activity's fragments. open() signs in as user 1001
 * and waits until the tab's list has rows, so the tests that use it start from a filled list. To
 * add a traveller, the test saves one through the API and then hands the activity the result for
 * the add request. The list must then reload with one more row.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.findText;
import static com.alletro.main.UserCentreSupport.rowText;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserIDCardInfo;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;

import org.junit.Test;

/** Common information: the travellers tab, opening one, adding one and the reload after it. */
public class CommonInformationActivityTest extends AppTestBase {

    private CommonInformationActivity a;

    private RecyclerView list() {
        // fragments is read directly, and index 0 is the travellers tab.
        return a.fragments.get(0).requireView().findViewById(R.id.rv_list);
    }

    private void open() throws InterruptedException {
        signIn(1001);
        ARouter.getInstance().build("/main/CommonInformationActivity").navigation(app(), new LoginNavigationCallbackImpl());
        a = launch(awaitStartedActivity(), CommonInformationActivity.class);
        // The tab's view and its rows only appear after loading, so both are polled.
        awaitUntil(() -> a.fragments.get(0).getView() != null && rows(list()) > 0);
    }

    @Test
    public void showsMyTravellersAndOpensOne() throws Exception {
        open();
        assertNotNull(findText(a.findViewById(R.id.indicator), "出行人"));
        assertEquals("张三", rowText(list(), 0, R.id.tv_name));
        tapRow(list(), 0);
        Intent next = awaitStartedActivity();
        assertEquals(TravelerInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped traveller reaches the detail screen as a serialized cardInfo extra.
        assertEquals("340104199001011239", ((UserIDCardInfo) next.getSerializableExtra("cardInfo")).getIdCard());
    }

    @Test
    public void addingATravellerReloadsTheList() throws Exception {
        open();
        int seeded = rows(list());
        a.fragments.get(0).requireView().findViewById(R.id.iv_add_travel).performClick();
        Intent add = awaitStartedActivity();
        assertEquals(TravelerInfoDetailActivity.class.getName(), add.getComponent().getClassName());
        // No extras means the detail screen opens empty, ready for a new traveller.
        assertNull(add.getExtras());

        UserIDCardInfo card = new UserIDCardInfo();
        card.setName("李四");
        card.setIdCard("340104199202021234");
        boolean[] saved = {false};
        // Saves the card through the API so the server holds one more traveller before the result
        // arrives.
        MainApiUrl.getInstance().addUserIdCard(card, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                saved[0] = true;
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        // The one-element array lets the anonymous callback set a flag that the test then polls.
        awaitUntil(() -> saved[0]);
        // Returning RESULT_OK to the add request is what makes the list reload.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, new Intent());
        awaitUntil(() -> rows(list()) == seeded + 1);
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() throws Exception {
        // No sign-in happens here, so the login callback sends the navigation to LoginActivity.
        ARouter.getInstance().build("/main/CommonInformationActivity").navigation(app(), new LoginNavigationCallbackImpl());
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
