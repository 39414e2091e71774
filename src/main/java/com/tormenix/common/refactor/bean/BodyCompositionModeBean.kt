/*
 * Selectable entry that pairs a BodyCompositionState with title, value, unit and description text;
 * only isSelect is mutable, and comparisonValue and event default to null.
 */
package com.tormenix.common.refactor.bean

import com.tormenix.common.manager.BodyCompositionState

data class BodyCompositionModeBean(
    val bodyCompositionState: BodyCompositionState,
    val title: String,
    val value : String,
    val unit : String,
    val des : String,
    var isSelect: Boolean,
    val comparisonValue : String ? = null,
    val event: (()->Unit) ? = null
)
