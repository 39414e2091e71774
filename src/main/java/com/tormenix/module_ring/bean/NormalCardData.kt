/*
 * Card data: a start-time string and duration with menstruation period entries.
 */
package com.tormenix.module_ring.bean

data class NormalCardData(
    val startTime:String,
    val duration:Int,
    val list:List<MenstruationPeriodData>,
)
