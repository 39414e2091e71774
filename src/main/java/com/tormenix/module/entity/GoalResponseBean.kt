/*
 * Pairs an appRecordId with an id, both non-null Long values.
 */
package com.tormenix.module.entity

data class GoalResponseBean(val appRecordId: Long, val id: Long)
