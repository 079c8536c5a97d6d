package com.alletro.main.scan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityScanWebViewBinding;

/**
 * 扫码结果网页。Shows the page at the "url" extra (a scanned QR code, or a link of the app) in a
 * web view; links open in the same view, Back goes back through the pages before it closes, and
 * the title follows the page.
 */
@Route(path = "/main/ScanWebViewActivity")
public class ScanWebViewActivity extends BaseActivity implements View.OnClickListener {

    private ActivityScanWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_web_view);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.setClickListener(this);
        binding.toolbarTitle.tvTitle.setTextColor(Color.BLACK);
        binding.toolbarTitle.ivReturn.setColorFilter(Color.BLACK);

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("链接无效");
            finish();
            return;
        }
        initWebView();
        binding.webview.loadUrl(url.trim());
    }

    private void initWebView() {
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) links stay in this view; other schemes are not opened.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.toolbarTitle.tvTitle.setText(view.getTitle());
            }
        });
        // Lets the pages show their JavaScript dialogs.
        binding.webview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.webview.stopLoading();
            binding.webview.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
