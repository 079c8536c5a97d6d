package com.alletro.main.bean;

import java.io.Serializable;

/**
 * Request body for binding a new bank card. fastjson serialises it through the getters.
 */
public class BankDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * "0" for a debit card added by hand.
     */
    private String accountType;
    private String bankName;
    private String accountNo;
    /**
     * Phone number reserved at the bank; the verification code went to it.
     */
    private String mobile;
    /**
     * The SMS code, RSA-encoded by the caller.
     */
    private String bindingBankSms;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBindingBankSms() {
        return bindingBankSms;
    }

    public void setBindingBankSms(String bindingBankSms) {
        this.bindingBankSms = bindingBankSms;
    }
}
