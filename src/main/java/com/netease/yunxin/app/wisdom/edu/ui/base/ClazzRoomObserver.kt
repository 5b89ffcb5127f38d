/*
 * Reacts to each room update by putting the room name in the title view and binding a new info
 * click handler to the title. The handler reads the activity's class-info layout and member list
 * when the user taps, not when the room arrives. So the teacher name shown reflects the members
 * present at tap time.
 */
package com.netease.yunxin.app.wisdom.edu.ui.base

import androidx.lifecycle.Observer
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoom
import com.netease.yunxin.app.wisdom.edu.ui.clazz.widget.TitleView

class ClazzRoomObserver(private val activity:BaseClassActivity,private val title: TitleView):Observer<NEEduRoom> {
    override fun onChanged(room: NEEduRoom) {
        title.clazzName = room.roomName
        title.setClazzInfoClickListener {
            val layout = activity.clazzInfoLayout
            layout.roomName = room.roomName
            // Takes the first member flagged as host; if there is none, the layout keeps whatever
            // teacher name it already held.
            val host =
                activity.eduManager.memberService.memberList.firstOrNull { it.isHost }
            host?.let {
                layout.teacherName = it.userName
            }
            // The displayed ID and the copied text both drop the uuid's last character, so "abcd1"
            // becomes "abcd".
            layout.roomId = room.roomUuid.substring(0, room.roomUuid.length - 1)
            layout.setOnCopyText(room.roomUuid.substring(0, room.roomUuid.length - 1))
            layout.show()
        }
    }
}
