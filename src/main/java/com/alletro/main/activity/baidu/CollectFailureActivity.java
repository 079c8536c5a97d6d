/*
 * Shows why identity verification failed, based on the "err_code" and "verify_status" extras, each
 * defaulting to 0. judgeErrorCode checks the values in a fixed order, and the first match sets the
 * message, the tip and, in some cases, the buttons and icon. The close handler finishes this
 * screen and calls AppApplication.destroyActivity, while the recollect handler only finishes.
 */
package com.alletro.main.activity.baidu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alletro.commons.AppApplication;
import com.alletro.main.R;

public class CollectFailureActivity extends AppCompatActivity {

    private static final String TAG = CollectFailureActivity.class.getSimpleName();

    private TextView mTextErrMessage;
    private TextView mTextErrTips;
    private Button mBtnReturnHome;
    private Button mBtnReCollect;
    private ImageView mImageError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_failure);
        initView();
        initData();
    }

    private void initView() {
        mTextErrMessage = (TextView) findViewById(R.id.text_err_message);
        mTextErrTips = (TextView) findViewById(R.id.text_err_tips);
        mBtnReturnHome = (Button) findViewById(R.id.btn_return_home);
        mBtnReCollect = (Button) findViewById(R.id.btn_recollect);
        mImageError = (ImageView) findViewById(R.id.image_failure_icon);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            int errorCode = intent.getIntExtra("err_code", 0);
            int verifyStatus = intent.getIntExtra("verify_status", 0);
            judgeErrorCode(errorCode, verifyStatus);
        }
    }

    /**
     * 根据错误码和核验状态显示失败提示
     * @param errCode
     * @param verifyStatus
     */
    private void judgeErrorCode(int errCode, int verifyStatus) {
        // The checks below run top to bottom and the first match wins; for example, err_code
        // 222350 with verify_status 1 shows the police-database message, not the retry tip.
        Log.e(TAG, "errCode = " + errCode + ", verifyStatus = " + verifyStatus);
        // errCode为222350或222355或verifyStatus为2，则公安网不存在或质量低
        if (errCode == 222350 || errCode == 222355 || verifyStatus == 2) {
            mTextErrMessage.setText("公安网不存在或质量低");
            mTextErrTips.setText("请到派出所更新身份证图片");
            // This case and the final one relabel the return button and hide the recollect button;
            // the middle cases leave both buttons as the layout defines them.
            mBtnReturnHome.setText("关闭");
            mBtnReCollect.setVisibility(View.GONE);
            return;
        }

        // 错误码为223120，则身份核验失败；确保是本人操作且正脸采集
        if (errCode == 223120) {
            mTextErrMessage.setText("身份核验失败");
            mTextErrTips.setText("请确保是本人操作且正脸采集");
            return;
        }
        // 错误码为222351或222354或222360或-1或verifyStatus为1时，则提示重新尝试
        if (errCode == 222351 || errCode == 222354 || errCode == 222360 || errCode == -1 || verifyStatus == 1) {
            mTextErrMessage.setText("身份核验失败");
            mTextErrTips.setText("请重新尝试");
            return;
        }
        // 错误码为222356，则身份核验失败
        if (errCode == 222356) {
            mTextErrMessage.setText("身份核验失败");
            mTextErrTips.setText("未检测到人脸 请确保正脸采集且清晰完整");
            return;
        }else {
            mTextErrMessage.setText("参数格式错误");
            mTextErrTips.setText("请参考API说明文档，修改参数");
            mBtnReturnHome.setText("关闭");
            mBtnReCollect.setVisibility(View.GONE);
            mImageError.setImageResource(R.mipmap.icon_params_error);
        }
    }

    /**
     * 关闭
     * @param view
     */
    public void onCloseVerify(View view) {
        finish();
        AppApplication.destroyActivity();
    }

    /**
     * 重新采集
     * @param view
     */
    public void onRecollect(View view) {
        // Only this screen closes, so the user returns to whatever is beneath it in the back
        // stack.
        finish();
    }
}
