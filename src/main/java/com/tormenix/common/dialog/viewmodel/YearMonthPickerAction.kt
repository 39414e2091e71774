/*
 * Defines the one intent that makes the year-month picker read its arguments.
 */
package com.tormenix.common.dialog.viewmodel

import android.os.Bundle

sealed class YearMonthPickerAction {
    data class ParseArguments(val arguments: Bundle?) : YearMonthPickerAction()
}
