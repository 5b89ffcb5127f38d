/*
 * Every getter forwards straight to FastData, so results always reflect what FastData holds now;
 * nothing is cached here.
 */
package com.zendenor.edu.support.utils;

/**
 * Reads the signed-in user's token, type (role code) and level (employee flag) from the FastData store.
 */
public class UserPrefs {

    public static String getToken() {
        return FastData.getUserToken();
    }

    public static String getUserType() {
        return FastData.getRoleCode();
    }

    public static String getUserLevel() {
        return FastData.isEmployee();
    }
}
