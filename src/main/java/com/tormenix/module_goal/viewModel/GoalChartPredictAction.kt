package com.tormenix.module_goal.viewModel

import android.os.Bundle

/**
 * Actions for the chart prediction screen: parse arguments, show the view, finish the animation.
 */
sealed class GoalChartPredictAction{
    data class ParseArguments(val arguments: Bundle?) : GoalChartPredictAction()
    data object ShowView : GoalChartPredictAction()
    data object OnAnimationEnd : GoalChartPredictAction()
}
