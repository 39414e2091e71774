package com.tormenix.health.ui.home.dialog

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.DeviceDataTag

/**
快速称重展示，如果需要快速称重的一些数据流程数据可以放到这里
 */

data class FastMeasureData(
    var inMeasureModel:Boolean = false,
    var dataMeasureShow:DialogInfoTag?=null,
    var userMeasureProcess: User?=null,
    var dataMeasureProcess: DeviceDataTag?=null
)
