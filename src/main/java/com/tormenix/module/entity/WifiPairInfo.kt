package com.tormenix.module.entity

/**
 * 1：配网传递的参数
 */

data class WifiPairInfo(
    // 当前界面是否还可以接受数据 false 为可以
    val status: Boolean? = false,
    var pairWifiSsid: String? = null
)
