package com.alletro.main.bean.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WithdrawalDto implements Serializable {

    private int accountType;
    private String account;   // 账号
    private String withdrawalCoin;    //提现币
    @JSONField(serialize=false)
    private String smsCode;   // 短信验证
    private String withdrawalPassword;// 提现币密码

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getWithdrawalCoin() {
        return withdrawalCoin;
    }

    public void setWithdrawalCoin(String withdrawalCoin) {
        this.withdrawalCoin = withdrawalCoin;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getWithdrawalPassword() {
        return withdrawalPassword;
    }

    public void setWithdrawalPassword(String withdrawalPassword) {
        this.withdrawalPassword = withdrawalPassword;
    }
}
