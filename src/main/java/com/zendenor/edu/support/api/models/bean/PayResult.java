/*
 * Copies two entries out of a raw string map so callers read named getters instead of map keys.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.Map;

/**
 * Result map of an Alipay payment: resultStatus ("9000" paid, "6001" cancelled...) and result.
 */
public class PayResult extends BaseObj {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null instead of throwing; a missing key likewise yields
        // null from Map.get.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
