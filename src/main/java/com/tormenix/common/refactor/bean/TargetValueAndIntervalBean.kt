/*
 * Holds a TargetRecordType with an Int scroll range; the interval pair, recommendValue and triple
 * default to null, and only recommendValue can be reassigned.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.module.enums.TargetRecordType

data class TargetValueAndIntervalBean(
    val targetRecordType: TargetRecordType,
    val scrollMinAndMaxPair: Pair<Int, Int>,
    val intervalPair: Pair<Float, Float>? = null,
    var recommendValue: Float? = null,
    val keepWeightRecommendTriple: Triple<Float, Float, Float>? = null
)
