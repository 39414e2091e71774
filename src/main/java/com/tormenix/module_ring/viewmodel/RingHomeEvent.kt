package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.adapter.RingMainDataBean

/** Ring 首页的 event */
sealed class RingHomeEvent {

    /** 跳转至设备信息页时使用 */
    data class RouteToDeviceInfo(val mac: String?) : RingHomeEvent()

    /** 获取到的每日统计数据 */
    data class GotStatisticsDataResult(val dailyStatisticsData: List<RingMainDataBean>) : RingHomeEvent()
}
