package com.tormenix.module_ring.viewmodel

/** Ring 首页的 Action */
sealed class RingHomeAction {
    /** 刷新当前 UI */
    object UpdateWomanHealthCard : RingHomeAction()

    /** 跳转至设备信息页 */
    object RouteToDeviceInfo : RingHomeAction()

    /** 保存设备数据至 DB */
    data class SaveDeviceDataToDb(val selectTime: Long) : RingHomeAction()

    /** 接收当前页面选中的时间 */
    data class ReceiveUserSelectTime(val newTime: Long) : RingHomeAction()

    /** 设置 Nav 的 alpha */
    data class SetNavAlpha(val alpha: Float) : RingHomeAction()
}
