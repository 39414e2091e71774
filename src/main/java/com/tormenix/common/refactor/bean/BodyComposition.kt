/*
 * Plain value holder for a body composition state, comparison type and timestamp.
 */
package com.tormenix.common.refactor.bean

data class BodyComposition(
    val bodyCompositionState: String, val dataComparisonType: String, val timeStamp: Long
)
