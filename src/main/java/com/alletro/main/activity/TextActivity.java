/*
 * Shows a rich-text "content" extra under the "title" extra, and uses "详情" as the title when that
 * extra is empty or missing. RichText renders the content into tvContent. Tapping an image opens
 * PhotoShowDialog on the full image list at the tapped position. The RichText cache is set up
 * before rendering and cleared in onDestroy.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.dialogs.PhotoShowDialog;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityTextBinding;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.List;

public class TextActivity extends BaseActivity implements View.OnClickListener {

    ActivityTextBinding binding;
    String title,content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        setInitHeight(binding.statusView.getId());

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        binding.toolbar.tvTitle.setText(TextUtils.isEmpty(title) ? "详情" : title);
        // The cache directory is set up before the render call below, which may load images.
        RichText.initCacheDir(this);
        RichText.from(content)
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int position) {
                        PhotoShowDialog.get(TextActivity.this,imageUrls,position).show();
                    }
                })
                .into(binding.tvContent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back){
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText state tied to this activity once it is destroyed.
        RichText.clear(this);
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
