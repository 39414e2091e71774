/*
 * Actions for the burn-calorie detail screen: show the calendar, change the selected date, load
 * more data, and pass in optional screen extras.
 */
package com.tormenix.health.view_model

import android.os.Bundle
import com.tormenix.foodscale.entity.SelectDate

sealed class BurnCalorieDetailAction {
    object ShowCalendar : BurnCalorieDetailAction()
    data class ChangeSelectData(val selectDate: SelectDate) : BurnCalorieDetailAction()
    object LoadMoreData : BurnCalorieDetailAction()
    data class GotDataDetail(val extras: Bundle?) : BurnCalorieDetailAction()
}
