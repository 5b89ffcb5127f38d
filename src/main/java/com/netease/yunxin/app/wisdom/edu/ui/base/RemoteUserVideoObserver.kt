/*
 * Handles the result of switching a remote member's video. It first logs the call, then toasts
 * success through the activity or logs an error. A null result takes the error path, because the
 * safe call yields null rather than true.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.base.network.NEResult
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduMember
import com.netease.yunxin.app.wisdom.edu.logic.net.service.response.NEEduEntryMember
import com.netease.yunxin.kit.alog.ALog

class RemoteUserVideoObserver(
    private val self: NEEduEntryMember,
    private val activity:BaseClassActivity,
    private val member: NEEduMember
):Observer<NEResult<Void>>{
    override fun onChanged(result: NEResult<Void>?) {
        ALog.i(
            activity.tag,
            "switchRemoteUserVideo"
        )
        // Toasts success only when the request succeeded; otherwise the failure is logged.
        if (result?.success() == true) {
            activity.toastOperateSuccess()
        } else {
            ALog.e(activity.tag, "switchRemoteUserVideo failed: $result")
        }
    }
}
