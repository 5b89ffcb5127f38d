/*
 * Holds one optional string setting per role: host, broadcaster and audience.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

data class RoleMuteConfig(
    val host: String?,
    val broadcaster: String?,
    val audience: String?
)
