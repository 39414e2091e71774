/*
 * Creates the date dialog, stores the DateData under the dialog's simple class name, then shows
 * it.
 */
package com.tormenix.common.dialog.dateAndTimeDialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

fun showDatePickerDialog(fragmentManager: FragmentManager, dateData: DateData) {
    val dialog = DatePickerDialog()
    dialog.arguments = bundleOf(DatePickerDialog::class.java.simpleName to dateData)
    dialog.showDialogLossState(fragmentManager)
}
