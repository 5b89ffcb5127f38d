/*
 * Carries eight prepay values, appid, noncestr, outTradeNo, packageStr, partnerid, prepayid, sign
 * and timestamp, all as Strings with getters only; timestamp too is text, not a number.
 */
package com.zendenor.edu.support.api.models.bean;

public class WXPrePayObj extends BaseObj {
    private String appid;
    private String noncestr;
    private String outTradeNo;
    /**
     * package is a Java keyword, so it cannot serve as a field name.
     */
    private String packageStr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
