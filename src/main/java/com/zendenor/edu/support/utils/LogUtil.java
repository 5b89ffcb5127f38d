/*
 * Offers logging calls with a tag, text or Throwable. Every method body here is empty, so all
 * calls, including ToastUtil's error handler, have no effect.
 */
package com.zendenor.edu.support.utils;

public class LogUtil {
  public static final String TAG = "test_log";

  public static void showLog(String text) {
  }

  public static void showLog(String mTag, String text) {
  }

  public static void showError(String text) {
  }

  public static void showError(Throwable e) {
  }

  public static void showError(String mTag, Throwable e) {
  }

  public static void showError(String mTag, String text) {
  }

  public static void i(String mTag, String text) {
  }

  public static void e(String mTag, String text) {
  }

  public static void d(String mTag, String text) {
  }
}
