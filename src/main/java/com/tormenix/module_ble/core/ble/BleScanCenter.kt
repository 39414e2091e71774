/*
 * Shares one BLE scan among listeners grouped by FunctionCategory. subscrible files a listener
 * under each of its categories and counts it, then checkAndStartScan starts a 20 s scan through
 * ScanRequest when Bluetooth is on, permission is granted and no scan is Starting or Scaning.
 * While the count stays above zero, a 4 s check on a background HandlerThread keeps retrying. Scan
 * results are parsed per subscribed category on Dispatchers.Default and handed to listeners on the
 * main thread. Stop and failure callbacks notify listeners and retry after a short delay;
 * curScanState is written only through setScanState.
 */
package com.tormenix.module_ble.core.ble

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.DLog.DLog
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BlueToothUtils
import com.tormenix.module_ble.core.ble.callback.BleScanCallback
import com.tormenix.module_ble.core.ble.parser.TormenixDeviceParserUtils
import com.tormenix.module_ble.core.ble.request.ScanRequest
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.firebase.logCustomerEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

object BleScanCenter {
    /**
     * Period in milliseconds passed to ble.startScan for each scan.
     */
    private const val SCAN_PERIOD_TIME: Long = 20_000L //扫描时间
    /**
     * Delay in milliseconds between checkRunnable runs; each checkAndStartScan call with
     * subscribers schedules the next run this far ahead.
     */
    private const val LOOP_CHECK_PERIOD_TIME: Long = 4_000L //循环检查有没有设备订阅

    private var applicationContext: Context? = null
    //订阅数
    @Volatile
    private var currentSubcriblerCount = 0

    /**
     * A listener with several categories sits in several lists but counts once in
     * currentSubcriblerCount; CopyOnWriteArrayList lets callbacks iterate a list while another
     * thread adds or removes listeners.
     */
    internal val mListenerMap = ConcurrentHashMap<FunctionCategory, MutableList<OnBleScanListener>>()

    /**
     * Runs the actual scan and caches scanned devices in scanDevices, keyed by MAC address as
     * removeAppointDevice shows.
     */
    private val ble = ScanRequest()

    @Volatile
    private var curScanState: BleScanState = BleScanState.Idel

    fun init(context: Context?) {
        this.applicationContext = context
    }

    fun subscrible(onBleScanListener: OnBleScanListener) {
        val funcationCategottList = onBleScanListener.functionCategorys
        // A listener must declare at least one category, which also keeps functionCategorys[0] in
        // the log below valid.
        if (funcationCategottList.isNullOrEmpty()) {
            throw RuntimeException("you have to set FunctionCategory into OnBleScanListener!")
        }
        var isSubscribleSuccess = false
        funcationCategottList.forEach { it ->
            var listenerList = mListenerMap[it]
            if (listenerList == null) {
                listenerList =
                    CopyOnWriteArrayList()
                // If another thread inserted a list between the get and this call, putIfAbsent
                // returns that list, so both threads add to the same one.
                listenerList = mListenerMap.putIfAbsent(it, listenerList) ?: listenerList
            }
            //有设备订阅了对应的功能category
            if (!listenerList.contains(onBleScanListener)) {
                // onAttach runs once for each category list the listener newly joins, so a
                // listener with two new categories gets it twice.
                onBleScanListener.onAttach()
                listenerList.add(onBleScanListener)
                isSubscribleSuccess = true
            }
        }
        // The count rises at most once per call; subscribing the same listener again adds nothing
        // and leaves the count as it is, e.g. 1 stays 1.
        if (isSubscribleSuccess) {
            currentSubcriblerCount++
        }
        // Runs even when nothing new was added, so a repeat subscribe can still restart an idle
        // scan.
        checkAndStartScan(TYPE_SUBSCRIBLE)
        DLog.log(
            "TormenixBluetooth",
            "subscrible:${onBleScanListener.functionCategorys[0]},currentSubcriblerCount:$currentSubcriblerCount",
            true
        )
    }

    fun subscribeWithTimeOut(time: Long, onBleScanListener: OnBleScanListener) {
        DLog.log("TormenixBluetooth", "subscribeWithTimeOut:${onBleScanListener.functionCategorys}", true)
        subscrible(onBleScanListener)
        // The delayed unsubscribe runs on the main thread; if the listener already left, it
        // removes nothing and the count is unchanged.
        mainHandler.postDelayed({ unSubscrible(onBleScanListener) }, time)
    }

    fun unSubscrible(onBleScanListener: OnBleScanListener) {
        var isUnSubscribleSuccess = false
        onBleScanListener.functionCategorys.forEach { it ->
            val listenerList = mListenerMap[it]
            //有设备订阅了对应的功能category
            if (listenerList != null) {
                // remove returns false when the listener was absent, so onDetach and the decrement
                // happen only for real removals.
                if (listenerList.remove(onBleScanListener)) {
                    onBleScanListener.onDetach()
                    isUnSubscribleSuccess = true
                }
            }
        }
        if (isUnSubscribleSuccess) {
            // Dropping to zero does not stop a running scan; the next checkAndStartScan sees zero
            // and cancels the loop. The device cache is cleared for all subscribers, not only this
            // one.
            currentSubcriblerCount--
            ble.scanDevices.clear()
            DLog.log(
                "TormenixBluetooth",
                "unSubscrible:${onBleScanListener.functionCategorys[0]},currentSubcriblerCount:$currentSubcriblerCount",
                true
            )
        }
    }

