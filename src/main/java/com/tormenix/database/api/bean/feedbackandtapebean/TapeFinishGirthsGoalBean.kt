/*
 * One finish goal: girth type name, target value, and unit as an Int.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class TapeFinishGirthsGoalBean(
    val girthType:String,
    val finishValue:Float,
    val finishUnit:Int
)
