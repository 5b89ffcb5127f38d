/*
 * Supplies one reusable Observable transformer for compose, so every request chain shares the same
 * threading setup.
 */
package com.zendenor.edu.support.utils.rxutils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulersCompat {

    /**
     * Subscribes on the io scheduler and delivers on the Android main thread.
     */
    public static <T> Observable.Transformer<T, T> applyIoSchedulers() {
        // subscribeOn chooses where the upstream work starts; observeOn moves only downstream
        // emissions, so subscribers also run on the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
