/*
 * Holds one value of any non-null type; the field can be reassigned.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

data class CommonReq(
    var value: Any
)
