/*
 * Handles notification events for the leg device. Incoming characteristic bytes are logged as hex.
 * If they come from the current device, by CalfLegUtil.isDifferentDevice, they go raw to
 * CalfDpManager.sendBle2DpLeg. A successful subscription announces itself on EventBus and may
 * trigger a connection check, while a failed one disconnects.
 */
package com.tormenix.module_ble.calf.ble.manager.leg

import android.bluetooth.BluetoothGattCharacteristic

import com.tormenix.module_ble.calf.ble.interfaces.CalfBleNotifyCallback
import com.tormenix.module_ble.calf.ble.manager.CalfLegBleManager.Companion.M_INSTANT
import com.tormenix.module_ble.calf.dp.CalfDpManager
import com.tormenix.module_ble.calf.event.CalfCheckConnctEvent
import com.tormenix.module_ble.calf.util.CalfLegUtil
import com.tormenix.module_ble.calf.util.HexUtil
import com.tormenix.module_ble.entiy.TormenixBleDevice

import org.greenrobot.eventbus.EventBus

class LegNotifyCallbackImp : CalfBleNotifyCallback {
    companion object {
        const val TAG = "腿机通知监听类."
    }

    override fun onChanged(
        device: TormenixBleDevice?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        val bytes2hex = HexUtil.bytes2hex(characteristic?.value)
        // The data is logged before the device filter, so packets from other devices remain
        // visible in logs.
        CalfLegUtil.printLog("${TAG}onChanged 函数,外层收到数据:$bytes2hex:", device)
        if (CalfLegUtil.isDifferentDevice(device)) {
            return
        }

        val name = Thread.currentThread().name
        CalfLegUtil.printLog("${TAG}onChanged 函数,内层收到数据:$bytes2hex,线程:$name", device)
        // The raw, possibly null, characteristic value is forwarded, not the hex string.
        CalfDpManager.sendBle2DpLeg(characteristic?.value)
    }


    override fun onNotifySuccess(device: TormenixBleDevice?) {
        if (CalfLegUtil.isDifferentDevice(device)) {
            return
        }
        CalfLegUtil.printLog("${TAG}onNotifySuccess 函数,监听成功", device)
        // The event is posted on every successful subscription. The direct status check only runs
        // when M_INSTANT reports its panel as loaded.
        EventBus.getDefault().post(CalfCheckConnctEvent())
        if (M_INSTANT.isPannelLoadSuccess) {
            M_INSTANT.checkConnectStatus()
        }
    }

    override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
        if (CalfLegUtil.isDifferentDevice(device)) {
            return
        }
        CalfLegUtil.printLog("${TAG}onNotifySuccess 函数,监听失败", device)
        // A failed subscription tears the connection down rather than retrying.
        M_INSTANT.disConnect()
    }
}
