/*
 * Serializes the exception to JSON with Gson, passes it to serviceException, then prints the stack
 * trace.
 */
package com.tormenix.module_community.viewmodel

import com.blankj.utilcode.util.GsonUtils
import com.tormenix.common.functions.Optimization4Function

fun onPostDetailError(e: Exception) {
    val toJson = GsonUtils.toJson(e)
    Optimization4Function.serviceException(toJson)
    e.printStackTrace()
}
