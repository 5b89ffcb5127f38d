/*
 * Finds a card's bank at construction by scanning a fixed table of six-digit prefixes in order and
 * keeping the first match.
 */
package com.zendenor.edu.support.api.models.bean;

/**
 * Issuing bank of a card number, found from its leading digits (BIN); null when the BIN is unknown.
 */
public class BankInfoBean extends BaseObj {
    private static final String[][] BINS = {
            {"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"621226", "中国工商银行"},
            {"622848", "中国农业银行"}, {"622845", "中国农业银行"},
            {"621661", "中国银行"}, {"621660", "中国银行"}, {"456351", "中国银行"},
            {"621700", "中国建设银行"}, {"622700", "中国建设银行"}, {"436742", "中国建设银行"},
            {"622260", "交通银行"}, {"622262", "交通银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"}, {"621485", "招商银行"},
            {"621799", "中国邮政储蓄银行"}, {"622188", "中国邮政储蓄银行"},
            {"622908", "兴业银行"}, {"622909", "兴业银行"},
            {"622622", "中国民生银行"},
    };

    private String bankName;

    public BankInfoBean(String cardNo) {
        // Linear scan in which the first matching prefix wins, so earlier table entries take
        // priority; a null cardNo matches nothing and leaves bankName null.
        for (String[] bin : BINS) {
            if (cardNo != null && cardNo.startsWith(bin[0])) {
                bankName = bin[1];
                break;
            }
        }
    }

    public String getBankName() {
        return bankName;
    }
}
