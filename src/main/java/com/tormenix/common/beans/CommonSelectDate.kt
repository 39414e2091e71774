/*
 * Holds a picked date and a Long timestamp; every field defaults to zero except dayOfWeek, which
 * defaults to 1.
 */
package com.tormenix.common.beans

import java.io.Serializable

data class CommonSelectDate(var year: Int = 0,
                            var month: Int = 0,
                            var day: Int = 0,
                            var dayOfWeek: Int = 1,
                            var zeroTimeStamp: Long = 0) : Serializable
