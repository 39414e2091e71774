/*
 * Bundles one card's period duration and kcal, ring step and kcal figures, overlay icons and all
 * list rows.
 */
package com.tormenix.health.act.entity

import com.tormenix.common.ui.customize.OverlayIconSource

data class ActCardData(
    val periodDuration: Long,
    val periodKcal: Int,
    val hasRingStepRecords: Boolean,
    val ringNormalKcal: Int,
    val ringNormalStep: Int,
    val icons: List<OverlayIconSource>,
    val allList: List<ActManagementListDataBean>
)
