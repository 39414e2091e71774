/*
 * Immutable totals pairing integer cal and count with long mileage and duration.
 */
package com.example.module_running_machine.data

data class RecordDaoBean(
    val cal: Int,
    val mileage: Long,
    val duration: Long,
    val count: Int,
)
