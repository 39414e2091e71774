/*
 * Serializable hour and minute that the time picker dialog receives through its arguments Bundle.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeData(
    val timeHour: Int,
    val timeMinute: Int,
    val maxTimeMinuteInTimeStamp: Long? = null,
):Serializable
