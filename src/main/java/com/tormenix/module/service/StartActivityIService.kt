/*
 * ARouter provider contract for opening and closing screens from another module. The start methods
 * take a Context or Activity plus a type, goal type or timestamp to pass along. The finish methods
 * take no arguments, so the caller holds no reference to the screen being closed.
 */
package com.tormenix.module.service

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface StartActivityIService : IProvider {

    fun startUserCarrierActivity(activity: Activity, type: Int)

    fun startMeasureUserHistoryActivity(context: Context, timeStamp: Long)

    fun startCompositionMeasureUserHistoryActivity(context: Context, timeStamp: Long)

    fun startBabyUserHistoryActivity(context: Context, timeStamp: Long)

    fun startCompositionBabyUserHistoryActivity(context: Context, timeStamp: Long)

    fun finishCaloriesDetailActivity()

    fun finishGoalSettingCarrierActivity()

    fun finishEightCarrierActivity()

    fun startCompositionCarrierPageToGoalManager(context: Context, goalType: Int)

}
