/*
 * Wraps a status code and a payload, and serializes both to JSON through GsonUtils.
 */
package com.tormenix.health.rn.rnmodule

import com.blankj.utilcode.util.GsonUtils

data class RnResponseBean(
    val code: Int,
    val data: Any
) {
    fun toJson(): String {
        return GsonUtils.toJson(this)
    }
}
