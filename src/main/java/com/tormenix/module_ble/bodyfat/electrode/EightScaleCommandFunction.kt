/*
 * Builds framed commands for an eight-electrode body-fat scale and writes them over BLE one packet
 * at a time. Callers build frames with jointCommand, replyScale or sendDataToScale; frames longer
 * than 20 bytes are split by ByteUtils.unpackData. The packets are emitted under emitMutex into
 * commandFlow. A single collector started by startWriteCommandToScale writes each packet and waits
 * for the write callback before taking the next one. startWriteCommandToScale must run before any
 * send, because a SharedFlow with no subscriber drops emitted values. resetWrite stops that
 * collector.
 */
package com.tormenix.module_ble.bodyfat.electrode

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module.base.launchJob
import com.tormenix.module.entity.WLCommandBean
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EightScaleCommandFunction {
    private var collectJob: Job? = null

    /**
     * No replay, so packets emitted while no collector is running are lost; the 20-slot buffer
     * lets emitters run ahead of slow BLE writes.
     */
    private val commandFlow = MutableSharedFlow<ByteArray>(extraBufferCapacity = 20)
    /**
     * Holds all packets of one split frame together, so another frame's packets cannot be
     * interleaved between them.
     */
    private val emitMutex = Mutex()
    /**
     * Shared by jointCommand and sendDataToScale, and kept within 0..255 so that toByte gives a
     * single unsigned group byte.
     */
    private var groupId: Int = 0
    private var isNeedDelay: Boolean = false
    private var commandTime = 30

    fun startWriteCommandToScale(): Job {
        return GlobalScope.launchJob {
            collectJob = launch {
                // collect handles one packet at a time, and writeByUuid suspends until the write
                // callback fires, so packets reach the scale strictly in emission order.
                commandFlow.collect {
                    val time = TimeUtils.getNowMills()
                    BleManager.mDevice?.run {
                        if (!writeByUuid(this, it)) {
                            writeByUuid(this, it)  //没有写成功，重试一次
                        }
                    }
                    val endTime = TimeUtils.getNowMills() - time
                    // Pacing runs only when isNeedDelay is set: if a write took 12 ms, the loop
                    // waits another 18 ms so each packet occupies at least commandTime (30 ms).
                    if (isNeedDelay && endTime < commandTime) {
                        delay(commandTime - endTime)
                    }
                    LogUtils.v("执行命令", it, endTime)
                }
            }
        }
    }

    /**
     * 拼接指令并写入体脂秤
     */
    fun jointCommand(commandWord: Byte, commandData: ByteArray) {
        // The frame is head, command word, 2-byte data length and data, and Command.createCrCData
        // then appends the CRC.
        val headerBytes = arrayOf(
            EightElectrodeDataCommand.COMMAND_FRAME_HEAD,
            byteArrayOf(commandWord),
            ByteUtils.intTo2byte(commandData.size),
            commandData
        )
        val frameBytesFull =
            Command.createCrCData(ByteUtils.byteMergerAll(*headerBytes)) //加上 crc 校验位
        LogUtils.d(ByteUtils.bytes2HexStr(frameBytesFull))
        BleManager.mDevice?.run {
            // Only frames over 20 bytes get a new groupId, which is advanced before use and wraps
            // from 255 to 0. Frames that fit go out as one packet. If no device is connected,
            // nothing is sent.
            if (frameBytesFull.size > 20) {
                ++groupId
                if (groupId > 255) {
                    groupId = 0
                }
                ByteUtils.unpackData(groupId, frameBytesFull, 20)?.let {
                    writeCommand(it)
                }
            } else {
                writeCommand(frameBytesFull)
            }
        }
    }

    /**
     * 重置的时候
     */
    fun resetWrite() {
        // Emits that happen after this point are dropped until startWriteCommandToScale starts a
        // new collector.
        collectJob?.cancel()
    }


    private fun writeCommand(byteArray: ByteArray): Job {
        return GlobalScope.launchJob {
            emitMutex.withLock {
                commandFlow.emit(byteArray)
            }
        }
    }

    /**
     * 写数据
     */
    private fun writeCommand(byteArrays: MutableList<ByteArray>): Job {
        return GlobalScope.launchJob {
            emitMutex.withLock {
                byteArrays.forEach {
                    commandFlow.emit(it)
                }
            }
        }
    }

    /**
     * 回复体脂秤
     */
    fun replyScale(commandWord: Byte, commandData: ByteArray) {
        // A reply is an ordinary frame whose data has 0x01 appended.
        jointCommand(commandWord, ByteUtils.byteMergerAll(commandData, byteArrayOf(0x01)))
    }

    /**
     * 下发数据
     */
    fun sendDataToScale(commandWord: Byte, commandData: ByteArray) {
        // groupId is advanced after each send, so it can reach 256. It is reset here before use,
        // so after 255 the next frame carries 0.
        if (groupId > 255) {
            groupId = 0
        }
        val headerBytes = arrayOf(
            EightElectrodeDataCommand.COMMAND_FRAME_HEAD,
            byteArrayOf(commandWord),
            ByteUtils.intTo2byte(commandData.size + 1),  //长度上面多了一位组ID
            byteArrayOf(groupId.toByte()),
            commandData
        )
        val sourceBytes = ByteUtils.byteMergerAll(*headerBytes)
        val frameBytesFull =
            Command.createCrCData(sourceBytes)  //加上 crc得到的完整数据帧
        LogUtils.d(ByteUtils.bytes2HexStr(frameBytesFull))
        BleManager.mDevice?.run {
            if (frameBytesFull.size > 20) {
                val seData: MutableList<ByteArray>? = ByteUtils.unpackData(
                    groupId,
                    frameBytesFull,
                    20
                )
                seData?.let { writeCommand(it) }
            } else {
                writeCommand(frameBytesFull)
            }
        }
        // This runs even when no device is connected, so groupId advances on every call.
        ++groupId
    }

    private suspend fun writeByUuid(device: TormenixBleDevice, byteArray: ByteArray): Boolean {
        val suspendCancellableCoroutine = suspendCancellableCoroutine<Boolean> { continuation ->
            LocalLogUtils.woLaiLogWrite(
                WLCommandBean(
                    "app下发:${ByteUtils.bytes2HexStr(byteArray)}",
                    System.currentTimeMillis()
                )
            )  //沃莱日志
            LogManager.getInstance()?.info("composition scale send data",ByteUtils.bytes2HexStr(byteArray))
            // The 16-bit service 1a10 and characteristic 2a11 are expanded to full 128-bit UUIDs.
            // The coroutine resumes with true or false from the callback below.
            Ble.getInstance<TormenixBleDevice>().writeByUuid(device, byteArray,
                UUID.fromString(UuidUtils.uuid16To128("1a10")),
                UUID.fromString(UuidUtils.uuid16To128("2a11")),
                object : BleWriteCallback<TormenixBleDevice>() {
                    override fun onWriteSuccess(
                        device: TormenixBleDevice?,
                        characteristic: BluetoothGattCharacteristic?
                    ) {
                        LogUtils.d("写入成功" + ByteUtils.toHexString(byteArray))  //发送体脂秤
                        LogManager.getInstance()?.info(BleManager.mDevice?.deviceType,"${device?.mac}--->onWriteSuccess--->${ByteUtils.toHexString(byteArray)}")
                        // The isActive check stops a resume after cancellation or a second
                        // callback from throwing.
                        if (continuation.isActive) {
                            continuation.resume(true) {}
                        }
                    }

                    override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        LocalLogUtils.woLaiLogWrite(
                            WLCommandBean(
                                "app下发失败:${ByteUtils.bytes2HexStr(byteArray)}",
                                System.currentTimeMillis()
                            )
                        )  //沃莱日志
                        LogUtils.d("写入失败" + ByteUtils.toHexString(byteArray) + ",failedCode:" + failedCode)  //发送体脂秤
                        LogManager.getInstance()?.info(BleManager.mDevice?.deviceType,"${device?.mac}--->onWriteFailed--->${ByteUtils.toHexString(byteArray)}")
                        if (continuation.isActive) {
                            continuation.resume(false) {  }
                        }
                    }
                })
        }
        return suspendCancellableCoroutine
    }

}
