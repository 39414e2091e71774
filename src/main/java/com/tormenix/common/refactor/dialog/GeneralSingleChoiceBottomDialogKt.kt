/*
 * Creates the single-choice bottom dialog with the data stored under the key its view model reads
 * back, then shows it on the given fragment manager.
 */
package com.tormenix.common.refactor.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tormenix.common.refactor.bean.GeneralSingleChoiceDialogData

/**
 * 领域(业务)相关 常用 单选 弹窗
 */
fun ShowSingleChoiceBottomDialog(
    fragmentManager: FragmentManager,
    data: GeneralSingleChoiceDialogData
) {
    GeneralSingleChoiceBottomDialog().apply {
        arguments = bundleOf(
            "GeneralSingleChoiceBottomDialog" to data
        )
    }.showDialogLossState(fragmentManager)
}
