/*
 * Packs GeneralTipData into the dialog's arguments under the key that GeneralTipViewModel reads
 * back, then shows the dialog.
 */
@file:JvmName("GeneralTipDialogKt")

package com.tormenix.common.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

fun showGeneralTip(fragmentManager: FragmentManager, generalTipData: GeneralTipData, canCancel: Boolean = true) {
    GeneralTipDialog(canCancel).apply {
        arguments = bundleOf(
            "GeneralTipDialog" to generalTipData
        )
    }.showDialogLossState(fragmentManager)
}
