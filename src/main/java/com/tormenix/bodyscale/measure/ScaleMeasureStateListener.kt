/*
 * Callbacks the measure screen gets as a reading moves from live weights to a final value, plus
 * user, goal and recent-record changes; methods with empty bodies are optional to override.
 */
package com.tormenix.bodyscale.measure

import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.DeviceDataTag

interface ScaleMeasureStateListener {
    fun onUserChange(user: User)
    fun onReceiverRealBodyScaleData(measureWeight: Float, isEnd: Boolean)
    fun changeUIonReceiverFinalData(weight: Float) {}
    fun onReceiverFinalBodyScaleData(measureWeight: Float, deviceDataTag: DeviceDataTag)
    fun showPreScaleData()
    fun onGoalChange(goalRecord: GoalRecord?) {}
    fun onRecentBodyScaleChange(bodyScale: BodyScale?)
    fun onBabyBACK() {}
}
