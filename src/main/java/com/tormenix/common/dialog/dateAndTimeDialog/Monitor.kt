/*
 * Three monitor kinds; @Keep stops shrinking tools from removing or renaming them.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import androidx.annotation.Keep

@Keep
enum class Monitor {
    HeartRate,
    Sp02,
    Hrv
}
