/*
 * Exposes to Java, as YearMonthPickerDialogKt, a helper that stores the YearMonthData under the
 * "YearMonthPickerDialog" key and shows a new picker.
 */
@file:JvmName("YearMonthPickerDialogKt")

package com.tormenix.common.dialog.dateAndTimeDialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

fun showYearMonthDialog(fragmentManager: FragmentManager, yearMonthData: YearMonthData) {
    val dialog = YearMonthPickerDialog()
    dialog.arguments = bundleOf(
        "YearMonthPickerDialog" to yearMonthData
    )
    dialog.showDialogLossState(fragmentManager)
}