    // 把缓存中最近扫描到的设备回调给订阅者
    private fun consumeLastScanDevice(onBleScanListener: OnBleScanListener) {
        // Acts only while Scaning; cached devices are replayed newest first, and one seen 3 s ago
        // passes the 5 s threshold while one seen 6 s ago is skipped.
        if (getCurrentScanState() == BleScanState.Scaning) {
            ble.scanDevices.values.sortedByDescending { it.lastScanTime }.forEach {
                if (System.currentTimeMillis() - it.lastScanTime < HISTORY_DEVICE_CALLBACK_TIME_THRESHOLD) {
                    onBleScanListener.functionCategorys.forEach { category ->
                        TormenixDeviceParserUtils.parseDeviceByCategory(
                            category,
                            it.originBluetoothDevice,
                            it.rssi,
                            it,
                            it.scanRecord?.bytes,
                        ) {
                            DLog.log("TormenixBluetooth", "subscrible:history device callBack:$it")
                            onBleScanListener.onBleScanCallBack(it)
                        }
                    }
                }
            }
        }
    }

    /*
    *  loop_check: 每隔4s检查有没有订阅方。如果有, 并且蓝牙可用、有权限、当前不在Starting/Scaning状态, 就startScan去扫描。
    * scan_fail和 stop 后间隔时间重试
    * */
    private fun checkAndStartScan(from: String){
        if (currentSubcriblerCount > 0) {
            // Removing before posting keeps at most one pending check, however many triggers call
            // in.
            scanHandler.removeCallbacks(checkRunnable)
            scanHandler.postDelayed(checkRunnable, LOOP_CHECK_PERIOD_TIME)
            if (Ble.getInstance<TormenixBleDevice>().isBleEnable) {
                // Skipping Starting and Scaning avoids a second scan on top of one already
                // running.
                if (!ble.isNotGrantPermission && curScanState != BleScanState.Starting && curScanState != BleScanState.Scaning) {
                    DLog.log("TormenixBluetooth", "start scan from:$from", true)
                    ble.startScan(bleScanCallback, SCAN_PERIOD_TIME)
                }
            }
        } else {
            // With no subscribers the loop stops and is restarted only by a later subscrible.
            scanHandler.removeCallbacks(checkRunnable)
        }
    }

    /**
     * Created on first use; loop checks run on this thread, while subscribe and callback-triggered
     * checks run on the caller or main thread.
     */
    val scanHandler : Handler by lazy {
        val scanHandlerThread = HandlerThread("ScanHandlerThread")
        scanHandlerThread.start()
        Handler(scanHandlerThread.looper)
    }

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var lastStartTime = System.currentTimeMillis()

    /**
     * Each run calls checkAndStartScan, which posts this runnable again while subscribers exist,
     * forming the 4 s loop.
     */
    private val checkRunnable = Runnable {
        DLog.log("TormenixBluetooth", "loop check start,BleState is ${curScanState}", true)
        checkAndStartScan(TYPE_LOOP_CHECK)
    }

