/*
 * Asks for daily meal information from a start timestamp, which may be null.
 */
package com.tormenix.foodscale.viewmodel

sealed class NutritionalAnalysisAction {
    data class GotMealDailyInfo(val startTimeStamp: Long?) : NutritionalAnalysisAction()
}
