package com.tormenix.module_ble.bodyfat.electrode

import java.util.ArrayList

//测量模式	0 个人称模式，1 公有模式，2 婴幼儿模式
data class SettingDeviceState(
    val functionId: ArrayList<Int>,
    var measureModel: Int = 0,
    var weightUnit: Int = 0,
    val timeStamp: Long = 0L,
    val TimeZone: Int = 0,
    //0 是不初始化，1 人体数据测量完，等待蓝牙再次初始化， 2解除配对,3用户忘记测量
    val resetState: Int? = 0,
)
