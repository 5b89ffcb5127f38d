/*
 * Only roomName is required; configId and roomConfig default to null when omitted.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoomConfig

data class RoomConfigOptsReq(
    val configId: Int? = null,
    val roomConfig: NEEduRoomConfig? = null,
    val roomName: String
)
