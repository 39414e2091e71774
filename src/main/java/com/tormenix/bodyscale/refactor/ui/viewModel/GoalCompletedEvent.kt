/*
 * A sealed set of events, three plain and three carrying a File or flag, so a when expression can
 * match every case.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import java.io.File

sealed class GoalCompletedEvent {

    data object GenerateSharedView : GoalCompletedEvent()

    data object ShowView : GoalCompletedEvent()

    data object StartLottie : GoalCompletedEvent()

    /**
     * Equality compares the file, so two events holding equal files are equal.
     */
    data class ShardToCommunity(val file: File) : GoalCompletedEvent()

    data class ShardToOther(val file: File) : GoalCompletedEvent()

    data class InflateViewStub(val isUp: Boolean) : GoalCompletedEvent()
}
