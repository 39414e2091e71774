/*
 * Prediction card data: a day interval plus menstruation period entries.
 */
package com.tormenix.module_ring.bean

data class PredictCardData(
    val intervalDay: Int,
    val list:List<MenstruationPeriodData>,
)