    private val bleScanCallback = object : BleScanCallback<TormenixBleDevice>() {
        override fun onStart() {
            super.onStart()
            DLog.log("TormenixBluetooth", "onStart", true)
            lastStartTime = System.currentTimeMillis()
            // Listener callbacks are posted to the main thread, so they run after onStart returns.
            mainHandler.post {
                mListenerMap.values.forEach {
                    it?.forEach {
                        it?.onScanPeriodStart()
                    }
                }
            }
        }


        override fun onStop() {
            super.onStop()
            mainHandler.post {
                DLog.log("TormenixBluetooth", "onStop", true)
                // toList snapshots the lists, so listeners added or removed meanwhile don't affect
                // this pass.
                mListenerMap.values.toList().forEach {
                    it?.forEach {
                        it?.onScanPeriodFinish()
                    }
                }
                // Waits 1.5 s after a scan period ends before trying to start the next one.
                mainHandler.postDelayed({
                    checkAndStartScan(TYPE_SCAN_STOP)
                }, 1500)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            mainHandler.post {
                DLog.log("TormenixBluetooth", "onScanFailed:errorCode is ${errorCode}", true)
                mListenerMap.values.toList().forEach {
                    it?.forEach {
                        it?.onScanFailed(errorCode)
                    }
                }
                // Logging happens before the retry is scheduled, so for errorCode 2 the scan
                // clients are released before the next attempt.
                logScanFaild(errorCode)
                // Retries 2 s after a failure; the 4 s loop may also retry independently.
                mainHandler.postDelayed({
                    checkAndStartScan(TYPE_SCAN_FAILD)
                }, 2000)
            }
        }

        override fun onLeScan(
            bluetoothDevice: BluetoothDevice,
            device: TormenixBleDevice?,
            rssi: Int,
            scanRecord: ByteArray
        ) {
            //ignore invilid device
            device?:return
            //拷贝一份keys再遍历
            var keys = mListenerMap.keys.toSet()
            // Iterates a copy of the keys, and a coroutine is launched only for categories that
            // currently have listeners, so unsubscribed categories are never parsed.
            keys.forEach { funcationCategory ->
                var listeners = mListenerMap[funcationCategory]
                //有listener监听这个分类就去解析
                if (!listeners.isNullOrEmpty()) {
                    //做所有的解析工作，结果通知回调给需要的人
                    CoroutineScope(Dispatchers.Default).launch {
                        //只会解析订阅列表里有的带FunctionCategory
                        TormenixDeviceParserUtils.parseDeviceByCategory(
                            funcationCategory,
                            bluetoothDevice,
                            rssi,
                            device,
                            scanRecord
                        ) { scanDevice ->
                            LogManager.getInstance()
                                ?.infoAndPrint("ble_log", "onLeScan parseDeviceByCategory device:$scanDevice")
                            //解析成功后,丢到主线程通知
                            mainHandler.post {
                                // Reads the map again at delivery time, so a listener removed
                                // while parsing was underway is not called.
                                mListenerMap[funcationCategory]?.toList()?.forEach { listener ->
                                    listener.onBleScanCallBack(scanDevice)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Labels passed to checkAndStartScan only to show in the start log which trigger started the
     * scan.
     */
    private const val TYPE_SUBSCRIBLE = "subscrible"
    private const val TYPE_LOOP_CHECK = "loop_check"
    private const val TYPE_SCAN_FAILD = "scan_faild"
    private const val TYPE_SCAN_STOP = "scan_stop"




    /**
     * Read by checkAndStartScan, consumeLastScanDevice and isScanning; nothing in this object sets
     * it except setScanState.
     */
    enum class BleScanState {
        Starting,//正在扫描，但是onStart 回调未结束
        Scaning,//还在扫描中，onStart结束了，但onStop还没回调
        Idel
    }

    /**
     * Maximum age in milliseconds of a cached device that consumeLastScanDevice will replay.
     */
    private val HISTORY_DEVICE_CALLBACK_TIME_THRESHOLD = 5 * 1000L

    @JvmStatic
    fun isScanning() = curScanState == BleScanState.Scaning

    fun logScanFaild(errorCode: Int) {
        // For errorCode 2 all scan clients are released through BlueToothUtils before the failure
        // is logged.
        if (errorCode == 2) {
            BlueToothUtils.releaseAllScanClient()
        }
        LogManager.getInstance()?.info("BLE scan", "BLE scan fail,error code:" + errorCode)
        LogUtils.eTag("TAG==", "onScanFailed: $errorCode")
        // The analytics event depends on the top activity's class name; an empty name when there
        // is no top activity matches no branch.
        var topClassName = ActivityUtils.getTopActivity()?.localClassName ?: ""
        if (topClassName.contains("HealthMainActivity")) {
            val map: MutableMap<String, String> = HashMap()
            map["page_id"] = "P-home-dashboard"
            map["is_success"] = "fail-2"
            map["no_found_reason"] = "ble-fail-$errorCode"
            logCustomerEvent("search_scale_result", map)
        } else if (topClassName.contains("ScaleMeasureActivity")) {
            var listenerMap = mListenerMap
            // Scale pages report the failure only while at least one SCALE listener is subscribed.
            if (listenerMap.containsKey(FunctionCategory.SCALE)) {
                if (!listenerMap[FunctionCategory.SCALE].isNullOrEmpty()) {
                    val map: MutableMap<String, String> = HashMap()
                    map["page_id"] = "P-scale-measurement"
                    map["is_success"] = "fail-2"
                    map["no_found_reason"] = "ble-fail-$errorCode"
                    logCustomerEvent("search_scale_result", map)
                }
            }
        } else if (topClassName.contains("BindActivity")) {
            var listenerMap = mListenerMap
            if (listenerMap.containsKey(FunctionCategory.SCALE)) {
                if (!listenerMap[FunctionCategory.SCALE].isNullOrEmpty()) {
                    val map: MutableMap<String, String> = HashMap()
                    map["page_id"] = "P-scale-search"
                    map["is_success"] = "fail-2"
                    map["no_found_reason"] = "ble-fail-$errorCode"
                    logCustomerEvent("search_scale_result", map)
                }
            }
        }
    }

    @JvmStatic
    fun getApplicationContext(): Context?{
        return applicationContext
    }

    @JvmStatic
    fun getCurrentScanState(): BleScanState{
        return curScanState
    }

    @JvmStatic
    fun setScanState(state: BleScanState) {
        curScanState = state
    }

    @JvmStatic
    fun removeAppointDevice(macAddress: String) {
        ble.scanDevices.remove(macAddress)
    }

    @JvmStatic
    fun removeAllDevice() {
        ble.scanDevices.clear()
    }
}
