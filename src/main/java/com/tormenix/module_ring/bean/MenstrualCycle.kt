package com.tormenix.module_ring.bean

/**
 * 经期和周期长度时长bean
 */
data class MenstrualCycle(var periodLength:Int,var cycleLength:Int) {
}
