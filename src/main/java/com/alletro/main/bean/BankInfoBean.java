package com.alletro.main.bean;

import java.io.Serializable;

/**
 * Bank of a card number, found from the card's issuer prefix (BIN). Only the debit card prefixes of
 * the large Chinese banks are known; any other number gives an empty bank name, so the caller keeps
 * what it showed before.
 */
public class BankInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Issuer prefix and bank name pairs. Prefixes are six digits except the 19-digit cards of the
     * Agricultural Bank, which start with 95599.
     */
    private static final String[][] BANK_BIN = {
            {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"},
            {"621225", "中国工商银行"}, {"620200", "中国工商银行"}, {"622200", "中国工商银行"},
            {"622230", "中国工商银行"}, {"621288", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"}, {"622846", "中国农业银行"},
            {"622841", "中国农业银行"}, {"622849", "中国农业银行"}, {"95599", "中国农业银行"},
            {"621700", "中国建设银行"}, {"622700", "中国建设银行"}, {"436742", "中国建设银行"},
            {"622280", "中国建设银行"}, {"436745", "中国建设银行"},
            {"621661", "中国银行"}, {"621663", "中国银行"}, {"621660", "中国银行"},
            {"456351", "中国银行"}, {"601382", "中国银行"}, {"622760", "中国银行"},
            {"622260", "交通银行"}, {"622262", "交通银行"}, {"405512", "交通银行"},
            {"601428", "交通银行"}, {"622258", "交通银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"}, {"622580", "招商银行"},
            {"410062", "招商银行"}, {"622609", "招商银行"}, {"621286", "招商银行"},
            {"621799", "中国邮政储蓄银行"}, {"622188", "中国邮政储蓄银行"}, {"621098", "中国邮政储蓄银行"},
            {"622150", "中国邮政储蓄银行"}, {"620062", "中国邮政储蓄银行"},
            {"622909", "兴业银行"}, {"622908", "兴业银行"}, {"438588", "兴业银行"},
            {"622622", "中国民生银行"}, {"415599", "中国民生银行"}, {"421870", "中国民生银行"},
            {"622690", "中信银行"}, {"622691", "中信银行"}, {"433670", "中信银行"},
            {"622660", "中国光大银行"}, {"622666", "中国光大银行"}, {"406252", "中国光大银行"},
            {"622521", "上海浦东发展银行"}, {"622522", "上海浦东发展银行"}, {"456418", "上海浦东发展银行"},
            {"622155", "平安银行"}, {"622156", "平安银行"}, {"623058", "平安银行"},
            {"621626", "平安银行"},
            {"622568", "广发银行"}, {"621462", "广发银行"},
            {"622630", "华夏银行"}, {"622632", "华夏银行"}
    };

    private String bankName;

    /**
     * @param cardNumber the card number, digits only
     */
    public BankInfoBean(String cardNumber) {
        bankName = findBankName(cardNumber);
    }

    private static String findBankName(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        for (String[] bin : BANK_BIN) {
            if (cardNumber.startsWith(bin[0])) {
                return bin[1];
            }
        }
        return "";
    }

    /**
     * Empty when the prefix is not known.
     */
    public String getBankName() {
        return bankName;
    }
}
