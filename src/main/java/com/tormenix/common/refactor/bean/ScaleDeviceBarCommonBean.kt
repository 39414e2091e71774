package com.tormenix.common.refactor.bean

/**
 * @describe：秤设备的公共展示 bean文件
 *
 */
data class ScaleDeviceBarCommonBean(
    val deviceType: String,
    val mac: String,
    var isShowRedDots: Boolean = false,
    val upGradeVersion:String = "",
)
