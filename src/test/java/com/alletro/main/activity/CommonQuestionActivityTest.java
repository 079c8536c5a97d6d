/*
 * Launches CommonQuestionActivity and checks three things. Its list has five questions. A tapped
 * row opens TextActivity with that question and its answer. The feedback and online-service
 * entries open their own screens for a signed-in user, and LoginActivity otherwise. open() builds
 * a fresh activity on each call, and started() clicks a view and returns the class name of the
 * intent that click started.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.rowText;
import static com.alletro.main.UserCentreSupport.rows;
import static com.alletro.main.UserCentreSupport.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.login.LoginActivity;

import org.junit.Test;

/** Common questions: the five answers, and the ways on to feedback and online service. */
public class CommonQuestionActivityTest extends AppTestBase {

    private CommonQuestionActivity open() {
        return launch(new Intent(app(), CommonQuestionActivity.class), CommonQuestionActivity.class);
    }

    /**
     * Clicks the view, then returns the class of the next started intent. awaitStartedActivity
     * waits for that intent, so this declares InterruptedException.
     */
    private static String started(int viewId, CommonQuestionActivity a) throws InterruptedException {
        a.findViewById(viewId).performClick();
        return awaitStartedActivity().getComponent().getClassName();
    }

    @Test
    public void readsAnAnswer() throws Exception {
        CommonQuestionActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        assertEquals(5, rows(list));
        // Index 2 is the third row, so it must show vip_question3. The same question and answer
        // pair is then expected in the TextActivity extras "title" and "content".
        assertEquals(a.getString(R.string.vip_question3), rowText(list, 2, R.id.tv_title));
        tapRow(list, 2);
        Intent next = awaitStartedActivity();
        assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.getString(R.string.vip_question3), next.getStringExtra("title"));
        assertEquals(a.getString(R.string.vip_answer3), next.getStringExtra("content"));
    }

    @Test
    public void opensFeedback() throws Exception {
        // Signing in as user 1001 lets the click reach QuestionFeedBackActivity. Without it the
        // click goes to LoginActivity, as bothNeedALogin shows.
        signIn(1001);
        assertEquals(QuestionFeedBackActivity.class.getName(), started(R.id.ll_feed_back, open()));
    }

    @Test
    public void opensOnlineService() throws Exception {
        signIn(1001);
        assertEquals(OnlineServiceActivity.class.getName(), started(R.id.ll_online_service, open()));
    }

    @Test
    public void bothNeedALogin() throws Exception {
        // One signed-out activity takes both clicks. Each click is expected to redirect to
        // LoginActivity on its own.
        CommonQuestionActivity a = open();
        assertEquals(LoginActivity.class.getName(), started(R.id.ll_feed_back, a));
        assertEquals(LoginActivity.class.getName(), started(R.id.ll_online_service, a));
    }
}
