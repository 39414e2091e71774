/*
 * Builds framed commands for the scale and sends them over BLE through one shared queue.
 * jointCommand, replyScale and sendDataToScale assemble a frame from header, command word,
 * two-byte length and payload, pass it through Command.createCrCData, and split it into packets
 * when it exceeds 20 bytes. writeCommand pushes frames into commandFlow under a mutex, and the
 * collector started by startWriteCommandToScale takes them one at a time and writes each with
 * writeByUuid. resetWrite stops that collector and arms a 100 ms pause before the next enqueue,
 * and startWriteCommandToScale must run again to resume sending.
 */
package com.tormenix.module_ble.bodyfat.rmsb

import android.bluetooth.BluetoothGattCharacteristic
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module.utils.HexUtil
import com.tormenix.module.utils.LocalLogUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.RMSBScaleBleManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class RmsbScaleCommandFunction {
    /**
     * When true, each write is padded so that it takes at least commandTime milliseconds before
     * the next frame is taken.
     */
    var isNeedDelay = false
    /**
     * Minimum time per frame in milliseconds, used only while isNeedDelay is true.
     */
    var commandTime = 30
    /**
     * Group id shared by jointCommand and sendDataToScale, kept within 0..255 by wrap checks
     * before it is used.
     */
    private var groupId = 0
    /**
     * Replay keeps the last 20 frames, so a collector started later, for example after resetWrite,
     * still receives them until clearCmdArray runs. With no collector, emit does not suspend and
     * only those 20 are kept; with a slow collector, emitters suspend once the buffer is full.
     */
    val commandFlow: MutableSharedFlow<ByteArray> = MutableSharedFlow(
        extraBufferCapacity = 20,
        replay = 20,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * Holds the newest collector launched by startWriteCommandToScale, which is the job resetWrite
     * cancels.
     */
    private var collectJob: Job? = null

    fun startWriteCommandToScale() = GlobalScope.launchJob(block = {
        collectJob = launch {
            commandFlow.collect { bytes ->
                val start = TimeUtils.getNowMills()
                // The device is read again for each frame; without a connected device the frame is
                // logged and dropped.
                RMSBScaleBleManager.getInstance()?.connectedDevice?.let { device ->

                    var success = writeByUuid(device, bytes)
                    // A failed write is retried once after 800 ms; after a second failure the
                    // frame is only logged and the loop moves on.
                    if (!success) {
                        delay(800)
                        success = writeByUuid(device, bytes)
                    }

                    if (!success) {
                        LogManager.getInstance()?.infoAndPrint("R-MSB04", "write failed. ${HexUtil.encodeHexStr(bytes)}")
                    }
                } ?: kotlin.run {
                    LogManager.getInstance()?.infoAndPrint("R-MSB04", "startWriteCommandToScale RMSBScaleBleManager.instance?.connectedDevice is null")
                }
                //命令耗时不足 commandTime 时补足间隔
                val useTime = TimeUtils.getNowMills() - start
                // Example: commandTime 30 and a write that took 12 ms gives an 18 ms pause before
                // the next frame.
                if (isNeedDelay && useTime < commandTime) delay(commandTime - useTime)
                LogUtils.v("R-MSB04 执行命令", ByteUtils.toHexString(bytes), useTime)

            }
        }
    }, onError = {
        LogManager.getInstance()?.infoAndPrint("R-MSB04", "startWriteCommandToScale error: ${it.message} ${collectJob?.isActive}")
    })

    fun printLog() {
    }

    fun clearCmdArray() {
        // Drops the frames held for replay so a later collector does not receive them.
        commandFlow.resetReplayCache()
    }

    /**
     * Starts true, so the first enqueue after construction also waits in ensureEnalbeWriteChannel.
     */
    private val resetState = AtomicBoolean(true)

    /**
     * Serializes both writeCommand overloads so the packets of a split frame are emitted back to
     * back, not interleaved with another frame.
     */
    private val writeMutex = Mutex()

    fun resetWrite() {
        resetState.set(true)
        // Only the collector stops; queued frames stay in the replay cache, and
        // startWriteCommandToScale must be called again to write them.
        collectJob?.cancel()
        LogUtils.dTag("R-MSB04", "resetWrite......collectJob.cancel....: ${commandFlow.replayCache.size}")
    }

    /**
     * Runs inside writeMutex, so only one caller sees resetState true; that caller waits 100 ms
     * before emitting, and later callers don't wait until the next resetWrite.
     */
    private suspend fun ensureEnalbeWriteChannel() {
        if (resetState.get()) {
            resetState.set(false)
            delay(100)
        }
    }


    private fun writeCommand(byteArray: List<ByteArray>) = GlobalScope.launchJob(block = {

        writeMutex.withLock {
            ensureEnalbeWriteChannel()
            byteArray.forEach {
                commandFlow.emit(it)
            }
        }

    }, onError = {
        LogManager.getInstance()?.infoAndPrint("R-MSB04", "writeCommand error 1: ${it.message}")
    })

    private fun writeCommand(byteArray: ByteArray) = GlobalScope.launchJob(block = {

        writeMutex.withLock {
            ensureEnalbeWriteChannel()
            commandFlow.emit(byteArray)
        }

    }, onError = {

        LogManager.getInstance()?.infoAndPrint("R-MSB04", "writeCommand error 2: ${it.message}")
    })


    /**
     * Turns the callback-based write into a suspend call that resumes true on onWriteSuccess, and
     * false on onWriteFailed or when the write cannot be started.
     */
    internal suspend fun writeByUuid(device: TormenixBleDevice, byteArray: ByteArray): Boolean = suspendCancellableCoroutine { continuation ->
        LocalLogUtils.msbLogWrite("app下发:" + ByteUtils.bytes2HexStr(byteArray), System.currentTimeMillis())

        val callback = object : BleWriteCallback<TormenixBleDevice>() {

            override fun onWriteSuccess(
                device: TormenixBleDevice?,
                characteristic: BluetoothGattCharacteristic?
            ) {
                LogUtils.d("R-MSB04 写入成功" + ByteUtils.toHexString(byteArray))
                LogManager.getInstance()?.info(BleManager.mDevice?.deviceType, "${device?.mac}--->onWriteSuccess--->${ByteUtils.toHexString(byteArray)} ${continuation.isActive}")

                // The guard stops a late or repeated callback from resuming a continuation that
                // was already resumed or cancelled.
                if (continuation.isActive)
                    continuation.resume(true) {}
            }

            override fun onWriteFailed(device: TormenixBleDevice?, failedCode: Int) {
                super.onWriteFailed(device, failedCode)
                doWriteFailed()
            }

            fun doWriteFailed() {
                LogUtils.d("R-MSB04 写入失败" + ByteUtils.toHexString(byteArray))
                LogManager.getInstance()?.info(BleManager.mDevice?.deviceType, "${device?.mac}--->onWriteFailed--->${ByteUtils.toHexString(byteArray)} ${continuation.isActive}")
                LocalLogUtils.msbLogWrite("写入失败：" + device?.mac + "--->onWriteSuccess--->${ByteUtils.toHexString(byteArray)} ${continuation.isActive}", System.currentTimeMillis());
                if (continuation.isActive)
                    continuation.resume(false) {}
            }
        }
        // Both UUIDs are built from short strings expanded by UuidUtils.uuid16To128.
        val writeStatus = Ble.getInstance<TormenixBleDevice>().writeByUuid(device, byteArray, UUID.fromString(UuidUtils.uuid16To128("1a10")), UUID.fromString(UuidUtils.uuid16To128("2a11")), callback)
        // When the write is refused up front, the failure path runs here so the caller gets false.
        if (!writeStatus) {
            LogManager.getInstance()?.infoAndPrint("R-MSB04", "写通道没初始化好就发送，导致失败")
            callback.doWriteFailed();
        }

    }


    /**
     * Frame layout: COMMAND_FRAME_HEAD, commandWord, a two-byte payload length from intTo2byte,
     * the payload, then whatever Command.createCrCData appends.
     */
    fun jointCommand(commandWord: Byte, commandData: ByteArray) {

        val data2 =
            ByteUtils.intTo2byte(commandData.size)

        val buff =
            ByteUtils.byteMergerAll(
                RmsbDataCommand.COMMAND_FRAME_HEAD,
                byteArrayOf(commandWord),
                data2,
                commandData
            )

        val crcData = Command.createCrCData(buff)
        RMSBScaleBleManager.getInstance()?.connectedDevice?.let {
            // Frames over 20 bytes get a fresh group id first: 254 becomes 255, and 255 becomes
            // 256, which wraps to 0.
            if (crcData.size > 20) {
                ++groupId
                if (groupId > 255) groupId = 0
                //拆包组包
                ByteUtils.unpackData(groupId, crcData, 20)?.also { unpackDatas ->
                    writeCommand(unpackDatas)
                }
            } else {
                writeCommand(crcData)
            }
        } ?: run {
            LogManager.getInstance()?.infoAndPrint("R-MSB04", "jointCommand RMSBScaleBleManager.instance?.connectedDevice is null")
        }
    }

    //回复秤上传的主动数据
    fun replyScale(commandWord: Byte, commandData: ByteArray) {

        // Appends a 0x01 byte to the payload, so the length field counts it: a 3-byte payload goes
        // out with length 4.
        val crcData = ByteUtils.byteMergerAll(commandData, byteArrayOf(0x01))

        jointCommand(commandWord, crcData)
    }

    //发送带组号的数据到秤
    fun sendDataToScale(commandWord: Byte, commandData: ByteArray) {

        // Wraps a value left at 256 by the increment at the end of the previous call.
        if (groupId > 255) groupId = 0
        // The length counts the payload plus the one group-id byte placed before it, so a 5-byte
        // payload gives 6.
        val data2 =
            ByteUtils.intTo2byte(commandData.size + 1)

        val buff =
            ByteUtils.byteMergerAll(
                RmsbDataCommand.COMMAND_FRAME_HEAD,
                byteArrayOf(commandWord),
                data2,
                byteArrayOf(groupId.toByte()),
                commandData
            )

        val crcData = Command.createCrCData(buff)
        if (AppUtils.isAppDebug()) LogUtils.d("R-MSB04", ByteUtils.bytes2HexStr(crcData), BleManager.mDevice)
        // Unlike jointCommand, this checks BleManager.mDevice. When it is null nothing is queued,
        // but groupId still advances below.
        BleManager.mDevice?.let { device ->
            if (crcData.size > 20) {
                // Split packets reuse the same groupId that was written inside the frame.
                ByteUtils.unpackData(groupId, crcData, 20)?.let { unpackDatas ->
                    writeCommand(unpackDatas)
                } ?: let {
                    LogManager.getInstance()?.infoAndPrint(device.deviceModel, "unpackData null, ${ByteUtils.bytes2HexStr(crcData)}")
                }

            } else {

                writeCommand(crcData)
            }
        }
        // The frame and its packets carry the same id; the next call uses the advanced value.
        groupId++


    }

}
