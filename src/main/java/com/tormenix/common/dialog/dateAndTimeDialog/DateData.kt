package com.tormenix.common.dialog.dateAndTimeDialog

import java.io.Serializable

//时间戳 毫秒
data class DateData constructor(
    val dateYear: Int,
    val dateMonth: Int,
    val dateDay: Int,
    val minDate: Long? = null,
    val maxDate: Long? = null,
) : Serializable
