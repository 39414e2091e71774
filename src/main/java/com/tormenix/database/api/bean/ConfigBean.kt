package com.tormenix.database.api.bean

/**
 * One entry of the RHPid.json asset: the device type name it is looked up by, the manufacturer's
 * product id and the device pid the cloud knows the device by.
 */
data class ConfigBean(
    var typeName: String = "",
    var productId: String = "",
    var devicePid: String = ""
)
