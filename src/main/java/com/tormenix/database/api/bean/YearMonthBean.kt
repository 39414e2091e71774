package com.tormenix.database.api.bean

/**
 * A calendar month; [month] is zero-based as in Calendar.MONTH.
 */
data class YearMonthBean(val year: Int, val month: Int)
