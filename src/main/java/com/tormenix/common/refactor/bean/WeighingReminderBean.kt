/*
 * Serializable reminder with a fixed remindId; timeStamp, isEnable and weekArray's contents can
 * change after construction.
 */
package com.tormenix.common.refactor.bean

import java.io.Serializable

data class WeighingReminderBean(
    var timeStamp: String,
    val weekArray: MutableList<Int>,
    var isEnable: Boolean,
    val remindId: String
) : Serializable
