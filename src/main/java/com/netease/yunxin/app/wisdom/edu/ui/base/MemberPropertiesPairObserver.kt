/*
 * Observer for a pair of nullable void results; it ignores the pair and both of its halves, nulls
 * included.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.base.network.NEResult
import kotlin.Pair

object MemberPropertiesPairObserver:Observer<Pair<NEResult<Void>?, NEResult<Void>?>> {
    override fun onChanged(pair: Pair<NEResult<Void>?, NEResult<Void>?>?) {
    }
}
