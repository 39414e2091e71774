/*
 * Connects React Native requests to a connected Bluetooth device and to local sport records. A
 * registered notify listener turns incoming frames into small maps, sent as "deviceDataChange"
 * events through sendRnNotifyData. Control requests become command byte arrays that are appended
 * to a shared queue. A single writer job drains that queue in order, taking at least 100 ms per
 * write, and the job is restarted with each new command. Connection-state changes report a status
 * and, on disconnect or reconnect, empty the queue. Stored records for the current user can be
 * sent to the server in batches of five, and records the server confirms are deleted locally.
 */
package com.tormenix.health.rn.ui.fasciaGun.viewModel

import android.app.Application
import android.bluetooth.BluetoothProfile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.tormenix.common.base.RnPromiseCallback
import com.tormenix.common.beans.CommandCarrier
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.FasciaReportUploadBean
import com.tormenix.database.daoEntity.FasciaGunSportReportData
import com.tormenix.health.App
import com.tormenix.health.rn.bean.EditDBParams
import com.tormenix.health.rn.ui.fasciaGun.repository.RnFasciaGunRemoteRepository
import com.tormenix.module.base.launchJob
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.DpParams
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.FasciaGunBleManager
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Work started through viewModelScope belongs to this view model's lifecycle, but the upload
 * batches use GlobalScope and are not tied to it.
 */
class RnFasciaGunCarrierViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 远程访问仓库
     */
    val remoteRepository by lazy {
        RnFasciaGunRemoteRepository()
    }

    /**
     * Shared between writeCommand, which appends, and the writer coroutine, which reads the head
     * and removes it. CopyOnWriteArrayList allows these to run on different threads without
     * ConcurrentModificationException.
     */
    private val commandList by lazy {
        CopyOnWriteArrayList<CommandCarrier>()
    }

    /**
     * Holds the one writer coroutine that should be draining commandList. A new command cancels it
     * and starts a replacement.
     */
    private var writeJob: Job? = null

    /**
     * Must be called before device notifications can reach React Native. Frames whose
     * characteristic UUID, shortened to 16 bits and upper-cased, does not match the manager's
     * notify UUID are ignored.
     */
    fun setNotifyListener() {
        FasciaGunBleManager.getInstance()?.setNotifyListener { characteristic ->
            //识别出符合要求的返回数据.
            if (UuidUtils.uuid128To16(characteristic.uuid.toString())
                    .uppercase(Locale.ROOT) == FasciaGunBleManager.getInstance()!!.notifyCharacteristicUUID
            ) {
                val values = characteristic.value
                // Byte 2 picks the kind of frame, and most kinds carry their flag or value in byte
                // 5. Kinds not listed here are dropped.
                when (values[2]) {
                    0x14.toByte() -> {
                        val notifyData = Arguments.createMap()
                        // Any non-zero byte counts as true, so 0x01 and 0xFF both send "105" =
                        // true.
                        if (values[5] == 0x00.toByte()) {
                            notifyData.putBoolean("105", false)
                            sendRnNotifyData(notifyData)
                        } else {
                            notifyData.putBoolean("105", true)
                            sendRnNotifyData(notifyData)
                        }
                    }

                    0x15.toByte() -> {
                        // A frame needs at least twelve bytes, because the highest index read is
                        // 11. Shorter frames are dropped without sending anything.
                        if (values.size >= 12) {
                            val notifyData = Arguments.createMap()
                            val map = Arguments.createMap()
                            if (values[5] == 0x00.toByte()) {
                                map.putBoolean("courseTag", false)
                            } else {
                                map.putBoolean("courseTag", true)
                            }
                            // Two bytes are combined by ByteUtils.byteToInt, so the byte order
                            // follows that helper.
                            map.putInt(
                                "timingTime", ByteUtils.byteToInt(
                                    byteArrayOf(
                                        values[6],
                                        values[7]
                                    )
                                )
                            )
                            map.putInt(
                                "countdownTime", ByteUtils.byteToInt(
                                    byteArrayOf(
                                        values[8],
                                        values[9]
                                    )
                                )
                            )
                            // A single byte is converted here, so the value depends on how
                            // byteToInt treats a one-element array.
                            map.putInt("massageGears", ByteUtils.byteToInt(byteArrayOf(values[10])))
                            if (values[11] == 0x00.toByte()) {
                                map.putBoolean("lowBatteryRemind", false)
                            } else {
                                map.putBoolean("lowBatteryRemind", true)
                            }
                            notifyData.putMap("106", map)
                            sendRnNotifyData(notifyData)
                        }
                    }

                    0x90.toByte() -> {
                        if (values.size >= 6) {
                            // Only bytes 0x01 to 0x06 pass through as levels 1 to 6. Any other
                            // value, such as 0x07 or 0x00, is reported as 0.
                            val level: Int = when (values[5]) {
                                0x01.toByte() -> 1
                                0x02.toByte() -> 2
                                0x03.toByte() -> 3
                                0x04.toByte() -> 4
                                0x05.toByte() -> 5
                                0x06.toByte() -> 6
                                else -> 0
                            }
                            val notifyData = Arguments.createMap()
                            notifyData.putInt("101", level)
                            sendRnNotifyData(notifyData)
                        }
                    }

                    0x11.toByte() -> {
                        // Only 0x01 produces an event here, and any other value sends nothing. The
                        // next branch likewise fires only on 0x00.
                        if (values[5] == 0x01.toByte()) {
                            val notifyData = Arguments.createMap()
                            notifyData.putBoolean("102", true)
                            sendRnNotifyData(notifyData)
                        }
                    }

                    0x13.toByte() -> {
                        if (values[5] == 0x00.toByte()) {
                            val notifyData = Arguments.createMap()
                            notifyData.putBoolean("104", true)
                            sendRnNotifyData(notifyData)
                        }
                    }
                }

            }
        }
    }

    /**
     * Wraps every payload as {deviceId, data} under the event "deviceDataChange". When
     * giveNoticeForRn is null the safe call skips sending. When no device is connected, deviceId
     * is put as null.
     */
    private fun sendRnNotifyData(writableMap: WritableMap) {
        App.giveNoticeForRn?.invoke("deviceDataChange", Arguments.createMap().apply {
            putString(
                "deviceId",
                FasciaGunBleManager.getInstance()!!.mConnectDevice?.deviceInfoId
            )
            putMap("data", writableMap)
        })
    }

    fun disposeControlCommand(params: DpParams, rnPromiseCallback: RnPromiseCallback) {
        val connectDevice = FasciaGunBleManager.getInstance()?.mConnectDevice
        // Rejects the request with code 102 before any command is built or queued.
        if (connectDevice == null) {
            rnPromiseCallback.onFailed(102, "no bind device!")
            return
        }
        LogUtils.e(params.mode, params.params)
        when (params.mode) {
            "ResetTimingIssue" -> {
                writeCommand(
                    connectDevice!!,
                    FasciaGunBleManager.getInstance()!!.getResetTimingCommand(),
                    rnPromiseCallback
                )
            }
            "CourseTagIssue" -> {
                // params.params must be a Boolean here, and any other runtime type throws
                // ClassCastException from the cast. The gear branch below likewise needs an Int.
                val position = params.params as Boolean

                writeCommand(
                    connectDevice!!,
                    FasciaGunBleManager.getInstance()!!.getCourseCommand(position),
                    rnPromiseCallback
                )
            }
            "GearsIssue" -> {

                val gears = params.params as Int
                writeCommand(
                    connectDevice!!,
                    FasciaGunBleManager.getInstance()!!.getGearCommand(gears),
                    rnPromiseCallback
                )
            }

        }
    }

    fun disposeControlDB(editDBParams: EditDBParams<*>, rnPromiseCallback: RnPromiseCallback) {

        when (editDBParams.functionType) {
            "insertSportData" -> {
                // Round-trips the untyped params through JSON so Gson can map them onto
                // FasciaGunSportReportData fields by name.
                val sportDate = GsonUtils.fromJson(
                    GsonUtils.toJson(editDBParams.params),
                    FasciaGunSportReportData::class.java
                )

                // The stored record takes its userId from the current user and has deviceVersion
                // set to an empty string, whatever the caller sent.
                AppDataBase.INSTANCE!!.apply {
                    // When no user is stored, nothing is inserted and the promise resolves with false.
                    this.userInfoDao().findUserThatMayNull()?.apply {
                        sportDate.userId = this.id
                        sportDate.deviceVersion = ""
                        fasciaGunSportReportDao().insertRecord(sportDate)
                        rnPromiseCallback.onSuccess(true)
                    } ?: rnPromiseCallback.onSuccess(false)
                }
            }
            else -> rnPromiseCallback.onSuccess(false)
        }
    }

    /**
     * Callers never write directly. Every command goes through the queue so writes reach the
     * device one at a time, in the order they were requested.
     */
    private fun writeCommand(
        connectDevice: TormenixBleDevice,
        commandArray: ByteArray,
        callback: RnPromiseCallback? = null
    ) {
        commandList.add(CommandCarrier(commandArray, callback))
        // Runs inside launchJob, so the cancel and the restart happen asynchronously after the
        // command is already in the list.
        launchJob {
            //优先取消任务
            if (writeJob != null && writeJob!!.isActive) {
                writeJob?.cancel()
                LogUtils.e("取消任务")
            }
            writeJob = executeCommand(connectDevice)
        }
    }

    /**
     * Keeps writing the head of the queue until the list is empty or the job is cancelled. A
     * cancelled loop stops at the next ensureActive or delay, and the resulting
     * CancellationException is caught below.
     */
    private fun executeCommand(connectDevice: TormenixBleDevice): Job {
        return launchJob {
            try {
                while (commandList.isNotEmpty()) {
                    //是否还在存活状态才执行命令
                    ensureActive()
                    val carrier = commandList.first()
                    val nowMills = TimeUtils.getNowMills()
                    LogUtils.e("执行命令")
                    val result =
                        FasciaGunBleManager.getInstance()!!.writeByUuid(
                            connectDevice,
                            carrier.commandArray,
                            this@RnFasciaGunCarrierViewModel.viewModelScope
                        )
                    LogUtils.e(result)
                    // The promise is resolved with the write result, true or false, rather than
                    // rejected on failure.
                    carrier.callback?.onSuccess(result)
                    // Only a successful write removes the head. On false, the same command stays
                    // first and is written again on the next pass, and its callback is called
                    // again.
                    if (result) {
                        commandList.removeAt(0)
                    }
                    // Pads each iteration to at least 100 ms. For example, a write taking 30 ms is
                    // followed by a 70 ms delay, and a write taking 150 ms gets none.
                    val time = (TimeUtils.getNowMills() - nowMills)
                    if (time < 100) {
                        delay(100 - time)
                    }
                }
            } catch (e: Exception) {
                LogUtils.d(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 蓝牙状态改变
     */
    fun sendDeviceStateDP(bleRssiDevice: TormenixBleDevice) {
        val notifyData = Arguments.createMap()
        // Each state is sent under key "111". Disconnected and connecting also drop any queued
        // commands and stop the writer, so nothing stale is sent after reconnecting.
        when (bleRssiDevice.connectionState) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                commandList.clear()
                writeJob?.cancel()
                notifyData.putString(
                    "111",
                    "not_connect"
                )
            }

            BluetoothProfile.STATE_CONNECTING -> {
                commandList.clear()
                writeJob?.cancel()
                notifyData.putString(
                    "111",
                    "connecting"
                )
            }

            BluetoothProfile.STATE_CONNECTED -> {
                notifyData.putString(
                    "111",
                    "success"
                )
            }

            else -> {
                // States not listed, such as disconnecting, report "not_connect" but leave the
                // queue and writer untouched.
                notifyData.putString(
                    "111",
                    "not_connect"
                )
            }
        }
        sendRnNotifyData(notifyData)
    }

    /**
     * 上传数据
     */
    fun uploadingSportData(isConnect: Boolean) {

        // Nothing is read or sent unless the caller says the device is connected and a user is
        // stored.
        if (isConnect) {
            AppDataBase.INSTANCE!!.run {
                this.userInfoDao().findUserThatMayNull()?.run {
                    val userId = this.id
                    fasciaGunSportReportDao().getAllRecord(userId)?.apply {
                        if (this.isNotEmpty()) {
                            //将所有练习记录分割上传
                            val everySize = 5f
                            // The number of batches is rounded up. For example, 12 records give
                            // ceil(12 / 5f) = 3 batches.
                            val rollCeil = ceil(this.size / everySize).toInt()
                            // The batches are uploaded one after another in a single coroutine,
                            // because uploading suspends until each request returns.
                            GlobalScope.launch {
                                (0 until rollCeil).forEach {
                                    // For it below rollCeil, the start index it * 5 is at most the
                                    // list size, so this check holds for every batch.
                                    if (it * everySize.toInt() <= this@apply.size) {
                                        // The last batch is cut at the list size. With 12 records
                                        // the ranges are 0..5, 5..10 and 10..12.
                                        if ((it + 1) * everySize > this@apply.size) {
                                            uploading(
                                                this@apply.subList(
                                                    it * everySize.toInt(),
                                                    this@apply.size
                                                )
                                            )
                                        } else {
                                            uploading(
                                                this@apply.subList(
                                                    it * everySize.toInt(),
                                                    (it + 1) * everySize.toInt()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends one batch as "courseData". Null entries in the batch are skipped, and failures are
     * only printed, so those records stay stored and can go out on a later call.
     */
    private suspend fun uploading(fasciaGunSportReportList: List<FasciaGunSportReportData?>) {
        val fasciaReportUploadBeans = arrayListOf<FasciaReportUploadBean>()
        fasciaGunSportReportList.filterNotNull().forEach { reportData ->
            FasciaReportUploadBean(
                reportData.id,
                reportData.exId,
                reportData.sportTime,
                reportData.finishRate,
                reportData.courseNum,
                reportData.bodyPartNum,
                reportData.startTime,
                reportData.endTime,
                reportData.gearRecordsJson,
                reportData.type,
                reportData.deviceVersion
            ).let { fasciaReportUploadBeans.add(it) }
        }
        try {
            val map = hashMapOf<String, Any?>()
            map["courseData"] = fasciaReportUploadBeans
            val baseResponse = remoteRepository.uploading(map)
            // Only response code 101 deletes records locally. The response data is cast to
            // LongArray and used as the ids to remove for the current user.
            if (baseResponse.code == 101) {
                AppDataBase.INSTANCE?.let {
                    it.userInfoDao().findUserThatMayNull()?.let { userEntity ->
                        it.fasciaGunSportReportDao()
                            .deleteMultiRecordByIds(userEntity.id, baseResponse.data as LongArray)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
