package com.netease.yunxin.app.wisdom.edu.ui.base

import android.content.Context
import android.content.Intent

/**
 * The classroom opened from the join form.
 */
class ClassroomActivity : BaseClassActivity() {
    companion object {
        @JvmStatic
        fun open(context: Context, roomUuid: String, roomName: String, userName: String, role: String) {
            context.startActivity(
                Intent(context, ClassroomActivity::class.java)
                    .putExtra(EXTRA_ROOM_UUID, roomUuid)
                    .putExtra(EXTRA_ROOM_NAME, roomName)
                    .putExtra(EXTRA_USER_NAME, userName)
                    .putExtra(EXTRA_ROLE, role)
            )
        }
    }
}
