/*
 * Queues raw command bytes and writes them one at a time to the BLE device that BleManager
 * currently holds. sendDfuCommand turns a hex string into bytes and emits them into commandFlow.
 * The collector started by startWriteCommandToScale writes each command, retries once on failure,
 * and can pad each write out to commandTime milliseconds. startWriteCommandToScale must run before
 * commands are sent: the flow has no replay, so a command emitted while nothing is collecting is
 * lost. resetWrite cancels that collector.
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
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.greenrobot.eventbus.EventBus

class LfDfuCommandFunction {
    /**
     * Holds the collector job so resetWrite can cancel it. Starting again without resetWrite adds
     * a second collector, and each command is then written once per collector.
     */
    private var collectJob: Job? = null
    var isNeedDelay: Boolean = false
    /**
     * Minimum time in milliseconds for each command, used only when isNeedDelay is true.
     */
    var commandTime: Int = 30 //默认30ms

    /**
     * No replay and a buffer of 20. Once 20 commands are waiting for the collector, further emits
     * suspend instead of dropping commands.
     */
    @JvmField
    val commandFlow: MutableSharedFlow<ByteArray> = MutableSharedFlow(
        0, 20, BufferOverflow.SUSPEND
    )

    fun startWriteCommandToScale(
        device: TormenixBleDevice,
        characteristicUUID: UUID,
        isGetMtu: Boolean = false
    ) = GlobalScope.launchJob {
        collectJob = launch {
            commandFlow.collect { byteArray ->
                val startTime = TimeUtils.getNowMills()
                // Writes to whichever device BleManager holds when the command is taken from the
                // flow. If that is null, the command is skipped but is still timed and logged.
                BleManager.mDevice?.also { currentDevice ->
                    if (!writeByUuid(currentDevice, byteArray, characteristicUUID)) {
                        //如果失败 则再次写一遍
                        writeByUuid(currentDevice, byteArray, characteristicUUID)
                    }
                }
                val endTime = TimeUtils.getNowMills()
                val executionTime: Long = endTime - startTime
                // The delay pads the write so the next command starts no sooner than commandTime.
                // For example, with commandTime 30 and a write that took 12 ms, the collector
                // waits 18 ms; a 40 ms write gets no wait. The measured time includes the retry.
                if (isNeedDelay && executionTime < commandTime) {
                    delay(commandTime - executionTime)
                }
                LogUtils.v("执行命令", byteArray, executionTime)
            }
        }

        //获取mtu
        if (isGetMtu) {
            // The MTU request goes through the same queue as every other command.
            sendDfuCommand("0200")
        }
    }

    fun sendDfuCommand(commandData: String) {
        val byteArray = ByteUtil.stringToBytes(commandData)
        jointCommand(byteArray)
    }

    /**
     * 拼成一个完整的命令，并进行发送
     */
    private fun jointCommand(commandData: ByteArray) {
        LogUtils.d(ByteUtils.bytes2HexStr(commandData))
        // Without a connected device the command is dropped and never reaches the flow.
        if (BleManager.mDevice != null) {
            writeCommand(commandData)
        }
    }

    fun resetWrite() {
        collectJob?.cancel()
    }

    private fun writeCommand(value: ByteArray): Job {
        // Each command is emitted from its own coroutine, so the caller never suspends even when
        // the buffer is full.
        return GlobalScope.launchJob {
            commandFlow.emit(value)
        }
    }

    suspend fun writeByUuid(
        device: TormenixBleDevice,
        byteArray: ByteArray,
        characteristicUUID: UUID,
    ): Boolean {
        // Suspends until one of the write callbacks fires: success resumes with true, failure with
        // false. The isActive checks stop a resume after the coroutine was cancelled. If neither
        // callback fires, the collector stays suspended here.
        return suspendCancellableCoroutine { continuation ->
            if (AppUtils.isAppDebug()) {
                EventBus.getDefault().post(
                    LfCommandBean(
                        "app下发:${ByteUtils.bytes2HexStr(byteArray)}",
                        System.currentTimeMillis()
                    )
                )
            }
            LogUtils.d("app下发:${ByteUtils.bytes2HexStr(byteArray)}", characteristicUUID.toString())
            // The service UUID is the 16-bit FFF0 expanded to its 128-bit form. The characteristic
            // comes from the caller.
            Ble.getInstance<TormenixBleDevice>().writeByUuid(
                device,
                byteArray,
                UUID.fromString(UuidUtils.uuid16To128("FFF0")),
                characteristicUUID,
                object : BleWriteCallback<TormenixBleDevice>() {
                    override fun onWriteSuccess(
                        device: TormenixBleDevice?,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        if (AppUtils.isAppDebug()) {
                            EventBus.getDefault()
                                .post(LfCommandBean("app下发成功", System.currentTimeMillis()))
                        }
                        LogUtils.d("写入成功" + ByteUtils.toHexString(byteArray))
                        LogManager.getInstance()
                            ?.info(
                                BleManager.mDevice?.deviceType,
                                device?.mac + "--->onWriteSuccess--->" + ByteUtils.toHexString(byteArray)
                            )
                        if (continuation.isActive) {
                            continuation.resume(true) {}
                        }
                    }

                    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        if (AppUtils.isAppDebug()) {
                            EventBus.getDefault()
                                .post(LfCommandBean("app下发失败", System.currentTimeMillis()))
                        }
                        LogUtils.d("写入失败" + ByteUtils.toHexString(byteArray))
                        LogManager.getInstance()
                            ?.info(
                                BleManager.mDevice?.deviceType,
                                device?.mac + "--->onWriteFailed--->" + ByteUtils.toHexString(byteArray)
                            )
                        if (continuation.isActive) {
                            continuation.resume(false) {}
                        }
                    }
                }
            )
        }
    }
}
