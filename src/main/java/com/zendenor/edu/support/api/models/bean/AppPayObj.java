/*
 * Holds the three strings an app payment step carries, signResult, signParams and outTradeNo, each
 * passed through a plain getter and setter without checks.
 */
package com.zendenor.edu.support.api.models.bean;

/**
 * App支付
 */
public class AppPayObj extends BaseObj {

    String signResult;
    String signParams;

    String outTradeNo;

    public String getSignResult() {
        return signResult;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }

    public String getSignParams() {
        return signParams;
    }

    public void setSignParams(String signParams) {
        this.signParams = signParams;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
