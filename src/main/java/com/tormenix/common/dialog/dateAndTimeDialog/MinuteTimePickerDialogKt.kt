/*
 * Builds a minute picker dialog, stores the given data under the key that the view model reads
 * back, and shows the dialog through the fragment manager.
 */
@file:JvmName("MinuteTimePickerDialogKt")

package com.tormenix.common.dialog.dateAndTimeDialog

import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

@Keep
fun showMinterTimePickerDialog(fragmentManager: FragmentManager, minterTimeData: MinterTimeData){
    MinuteTimePickerDialog().apply {
        arguments = bundleOf("MinuteTimePickerDialog" to minterTimeData)
    }.showDialogLossState(fragmentManager)
}
