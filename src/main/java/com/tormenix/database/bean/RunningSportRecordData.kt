/*
 * Wraps a possibly null record list with a more-pages flag, a total, and the user's unit settings.
 */
package com.tormenix.database.bean

import com.tormenix.database.daoEntity.RunningSportRecord

data class RunningSportRecordData(
    val hasNext: Boolean,
    val list: List<RunningSportRecord>?,
    val total: Double,
    val userUnit: UserUnit,
    val hasMileageUnitSet: Boolean
)
