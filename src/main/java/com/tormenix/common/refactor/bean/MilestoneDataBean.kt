/*
 * Immutable record of start, end and offset values, all held as strings.
 */
package com.tormenix.common.refactor.bean

data class MilestoneDataBean(
    val startValue: String,
    val endValue: String,
    val offsetValue: String
)
