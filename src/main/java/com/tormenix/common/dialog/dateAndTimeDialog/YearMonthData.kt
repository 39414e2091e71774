/*
 * Serializable year and month handed to the year-month picker through its argument bundle.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import java.io.Serializable

data class YearMonthData(
    val dateYear: Int,
    val dateMonth: Int,
) : Serializable
