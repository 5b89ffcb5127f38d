/*
 * Pairs a reassignable integer type with an optional map body whose values may be null.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

data class UserMsgReq(
    var type: Int,
    val body: Map<String, Any?>?
)
