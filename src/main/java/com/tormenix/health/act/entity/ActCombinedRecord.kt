/*
 * Pairs a duration in seconds with its record time as an immutable value.
 */
package com.tormenix.health.act.entity

data class ActCombinedRecord(
    val durationSec: Long,
    val recordTime: Long
)
