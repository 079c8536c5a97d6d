/*
 * Checks a typed name and ID number in a fixed order and forwards them to the liveness screen, but
 * only when the console config has liveness detection on. The first check that fails shows its
 * message in text_invalid and stops there. A full pass hides that line again before leaving. This
 * screen is not finished when it moves on.
 */
package com.alletro.main.activity.baidu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.BaseActivity;
import com.alletro.commons.AppApplication;
import com.alletro.commons.baidu.manager.ConsoleConfigManager;
import com.alletro.commons.baidu.model.ConsoleConfig;
import com.alletro.commons.baidu.utils.IDCardUtil;
import com.alletro.main.R;

import java.text.ParseException;

/**
 * 手动填写身份信息。Used when the console config turns ID-card OCR off: the user types name and
 * ID number, which are checked as on IdCardConfirmActivity and then go with "toPath" to the
 * liveness check (FaceLivenessExpActivity), the next step of the verification.
 */
public class IdCardInputActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "IdCardInputActivity";

    private EditText mEditName;
    private EditText mEditIdNum;
    private TextView mTextInValid;
    /**
     * Where to go once verified; handed on unchanged.
     */
    private String toPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_input);
        // Closed with the rest of the verification screens by AppApplication.destroyActivity().
        AppApplication.addDestroyActivity(this, TAG);
        toPath = getIntent().getStringExtra("toPath");

        mEditName = findViewById(R.id.edit_name);
        mEditIdNum = findViewById(R.id.edit_num);
        mTextInValid = findViewById(R.id.text_invalid);
        // INVISIBLE keeps the line's space, so showing a message later does not shift the layout.
        mTextInValid.setVisibility(View.INVISIBLE);
        findViewById(R.id.but_input_return).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.but_input_return) {
            finish();
        } else if (id == R.id.btn_next) {
            startNext();
        }
    }

    private void startNext() {
        // Both inputs are trimmed, so a field holding only spaces counts as empty.
        String username = mEditName.getText().toString().trim();
        String idNumber = mEditIdNum.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showInvalid("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            showInvalid("身份证不能为空");
            return;
        }
        // The format checks run only after both emptiness checks. An empty name is therefore
        // reported even when the ID number is also wrong.
        if (!IDCardUtil.checkName(username)) {
            showInvalid("姓名填写不合法");
            return;
        }
        // A ParseException from checkIdCardNum shows the same message as a failed check.
        try {
            if (!IDCardUtil.checkIdCardNum(idNumber)) {
                showInvalid("身份证号填写不合法");
                return;
            }
        } catch (ParseException e) {
            showInvalid("身份证号填写不合法");
            return;
        }

        // This is checked after the input has passed. A missing config counts as liveness being
        // off.
        ConsoleConfig config = ConsoleConfigManager.getInstance(this).getConfig();
        if (config == null || !config.isOpenActionLive()) {
            showInvalid("活体检测未开启，暂时无法认证");
            return;
        }
        // Clears the message from an earlier failed attempt before moving on.
        mTextInValid.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        // The extra keys are IdCardConfirmActivity's, so this path and the OCR path give the
        // liveness screen the same keys.
        intent.putExtra(IdCardConfirmActivity.EXT_USERNAME, username);
        intent.putExtra(IdCardConfirmActivity.EXT_ID_NUMBER, idNumber);
        intent.putExtra("toPath", toPath);
        // Because finish() is not called, pressing back on the liveness screen returns here with
        // the fields still filled.
        startActivity(intent);
    }

    /**
     * Only one message shows at a time; each call replaces the previous text.
     */
    private void showInvalid(String text) {
        mTextInValid.setVisibility(View.VISIBLE);
        mTextInValid.setText(text);
    }
}
