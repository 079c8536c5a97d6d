package com.alletro.main.bean;

import java.io.Serializable;

/**
 * One identity paper of a traveller. hasEndTime 1 means the paper has a validity period to fill in.
 */
public class TravelerPaperBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Paper type, e.g. 身份证.
     */
    private String cardName;
    private String cardNumber;
    /**
     * 1 shows the validity period row.
     */
    private int hasEndTime;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getHasEndTime() {
        return hasEndTime;
    }

    public void setHasEndTime(int hasEndTime) {
        this.hasEndTime = hasEndTime;
    }
}
