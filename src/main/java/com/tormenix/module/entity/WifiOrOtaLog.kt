package com.tormenix.module.entity

/**
 * Wifi 配网或者OTA升级计时器
 */
data class WifiOrOtaLog(

    val errorEncoding: String? = null,
    var errorCode: String? = null,
    var timestamp: Long? = 0,
    var status: Boolean? = false// 是否结束

)
