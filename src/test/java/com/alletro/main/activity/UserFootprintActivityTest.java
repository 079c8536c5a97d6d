/*
 * Checks the footprint screen for user 1001, whose history holds one product, 2003 (黄山日出二日游).
 * open() signs in, routes through the login callback and waits for that row. Tapping the title
 * toggles the type menu rv_menu; picking a type hides the menu and reloads the list with that type
 * only.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.rowText;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;

/** My browsing history: the list, opening a product, and the type menu under the title. */
public class UserFootprintActivityTest extends AppTestBase {

    private UserFootprintActivity open() throws InterruptedException {
        signIn(1001);
        ARouter.getInstance().build("/main/UserFootprintActivity").navigation(app(), new LoginNavigationCallbackImpl());
        UserFootprintActivity a = launch(awaitStartedActivity(), UserFootprintActivity.class);
        awaitUntil(() -> rows(a.findViewById(R.id.rv_list)) == 1);
        return a;
    }

    @Test
    public void browsesTheHistoryAndOpensAProduct() throws Exception {
        UserFootprintActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertEquals("黄山日出二日游", rowText(list, 0, R.id.tv_title));
        tapRow(list, 0);
        Intent next = awaitStartedActivity();
        assertEquals(TravelDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2003L, next.getLongExtra("productId", -1));
    }

    @Test
    public void aChosenTypeReloadsTheListWithIt() throws Exception {
        UserFootprintActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        RecyclerView menu = a.findViewById(R.id.rv_menu);
        // The title tap shows the menu; position 2 is 景点, and 1001's history has nothing of that
        // type, so the list empties.
        a.findViewById(R.id.ll_title_content).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("景点", rowText(menu, 2, R.id.tv_content));
        tapRow(menu, 2);
        assertEquals(View.GONE, menu.getVisibility());
        awaitUntil(() -> rows(list) == 0);
        // Lets the first reload finish before choosing again, so its answer is handled before the
        // next one.
        settle();

        a.findViewById(R.id.ll_title_content).performClick();
        // Choosing position 1 brings the single row back.
        tapRow(menu, 1);
        awaitUntil(() -> rows(list) == 1);
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() throws Exception {
        ARouter.getInstance().build("/main/UserFootprintActivity").navigation(app(), new LoginNavigationCallbackImpl());
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
