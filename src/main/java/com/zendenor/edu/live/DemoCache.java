package com.zendenor.edu.live;

/**
 * 直播 IM 账号缓存
 */
public class DemoCache {
    private static String account;
    private static String vodtoken;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getVodtoken() {
        return vodtoken;
    }
}
