/*
 * Offers an onDestroy method that callers can invoke at teardown; its body is empty.
 */
package com.zendenor.edu.vodplayerview.utils;

public class Common {

    public void onDestroy() {
    }
}
