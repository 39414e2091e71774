/*
 * Closed set of two requests: one reads an optional Bundle, the other swaps in a MilestoneBean.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import com.tormenix.common.refactor.bean.MilestoneBean

sealed class MilestoneAchievedAction {
    data class ParseArguments(val arguments: Bundle?):MilestoneAchievedAction()
    data class ReplaceData(val data: MilestoneBean):MilestoneAchievedAction()
}
