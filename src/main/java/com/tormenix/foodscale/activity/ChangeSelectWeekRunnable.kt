/*
 * When run, sends the home view model a ChangeSelectWeek intent with the stored position and the
 * activity's calendarList as it is at run time.
 */
package com.tormenix.foodscale.activity

import com.tormenix.foodscale.viewmodel.FoodScaleHomeAction

class ChangeSelectWeekRunnable(private val activity: FoodScaleHomeActivity, private val position: Int) : Runnable {
    override fun run() {
        activity.stateViewModel?.disposeIntent(
            FoodScaleHomeAction.ChangeSelectWeek(
                activity.calendarList,
                position
            )
        )
    }
}
