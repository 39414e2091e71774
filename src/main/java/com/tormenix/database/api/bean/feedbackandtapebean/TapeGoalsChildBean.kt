/*
 * Holds one girth goal with its starting, target and completion values, and compares goal with
 * start in one unit: a unit of 0 is used as it is, and any other unit is converted from inches to
 * centimetres.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

import com.tormenix.module.utils.UnitSwitchUtils

data class TapeGoalsChildBean(
    val id:Long?,
    var girthType: String,
    var goalValue: Float,
    var goalUnit: Int,
    var initialValue: Float,
    var initialUnit: Int,
    var finishGoalAt: Int,  //目标达成时间时间戳 无---0
    var finishValue: Float,              //目标达成测量值 无---0
    var finishUnit: Int,                 //目标达成测量值单位
    var finish: Boolean,                 //目标达成：目标是否达成。false--未达成，true--已达成
    var setupGoalAt: Long                //设置目标的时间值
){
    /**
     * Returns 3 when the converted goal is greater than the converted initial value, and 2
     * otherwise, including when they are equal.
     */
    fun getIsMoreOrLess():Int{
        var isMore = 2
        val goalGreaterThanI = if(goalUnit == 0){
            goalValue
        }else{
            UnitSwitchUtils.inchToCm(goalValue)
        }
        val initialGreaterThanI = if(initialUnit == 0){
            initialValue
        }else{
            UnitSwitchUtils.inchToCm(initialValue)
        }
        if(goalGreaterThanI > initialGreaterThanI){
            isMore = 3
        }
        return isMore
    }
}
