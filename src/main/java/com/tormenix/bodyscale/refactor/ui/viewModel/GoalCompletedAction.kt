package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

/**
 * Actions for the goal-completed screen: read the screen arguments, build a bitmap from a
 * RecyclerView, and produce the shared image.
 */
sealed class GoalCompletedAction {
    data class ParseArguments(val arguments: Bundle?) : GoalCompletedAction()
    data class GenerateSharedBitmap(val recyclerView: RecyclerView) : GoalCompletedAction()
    /**
     * Both flags are passed unchanged to generateSharedImage.
     */
    data class GenerateSharedImage(val saveAlbum: Boolean, val isSharedThird: Boolean) :
        GoalCompletedAction()
}
