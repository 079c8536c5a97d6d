/*
 * Lets the user edit their nickname, starting from the user record cached under "user_info". The
 * save button appears only while the text differs from the stored nickname. Saving validates the
 * text and sends it to the server through MainApiUrl. On success it updates the local IM profile,
 * sets RESULT_OK, then pushes the nickname to the Hyphenate user info service. A loading popup
 * opens when the request subscribes and closes on server failure or when the IM update finishes
 * either way; both IM outcomes also finish the activity.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.im.HXIMHelper;
import com.alletro.main.R;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.databinding.ActivityNickNameModifyBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @className: NickNameModifyActivity
 * @packageName: com.alletro.main.activity
 * @description: 修改昵称
 */
public class NickNameModifyActivity extends BaseActivity implements View.OnClickListener {

    ActivityNickNameModifyBinding binding;

    ExpertInfo person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nick_name_modify);
        binding.toolbar.tvTitle.setText("修改昵称");
        // The save button starts hidden; only the text watcher below reveals it.
        binding.toolbar.llManager.setVisibility(View.GONE);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvRight.setText("保存");
        binding.toolbar.tvRight.setTextColor(getColor(R.color.white));
        binding.toolbar.setClickListener(this);
        binding.setClickListener(this);

        // The hint is wrapped in a span so it renders at 15dp (the true flag means dip units),
        // independent of the input text size.
        SpannableString ss = new SpannableString("请输入昵称、最多16个字符");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etNickName.setHint(new SpannedString(ss));

        // If nothing is cached, the field stays empty, no watcher is added and onClick ignores
        // save, so the screen can only be closed.
        person = SPUtil.getInstance().decodeParcelable("user_info", ExpertInfo.class);
        if (person != null) {
            // The text is set before the watcher is attached, so filling in the current nickname
            // does not reveal the save button.
            binding.etNickName.setText(person.getUserNickname());
            binding.etNickName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: stored "Tom", typed "Tom2" shows save; editing back to "Tom" hides
                    // it again. A null stored nickname keeps save hidden whatever is typed.
                    if ((person.getUserNickname() != null && !person.getUserNickname().equals(s.toString()))) {
                        binding.toolbar.llManager.setVisibility(View.VISIBLE);
                    } else {
                        binding.toolbar.llManager.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        int v_id = v.getId();
        if (v_id == R.id.ll_back) {
            finish();
        } else if (v_id == R.id.ll_manager) {
            if (person == null) {
                return;
            }
            //修改昵称
            String nickName = binding.etNickName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtil.show("昵称不能为空");
                return;
            }
            // Counts UTF-16 chars after trimming: 16 is accepted, 17 is rejected with a toast and
            // nothing is sent.
            if (nickName.length() > 16) {
                ToastUtil.show("昵称最多为16个字符");
                return;
            }
            // Only the nickname field is filled in; no other user attribute is part of this
            // request.
            EditUserInfo info = new EditUserInfo();
            info.setUserNickname(nickName);
            modifyNickName(info);
        }
    }

    private void modifyNickName(EditUserInfo info) {
        MainApiUrl.getInstance().editUserInfo(info, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registered so onDestroy can clear the request. The isDisposed check skips
                // registration once the container is disposed.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
                // The popup shown here is dismissed only in onFailure or in the IM callbacks, so
                // success always has to reach updateIMNickName.
                loadingPopupView.show();
            }

            @Override
            public void onSuccess(String s, String message) {
                HXIMHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(info.getUserNickname());
                // RESULT_OK is set before the IM call, so the caller sees success even if the IM
                // update then fails.
                setResult(RESULT_OK);
                //更新环信昵称
                updateIMNickName(info.getUserNickname());
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                loadingPopupView.dismiss();
            }
        });
    }

    private void updateIMNickName(String nickName) {
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.NICKNAME, nickName, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The UI work is posted with runOnUiThread because the IM callback is not
                // guaranteed to run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("昵称更新成功");
                        loadingPopupView.dismiss();
                        finish();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                // On an IM error the popup closes and the screen finishes with no message; the
                // server-side nickname and RESULT_OK already stand.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingPopupView.dismiss();
                        finish();
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests; setting the field to null makes later onSubscribe
        // calls skip registration.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes, leaving whatever result has been set, and never prompts about
        // unsaved text.
        finish();
    }
}
