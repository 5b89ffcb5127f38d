/*
 * Shows short toasts, throttled to one every two seconds. Empty messages are never shown. Each
 * call builds a one-item RxJava stream: the filter drops the message if it is empty or too soon
 * after the last toast, and the subscriber records the time and shows it. Errors go to
 * LogUtil.showError.
 */
package com.zendenor.edu.support.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zendenor.edu.App;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;

import rx.Observable;

public class ToastUtil {

  private static final long TOAST_SKIP_TIME = 2000;

  private static long lastToastTime;

  public static void showToast(final Context context, final String ErrorInfo) {
    // A fast path for empty text inside the window. Every other empty message is still dropped by
    // the filter.
    if (TextUtils.isEmpty(ErrorInfo) && System.currentTimeMillis() - lastToastTime <= TOAST_SKIP_TIME) {
      return;
    }
    Observable.defer(() -> Observable.just(ErrorInfo))
        .filter(strInfo -> {
          if (!TextUtils.isEmpty(ErrorInfo)
              && System.currentTimeMillis() - lastToastTime > TOAST_SKIP_TIME) {
            return true;
          }
          return false;
        })
        .compose(SchedulersCompat.applyIoSchedulers())
        .subscribe(strInfo -> {
          // The time is recorded only when a toast is actually shown.
          lastToastTime = System.currentTimeMillis();
          Toast.makeText(context, ErrorInfo, Toast.LENGTH_SHORT).show();
        }, LogUtil::showError);
  }

  public static void showToast(final String ErrorInfo) {
    showToast(App.getInstance(), ErrorInfo);
  }

  public static void showToast(final int resId) {
    showToast(App.getInstance(), App.getInstance().getString(resId));
  }

  public static void showToast(final Context context, final int resId) {
    showToast(context, context.getString(resId));
  }
}
