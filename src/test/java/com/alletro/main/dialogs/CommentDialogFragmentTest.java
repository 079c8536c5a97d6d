/*
 * Hosts the comment sheet over BookInformationActivity and checks both ways of giving it a post.
 * With id 1 the comment request runs, the refresh spinner stops once it is answered, and tapping
 * the input bar adds an "InputDialogFragment" child. With no id, the "获取评论失败" toast shows and the
 * spinner is not left refreshing.
 */
package com.alletro.main.dialogs;

import static com.alletro.main.activity.BookingSupport.idle;
import static com.alletro.main.activity.BookingSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alletro.lvxiaoer.AppTestBase;
import com.alletro.main.R;
import com.alletro.main.activity.BookInformationActivity;

import org.junit.Test;

/** The comment sheet of a circle post that nothing in the app opens (CommentSheetDialog replaced it). */
public class CommentDialogFragmentTest extends AppTestBase {

    private static CommentDialogFragment show(long circleId) {
        BookInformationActivity host = launch(new Intent(app(), BookInformationActivity.class), BookInformationActivity.class);
        CommentDialogFragment sheet = new CommentDialogFragment();
        // An id of 0 skips setCircleId entirely, so the sheet keeps its own default id.
        if (circleId > 0) {
            sheet.setCircleId(circleId);
        }
        sheet.show(host.getSupportFragmentManager(), "CommentDialogFragment");
        idle();
        return sheet;
    }

    @Test
    public void aPostsCommentsAreAskedForAndTheInputBarOpensTheInput() throws Exception {
        CommentDialogFragment sheet = show(1);
        SwipeRefreshLayout refresh = sheet.getDialog().findViewById(R.id.refresh_layout);
        // The spinner stays on until the comment request is answered, so the input tap waits for
        // that.
        awaitUntil(() -> !refresh.isRefreshing());
        sheet.getDialog().findViewById(R.id.rl_input).performClick();
        idle();
        // The input dialog is a child of the sheet, so it is looked up in the sheet's child
        // manager, not the activity's.
        assertNotNull(sheet.getChildFragmentManager().findFragmentByTag("InputDialogFragment"));
    }

    @Test
    public void withoutAPostNothingIsAsked() {
        CommentDialogFragment sheet = show(0);
        assertEquals("获取评论失败", toast());
        assertFalse(((SwipeRefreshLayout) sheet.getDialog().findViewById(R.id.refresh_layout)).isRefreshing());
    }
}
