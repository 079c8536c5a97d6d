/*
 * Second step of adding a bank card: it reads the card number and bank name handed over as
 * fragment arguments, collects a phone number and an SMS code, and uploads them as a BankDto. A
 * one-minute CountDownTimer, built in onActivityCreated and started when a code is requested,
 * locks the send-code button while it counts down and is cancelled in onDestroy. Saving needs an
 * 11-character phone, both card fields and a code. On success the host activity gets RESULT_OK and
 * finishes.
 */
package com.alletro.main.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.BankDto;
import com.alletro.main.databinding.FragmentBankCardCreateBinding;
import com.alletro.main.retorfit.MainApiUrl;

public class BankCardCreateFragment extends BaseFragment implements View.OnClickListener {
    FragmentBankCardCreateBinding binding;
    /**
     * Created once by countDown and set to null in onDestroy.
     */
    CountDownTimer timer;

    /**
     * Both start empty, so the save check fails until onStart fills them from the arguments.
     */
    String cardNumber = "", bankName = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_card_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setClickListener(this);
        countDown();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are read on every onStart, so returning to this fragment applies the same
            // values again.
            cardNumber = bundle.getString("bankCardNumber");
            bankName = bundle.getString("bankName");
            // Numbers longer than six characters show only their last four digits, so a 16-digit
            // number shows its final 4 while a 5-digit one shows in full.
            binding.tvBankCard.setText(String.format("%s(%s)", bankName, cardNumber.substring(cardNumber.length() > 6 ? cardNumber.length() - 4 : 0)));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Save requires exactly 11 characters after trimming, which is stricter than the check
            // in requestCode.
            if (binding.etPhoneNumber.getText().toString().trim().length() != 11) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(bankName)) {
                ToastUtil.show("未获取卡号信息");
                return;
            }

            if (TextUtils.isEmpty(binding.etCode.getText().toString())){
                ToastUtil.show("请填写验证码");
                return;
            }
            BankDto bankdto = new BankDto();
            bankdto.setAccountType("0");
            bankdto.setBankName(bankName);
            bankdto.setAccountNo(cardNumber);
            bankdto.setMobile(binding.etPhoneNumber.getText().toString().trim());
            // The SMS code goes through RSAUtils.rsaEncode before it is stored; the phone and card
            // number are stored as entered.
            bankdto.setBindingBankSms(RSAUtils.rsaEncode(binding.etCode.getText().toString().trim()));
            upLoadNewCard(bankdto);

        } else if (id == R.id.tv_send_code) {
            requestCode(binding.etPhoneNumber.getText().toString().trim());
        }
    }


    private void requestCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请先输入手机号");
            return;
        }
        // Only empty input or input longer than 11 characters is rejected here, so a shorter
        // number can still request a code.
        if (phone.length() > 11) {
            ToastUtil.show("手机号最多为11位");
            return;
        }
        // The countdown starts before the request is sent and keeps running even if sending fails.
        timer.start();

        MainApiUrl.getInstance().requestAddBanKCode(phone, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show("发送失败");
            }
        });
    }

    private void countDown() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45,300 ms left shows 45; the button
                // stays disabled on every tick.
                binding.tvSendCode.setText(millisUntilFinished / 1000 + "s后获取");
                binding.tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the button text and enables it again once the minute is over.
                binding.tvSendCode.setText("发送验证码");
                binding.tvSendCode.setEnabled(true);
            }
        };
    }

    private void upLoadNewCard(BankDto bankdto) {
        MainApiUrl.getInstance().addUserBankCard(bankdto, new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ToastUtil.show("添加成功");
                // The result is set on the host activity before it finishes so its caller sees
                // RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK);
                requireActivity().finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                // The server message is shown as is.
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
