/*
 * Builds the milestone dialog, puts the bean in its arguments bundle, which the dialog hands to
 * its view model on creation, shows it allowing state loss, and returns it for later replaceData
 * calls.
 */
@file:JvmName("MilestoneAchievedDialogKt")

package com.tormenix.bodyscale.refactor.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tormenix.common.refactor.bean.MilestoneBean

fun showMilestoneAchievedDialog(fragmentManager: FragmentManager, milestoneBean: MilestoneBean): MilestoneAchievedDialog {
    val dialog = MilestoneAchievedDialog()
    dialog.arguments = bundleOf("MilestoneAchievedDialog" to milestoneBean)
    dialog.showDialogLossState(fragmentManager)
    return dialog
}
