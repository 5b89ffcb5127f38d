/*
 * Exposes the io-to-main-thread transformer under a shorter name by delegating to
 * SchedulersCompat.applyIoSchedulers.
 */
package com.zendenor.edu.support.utils.rx;

import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;

import rx.Observable;

public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return SchedulersCompat.applyIoSchedulers();
    }
}
