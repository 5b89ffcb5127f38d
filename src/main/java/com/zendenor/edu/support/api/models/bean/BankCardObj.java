/*
 * Saved bank card with a numeric id, the card number, the bank name and the holder's real name,
 * all filled by Gson.
 */
package com.zendenor.edu.support.api.models.bean;

public class BankCardObj extends BaseObj {
    private String bankcard;
    private String bankname;
    private int id;
    private String realName;

    public String getBankcard() {
        return bankcard;
    }

    public String getBankname() {
        return bankname;
    }

    public int getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }
}
