package com.tormenix.module_goal.viewModel

/**
 * Events for the chart prediction screen; StartLottie carries the asset name and first-play flag.
 */
sealed class GoalChartPredictEvent {
    data class StartLottie(val assetName: String, val isFirst: Boolean) : GoalChartPredictEvent()
}
