/*
 * Queues BLE command packets in a shared flow and writes them one at a time to a caller-chosen
 * characteristic under the FFF0 service of the device held by BleManager. startWriteCommandToScale
 * must run first: the flow has no replay, so commands emitted while nothing collects are not kept.
 * sendDfuCommand and sendDfuCommandDelay only emit into the flow. The collector turns each
 * callback-based write into a suspending Boolean via writeByUuid, retries a failed write once, and
 * can pad the gap between commands. resetWrite cancels the collector.
 */
package com.tormenix.module_ble.bodyfat

import android.bluetooth.BluetoothGattCharacteristic

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.lf_dfu.util.ByteUtil
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice

import java.util.UUID

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class LfDfuFileFunction {
    /**
     * Holds the collector started by startWriteCommandToScale so resetWrite can cancel it; each
     * new start overwrites it.
     */
    private var collectJob: Job? = null

    /**
     * 是否需要指令延迟：指令发送的间隔
     */
    var isNeedDelay = false
    /**
     * Minimum milliseconds from the start of one write to the start of the next, applied only
     * while isNeedDelay is true.
     */
    var commandTime = 30

    /**
     * 命令流
     */
    val commandFlow = MutableSharedFlow<ByteArray>(
        replay = 0,
        extraBufferCapacity = 20,
        onBufferOverflow = BufferOverflow.SUSPEND
    )


    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun startWriteCommandToScale(characteristicUUID: UUID): Job {
        return GlobalScope.launchJob({
            // collectJob is assigned inside the launched block, so it stays unset until that block
            // actually runs.
            collectJob = launch {
                // Commands are handled strictly one after another. With 20 extra buffer slots and
                // SUSPEND overflow, emitters wait once 20 commands are pending.
                commandFlow.collect {
                    val nowMills = TimeUtils.getNowMills()
                    // With no current device the command is skipped, but the timing and logging
                    // below still run.
                    BleManager.mDevice?.let { device ->
                        val flag = writeByUuid(device, it, characteristicUUID)
                        if (!flag) {
                            // Only one retry is made, and its result is not checked.
                            writeByUuid(device, it, characteristicUUID)
                        }
                    }

                    val nowMills1 = TimeUtils.getNowMills()
                    val mills = nowMills1 - nowMills
                    // Example: a write taking 12 ms with commandTime 30 waits a further 18 ms. A
                    // write taking 40 ms adds no wait.
                    if (isNeedDelay && mills < commandTime) {
                        delay(commandTime - mills)
                    }
                    LogUtils.v("执行命令", it, mills)
                }
            }
        })
    }



    /**
     * app主动下发控制命令
     * @param commandData String
     */
    fun sendDfuCommand(commandData: String) {
        // Parses the command text into bytes with ByteUtil before queuing.
        val data = ByteUtil.stringToBytes(commandData)
        jointCommand(data)
    }

    /**
     * app主动下发控制命令
     * @param commandData ByteArray
     */
    private fun jointCommand(commandData: ByteArray) {
        LogUtils.d(ByteUtils.bytes2HexStr(commandData))
        // Queues the command only while a device is set; otherwise it is discarded.
        BleManager.mDevice?.let {
            writeCommand(commandData)
        }

    }

    /**
     * 导入命令到队列
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun writeCommand(byteArray: ByteArray): Job {
        // Emits from its own coroutine so the caller never suspends, even when the buffer is full.
        return GlobalScope.launchJob({
            commandFlow.emit(byteArray)
        })
    }


    /**
     * 重置
     */
    fun resetWrite() {
        // After this, no further writes happen until startWriteCommandToScale is called again.
        collectJob?.cancel()
    }

    fun sendDfuCommandDelay(commandLists: MutableList<ByteArray>, isDelay: Boolean) {
        // The collector reads this shared flag per command, so it also changes the pacing of
        // commands already waiting in the queue.
        isNeedDelay = isDelay
        LogUtils.d(commandLists)
        writeCommands(commandLists)
    }

    /**
     * 导入命令到队列
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun writeCommands(byteArrays: MutableList<ByteArray>): Job {
        // A single coroutine emits the whole list, keeping list order; unlike jointCommand, no
        // device check is made here.
        return GlobalScope.launchJob({
            byteArrays.forEach {
                commandFlow.emit (it)
            }
        })
    }

    /**
     * 写入
     */
    internal suspend fun writeByUuid(
        device: TormenixBleDevice,
        byteArray: ByteArray,
        characteristicUUID: UUID
    ): Boolean {
        // Suspends until the write callback resumes it with true on success or false on failure.
        return suspendCancellableCoroutine {it ->
            if (AppUtils.isAppDebug()) {
                EventBus.getDefault()
                    .post(LfCommandBean("app下发:${ByteUtils.bytes2HexStr(byteArray)}", System.currentTimeMillis()))
            }
            LogUtils.d("app下发:${ByteUtils.bytes2HexStr(byteArray)}", characteristicUUID.toString())
            // The service is the 16-bit UUID FFF0 expanded to 128 bits; only the characteristic
            // comes from the caller.
            Ble.getInstance<TormenixBleDevice>().writeByUuid(
                device,
                byteArray,
                UUID.fromString(UuidUtils.uuid16To128("FFF0")),
                characteristicUUID,
                object : BleWriteCallback<TormenixBleDevice>() {
                    /**
                     * 写特征值成功
                     * @param device TormenixBleDevice
                     * @param characteristic BluetoothGattCharacteristic
                     */
                    override fun onWriteSuccess(
                        device: TormenixBleDevice?,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        if (AppUtils.isAppDebug()) {
                            EventBus.getDefault()
                                .post(LfCommandBean("app下发成功", System.currentTimeMillis()))
                        }
                        LogUtils.d("写入成功${ByteUtils.toHexString(byteArray)}")
                        LogManager.getInstance()
                            ?.info(
                                BleManager.mDevice?.deviceType,
                                "${device?.mac}--->onWriteSuccess--->${ByteUtils.toHexString(byteArray)}"
                            )
                        // Resumes only while the coroutine is still active, so a callback arriving
                        // after cancellation is ignored.
                        if (it.isActive) {
                            it.resume(true) {}
                        }

                    }

                    /**
                     * 写特征值失败
                     * @param device TormenixBleDevice
                     * @param failedCode Int
                     */
                    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        if (AppUtils.isAppDebug()) {
                            EventBus.getDefault()
                                .post(LfCommandBean("app下发失败", System.currentTimeMillis()))
                        }
                        LogUtils.d("写入失败${ByteUtils.toHexString(byteArray)}")
                        LogManager.getInstance()
                            ?.info(
                                BleManager.mDevice?.deviceType,
                                "${device?.mac}--->onWriteFailed--->${ByteUtils.toHexString(byteArray)}"
                            )
                        if (it.isActive) {
                            // A false result makes the collector issue its single retry.
                            it.resume(false) {}
                        }
                    }
                })
        }
    }

}
