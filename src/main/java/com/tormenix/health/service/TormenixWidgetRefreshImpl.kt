/*
 * Refreshes the home-screen widgets through static calls on TormenixAppWidgetProviders. Unit and
 * value changes redraw the same three weight widgets, and a user refresh also redraws the calorie
 * and water widgets. refreshRemoteData pushes a given weight reading directly into the two
 * recent-weight widgets, and init stores nothing.
 */
package com.tormenix.health.service

import android.content.Context

import com.tormenix.health.ui.TormenixAppWidgetProviders
import com.tormenix.module.service.TormenixWidgetRefreshProvider

class TormenixWidgetRefreshImpl : TormenixWidgetRefreshProvider {
    //刷新体重单位
    override fun refreshWeightUnit(context: Context) {
        // Makes the same three calls as refreshWeightValue below.
        TormenixAppWidgetProviders.refreshManualRecordingWeightRemotes(context)
        TormenixAppWidgetProviders.refreshMinRecentlyBodyWeight(context)
        TormenixAppWidgetProviders.refreshMaxRecentlyBodyWeight(context)
    }

    //体重数据发生变化
    override fun refreshWeightValue(context: Context) {
        TormenixAppWidgetProviders.refreshManualRecordingWeightRemotes(context)
        TormenixAppWidgetProviders.refreshMinRecentlyBodyWeight(context)
        TormenixAppWidgetProviders.refreshMaxRecentlyBodyWeight(context)
    }

    //用户设置信息刷新
    override fun refreshUser(context: Context) {
        TormenixAppWidgetProviders.refreshManualRecordingWeightRemotes(context)
        TormenixAppWidgetProviders.refreshMinRecentlyBodyWeight(context)
        TormenixAppWidgetProviders.refreshMaxRecentlyBodyWeight(context)
        TormenixAppWidgetProviders.refreshCalorieWidgetWhenUserRefresh(context)
        TormenixAppWidgetProviders.refreshWaterDrinkWidget(context)
    }

    /**
     * The manual-recording widget is refreshed without the passed values. Only the min and max
     * widgets receive weightValue, weightUnit, timeStamp and dataSource, and weekValue goes to the
     * max widget alone.
     */
    override fun refreshRemoteData(context: Context, weightValue: String, weightUnit: String, timeStamp: Long, weekValue: List<Float>, dataSource:Int) {

        //刷新最新一条记录和手动记录控件

        TormenixAppWidgetProviders.refreshManualRecordingWeightRemotes(context)
        TormenixAppWidgetProviders.refreshMinRecentlyBodyWeightByData(
            context,
            weightValue,
            weightUnit,
            timeStamp,
            dataSource
        )
        TormenixAppWidgetProviders.refreshMaxRecentlyBodyWeightByData(
            context,
            weightValue,
            weightUnit,
            timeStamp,
            weekValue,
            dataSource
        )
    }

    override fun refreshIntakeCalorieValue(context: Context) {
        TormenixAppWidgetProviders.refreshIntakeCalorieValue(context)

    }

    /**
     * Pure delegation; whether a remote sync is needed is decided inside the provider.
     */
    override fun checkNeedSyncIntakeGoalByRemote(context: Context) {
        TormenixAppWidgetProviders.checkNeedSyncIntakeGoalByRemote(context)

    }

    override fun init(context: Context) {}
}
