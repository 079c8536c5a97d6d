/*
 * Shows a web page whose address arrives in the "url" intent extra, inside an in-app WebView with
 * a black toolbar title and back icon. onCreate binds the layout, wires the clicks and reads the
 * address, then initView configures the WebView and starts the load. The toolbar title is taken
 * from the page's own title once loading finishes, while the progress bar tracks loading and hides
 * at 100.
 */
package com.alletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityWebViewRuleBinding;

/**
 * 通用WebView页面，加载传入的url
 */
public class WebViewCommonActivity extends BaseActivity implements View.OnClickListener {

    ActivityWebViewRuleBinding binding;

    /**
     * Replaced in onCreate by the "url" extra, which is null rather than empty when the extra is
     * missing.
     */
    private String originate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_rule);
        binding.setClickListener(this);
        binding.toolbarTitle.setClickListener(this);
        setInitHeight(binding.statusView.getId());


        // Must be read before initView, because initView passes this value straight to loadUrl.
        originate = getIntent().getStringExtra("url");
        binding.toolbarTitle.tvTitle.setTextColor(Color.BLACK);
        binding.toolbarTitle.ivReturn.setColorFilter(Color.parseColor("#000000"));
        initView();
    }

    private void initView() {

        binding.progressBar.show();
        binding.progressBar.setColor("#00D81B60", "#D81B60");

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        binding.webview.getSettings().setLoadWithOverviewMode(true);//设置webview自适应手机屏幕大小
        // LOAD_NO_CACHE makes every load fetch from the network rather than reuse cached content.
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webview.setWebViewClient(new WebViewClient() {
            //如果不设置WebViewClient，请求会跳转系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在当前WebView中跳转
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                try {
                    // The title is read from each finished page, so it follows the user through
                    // links; until the first page finishes, the title is whatever the layout set.
                    binding.toolbarTitle.tvTitle.setText(view.getTitle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }); // 防止跳转到系统浏览器
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a value of exactly 100 hides the bar; any value below it is passed to
                // setWebProgress.
                if (newProgress == 100)
                    binding.progressBar.hide();
                else
                    binding.progressBar.setWebProgress(newProgress);

                super.onProgressChanged(view, newProgress);
            }
        });
        binding.webview.loadUrl(originate);

    }


    @Override
    public void onClick(View view) {
        // Only the view with id ll_back reacts; other clicks routed here are ignored.
        if (view.getId() == R.id.ll_back)
            onBackPressed();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

}
