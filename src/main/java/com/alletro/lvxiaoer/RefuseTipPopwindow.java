/*
 * Shows the follow-up popup after the policy is refused. Its cancel button reports onAgain and its
 * login-out button reports onRefuse to the RefuseTipCallBack. Setup matches the policy popup: full
 * width, not closed by outside taps, and window alpha reset to 1.0 on dismiss.
 */
package com.alletro.lvxiaoer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

public class RefuseTipPopwindow extends PopupWindow implements View.OnClickListener {
    private View mview;
    Context mContext;
    TextView tvCancel;
    TextView tvLoginOut;
    RefuseTipCallBack callBack;

    public RefuseTipPopwindow(Activity context, RefuseTipCallBack callBack) {
        super(context);
        mContext = context;
        this.callBack = callBack;
        initview(context);
    }

    private void initview(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mview = inflater.inflate(R.layout.popwindow_refuse_tip, null);
        tvCancel = mview.findViewById(R.id.tv_cancel);
        tvLoginOut = mview.findViewById(R.id.tv_login_out);
        tvCancel.setOnClickListener(this);
        tvLoginOut.setOnClickListener(this);

        this.setContentView(mview);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(false);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, 1.0f);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Note the pairing: tv_cancel leads to onAgain and tv_login_out leads to onRefuse. Neither
        // branch dismisses the popup itself.
        if (id == R.id.tv_cancel) {
            callBack.onAgain();
        } else if (id == R.id.tv_login_out) {
            callBack.onRefuse();
        }

    }

    /**
     * @param activity:负责引用
     * @param bgAlpha:0.5-1.0
     */
    public void backgroundalpha(Activity activity, float bgAlpha) {
        // Sets the activity window's alpha and adds FLAG_DIM_BEHIND to that window. For example,
        // it is called with 0.5 while the tip is shown and with 1.0 from the dismiss listener.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public interface RefuseTipCallBack {
        void onRefuse();

        void onAgain();
    }
}
