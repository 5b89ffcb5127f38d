/*
 * Provides a LiveData observer for void results that ignores every value it receives, null
 * included.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.base.network.NEResult

object ActivityResultObserver:Observer<NEResult<Void>> {
    override fun onChanged(t: NEResult<Void>?) {
    }
}
