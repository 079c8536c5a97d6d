package com.alletro.main.bean;

import java.io.Serializable;

/**
 * A withdrawal account of the user. accountType 1 is a bank card, 2 is Alipay (then accountNo
 * holds the Alipay user id and bankLogo stays null).
 */
public class BankCardInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Server id of the bound account; used to delete it.
     */
    private Long id;
    /**
     * 1 bank card, 2 Alipay.
     */
    private int accountType;
    /**
     * Card number, or the Alipay user id.
     */
    private String accountNo;
    private String bankName;
    /**
     * Logo picture URL of the bank.
     */
    private String bankLogo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }
}
