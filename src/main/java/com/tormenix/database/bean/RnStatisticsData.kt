/*
 * Mutable holder whose fields start at zero, empty or false; instances compare by identity, not
 * content.
 */
package com.tormenix.database.bean

class RnStatisticsData {
    var motionCounts = 0
    var calSum = 0
    var costTimeSum = 0
    var jumpNumsSum = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var dateFormat = ""
    var showDate = ""
    var showTimeStamp = ""
    var selected = false
}
