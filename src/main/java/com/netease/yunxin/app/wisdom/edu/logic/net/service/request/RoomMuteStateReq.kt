/*
 * Groups per-role mute settings for chat, video and audio; each group may be null.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

data class RoomMuteStateReq(
    val muteChat: RoleMuteConfig?,
    val muteVideo: RoleMuteConfig?,
    val muteAudio: RoleMuteConfig?
)
