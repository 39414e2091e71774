/*
 * Holds one progress reading: its fraction, values, unit and flags.
 */
package com.tormenix.common.ui.customize

data class CurrentProgressConfig<T>(
    val progress: Float,
    val currentValue: T,
    val targetValue: T,
    val unit: String,
    val canEdit: Boolean,
    val useAnim: Boolean
)
