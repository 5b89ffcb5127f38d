/*
 * Holds cash-out counts, an allowed amount, a tax point and a remark as plain fields, each read
 * and written through its own getter and setter, with no checks or derived values.
 */
package com.zendenor.edu.support.api.models.bean;

public class WithdrawRemarkObj extends BaseObj{
//    金额
    double allowCashPrice;
    String cashDay;
    int cashNum;// 提现次数
    String createTime;
    /**
     * Boolean here, while VipColumnObj keeps its del flag as a String.
     */
    boolean del;
    int id;
    String reMark;//备注
    /**
     * Stored independently of cashNum; nothing in this class derives one count from the other.
     */
    int surplusCashNum; //剩余提现次数
    /**
     * Kept as text; no parsing into a number happens here.
     */
    String taxPoint; //个人所得税税点

    public double getAllowCashPrice() {
        return allowCashPrice;
    }

    public void setAllowCashPrice(double allowCashPrice) {
        this.allowCashPrice = allowCashPrice;
    }

    public String getCashDay() {
        return cashDay;
    }

    public void setCashDay(String cashDay) {
        this.cashDay = cashDay;
    }

    public int getCashNum() {
        return cashNum;
    }

    public void setCashNum(int cashNum) {
        this.cashNum = cashNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReMark() {
        return reMark;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }

    public int getSurplusCashNum() {
        return surplusCashNum;
    }

    public void setSurplusCashNum(int surplusCashNum) {
        this.surplusCashNum = surplusCashNum;
    }

    public String getTaxPoint() {
        return taxPoint;
    }

    public void setTaxPoint(String taxPoint) {
        this.taxPoint = taxPoint;
    }
}
