/*
 * Queues framed commands for the scale and writes them over BLE one at a time, with a minimum gap
 * between writes. startWriteCommandToScale starts a collector on commandFlow. The collector waits
 * for each write through writeByUuid, pads the time to commandTime milliseconds, and then
 * schedules a status request after 500 ms. The public setters build a payload, and jointCommand
 * frames it with a head, a command byte, a two-byte length and a CRC. jointCommand splits frames
 * longer than 20 bytes using a rolling groupId and emits the pieces into commandFlow from new
 * coroutines. resetWrite cancels both jobs.
 */
package com.tormenix.module_ble.naturescale

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SelfNatureScaleCommandFunction {

    /**
     * Rolling group counter passed to unpackData. It is incremented before use, so the first split
     * frame gets 1, and after 255 it wraps to 0.
     */
    private var groupId = 0
    private var collectJob: Job? = null

    /**
     * Minimum milliseconds from the start of one write to the start of the next; the collector
     * delays for whatever time the write itself did not use.
     */
    internal var commandTime = 120
    private var statusJob: Job? = null

    /**
     * 缓存命令队列,每条指令间隔120ms发送一次指令
     */
    internal val commandFlow: MutableSharedFlow<ByteArray> = MutableSharedFlow<ByteArray>(0,20, BufferOverflow.SUSPEND)

    /**
     * 开始往设备写指令
     */
    fun startWriteCommandToScale(device: TormenixBleDevice): Job {
        return GlobalScope.launchJob({
            try {
                // The collector is kept in collectJob so that resetWrite can cancel it.
                collectJob = launch {
                    commandFlow.collect {
                        val startTime = TimeUtils.getNowMills()
                        writeByUuid(device, it)
                        val endTime = TimeUtils.getNowMills()
                        val time = endTime - startTime
                        // For example, if a write takes 40 ms with commandTime 120, the collector
                        // waits 80 ms; if a write takes 150 ms, it does not wait.
                        if (time < commandTime) {
                            delay(commandTime - time)
                        }
                        LogUtils.v("执行命令", it, time)
                    }
                }
                // The status request is queued only after the collector has been launched, so it
                // has a subscriber to reach.
                getDeviceStatusDelay()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun getDeviceStatusDelay() {
         statusJob = GlobalScope.launchIO({
            delay(500)
            getDeviceStatus()
        })
    }

    private fun getDeviceStatus() {
        jointCommand(
            GeneralAgreementByNatureScale.COMMAND_REQUEST_DEVICE_STATUS,
            byteArrayOf(0x01)
        )
    }

    fun resetWrite(){
        statusJob?.cancel()
        collectJob?.cancel()
    }

    /**
     * 更改单位
     */
    fun changeUnit(unit: Int) {
        val unitByte = ByteUtils.intToByte(unit)
        val byteData = ByteUtils.byteMergerAll(byteArrayOf(unitByte))
        jointCommand(GeneralAgreementByNatureScale.COMMAND_CHANGE_UNIT, byteData)
    }

    fun lightTimeSet(lightTime: Int){
        val lightTimeByte=ByteUtils.intToByte(lightTime)
        val byteData = ByteUtils.byteMergerAll(byteArrayOf(lightTimeByte))
        jointCommand(GeneralAgreementByNatureScale.COMMAND_LIGHT_TIME,byteData)
    }

    fun setZero(){
        val byteData = ByteUtils.byteMergerAll(byteArrayOf(1))
        jointCommand(GeneralAgreementByNatureScale.COMMAND_DEVICE_SET_ZERO,byteData)
    }


    /**
     * 拼接命令
     *
     * @param commandWord 功能码
     * @param commandData 数据
     */
    private fun jointCommand(commandWord: Byte, commandData: ByteArray) {
        // The length counts only the payload, not the head, command byte or CRC.
        val frameLength = ByteUtils.intTo2byte(commandData.size)
        val commandData = ByteUtils.byteMergerAll(
            GeneralAgreementByNatureScale.COMMAND_FRAME_HEAD, byteArrayOf(commandWord),
            frameLength, commandData
        )
        val crcData=Command.createCrCData(commandData)
        LogUtils.d(ByteUtils.bytes2HexStr(crcData))
        // If no connected device is known, the command is built but never queued.
        NatureScaleManager.getInstance()?.connectDevice?.tormenixBleDevice?.let {
            LogUtils.d(it)
            // Frames over 20 bytes are split by unpackData into 20-byte pieces tagged with
            // groupId; shorter frames go out whole.
            if (crcData.size > 20) {
                groupId += 1
                if (groupId > 255) {
                    groupId = 0
                }
                val data = ByteUtils.unpackData(groupId, crcData, 20)
                data?.let {
                    writeCommand(it)
                }
            } else {
                writeCommand(crcData)
            }
        }
    }

    private fun writeCommand(byteArray: ByteArray): Job{
        return GlobalScope.launchJob({
            // The emit suspends while the 20-slot buffer is full, so it runs in its own coroutine
            // to keep callers from blocking. With no collector running, a MutableSharedFlow
            // without replay drops the value.
            commandFlow.emit(byteArray)
        })
    }

    private fun writeCommand(byteArray: List<ByteArray>): Job{
        return GlobalScope.launchJob({
            // The pieces are emitted in order from one coroutine, so each frame's chunks reach the
            // queue in sequence.
            byteArray.forEach {
                commandFlow.emit(it)
            }
        })
    }

    /**
     * Suspends until the write callback fires and returns true on success or false on failure. The
     * isActive checks stop a resume after cancellation.
     */
    internal suspend fun writeByUuid(tormenixBleDevice: TormenixBleDevice, byteArray: ByteArray): Boolean = suspendCancellableCoroutine { continuation ->
        LogUtils.d("执行命令")
        LocalLogUtils.selfNutritionScaleLogWrite(
            "app下发：${ByteUtils.toHexString(byteArray)}",
            System.currentTimeMillis()
        )
        // Writes to service 1a10 and characteristic 1a11, with each 16-bit id expanded to a full
        // 128-bit UUID.
        Ble.getInstance<TormenixBleDevice>().writeByUuid(tormenixBleDevice,byteArray,
            UUID.fromString(UuidUtils.uuid16To128("1a10")), UUID.fromString(UuidUtils.uuid16To128("1a11")),
            object : BleWriteCallback<TormenixBleDevice>() {
                override fun onWriteSuccess(
                    device: TormenixBleDevice?,
                    listCharacterValue: BluetoothGattCharacteristic?
                ) {
                    LocalLogUtils.selfNutritionScaleLogWrite(
                        "app下发：写入成功" + ByteUtils.toHexString(byteArray),
                        System.currentTimeMillis()
                    )
                    LogUtils.d("写入成功" + ByteUtils.toHexString(byteArray))
                    if (continuation.isActive) {
                        continuation.resume(true){}
                    }
                }

                override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    LogUtils.d("写入失败" + ByteUtils.toHexString(byteArray))
                    LocalLogUtils.selfNutritionScaleLogWrite(
                        "app下发：写入失败" + ByteUtils.toHexString(byteArray),
                        System.currentTimeMillis()
                    )
                    if (continuation.isActive) {
                        continuation.resume(false){}
                    }
                }
            })
    }

    /**
     * The given byte becomes the command word, and the payload is the fixed report-reply byte.
     */
    fun replayDeviceReport(replayCommand: Byte){
        val byteData = ByteUtils.byteMergerAll(byteArrayOf(GeneralAgreementByNatureScale.COMMAND_DEVICE_REPORT_REPLAY))
        jointCommand(replayCommand,byteData)
    }

    /**
     * Cancels only the pending status request; the collector keeps sending queued commands.
     */
    fun clearJob() {
        statusJob?.cancel()
    }
}
