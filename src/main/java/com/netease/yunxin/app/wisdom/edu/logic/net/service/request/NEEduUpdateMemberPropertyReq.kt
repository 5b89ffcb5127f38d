package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

//用来处理默认值的特殊情况
data class NEEduUpdateMemberPropertyReq(
    val value: Int? = 1,
    val audio: Int? = null,
    val video: Int? = null,
    val drawable: Int? = null,
)
