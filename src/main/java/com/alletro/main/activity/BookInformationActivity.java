/*
 * Shows the booking notice passed in as the "bookInfo" intent extra, rendered as HTML under a
 * black toolbar titled with the notice heading.
 */
package com.alletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityBookInformationBinding;

public class BookInformationActivity extends BaseActivity implements View.OnClickListener {

    ActivityBookInformationBinding binding;
    String bookInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_information);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        // Tints the back icon black to match the black title text.
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvTitle.setText("预定须知");

        bookInfo = getIntent().getStringExtra("bookInfo");
        // TextUtils.isEmpty is true for both a missing extra (null) and an empty string. In either
        // case a "no booking notice" placeholder is shown instead of passing empty text to the
        // HTML parser.
        if (TextUtils.isEmpty(bookInfo)) {
            binding.tvDescription.setText("暂无预定须知");
        } else {
            // The extra is parsed as HTML, so markup in it becomes styled text rather than being
            // shown literally.
            binding.tvDescription.setText(Html.fromHtml(bookInfo));
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
