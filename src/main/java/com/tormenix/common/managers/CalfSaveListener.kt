/*
 * Receives the result of saving a calf device. On success it stores the saved Device on
 * CalfBleManager, writes the number, MAC and model of dev to MMKV as strings, and then reports
 * success. On failure it reports a bind error and then disconnects through CalfBleManager.
 */
package com.tormenix.common.managers

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.calf.ble.manager.CalfBleManager
import com.tormenix.module_ble.entiy.TormenixBleDevice

// 保存设备结果监听器
internal class CalfSaveListener(
    private val dev: TormenixBleDevice, private
    val connectListener: ConnectListener?,
) : UpdateListener {
    override fun onSuccess(device: Device?) {
        CalfBleManager.mInstant.device = device
        MMKVUtils.putString("device_id", dev.deviceNumber.toString())
        MMKVUtils.putString("device_mac", dev.mac.toString())
        MMKVUtils.putString("device_model", dev.deviceModel.toString())
        // Success is reported only after the three MMKV writes are done.
        connectListener?.success(dev)
    }

    override fun onError(error: String?) {
        //保存设备失败,断开所有设备连接
        LogUtils.i("onError: 保存设备失败,断开所有设备连接")
        connectListener?.bindError()
        CalfBleManager.mInstant.disConnect()
    }
}
