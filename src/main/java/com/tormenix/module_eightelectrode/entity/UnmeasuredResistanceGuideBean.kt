/*
 * Holds one guide entry: a title plus two integer image values.
 */
package com.tormenix.module_eightelectrode.entity

data class UnmeasuredResistanceGuideBean(
    val guideTitle: String,
    val guideImg:Int,
    val guideImg1:Int
)
