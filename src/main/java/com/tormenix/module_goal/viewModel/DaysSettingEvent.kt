/*
 * Tells the screen to open the goal chart predict setting page, passing the bundle, day and
 * selection flag.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle

sealed class DaysSettingEvent {
    data class GotoGoalChartPredictSettingPage(val bundle: Bundle,val selectedDay: Int,val isSelected: Boolean) : DaysSettingEvent()
}
