package com.tormenix.bodyscale.bean

/**
 * Only modelId is read-only; pid is nullable yet defaults to "00000", and both MACs default to
 * null.
 */
data class UploadOfflineDataBean(
    var weight: Float = 0f,//单位kg
    var resistance: Int = 0,//(or HAl 50k)
    var secResistance: Int = 0,//（or HAl 500k）
    var mac: String? = null,//称设备mac地址
    var timestamp: Long = 0,//time
    var hMac: String? = null,//心率设备mac地址(or 阻抗时不连心率则上报 hmac:”-1”)
    @DisplayModuleType var displayModuleType: Int = 0,
    var deviceName: String? = null,
    var pregnantMode: Int = 0,// 0是普通人，1是孕妇
    var pid: String? = "00000",
    val modelId: String? = ""
)
