/*
 * Holds a user's balance figures as Strings; getBalance and getTotalSum rewrite the text "0.0" to
 * "0" before returning it.
 */
package com.zendenor.edu.support.api.models.bean;

public class UserBalanceInfoObj extends BaseObj{
    String balance;
    String totalSum;
    String quarterlyIncome;// 本季收入
    String performanceContribution;
    String quarterlySaleNum;// 本季推广人数

    /**
     * Only the exact text "0.0" is rewritten, and the field itself is replaced, so "0.00" or "5.0"
     * come back unchanged. balance must be set first, since calling equals on null throws
     * NullPointerException.
     */
    public String getBalance() {
        if(balance.equals("0.0"))
            balance = "0";
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Applies the same rule as getBalance to totalSum.
     */
    public String getTotalSum() {
        if(totalSum.equals("0.0"))
            totalSum = "0";
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public String getQuarterlyIncome() {
        return quarterlyIncome;
    }

    public void setQuarterlyIncome(String quarterlyIncome) {
        this.quarterlyIncome = quarterlyIncome;
    }

    public String getPerformanceContribution() {
        return performanceContribution;
    }

    public void setPerformanceContribution(String performanceContribution) {
        this.performanceContribution = performanceContribution;
    }

    public String getQuarterlySaleNum() {
        return quarterlySaleNum;
    }

    public void setQuarterlySaleNum(String quarterlySaleNum) {
        this.quarterlySaleNum = quarterlySaleNum;
    }
}
