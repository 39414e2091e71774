package com.tormenix.module_ble.calf.dp.foot

/**
 * DIY数据类
 */
open class FootDiyData {
    var rollSpeed: Int = 0 //滚动速度
    /**
     * Boolean here; the reported byte is compared to 1 in ble2dp111.
     */
    var rollSwitch: Boolean = false  //滚动模式
    var airbagStrength: Int = 0 //气囊强度
    var heatingMode: Int = 0 // 加热模式
    var pressureTime: Int = 0 // 泄气
    var timing: Int = 0 //计时
    var stageTime: Int = 0 //阶段时间
}
