/*
 * Handles the confirm dialog's answer for ending the class. Only an explicit true asks the room
 * service to finish the current room. The returned LiveData is observed with the activity as
 * lifecycle owner, and each emission only writes a log line.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import com.netease.yunxin.app.wisdom.edu.ui.clazz.dialog.ConfirmDialog
import com.netease.yunxin.kit.alog.ALog

class FinishClazzCallback(private val activity: BaseClassActivity) : ConfirmDialog.Callback {
    override fun result(result: Boolean?) {
        // False and null both count as cancel, so nothing is sent.
        if (result == true) {
            activity.eduManager.roomService.finishClass(activity.eduRoom.roomUuid)
                .observe(
                    activity
                ) {
                    ALog.i(
                        activity.tag,
                        "finishClazz"
                    )
                }
        }
    }

}
