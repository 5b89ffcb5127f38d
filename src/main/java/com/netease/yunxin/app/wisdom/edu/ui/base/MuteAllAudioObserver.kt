/*
 * Observer for the result of muting everyone's audio; it ignores every value.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.base.network.NEResult

object MuteAllAudioObserver:Observer<NEResult<Void>> {
    override fun onChanged(t: NEResult<Void>?) {

    }
}
