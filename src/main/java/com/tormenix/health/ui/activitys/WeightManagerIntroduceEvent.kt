/*
 * Defines the one-off events the introduction view model emits to its activity; the activity acts
 * on SkipPage, ShowLoading and HideLoading and ignores the two data-carrying events.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.database.api.bean.DeviceConfig

sealed class WeightManagerIntroduceEvent {
    /**
     * 跳转到首页
     */
    object SkipPage : WeightManagerIntroduceEvent()

    /**
     * 展示loading
     */
    object ShowLoading : WeightManagerIntroduceEvent()

    data class ChangeBleState(val open: Boolean) : WeightManagerIntroduceEvent()

    /**
     * 隐藏loading
     */
    object HideLoading : WeightManagerIntroduceEvent()

    data class FinishAddWeight(val type: Int, val deviceConfig: DeviceConfig) :
        WeightManagerIntroduceEvent()

}
