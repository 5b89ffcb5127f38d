package com.zendenor.edu.support.utils;

/**
 * Reads the signed-in user's token, type and level from the FastData store.
 */
public class UserPrefs {

    public static String getToken() {
        return FastData.getUserToken();
    }

    public static String getUserType() {
        return FastData.getString(FastData.USER_TYPE, "");
    }

    public static String getUserLevel() {
        return FastData.getString(FastData.USER_LEVEL, "");
    }
}
