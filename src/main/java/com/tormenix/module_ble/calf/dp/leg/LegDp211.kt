/*
 * Holds the leg DIY stage report fields that LegDp.ble2dp111 fills from a payload and serializes
 * with fastjson.
 */
package com.tormenix.module_ble.calf.dp.leg

class LegDp211 {
    var airbagMode:Int = 0
    var airbagStrength:Int = 0
    var heating:Boolean = false
    var pressureTime:Int = 0
    var timingValue:Int = 0
    var stageCount:Int = 0
    var stageIndex:Int = 0
    var stageTime:Int = 0

    /**
     * Builds a string by hand with single-quoted keys and a trailing comma. ble2dp111 uses
     * JSON.toJSONString rather than this method.
     */
    override fun toString(): String {
        return "{'airbagMode':$airbagMode,'airbagStrength':$airbagStrength,'heating':$heating,'pressureTime':$pressureTime,'stageCount':$stageCount,'stageIndex':$stageIndex,'stageTime':$stageTime,'timingValue':$timingValue,}"
    }
}
