/*
 * Shows the comment detail layout and does nothing else, with no data loading or click handling.
 */
package com.alletro.main.activity;

import android.os.Bundle;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;

public class CommentDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
    }
}
