/*
 * Observes the result of granting a member screen-share permission. It only logs a fixed message
 * under the activity's tag, whether the request succeeded, failed or delivered null, so the user
 * sees no feedback from here.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.base.network.NEResult
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember
import com.netease.yunxin.app.wisdom.edu.logic.net.service.response.NEEduEntryMember
import com.netease.yunxin.kit.alog.ALog

class GrantScreenShareObserver(
    private val self: NEEduEntryMember,
    private val activity:BaseClassActivity,
    private val member: NEEduMember
) :Observer<NEResult<Void>>{
    override fun onChanged(result: NEResult<Void>?) {
        ALog.i(
            activity.tag,
            "grantScreenSharePermission"
        )
    }
}
