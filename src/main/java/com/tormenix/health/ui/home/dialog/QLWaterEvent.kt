/*
 * Events sent back to the water dialog: the type list, a drink record with cup count and date, a
 * close signal, and a date label for one list position.
 */
package com.tormenix.health.ui.home.dialog

import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.ui.home.adapter.QuickLogWaterBean

sealed class QLWaterEvent{
    data class GetMainTypeList(val types:List<QuickLogWaterBean>):QLWaterEvent()
    data class DrinkWater(val waterCup:Int,val date: SelectDate):QLWaterEvent()
    object FinishActivity:QLWaterEvent()
    data class ChangeDateStr(val position:Int,var dateStr:String):QLWaterEvent()
}
