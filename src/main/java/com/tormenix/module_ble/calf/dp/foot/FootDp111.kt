/*
 * Holds the decoded DIY report for DP 111, filled by FootDp.ble2dp111 and turned into JSON by
 * fastjson. The hand-written toString() uses single-quoted keys and ends with a comma before the
 * brace, so its text is not the same as the JSON that ble2dp111 returns.
 */
package com.tormenix.module_ble.calf.dp.foot

/**
 *  足机上报DIY数据
 */
open class FootDp111 {
    var airbagStrength = 0 //气囊强度
    var heatingMode = 0 // 加热模式
    var pressureTime: Int = 0 //泄气
    var rollSwitch = false //滚动模式
    var rollSpeed = 0 //滚动速度
    var stageCount //阶段点个数
        = 0
    var stageIndex: Int = 0 //阶段坐标
    var stageTime: Int = 0 //阶段时间
    /**
     * Holds minutes (15, 20, 25 or 30) or 0, not the raw gear byte.
     */
    var timingValue: Int = 0 //计时

    override fun toString(): String {
        return "{" +
                "\'airbagStrength\':$airbagStrength," +
                "\'heatingMode\':$heatingMode," +
                "\'pressureTime\':$pressureTime," +
                "\'rollSpeed\':$rollSpeed," +
                "\'rollSwitch\':$rollSwitch," +
                "\'stageCount\':$stageCount," +
                "\'stageIndex\':$stageIndex," +
                "\'stageTime\':$stageTime," +
                "\'timingValue\':$timingValue," +
                "}"
    }
}
