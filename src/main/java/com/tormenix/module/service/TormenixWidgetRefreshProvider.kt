/*
 * ARouter provider contract for keeping widget values current. Every method takes a Context.
 * refreshRemoteData also pushes a weight value and unit as strings, a timestamp, a list of week
 * values and a data source code in a single call.
 */
package com.tormenix.module.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface TormenixWidgetRefreshProvider : IProvider {

    /**
     * @Description: 检查远端是否需要同步热量目标
     */
    fun checkNeedSyncIntakeGoalByRemote(context:Context)

    /**
     * @Description: 刷新摄入热量的值
     */
    fun refreshIntakeCalorieValue(context:Context)

    /**
     * @Description: 刷新远端数据
     */
    fun refreshRemoteData(context: Context,weightValue:String,weightUnit:String, timeStamp:Long,weekValue:List<Float>,dataSource:Int)

    /**
     * @Description: 刷新体重的值
     */
    fun refreshWeightValue(context:Context)

    /**
     * @Description: 刷新体重单位
     */
    fun refreshWeightUnit(context:Context)

    /**
     * @Description: 刷新用户信息
     */
    fun refreshUser(context:Context)
}
