/*
 * Wraps a list of operations in a single Gson JsonArray.
 */
package com.netease.yunxin.app.wisdom.edu.logic.net.service.request

import com.google.gson.JsonArray

data class BatchReq(val operations: JsonArray)
