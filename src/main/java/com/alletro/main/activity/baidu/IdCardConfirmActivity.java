/*
 * Lets the user confirm or correct the name and ID number read from an ID card, and shows the card
 * image loaded from a file path. Once both fields pass validation, it starts
 * FaceLivenessExpActivity. Extras are read with the EXT_* keys, which FaceLivenessExpActivity also
 * uses, and toPath is forwarded unchanged. onCreate must run initView before initData and
 * initListener, because both use the views it looks up. Each text field has a delete icon that
 * appears while the field has text and clears the field when tapped.
 */
package com.alletro.main.activity.baidu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.BaseActivity;
import com.alletro.commons.AppApplication;
import com.alletro.commons.baidu.manager.ConsoleConfigManager;
import com.alletro.commons.baidu.utils.IDCardUtil;
import com.alletro.main.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;

/**
 * OCR概览
 */
public class IdCardConfirmActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = IdCardConfirmActivity.class.getName();
    /**
     * These keys are shared: FaceLivenessExpActivity reads the forwarded name and number with
     * EXT_USERNAME and EXT_ID_NUMBER.
     */
    public static final String EXT_USERNAME = "username";
    public static final String EXT_ID_NUMBER = "idNumber";
    public static final String EXT_ID_IMAGE_PATH = "idImagePath";

    private Context mContext;
    private String mUsername;
    private String mIdNumber;

    private EditText mEditName;
    private EditText mEditIdNum;

    private TextView mTextInValid;

    private ImageView mImageBack;
    private ImageView mImageIdCard;
    private ImageView mImageNameInputDelete;
    private ImageView mImageNumInputDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_confirm);
        AppApplication.addDestroyActivity(this, "IdCardConfirmActivity");

        initView();
        initData();
        initListener();
    }

    /**
     * Hides both delete icons whenever the screen leaves view; the text watchers show them again
     * only after a field's text changes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mImageNameInputDelete != null) {
            mImageNameInputDelete.setVisibility(View.GONE);
        }
        if (mImageNumInputDelete != null) {
            mImageNumInputDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext != null) {
            mContext = null;
        }
    }

    private void initView() {
        mEditName = (EditText) findViewById(R.id.edit_name);
        mEditIdNum = (EditText) findViewById(R.id.edit_num);
        mTextInValid = (TextView) findViewById(R.id.text_invalid);
        mTextInValid.setVisibility(View.INVISIBLE);
        mImageBack = (ImageView) findViewById(R.id.but_input_return);
        mImageIdCard = (ImageView) findViewById(R.id.image_idcard);
        mImageNameInputDelete = (ImageView) findViewById(R.id.image_name_delete);
        mImageNumInputDelete = (ImageView) findViewById(R.id.image_num_delete);
    }

    private void initData() {
        mContext = this;
        Intent intent = getIntent();
        if (intent != null) {
            String username = intent.getStringExtra(EXT_USERNAME);
            String idNumber = intent.getStringExtra(EXT_ID_NUMBER);
            String imagePath = intent.getStringExtra(EXT_ID_IMAGE_PATH);

            // Null extras leave the fields empty; empty strings are set as they are and fail
            // validation later.
            if (username != null) {
                mEditName.setText(username);
            }
            if (idNumber != null) {
                mEditIdNum.setText(idNumber);
            }

            if (imagePath != null) {
                // A missing file is caught and leaves the card image empty. If the stream cannot
                // be decoded, BitmapFactory returns null, which clears the view. The finally block
                // closes the stream on either path.
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(imagePath);
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    mImageIdCard.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    private void initListener() {
        mImageBack.setOnClickListener(this);
        mImageNumInputDelete.setOnClickListener(this);
        mImageNameInputDelete.setOnClickListener(this);

        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the current length after each change, so setting the text to
                // "" from onClick hides the icon again.
                if (s == null || s.length() == 0) {
                    mImageNameInputDelete.setVisibility(View.GONE);
                } else {
                    mImageNameInputDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditIdNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    mImageNumInputDelete.setVisibility(View.GONE);
                } else {
                    mImageNumInputDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 开启活体检测
     *
     * @param view
     */
    public void onStartNext(View view) {
        // Trimming means input made only of spaces counts as empty in jumpToOnlineVerify.
        mUsername = mEditName.getText().toString().trim();
        mIdNumber = mEditIdNum.getText().toString().trim();

        jumpToOnlineVerify();
    }

    /**
     * 点击返回重新采集
     *
     * @param view
     */
    public void onRetakeOcr(View view) {
        finish();
    }

    /**
     * 跳转线上验证
     */
    private void jumpToOnlineVerify() {

        // Checks run in order: empty name, empty number, name format, number format. The first
        // failure shows its message and stops; for example, a valid name with a blank number shows
        // only the empty-ID message.
        if (TextUtils.isEmpty(mUsername)) {
            mTextInValid.setVisibility(View.VISIBLE);
            mTextInValid.setText("用户名不能为空");
            return;
        }

        if (TextUtils.isEmpty(mIdNumber)) {
            mTextInValid.setVisibility(View.VISIBLE);
            mTextInValid.setText("身份证不能为空");
            return;
        }

        boolean isName = IDCardUtil.checkName(mUsername);
        if (!isName) {
            mTextInValid.setVisibility(View.VISIBLE);
            mTextInValid.setText("姓名填写不合法");
            return;
        }

        boolean isIdCardNum = false;
        // An impossible birth date counts as an invalid number (checkIdCardNum returns false).
        try {
            isIdCardNum = IDCardUtil.checkIdCardNum(mIdNumber);
            if (!isIdCardNum) {
                mTextInValid.setVisibility(View.VISIBLE);
                mTextInValid.setText("身份证号填写不合法");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when all checks passed; clears the error and hides the delete icons before
        // leaving the screen.
        mTextInValid.setVisibility(View.INVISIBLE);
        mImageNameInputDelete.setVisibility(View.GONE);
        mImageNumInputDelete.setVisibility(View.GONE);

        Intent intentFaceLiveness = new Intent();
        // When the console config has action liveness turned off, no activity is started, so the
        // tap only clears the error state.
        boolean isOpenActionLiveness = ConsoleConfigManager.getInstance(mContext).getConfig().isOpenActionLive();
        if (isOpenActionLiveness) {
            intentFaceLiveness.setClass(this, FaceLivenessExpActivity.class);
            intentFaceLiveness.putExtra(EXT_USERNAME, mUsername);
            intentFaceLiveness.putExtra(EXT_ID_NUMBER, mIdNumber);
            // toPath is read from this activity's own launching intent and passed along so later
            // screens can route by it.
            intentFaceLiveness.putExtra("toPath", getIntent().getStringExtra("toPath"));
            startActivity(intentFaceLiveness);
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the fields looked up in initView, using
        // independent ifs rather than else-if.
        if (view == mImageBack) {
            finish();
        }
        if (view == mImageNameInputDelete) {
            if (mEditName != null) {
                mEditName.setText("");
            }
        }

        if (view == mImageNumInputDelete) {
            if (mEditIdNum != null) {
                mEditIdNum.setText("");
            }
        }
    }
}
