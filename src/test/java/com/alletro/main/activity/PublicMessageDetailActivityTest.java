/*
 * Opens a public message's detail screen by id and checks both outcomes. A readable message fills
 * the content and time and sets RESULT_OK, while an id the server refuses shows a failure toast
 * and leaves RESULT_CANCELED.
 */
package com.alletro.main.activity;

import static com.alletro.main.UserCentreSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;

import org.junit.Test;

/** One public message: its content and time, and a refused one. */
public class PublicMessageDetailActivityTest extends AppTestBase {

    private PublicMessageDetailActivity open(Integer id) {
        signIn(1001);
        return launch(new Intent(app(), PublicMessageDetailActivity.class).putExtra("messageId", id),
                PublicMessageDetailActivity.class);
    }

    @Test
    public void showsTheMessage() throws Exception {
        PublicMessageDetailActivity a = open(9603);
        TextView content = a.findViewById(R.id.tv_content);
        // The content is filled only after the request answers, so the assertions wait on
        // non-empty text first.
        awaitUntil(() -> content.getText().length() > 0);
        assertEquals("您的订单已完成，快去评价吧。", content.getText().toString());
        assertEquals("2025-04-01 20:00:00", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        // RESULT_OK is set once the message has loaded; the list test waits on this code before
        // handing it back to the list.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void aMessageThatCannotBeReadSaysSo() throws Exception {
        PublicMessageDetailActivity a = open(1);
        awaitUntil(() -> "请求失败".equals(toast()));
        // A refused read leaves the default canceled result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
