/*
 * Decides whether a ring can be bound to the signed-in user and, if so, hands off to
 * DeviceManager.doRingBindRing with an estimate of the server clock. The local database is checked
 * first, then the ring's MAC is posted to the server with a blocking Retrofit call whose round
 * trip is timed. The response code picks between binding, an already-bound error that records the
 * masked email and MAC in ConnectFailedUtils, and a generic bind error. Because execute() blocks,
 * callers must run this off the main thread.
 */
package com.tormenix.common.managers

import android.content.Context
import android.os.SystemClock
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.gson.Gson
import com.tormenix.database.AppDataBase
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.BindErrorType
import com.tormenix.module_ble.ConnectListener
import com.tormenix.module_ble.entiy.ConnectFailedUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ringBindTask(device: TormenixBleDevice, connectListener: ConnectListener?, context: Context) {
    // Does the current user already have a device of this type bound?
    val userId = AppDataBase.getInstance().userInfoDao().findUser()!!.id
    val queryBindOne =
        AppDataBase.getInstance().deviceDao().queryDeviceByDeviceTypeAndUserId(device.deviceType, userId)
    if (null != queryBindOne) {
        // The error is reported only after a one-second pause.
        delay(1000L)
        connectListener?.bindErrorWithType(BindErrorType.HasBoundRing)
        return
    }
    // Ask the server whether this ring is already bound to an account
    val checkRingBindRequest = HashMap<String, Any?>()
    checkRingBindRequest["mac"] = device.mac
    val requestBody = Gson().toJson(checkRingBindRequest)
        .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    val reqStartTime = SystemClock.elapsedRealtime()
    val checkRingBindResp = RetrofitUtils.service.checkRingBind(requestBody)
    // A network exception is not caught here and propagates to the caller of this suspend
    // function.
    val execute = checkRingBindResp.execute()
    val reqEndTime = SystemClock.elapsedRealtime()
    // Half the round trip approximates the one-way network delay
    val rttTime = (reqEndTime - reqStartTime) / 2
    // This is the local elapsed-realtime moment paired with the adjusted server time.
    val reqEndTimeRaw = SystemClock.elapsedRealtime()
    // The positive-timestamp check applies to every code, so even a 130 response without a
    // timestamp takes the logging branch below.
    if (execute.isSuccessful && (execute.body()?.data?.timestamp ?: 0L) > 0L ) {
        when (execute.body()!!.code) {
            101 -> {
                val timeStamp = execute.body()!!.data!!.timestamp!!
                // For example, a start at 10,000 ms and an end at 10,400 ms give an rttTime of
                // 200, so the pair is (timestamp + 200) to roughly 10,400.
                DeviceManager.doRingBindRing(device, context, connectListener, (timeStamp + rttTime) to reqEndTimeRaw)
            }
            130 -> {
                ConnectFailedUtils.maskEmailForRing =
                    DeviceManager.maskEmail(execute.body()!!.data?.email ?: "")
                ConnectFailedUtils.ringMac = device.mac ?: ""
                connectListener?.bindErrorWithType(BindErrorType.RingHasBound)
            }
            else -> {
                connectListener?.bindError()
            }
        }
    } else {
        // If getInstance() returns null, the log line is skipped but the bind error is still
        // reported.
        LogManager.getInstance()
            ?.info(
                "ring-module",
                "绑定失败, " +
                        "response.isSuccessful：${execute.isSuccessful}， timestamp: ${execute.body()?.data?.timestamp}"
            )
        connectListener?.bindError()
    }
}
