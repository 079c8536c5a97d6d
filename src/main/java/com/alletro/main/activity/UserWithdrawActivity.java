/*
 * Runs the withdrawal screen. On create it loads the withdrawable balance and the first bound
 * account in parallel. The user types an amount on an in-page number pad, may switch to a bank
 * card or an Alipay account, and confirms through a password dialog whose callback sends the
 * withdrawal. theBalanceBean and theBankInfo are filled by asynchronous callbacks, and the submit
 * checks and the password callback read them. Alipay authorization runs as server auth string,
 * then AuthTask on a worker thread, then mHandler on the main thread, then an account built from
 * the returned user id. A successful withdrawal clears the amount and reloads the balance.
 */
package com.alletro.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.dialogs.PasswordInputDialog;
import com.alletro.commons.interfaces.PasswordCallBack;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.pay.alipay.AuthResult;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.RSAUtils;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.bean.UserBalanceBean;
import com.alletro.main.bean.dto.WithdrawalDto;
import com.alletro.main.databinding.ActivityUserWithdrawBinding;
import com.alletro.main.dialogs.WithDrawTypeChooseDialog;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

public class UserWithdrawActivity extends BaseActivity implements View.OnClickListener {
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The what-code the auth thread puts on its message, and the only case mHandler acts on.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Request code for the card chooser, matched again in onActivityResult.
     */
    public static final int REQUEST_SELECT_CARD = 555;

    /**
     * Null until getUserBalance succeeds. When it is null, submission skips the upper-limit check.
     */
    UserBalanceBean theBalanceBean;
    /**
     * Set from the first bound card, an Alipay authorization, or a card chosen in
     * UserBankCardsActivity. While it is null or has an empty account number, submission is
     * refused.
     */
    private BankCardInfo theBankInfo;

