/*
 * Creates the slot distribution dialog, stores the total height under the key that initObserve
 * reads back, and shows it.
 */
@file:JvmName("RmsbDistributeSlotDialogKt")

package com.tormenix.bodyscale.refactor.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

fun showRmsbDistributeSlotDialog(fragmentManager: FragmentManager, totalHeight: Int) = RmsbDistributeSlotDialog().apply {
        arguments = bundleOf("RmsbDistributeSlotDialog" to totalHeight)
        showDialogLossState(fragmentManager)
}
