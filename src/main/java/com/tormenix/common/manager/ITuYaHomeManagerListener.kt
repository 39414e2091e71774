/*
 * Callback contract through which a home manager hands over the current home and its device list,
 * then reports device additions, changes, removals, status flags, info updates and dpStr updates
 * by device.
 */
package com.tormenix.common.manager

import com.tormenix.module.entity.BaseDeviceBean
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.sdk.bean.DeviceBean

interface ITuYaHomeManagerListener {
    fun getCurrentHome(homeBean: HomeBean)
    fun getDeviceList(mBaseDeviceBeans: List<BaseDeviceBean>)
    fun onDeviceAdd(devId: String)
    fun onDeviceChange(deviceBean: DeviceBean)
    fun onDeviceRemove(devId: String)
    fun onStatusChanged(deviceBean: DeviceBean, flag: Boolean)
    fun onDevInfoUpdate(devId: String)
    fun onUpdate(devId: String, dpStr: String)

}
