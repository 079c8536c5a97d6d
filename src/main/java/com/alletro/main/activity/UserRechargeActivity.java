/*
 * Takes a recharge amount through a custom on-screen numeric keypad instead of the system
 * keyboard. The keypad panel is shown while the amount field has focus and hidden when focus
 * leaves. Keypad buttons append digits, allow at most one decimal point, and delete through a
 * simulated DEL key. A clear icon is visible whenever the field has text.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityUserRechargeBinding;

/**
 * 用户充值
 */
public class UserRechargeActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserRechargeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_recharge);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("充值");
        binding.yuan.setText(TextUtil.getYuan());
        // Suppresses the system soft keyboard on focus, so the custom keypad panel is the only
        // input surface.
        binding.etRechargeMoney.setShowSoftInputOnFocus(false);
        // Panel visibility follows focus, so any clearFocus call also hides the keypad.
        binding.etRechargeMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.llKeyboard.setVisibility(View.VISIBLE);
                } else {
                    binding.llKeyboard.setVisibility(View.GONE);
                }
            }
        });
        binding.etRechargeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after every edit, including keypad appends and the clear button, so the
                // icon disappears once the text is empty.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_clear) {
            binding.etRechargeMoney.setText("");
        } else if (id == R.id.tv_next) {
            // Only hides the soft keyboard; no amount is read or submitted in this branch.
            ClickUtil.hideSoftKeyboard(UserRechargeActivity.this);
        } else if (id == R.id.ll_close) {
            // Hides the panel directly and then drops focus, which makes the focus listener hide
            // it a second time.
            binding.llKeyboard.setVisibility(View.GONE);
            binding.etRechargeMoney.clearFocus();
        } else if (id == R.id.tv_0) {
            binding.etRechargeMoney.append("0");
        } else if (id == R.id.tv_1) {
            binding.etRechargeMoney.append("1");
        } else if (id == R.id.tv_2) {
            binding.etRechargeMoney.append("2");
        } else if (id == R.id.tv_3) {
            binding.etRechargeMoney.append("3");
        } else if (id == R.id.tv_4) {
            binding.etRechargeMoney.append("4");
        } else if (id == R.id.tv_5) {
            binding.etRechargeMoney.append("5");
        } else if (id == R.id.tv_6) {
            binding.etRechargeMoney.append("6");
        } else if (id == R.id.tv_7) {
            binding.etRechargeMoney.append("7");
        } else if (id == R.id.tv_8) {
            binding.etRechargeMoney.append("8");
        } else if (id == R.id.tv_9) {
            binding.etRechargeMoney.append("9");
        } else if (id == R.id.tv_point) {
            // Blocks a second point: "12" becomes "12.", but "12.5" stays unchanged. Digits after
            // the point are not limited.
            if (!binding.etRechargeMoney.getText().toString().contains(".")) {
                binding.etRechargeMoney.append(".");
            }
        } else if (id == R.id.delete) {
            // Sends a DEL key-down event so the EditText removes the character before the cursor,
            // as a hardware backspace would.
            binding.etRechargeMoney.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (id == R.id.btn_ensure) {
            binding.llKeyboard.setVisibility(View.GONE);
            binding.etRechargeMoney.clearFocus();
        }
    }
}
