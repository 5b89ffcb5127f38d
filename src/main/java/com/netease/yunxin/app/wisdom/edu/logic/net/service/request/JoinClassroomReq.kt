/*
 * Bundles a user's name and role with optional streams, which may be null.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduStreams

data class JoinClassroomReq(
    val userName: String,
    val role: String,
    val streams: NEEduStreams?
)
