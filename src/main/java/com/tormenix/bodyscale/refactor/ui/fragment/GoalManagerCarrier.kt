/*
 * Holds the bundle keys and source codes for opening goal details; getDetailsBundle packs a source
 * int and a GoalCompleteBean under those keys.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean

object GoalManagerCarrier {
    const val KEY_GOAL_SOURCE = "goal_goal_source"
    const val KEY_GOAL_DETAILS = "goal_details"

    /**
     * type is the int meant for getDetailsBundle's source.
     */
    enum class SourceToDetails(val type: Int) {CompletedDialog(0), HistoryGoals(1)}

    fun getDetailsBundle(source:Int,goalCompleteBean: GoalCompleteBean): Bundle = bundleOf(
        KEY_GOAL_SOURCE to source, KEY_GOAL_DETAILS to goalCompleteBean
    )
}
