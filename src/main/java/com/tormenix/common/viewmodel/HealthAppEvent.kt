/*
 * Closed set of health-app events: argument-free triggers are singleton objects, while sync and
 * calorie outcomes are data classes carrying the affected User.
 */
package com.tormenix.common.viewmodel

import com.example.module_network.bean.DailyCaloriesData
import com.tormenix.database.daoEntity.User

/**
 * Sealed, so an exhaustive when over these events must be updated whenever a subclass is added.
 */
sealed class HealthAppEvent {
    //检查RN版本号
    object CheckRNVersion : HealthAppEvent()
    object SeriousDialog : HealthAppEvent()

    //同步三方数据
     object syncThirdParty : HealthAppEvent()
     data class getDailyCaloriesResult(val user: User, val data: DailyCaloriesData?) : HealthAppEvent()
     data class SyncThirdDataResult(val user: User, val result:Boolean) : HealthAppEvent()
     data class SyncDataError(val user: User) : HealthAppEvent()

    /*health引导*/
    object HintBubbleGuide : HealthAppEvent()
}
