// Stand-in for Alipay's PayTask (com.alipay.sdk.app), a billing stand-in: every payment answers unpaid (printing the order it was asked to pay) unless a test sets the next result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    public static synchronized void setNextResultForTest(Map<String, String> result) {
        nextResult = result;
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Unlike Alipay's payV2, which opens the cashier, a result set by a test is returned once
        // as a copy and then cleared.
        Map<String, String> result = takeNextResult();
        if (result != null) {
            return new HashMap<>(result);
        }
        // the cashier shows the order it is asked to pay; the person leaves it unpaid
        System.out.println("== Alipay cashier: " + orderInfo + " -> unpaid (6001)");
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", "6001");
        unpaid.put("result", "");
        unpaid.put("memo", "用户取消");
        return unpaid;
    }
}
