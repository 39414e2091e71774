/*
 * Creates a goal-completed dialog and stores the bean in its arguments under the key
 * "TargetCompletedDialog". It then shows the dialog through showDialogLossState and returns it.
 */
@file:JvmName("TargetCompletedDialogKt")

package com.tormenix.bodyscale.refactor.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean

fun showGoalCompleteDialog(fragmentManager: FragmentManager, goalCompleteBean: GoalCompleteBean): TargetCompletedDialog {
    return TargetCompletedDialog().apply {
        arguments = bundleOf("TargetCompletedDialog" to goalCompleteBean)
        this.showDialogLossState(fragmentManager)
    }
}
