/*
 * Actions the water quick-log dialog sends to its view model: load, change the cup count, pick a
 * date, confirm.
 */
package com.tormenix.health.ui.home.dialog

import android.os.Bundle

sealed class QLWaterAction {
   data class InitData(val arguments: Bundle?):QLWaterAction()
   data class DrinkWaterChange(val waterCup:Int):QLWaterAction()
   data class SelectDate(val year: Int, val month: Int, val day: Int):QLWaterAction()
   data object ConfirmDrinkWater:QLWaterAction()
}
