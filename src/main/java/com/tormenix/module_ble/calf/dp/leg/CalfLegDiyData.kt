/*
 * Holds one leg DIY stage's settings as mutable fields that default to zero or false.
 */
package com.tormenix.module_ble.calf.dp.leg

public open class CalfLegDiyData {
    var heating: Boolean = false
    var timing:Int = 0
    var airbagStrength:Int = 0
    var airbagMode:Int = 0
    var pressureTime:Int = 0
    var stageTime:Int = 0
}
