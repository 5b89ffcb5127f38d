/*
 * Static input checks; String.matches has to match the whole string, so extra characters fail.
 */
package com.zendenor.edu.support.utils;

public class Util {

    /**
     * True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileLegal(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
