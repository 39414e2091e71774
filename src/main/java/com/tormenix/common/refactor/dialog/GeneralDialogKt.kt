/*
 * Creates a GeneralDialog, puts the data under the "GeneralDialog" argument key that the dialog
 * parses, and shows it with showDialogLossState.
 */
@file:JvmName("GeneralDialogKt")

package com.tormenix.common.refactor.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tormenix.common.refactor.bean.GeneralDialogData

fun showGeneralDialog(
    fragmentManager: FragmentManager,
    generalDialogData:GeneralDialogData,
    canCancel: Boolean = false){
    val dialog = GeneralDialog(canCancel)
    dialog.arguments = bundleOf("GeneralDialog" to generalDialogData)
    dialog.showDialogLossState(fragmentManager)
}
