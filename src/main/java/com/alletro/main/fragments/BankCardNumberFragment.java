/*
 * First step of adding a bank card: it checks the typed card number by length and Luhn check
 * digit, shows a bank name looked up through BankInfoBean, and enables Next only when both pass.
 * Two text watchers work together. Edits to the number call showBankName, which may change the
 * bank-name text and so run the second watcher. showBankName then sets the button state itself,
 * and its decision is the one that stays. Next passes the trimmed number and name as the
 * "bankCardNumber" and "bankName" arguments that BankCardCreateFragment reads.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.BankInfoBean;
import com.alletro.main.databinding.FragmentBankCardNumberBinding;

public class BankCardNumberFragment extends BaseFragment implements View.OnClickListener {

    FragmentBankCardNumberBinding binding;
    /**
     * Rebuilt for every number that passes checkBankCard and left at its last value otherwise.
     */
    BankInfoBean bankinfobean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_card_number, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setClickListener(this);
        binding.etBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including each single typed digit.
                showBankName(s.toString());
            }
        });
        binding.tvBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires whenever the bank-name text changes, including from showBankName, and
                // requires a name of at least 4 characters and a number of 15 to 19 characters.
                if (s == null || s.toString().length() < 4) {
                    binding.btnNext.setEnabled(false);
                } else {
                    String cardNum = binding.etBankNumber.getText().toString();
                    binding.btnNext.setEnabled(cardNum.length() >= 15 && cardNum.length() <= 19);
                }
            }
        });
    }

    private void showBankName(String s) {
        // Numbers shorter than 15 or longer than 19 characters disable Next without a lookup or
        // any change to the shown name.
        if (s == null || s.length() < 15 || s.length() > 19) {
            binding.btnNext.setEnabled(false);
        } else {
            if (checkBankCard(s)) {
                bankinfobean = new BankInfoBean(s);
                // The bank name is replaced by the lookup result and cleared when it has no match.
                // A name shown earlier stays when a later number fails the check.
                if (!TextUtils.isEmpty(bankinfobean.getBankName())){
                    binding.tvBankName.setText(bankinfobean.getBankName());
                } else {
                    binding.tvBankName.setText("");
                }
            }
            // Next needs a number that passes the check and a bank name shown.
            binding.btnNext.setEnabled(checkBankCard(s) && binding.tvBankName.getText().toString().length()>0);
        }

    }


    /**
     * 传入卡号，判断是否正确
     */
    public boolean checkBankCard(String bankCard) {
        // Uses the same 15 to 19 length range as showBankName; the last character is the check
        // digit, compared against the one computed from the rest.
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        // 'N' means the body held something other than digits, so a number with spaces or letters
        // fails.
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * Computes the Luhn check digit for a number given without its check digit, or returns 'N' for
     * null, blank or non-digit input.
     */
    public char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the right, so the rightmost digit and every second one after it
        // are doubled; a doubled 8 becomes 16 and then 1 + 6 = 7.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit brings the total to a multiple of 10: for "12", the 2 doubles to 4, plus
        // 1 gives 5, so the digit is '5'; a sum already ending in 0 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // 下一步
            ClickUtil.hideSoftKeyboard(requireActivity());
            // Only emptiness is checked here, since the button is enabled only after the length
            // and check-digit tests.
            if (TextUtils.isEmpty(binding.etBankNumber.getText().toString().trim())) {
                ToastUtil.show("请输入卡号");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("bankCardNumber",binding.etBankNumber.getText().toString().trim());
            bundle.putString("bankName",binding.tvBankName.getText().toString().trim());
            Navigation.findNavController(v).navigate(R.id.action_BankCardNumberFragment_to_BankCardCreateFragment,bundle);
        }
    }
}
