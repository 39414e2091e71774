/*
 * Groups body composition results, comparison entries and recommended targets. Each part is
 * nullable and defaults to null.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.beans.ControlTargetBean

data class AllData(
    val bodyCompositionCal: BodyCompositionCal? = null,
    val comparedDataList: List<ComparedData>? = null,
    val bodyCompositionRecommendations: List<ControlTargetBean>? = null,
    )
