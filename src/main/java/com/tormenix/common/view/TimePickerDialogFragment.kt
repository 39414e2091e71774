/*
 * Opens the bottom-sheet picker preselected at a given 24-hour time, converting it to 12-hour form
 * when the device uses that mode.
 */
package com.tormenix.common.view

import com.blankj.utilcode.util.LogUtils

class TimePickerDialogFragment(override val listener: OnSelectedListener?, val hour: Int, val min: Int) :
    TimePickerBottomDialogFragment(listener) {

    constructor(hour: Int, min: Int) : this(null, hour, min)

    override fun initCurrentTime(is24Hour: Boolean) {
        LogUtils.e("timeaaa", hour, min)
        // For example, 15 selects 03 PM, 12 selects 12 PM, 0 selects 12 AM and 9 selects 09 AM.
        // 24-hour mode passes the values unchanged.
        if (!is24Hour) {
            if (hour > 12) {
                setCurrentTime(hour - 12, min, false)
            } else if (hour == 12) {
                setCurrentTime(12, min, false)
            } else if (hour == 0) {
                setCurrentTime(12, min, true)
            } else {
                setCurrentTime(hour, min, true)
            }
        } else {
            setCurrentTime(hour, min)
        }
    }
}
