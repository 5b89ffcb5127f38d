/*
 * Observer for the result of turning local video off; it ignores every value.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.base.network.NEResult

object LocalVideoOffObserver : Observer<NEResult<Void>> {
    override fun onChanged(t: NEResult<Void>?) {
    }

}
