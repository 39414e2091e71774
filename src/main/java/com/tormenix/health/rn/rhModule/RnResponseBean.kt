package com.tormenix.health.rn.rhModule

import com.blankj.utilcode.util.GsonUtils

/**
 * 规范化RN 通过javaBridge 与 客户端native 交互返回的响应数据
 *
 * code 为响应码
 * @param data 响应数据
 */
data class RnResponseBean(val code: Int, val data: Any){
    /**
     * Produces {"code":n,"data":...}, with data serialized by its runtime type.
     */
    fun toJson(): String = GsonUtils.toJson(this)
}
