/*
 * Adapts a Kotlin function into a LiveData Observer by passing each value to it.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer

class ObserverAdapter<T>(private val function: (T) -> Unit):Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
