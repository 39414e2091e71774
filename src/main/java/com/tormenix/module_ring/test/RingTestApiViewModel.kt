/*
 * View model for a ring API test screen that turns UI actions into starting or stopping a scan, or
 * into an init step that publishes the connection state and the test list. While scanning, each
 * reported ring device is queued, and one loop coroutine tries the queued devices in order, one
 * connect at a time. handleDevice turns the callback-based connect into a suspending Boolean. A
 * successful connect empties the queue, while a failure drops only the head. stopScan, also run
 * from onCleared, cancels the loop, empties the queue and unsubscribes.
 */
package com.tormenix.module_ring.test

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchUI
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.ring.RingBleManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class RingTestApiViewModel(application: Application) : BaseViewModel(application) {


    private val _bleConnectedLiveData = MutableLiveData<Boolean>(false)
    val bleConnectedLiveData: LiveData<Boolean> = _bleConnectedLiveData.asLiveData()

    private val _viewEvents = MutableSharedFlow<RingHomeEvent>()
    val viewEvents: SharedFlow<RingHomeEvent> = _viewEvents.asSharedFlow()


    private var loopJob: Job? = null

    /**
     * Emits the events in order inside one coroutine, and with a positive delayTime waits before
     * every event, including the first; three events at 500 ms take about 1.5 s.
     */
    private fun emitEvent(
        event: Array<RingHomeEvent>,
        delayTime: Long = 0
    ): Job = launchUI {
        event.forEach {
            if (delayTime > 0) {
                delay(delayTime)
            }
            _viewEvents.emit(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopScan()
    }

    /**
     * Actions are handled synchronously, in the order given.
     */
    fun disposeIntent(vararg action: RingHomeAction) {
        action.forEach {
            handleAction(it)
        }
    }

    private fun handleAction(handleAction: RingHomeAction) {
        when (handleAction) {
            is RingHomeAction.StartScan -> {
                startScan()
            }

            is RingHomeAction.StopScan -> {
                stopScan()
            }

            is RingHomeAction.Init ->{
                // Posted rather than set, so observers get it later on the main thread; false when
                // no device is current.
                _bleConnectedLiveData.postValue(RingBleManager.getCurrentBleDevice()?.isConnected ?: false)
                emitEvent(arrayOf(RingHomeEvent.SetTestListAdapter(
                    RingApiTestManager.testList(this)
                )))
            }
        }

    }

    /**
     * Devices waiting for a connect attempt, in arrival order; locked because the scan listener
     * appends while the loop coroutine reads and removes.
     */
    private val isScanList = mutableListOf<TormenixBleDevice>()

    private fun startScan() {
        // Restarting a scan drops any connect loop and queued devices left from the previous scan.
        loopJob?.cancel()
        loopJob = null
        isScanList.clear()
        //统一广播设备管理单例 注册广播监听
        BleScanCenter.subscrible(onBleScanListener)
    }

    private fun stopScan() {
        loopJob?.cancel()
        loopJob = null
        isScanList.clear()
        BleScanCenter.unSubscrible(onBleScanListener)
    }

    /**
     * 添加测量信息 执行循环任务插入设备连接记录
     */
    fun addLoopMessage(baseBleDevice: TormenixBleDevice) {
        // The device is queued even when a loop is already running, so that loop reaches it later.
        synchronized(isScanList) {
            isScanList.add(baseBleDevice)
        }

        // Keeps a single loop: returns while the current job is still active.
        if (loopJob != null && !loopJob!!.isCompleted && !loopJob!!.isCancelled) {
            return
        }
        // With a ring already current no loop starts, and the queued device waits for a later loop
        // or a scan reset.
        if (RingBleManager.getCurrentBleDevice() == null) {
            loopJob = startLoopMessage()
        }
    }

    /**
     * Each pass tries the head of the queue and stops once the queue is empty.
     */
    private fun startLoopMessage(): Job = launch({
        while (isScanList.isNotEmpty()) {
            val device = if (RingBleManager.getCurrentBleDevice() == null) {
                synchronized(isScanList) { isScanList.firstOrNull() }

            } else {
                // A ring became current meanwhile, so pending devices are dropped and the loop
                // condition then ends the loop.
                synchronized(isScanList) { isScanList.clear() }
                continue
            }
            // The list can be emptied between the loop check and this read.
            device ?: break
            LogUtils.dTag("ring-module", "startLoopMessage handleDevice")
            val build = handleDevice(device)
            // Only the head is removed, so the next device is tried; queue [A, B] with A failing
            // becomes [B].
            if (!build) {//失败则删除
                synchronized(isScanList) {
                    if (isScanList.size > 0) {
                        isScanList.removeAt(0)
                    }
                }
            } else {
                // After a successful connect all pending devices are discarded, which ends the
                // loop.
                synchronized(isScanList) { isScanList.clear() }
            }

        }
    })

    /**
     * Resumes with true on connectionState 2 and with false on state 0 or onConnectFail; the
     * isActive checks let only the first outcome resume, so later callbacks are ignored.
     */
    suspend fun handleDevice(device: TormenixBleDevice): Boolean = suspendCancellableCoroutine {
        launch({
            // The connect call itself runs on the main-thread executor.
            AppExecutors.getInstance().mainThread().execute {
                LogUtils.dTag("ring-module", "handleDevice connectRing:$device")
                BleManager.connectRing(device, object : BleManagerService.ConnectTormenixBleDeviceCallback {
                    override fun onConnectionChanged(device: TormenixBleDevice) {
                        LogUtils.dTag(
                            "ring-module",
                            "handleDevice onConnectionChanged: $device"
                        )
                        // 2 = connected, 0 = disconnected
                        _bleConnectedLiveData.postValue(device.connectionState == 2)
                        if (device.connectionState == 2) {
                            if (it.isActive) {
                                it.resume(true) {

                                }
                            }
                            // RingBleManager listeners are cleared only after a successful
                            // connect.
                            RingBleManager.clearListener()
                        } else if (device.connectionState == 0) {
                            if (it.isActive) {
                                it.resume(false) {

                                }
                            }
                        }
                    }

                    override fun onConnectFail(errorCode: Int) {
                        LogUtils.dTag(
                            "ring-module",
                            "handleDevice onConnectFail:$device",
                            "errorCode: $errorCode"
                        )
                        if (it.isActive) {
                            it.resume(false) {
                            }
                        }
                    }
                })
            }

        })
    }

    //搜索回调监听
    private val onBleScanListener = object : OnBleScanListener(FunctionCategory.RING) {

        override fun onBleScanCallBack(device: TormenixBleDevice) {
            if (device != null) {
                addLoopMessage(device)
            }
        }

        // Scan failures are ignored and leave any running loop untouched.
        override fun onScanFailed(errorCode: Int) {

        }
    }
}
