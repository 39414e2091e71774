/*
 * Pairs a page type with optional goal data and a flag for no data, which defaults to false.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

data class GoalManagerPageBean(
    val type: GoalManagerPageType,
    val data: GoalManagerPageData? = null,
    val isNoneData: Boolean = false
)
