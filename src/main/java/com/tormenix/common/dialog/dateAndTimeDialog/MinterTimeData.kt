/*
 * Serializable holder pairing a Monitor with a time and a default time.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import java.io.Serializable

data class MinterTimeData constructor(
    val monitor: Monitor,
    val time: Int,
    val defTime: Int
) : Serializable
