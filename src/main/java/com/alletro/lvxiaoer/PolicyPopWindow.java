/*
 * Shows the privacy-consent popup, a full-width panel holding an introduction, a sentence with two
 * tappable document links, and refuse and agree buttons. Button clicks go straight to the
 * PolicyAgreeCallBack passed in, and the popup never dismisses itself, so the callback owner must
 * call dismiss. The caller dims its activity through backgroundalpha, and the dismiss listener set
 * in initView restores full opacity.
 */
package com.alletro.lvxiaoer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alletro.main.activity.WebViewServiceActivity;

public class PolicyPopWindow extends PopupWindow implements View.OnClickListener {
    private View mview;
    private Context mContext;
    private TextView tvContent;
    private TextView tvIntroduce;
    private TextView tvRefuse;
    private TextView tvAgree;
    private PolicyAgreeCallBack callBack;

    public PolicyPopWindow(Activity context, PolicyAgreeCallBack callBack) {
        super(context);
        mContext = context;
        this.callBack = callBack;
        initView(context);
    }

    private void initView(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mview = inflater.inflate(R.layout.popwindow_policy_agree, null);
        tvContent = mview.findViewById(R.id.tv_content);
        tvIntroduce = mview.findViewById(R.id.tv_introduce);
        tvRefuse = mview.findViewById(R.id.tv_refuse);
        tvAgree = mview.findViewById(R.id.tv_agree);
        tvRefuse.setOnClickListener(this);
        tvAgree.setOnClickListener(this);

        this.setContentView(mview);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable and ignores outside touches, so tapping outside it does not
        // close it, and the user answers with one of the buttons.
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(false);

        // Restores the activity window to alpha 1.0 however the popup closes, which undoes any
        // dimming done through backgroundalpha.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, 1.0f);
            }
        });

        tvIntroduce.setText(Html.fromHtml(context.getString(R.string.app_policy_introduce)));

        SpannableString spanStringPrivate = new SpannableString("《隐私政策》");
        // The span covers the whole bracketed text, from 0 to its length. EXCLUSIVE_EXCLUSIVE
        // keeps text appended directly before or after it out of the link.
        spanStringPrivate.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // getClass().equals matches SplashActivity exactly, so when the popup is hosted by
                // any other activity, subclasses included, tapping the link does nothing.
                if (context.getClass().equals(SplashActivity.class)) {
                    Intent i = new Intent(context, WebViewServiceActivity.class);
                    // PRIVATE_POLICY tells this link apart from the user agreement link below,
                    // which passes USER_AGREEMENT under the same type key.
                    i.putExtra("type", WebViewServiceActivity.PRIVATE_POLICY);
                    context.startActivity(i);
                }
            }
        }, 0, spanStringPrivate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStringUser = new SpannableString("《用户协议》");
        spanStringUser.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (context.getClass().equals(SplashActivity.class)) {
                    Intent i = new Intent(context, WebViewServiceActivity.class);
                    i.putExtra("type", WebViewServiceActivity.USER_AGREEMENT);
                    context.startActivity(i);
                }
            }
        }, 0, spanStringUser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText followed by append builds one text in the TextView, so both link spans survive
        // in the final sentence.
        tvContent.setText("您可阅读");
        tvContent.append(spanStringPrivate);
        tvContent.append("和");
        tvContent.append(spanStringUser);
        tvContent.append("了解详情。如果您同意上述协议内容，请点击'同意'开始使用本应用产品。");
        // A ClickableSpan receives taps only under LinkMovementMethod; without this line both
        // links would act as plain text.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextViewStyles(TextView tv) {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        float[] positions = {0f, 0.7f, 1f};

        LinearGradient lg = new LinearGradient(
                0, 0, tv.getPaint().getTextSize() * tv.getText().length(), 0,
                colors, positions, Shader.TileMode.CLAMP);

        tv.getPaint().setShader(lg);
        tv.invalidate();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Neither branch dismisses the popup; that is left to the callback.
        if (id == R.id.tv_refuse) {
            callBack.onRefuse();
        } else if (id == R.id.tv_agree) {
            callBack.onAgree();
        }
    }

    /**
     * @param activity:负责引用
     * @param bgAlpha:0.5-1.0
     */
    public void backgroundalpha(Activity activity, float bgAlpha) {
        // The alpha applies to the activity's own window, so a value of 0.5 draws the whole screen
        // behind the popup at half opacity. FLAG_DIM_BEHIND is added on every call.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public interface PolicyAgreeCallBack {
        void onRefuse();

        void onAgree();
    }
}