    private ActivityUserWithdrawBinding binding;
    private PasswordCallBack passwordCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_withdraw);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("提现");
        binding.toolbar.ivReturn.setColorFilter(Color.parseColor("#000000"));
        binding.toolbar.tvTitle.setTextColor(Color.parseColor("#000000"));
        binding.yuan.setText(TextUtil.getYuan());
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        // The system keyboard is suppressed; focus instead shows the custom pad llKeyboard, and
        // losing focus hides it.
        binding.etMoney.setShowSoftInputOnFocus(false);
        binding.etMoney.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.llKeyboard.setVisibility(View.VISIBLE);
            } else {
                binding.llKeyboard.setVisibility(View.GONE);
            }
        });
        SpannableString ss = new SpannableString("请输入提现金额");
        // The hint text is sized to 16dp across its full length, independent of the field's own
        // text size.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etMoney.setHint(new SpannedString(ss));
        passwordCallBack = new PasswordCallBack() {
            @Override
            public void onComplete(Map<String, String> pass) {
                binding.llKeyboard.setVisibility(View.GONE);
                binding.etMoney.clearFocus();
                String psw = pass.get("password");
                if (psw == null) {
                    return;
                }
                if (theBankInfo != null) {
                    // The password leaves the device only in its RSAUtils.rsaEncode form.
                    withDraw(binding.etMoney.getText().toString().trim(), RSAUtils.rsaEncode(psw), theBankInfo.getAccountType(), theBankInfo.getAccountNo());
                }
            }
        };
        // The two requests run independently, and either may finish first.
        getUserBalance();
        requestBank();
    }

    public void getUserBalance() {
        MainApiUrl.getInstance().userBalance(new CommonObserver<UserBalanceBean>() {
            @Override
            public void onSuccess(UserBalanceBean result, String message) {
                theBalanceBean = result;
                // A null result or a null capital shows 0.00, but theBalanceBean is still
                // replaced, so a null result clears any earlier balance.
                if (result != null && result.getUserCapital() != null) {
                    showCanWithdrawMoney(result.getUserCapital());
                } else {
                    showCanWithdrawMoney(null);
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }
        });
    }

    private void showCanWithdrawMoney(BigDecimal money) {
        if (money == null) {
            binding.tvCanWithdraw.setText(String.format("可提现 %s0.00", TextUtil.getYuan()));
        } else {
            // Rounds down so the shown amount never exceeds the real one, for example 12.349
            // becomes 12.34.
            String s = money.setScale(2, RoundingMode.DOWN).toString();
            binding.tvCanWithdraw.setText(String.format("可提现 %s%s", TextUtil.getYuan(), s));
        }
    }

    private void requestBank() {
        MainApiUrl.getInstance().getUserBankCards(
                1,
                String.valueOf(1),
                new CommonObserver<List<BankCardInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Adds the subscription to the inherited mCompositeDisposable unless that
                        // is null or already disposed.
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null) {
                            if (!mCompositeDisposable.isDisposed()) {
                                mCompositeDisposable.add(d);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<BankCardInfo> result, String message) {
                        // An empty or null list leaves theBankInfo unchanged, so an account picked
                        // earlier survives.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // Only the first returned card is used.
                        theBankInfo = result.get(0);
                        showCardInfo();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                    }
                });
    }

    /**
     * Unlike getUserBalance, this does not update the screen. It publishes the bean, possibly
     * null, on LiveDataBus under the key "user_balance".
     */
    public void requestUserBalance() {
        MainApiUrl.getInstance().userBalance(new CommonObserver<UserBalanceBean>() {
            @Override
            public void onSuccess(UserBalanceBean bean, String message) {
                LiveDataBus.getInstance().get("user_balance", UserBalanceBean.class)
                        .setValue(bean);
            }

            @Override
            public void onFailure(String message, int code) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_bank_card) {
            WithDrawTypeChooseDialog frag = new WithDrawTypeChooseDialog();
            // The dialog reports a numeric type, which chooseType maps to an account source.
            frag.setWithdrawTypeChooseListener(new WithDrawTypeChooseDialog.WithdrawTypeChooseListener() {
                @Override
                public void onWithdrawTypeChoose(int type) {
                    chooseType(type);
                }
            });
            frag.show(getSupportFragmentManager(), "WithDrawTypeChooseDialog");
        } else if (id == R.id.tv_submit_withdraw) {
            binding.etMoney.clearFocus();
            // Checks run in order: account, non-empty text, parseable number, then amount against
            // balance; the first failure shows a toast and stops.
            if (theBankInfo == null || TextUtils.isEmpty(theBankInfo.getAccountNo())) {
                ToastUtil.show("请添加提现到账账户");
                return;
            }
            if (TextUtils.isEmpty(binding.etMoney.getText().toString())) {
                ToastUtil.show("请输入提现金额");
                return;
            }
            BigDecimal userInputMoney;
            try {
                userInputMoney = new BigDecimal(binding.etMoney.getText().toString());
            } catch (Exception e) {
                ToastUtil.show("请输入正确的金额格式");
                return;
            }
            // With no balance loaded, only amounts of zero or less are rejected, and any positive
            // amount goes on to the password dialog.
            if (userInputMoney.compareTo(new BigDecimal(0)) <= 0 && (theBalanceBean == null || theBalanceBean.getUserCapital() == null)) {
                ToastUtil.show("提现金额不能0");
                return;
            }
            if (theBalanceBean != null && theBalanceBean.getUserCapital() != null) {
                if (userInputMoney.compareTo(theBalanceBean.getUserCapital()) > 0) {
                    ToastUtil.show("超出可提现金额");
                    // An amount over the balance resets the field to the balance's integer part,
                    // for example 50.75 becomes 50.
                    binding.etMoney.setText(String.valueOf(theBalanceBean.getUserCapital().intValue()));
                    return;
                } else if (userInputMoney.compareTo(new BigDecimal(0)) <= 0) {
                    ToastUtil.show("提现金额不能0");
                    // A zero or negative amount is also replaced by the balance's integer part,
                    // not cleared.
                    binding.etMoney.setText(String.valueOf(theBalanceBean.getUserCapital().intValue()));
                    return;
                }
            }
            showPasswordDialog(userInputMoney.toString());
        } else if (id == R.id.tv_withdraw_all) {
            if (theBalanceBean != null && theBalanceBean.getUserCapital() != null) {
                // Fills in the whole balance rounded down to two places and moves the cursor to
                // the end, so 50.759 becomes "50.75" with the cursor at 5.
                binding.etMoney.setText(String.valueOf(theBalanceBean.getUserCapital().setScale(2, RoundingMode.DOWN).toString()));
                binding.etMoney.setSelection(String.valueOf(theBalanceBean.getUserCapital().setScale(2, RoundingMode.DOWN)).length());
            }
        } else if (id == R.id.ll_close) {
            binding.llKeyboard.setVisibility(View.GONE);
            binding.etMoney.clearFocus();
        } else if (id == R.id.tv_0) {
            // append always adds at the end of the text, whatever the cursor position.
            binding.etMoney.append("0");
        } else if (id == R.id.tv_1) {
            binding.etMoney.append("1");
        } else if (id == R.id.tv_2) {
            binding.etMoney.append("2");
        } else if (id == R.id.tv_3) {
            binding.etMoney.append("3");
        } else if (id == R.id.tv_4) {
            binding.etMoney.append("4");
        } else if (id == R.id.tv_5) {
            binding.etMoney.append("5");
        } else if (id == R.id.tv_6) {
            binding.etMoney.append("6");
        } else if (id == R.id.tv_7) {
            binding.etMoney.append("7");
        } else if (id == R.id.tv_8) {
            binding.etMoney.append("8");
        } else if (id == R.id.tv_9) {
            binding.etMoney.append("9");
        } else if (id == R.id.tv_point) {
            // Allows at most one decimal point but does not limit the digits after it.
            if (!binding.etMoney.getText().toString().contains(".")) {
                binding.etMoney.append(".");
            }
        } else if (id == R.id.delete) {
            // Sends a key-down DEL to the field, which removes the character before the cursor,
            // the same as the system keyboard would.
            binding.etMoney.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (id == R.id.btn_ensure) {
            binding.llKeyboard.setVisibility(View.GONE);
            binding.etMoney.clearFocus();
        }
    }

    private void chooseType(int type) {
        // Type 0 starts Alipay authorization and type 2 opens the card list with type 1 for a
        // result; every other value does nothing.
        switch (type) {
            case 0:
                getServiceAliAuthInfo();
                break;
            case 2:
                Intent intent2 = new Intent(this, UserBankCardsActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, REQUEST_SELECT_CARD);
                default: break;
        }
    }

    private void getServiceAliAuthInfo() {
        // A failure here is silent, and theBankInfo keeps its old value.
        MainApiUrl.getInstance().aliAuthInfo(new CommonObserver<String>() {
            @Override
            public void onSuccess(String result, String message) {
                startAliAuth(result);
            }

            @Override
            public void onFailure(String message, int code) {

            }
        });
    }

    private void startAliAuth(final String authInfo) {
        // authV2 blocks until the Alipay flow returns, so it runs on a new thread and hands its
        // raw result map to mHandler.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(UserWithdrawActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        chooseAliWithdraw(authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.show("支付宝授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds an account of type 2 whose account number is the Alipay user id; withDraw later sends
     * that id as the account.
     */
    private void chooseAliWithdraw(AuthResult authResult) {
        theBankInfo = new BankCardInfo();
        theBankInfo.setAccountType(2);
        theBankInfo.setBankName("支付宝");
        theBankInfo.setAccountNo(authResult.getUserId());
        showCardInfo();
    }

    private void showPasswordDialog(String money) {
        PasswordInputDialog pwdInputDialog = new PasswordInputDialog();
        // The dialog only displays this amount; the request itself re-reads the field.
        pwdInputDialog.setMoney(money);
        if (passwordCallBack != null) {
            pwdInputDialog.setCallBack(passwordCallBack);
        }
        pwdInputDialog.show(getSupportFragmentManager(), "PasswordInputDialog");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the card chooser with data is used. The "card" extra must hold a
        // Serializable BankCardInfo, and a null card is ignored.
        if (requestCode == UserWithdrawActivity.REQUEST_SELECT_CARD && resultCode == RESULT_OK && data != null) {
            BankCardInfo cardInfo = (BankCardInfo) data.getSerializableExtra("card");
            if (cardInfo != null) {
                theBankInfo = cardInfo;
                showCardInfo();
            }
        }
    }

    private void showCardInfo() {
        if (theBankInfo != null) {
            // Type 1 shows logo, bank name and masked number; type 2 shows the Alipay icon with
            // fixed text. Any other type leaves the views as they were.
            switch (theBankInfo.getAccountType()) {
                case 1:
                    Glide.with(this).load(theBankInfo.getBankLogo()).into(binding.ivBankLogo);
                    binding.tvBankName.setText(theBankInfo.getBankName());
                    binding.tvCardNumber.setText(cardNumber(theBankInfo.getAccountNo()));
                    break;
                case 2:
                    Glide.with(this).load(R.drawable.pay_zhifubao).into(binding.ivBankLogo);
                    binding.tvBankName.setText("提现到支付宝");
                    binding.tvCardNumber.setText("3-7工作日到账");
                    break;
                default:break;
            }
        } else {
            // Resource id 0 clears the image.
            binding.ivBankLogo.setImageResource(0);
            binding.tvBankName.setText("");
            binding.tvCardNumber.setText("");
        }
    }

    private String cardNumber(String accountNo) {
        // Keeps the first and last four characters, so "6222021234567890" becomes "6222 ****
        // 7890". Numbers of eight characters or fewer show nothing.
        if (null == accountNo || accountNo.length() <= 8) {
            return "";
        }
        return accountNo.substring(0, 4) +
                " " +
                "****" +
                " " +
                accountNo.substring(accountNo.length() - 4);
    }

    /**
     * accountType 提现类型 1银行账户 2支付宝
     * account 提现账户：accountType=1时，则为：银行账户；accountType=2时，则为：支付宝用户id
     */
    private void withDraw(String money, String psw, int accountType, String account) {
        WithdrawalDto dto = new WithdrawalDto();
        dto.setAccount(account);
        dto.setAccountType(accountType);
        // The amount goes out as the string typed by the user, not as a parsed number.
        dto.setWithdrawalCoin(money);
        dto.setWithdrawalPassword(psw);
        MainApiUrl.getInstance().withdrawApply(dto, new CommonObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // Loading is shown on subscribe and hidden in both callbacks.
                showLoading();
            }

            @Override
            public void onSuccess(String result, String message) {
                hideLoading();
                binding.etMoney.setText("");
                ToastUtil.show(message);
                // Reloading the balance refreshes both the label and theBalanceBean for the next
                // submission.
                getUserBalance();
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                hideLoading();
            }
        });
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

}
