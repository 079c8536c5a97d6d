package com.alletro.main.activity;

import static com.alletro.main.CircleSupport.findText;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alletro.lvxiaoer.AppTestBase;

import org.junit.Test;

/**
 * The comment detail screen: nothing in the app starts it (it is reachable through its manifest
 * entry) and it only shows its page.
 */
public class CommentDetailActivityTest extends AppTestBase {

    @Test
    public void itShowsItsPage() {
        CommentDetailActivity activity = launch(new Intent(app(), CommentDetailActivity.class), CommentDetailActivity.class);
        assertNotNull(findText(activity.getWindow().getDecorView(), "评论详情"));
    }
}
