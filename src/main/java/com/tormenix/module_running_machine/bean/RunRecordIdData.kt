/*
 * Immutable value pair whose equality and copying come from the data class.
 */
package com.tormenix.module_running_machine.bean

data class RunRecordIdData(
    val runRecordId: Long, // 运动记录ID
    val exerciseEndTime: Long // 结束时间
)
