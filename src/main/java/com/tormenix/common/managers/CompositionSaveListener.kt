/*
 * Receives the result of saving a composition scale, reports it to connectListener and logs each
 * outcome under the bindSave tag.
 */
package com.tormenix.common.managers

import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.DLog.DLog
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * 保存设备结果的回调
 */
class CompositionSaveListener(
    private val connectListener: ConnectListener?, private val dev: TormenixBleDevice
) : UpdateListener {
    override fun onSuccess(device: Device?) {
        //回调保存后的设备绑定状态
        connectListener?.success(dev)
        DLog.log(bindSave, "disposeLFScale saveDevice onSuccess")
    }

    override fun onError(error: String?) {
        // Unlike the listeners tied to one manager, a failure here disconnects every device
        // through BleManager before the bind error is reported.
        BleManager.disConnectAll() //保存设备失败,断开所有设备连接
        //回调保存后的设备绑定状态
        connectListener?.bindError()
        DLog.log(bindSave, "disposeLFScale saveDevice onError")
    }

    companion object {
        /**
         * Log tag that is shared with CompositionScaleConnectionCallback.
         */
        const val bindSave = "bindSave"
    }
}
