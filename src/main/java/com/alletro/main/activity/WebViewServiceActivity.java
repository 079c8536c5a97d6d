/*
 * Shows one of four fixed documents (privacy policy, trading rules, user agreement or points
 * rules) in an in-app WebView, chosen by the integer "type" extra. onCreate sets the toolbar title
 * for that type, and initView loads the matching address from CommonAppConfig, so both switches
 * must list the same types. After each page finishes, injected JavaScript hides part of the page's
 * layout. Loading progress drives the progress bar, which hides at 100.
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

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityWebViewRuleBinding;

/**
 * WebView页面(协议，积分，交易规则页面)
 */
public class WebViewServiceActivity extends BaseActivity implements View.OnClickListener {

    ActivityWebViewRuleBinding binding;

    /**
     * Holds one of the four constants below and starts as PRIVATE_POLICY.
     */
    private int type = 1;
    public static final int PRIVATE_POLICY = 1; //隐私
    public static final int TRANS_RULE = 2; // 交易规则
    public static final int USER_AGREEMENT = 3; //用户协议
    public static final int POINT_RULES = 4; //积分规则

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_rule);
        binding.setClickListener(this);
        binding.toolbarTitle.setClickListener(this);
        setInitHeight(binding.statusView.getId());

        // A missing extra gives PRIVATE_POLICY; a value outside 1 to 4 matches no case, so no
        // title is set here and initView loads nothing.
        type = getIntent().getIntExtra("type", PRIVATE_POLICY);
        switch (type) {
            case TRANS_RULE:
                binding.toolbarTitle.tvTitle.setText("交易规则");
                break;
            case PRIVATE_POLICY:
                binding.toolbarTitle.tvTitle.setText("隐私政策");
                break;
            case POINT_RULES:
                binding.toolbarTitle.tvTitle.setText("积分规则");
                break;
            case USER_AGREEMENT:
                binding.toolbarTitle.tvTitle.setText("用户协议");
                break;
        }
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
        // LOAD_NO_CACHE fetches the documents from the network each time rather than from cache.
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

                // 隐藏页面底部
                try {
                    // Two separate loads are needed: the first only defines hideBottom in the
                    // page, and the second runs it. The function hides the first element of class
                    // "gudin" and sets the top margin of the first "ty" element to 0.
                    binding.webview.loadUrl("javascript:function hideBottom() { document.getElementsByClassName(\"gudin\")[0].style.display=\"none\";document.getElementsByClassName(\"ty\")[0].style.marginTop='0';}");
                    binding.webview.loadUrl("javascript:hideBottom();");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }); // 防止跳转到系统浏览器
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 100 goes to setWebProgress; exactly 100 hides the bar.
                if (newProgress == 100)
                    binding.progressBar.hide();
                else
                    binding.progressBar.setWebProgress(newProgress);

                super.onProgressChanged(view, newProgress);
            }
        });
        // Each type loads the CommonAppConfig constant with the same name, e.g. type 3
        // (USER_AGREEMENT) loads CommonAppConfig.USER_AGREEMENT.
        switch (type) {
            case TRANS_RULE:
                binding.webview.loadUrl(CommonAppConfig.TRANS_RULE);
                break;
            case PRIVATE_POLICY:
                binding.webview.loadUrl(CommonAppConfig.PRIVATE_POLICY);
                break;
            case POINT_RULES:
                binding.webview.loadUrl(CommonAppConfig.POINT_RULES);
                break;
            case USER_AGREEMENT:
                binding.webview.loadUrl(CommonAppConfig.USER_AGREEMENT);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Only the view with id ll_back triggers back navigation.
        if (view.getId() == R.id.ll_back)
            onBackPressed();
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

}
