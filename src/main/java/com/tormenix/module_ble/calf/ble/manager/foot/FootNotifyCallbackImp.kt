/*
 * Handles notification events for the foot device and ignores any device for which
 * isDifferentDevice returns true. Incoming characteristic bytes go straight to
 * CalfDpManager.sendBle2DpFoot for decoding. A successful subscription posts a
 * CalfCheckConnctEvent and starts the manager's connection check if the panel has loaded. A failed
 * subscription disconnects the device.
 */
package com.tormenix.module_ble.calf.ble.manager.foot

import android.bluetooth.BluetoothGattCharacteristic

import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.calf.ble.interfaces.CalfBleNotifyCallback
import com.tormenix.module_ble.calf.ble.manager.CalfFootBleManager
import com.tormenix.module_ble.calf.dp.CalfDpManager
import com.tormenix.module_ble.calf.event.CalfCheckConnctEvent
import com.tormenix.module_ble.calf.util.CalfFootUtil.isDifferentDevice
import com.tormenix.module_ble.calf.util.CalfFootUtil.printLog
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.entiy.TormenixBleDevice

import org.greenrobot.eventbus.EventBus

/**
 * 通知监听类
 *
 */
class FootNotifyCallbackImp : CalfBleNotifyCallback {

    companion object {
        const val TAG = "足机通知监听类."
    }

    //收到特征值变化通知
    override fun onChanged(device: TormenixBleDevice?, characteristic: BluetoothGattCharacteristic?) {
        // The hex string is used only for logging, and it is built before the device check, so
        // events from other devices are logged too.
        val result = HexUtil.bytes2hex(characteristic?.value)
        val differentDevice = isDifferentDevice(device)
        printLog("${TAG}onChanged函数:$result,diff:$differentDevice", device)
        if (isDifferentDevice(device)) return
        LogUtils.i("111收到给足机的数据:${HexUtil.bytes2hex(characteristic?.value)},当前线程:${Thread.currentThread().name}")
        // The raw bytes are passed on, not the hex string, and they are null when the
        // characteristic is null.
        CalfDpManager.sendBle2DpFoot(characteristic?.value)
    }

    //监听成功
    override fun onNotifySuccess(device: TormenixBleDevice?) {
        if (isDifferentDevice(device)) return
        printLog("${TAG}onNotifySuccess函数:监听成功${CalfFootBleManager.M_INSTANT.isPannelLoadSuccess}", device)
        // The event is posted on every success, but checkConnectStatus runs only after
        // isPannelLoadSuccess is set.
        EventBus.getDefault().post(CalfCheckConnctEvent())
        if (CalfFootBleManager.M_INSTANT.isPannelLoadSuccess) {
            CalfFootBleManager.M_INSTANT.checkConnectStatus()
        }
    }

    override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
        if (isDifferentDevice(device)) return
        LogUtils.i("CalfFootBleManager追踪足机", "onNotifyFailed: 足机监听失败:$failedCode")
        // A connection that cannot receive notifications is dropped, not kept half usable.
        CalfFootBleManager.M_INSTANT.disConnect()
    }
}
