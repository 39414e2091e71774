/*
 * Turns tape-measure scan results into automatic connections: a scan listener appends each found
 * device to a shared queue, and one IO coroutine on the view model works through it head first
 * while no tape device is held. For each head entry handleDevice loads the master user's stored
 * devices of one type. It connects when the MAC is stored, or saves the device first when the user
 * has none, then suspends until a callback settles the result. A false result drops the head and
 * tries the next; true clears the queue. startScan and stopScan both cancel the loop and empty the
 * queue before subscribing or unsubscribing.
 */
package com.tormenix.tape.modules

import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.AppDataBase
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.DLog.DLog
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.core.ble.BleScanCenter
import com.tormenix.module_ble.core.ble.scanCallback.OnBleScanListener
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.manager.BleManagerService
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class ConnectBindModule(private val viewModel: TapeHomeViewModel) {

    /**
     * Queue of scanned devices waiting to be handled, head first; each access is wrapped in
     * synchronized on the list because it is touched both from the scan callback and from the IO
     * coroutine.
     */
    private val isScanList: MutableList<TormenixBleDevice> =  mutableListOf()

    /**
     * Handle of the coroutine working through the queue; null, completed or cancelled means a new
     * scan result may start another one.
     */
    private var loopJob: Job? = null

    private val onBleScanListener = object : OnBleScanListener(FunctionCategory.TAPEMEASURE) {
        override fun onBleScanCallBack(device: TormenixBleDevice) {
            device?.let {
                addLoopMessage(it)
            }
        }

        override fun onScanFailed(errorCode: Int) {

        }

    }

    /**
     * Cancelling the loop also cancels a pending handleDevice, whose invokeOnCancellation then
     * cancels its inner query job.
     */
    fun startScan() {
        loopJob?.cancel()
        loopJob = null
        synchronized(isScanList) { isScanList.clear() }
        BleScanCenter.subscrible(onBleScanListener)
    }

    fun stopScan() {
        loopJob?.cancel()
        loopJob = null
        synchronized(isScanList) { isScanList.clear() }
        BleScanCenter.unSubscrible(onBleScanListener)
    }

    private fun addLoopMessage(baseBleDevice: TormenixBleDevice){
        DLog.log("tape", "addLoopMessage:${baseBleDevice.deviceModel}")
        synchronized(isScanList) {
            isScanList.add(baseBleDevice)
        }
        // A loop starts only when none is running and no tape device is held; otherwise the device
        // waits in the queue for the running loop.
        if (loopJob == null || loopJob!!.isCompleted || loopJob!!.isCancelled) {
            DLog.log("tape", "startLoopMessage run")
            if (TapeBleManager.bleDevice == null) {
                loopJob = startLoopMessage()
            }
        }
    }

    private fun startLoopMessage() = viewModel.launchIO {
        // The list is re-read each pass, so devices added during a connection attempt are handled
        // later. Example: queue [A, B]; A returns false and is removed, B returns true and the
        // queue is cleared, ending the loop.
        while (synchronized(isScanList) { isScanList.isNotEmpty() }) {
            if (TapeBleManager.bleDevice == null) {
                val firstOrNull = synchronized(isScanList) { isScanList.firstOrNull() } ?: return@launchIO
                DLog.log("tape", "startLoopMessage handleDevice")
                // With no master user the loop ends but the queue keeps its entries, and the next
                // scan result starts a new loop.
                val currentUserId = viewModel.masterUser.value?.id ?: return@launchIO
                val boolean = handleDevice(firstOrNull,currentUserId)
                if (!boolean) {
                    synchronized(isScanList) {
                        if (isScanList.size > 0){
                            isScanList.removeAt(0)
                        }
                    }
                }else{
                    synchronized(isScanList) { isScanList.clear() }
                }
            }else{
                // A tape device is already held, so the remaining candidates are dropped and the
                // loop ends.
                synchronized(isScanList) { isScanList.clear() }
            }
        }
    }


    //判断设备绑定
    suspend fun handleDevice(device: TormenixBleDevice, userId : Long) : Boolean = suspendCancellableCoroutine{ val job = viewModel.launchIO {
        // The outer continuation is resumed only from callbacks, so the result is true only when
        // connectTape reports connection state 2.
        val devices =  AppDataBase.getInstance().deviceDao().queryDeviceModel( DeviceConstant.getDeviceTypeByDeviceId(5), userId)
        // Stops before connecting if the caller was cancelled during the query.
        if (!it.isActive) return@launchIO
        if (devices.isNotEmpty()){
            // Only a stored record with the same MAC leads to a connection; a device missing from
            // a non-empty list gives false and is not saved.
            devices.firstOrNull { it?.mac == device?.mac }?.let { item ->
                DLog.log("tape", "handleDevice connectTape:${device?.toString()}")
                BleManager.connectTape(device,object :BleManagerService.ConnectTormenixBleDeviceCallback{
                    override fun onConnectionChanged(ble: TormenixBleDevice) {
                        DLog.log("tape", "handleDevice onConnectionChanged:${ble.toString()}")
                        if (ble.connectionState == 2) {
                            // The isActive check keeps later state callbacks from resuming a
                            // continuation that already resumed or was cancelled, which would
                            // throw.
                            if (it.isActive){
                                it.resume(true){}
                            }
                            TapeBleManager.getInstance().clearListener()
                        }else if (ble.connectionState == 0){
                            if (it.isActive){
                                it.resume(false){}
                            }
                        }
                    }

                    override fun onConnectFail(p0: Int) {
                        DLog.log("tape", "handleDevice onConnectFail:${device?.toString()}")
                        if (it.isActive){
                            it.resume(false){}
                        }
                    }

                })
            }?: run {
                DLog.log("tape", "handleDevice item is null :${device?.toString()}")
                if (it.isActive){
                    it.resume(false){}
                }
            }

        }else {//本地库不存在就保存到本地设备列表里面去
            // When the user has no stored devices of this type, the scanned device is saved first
            // and the connection is tried only after the save succeeds.
            val updateDev = UpdateDev(device.deviceNumber,device.deviceType,device.mac,device.firmwareVersion,device.deviceModel,device.manufacturerId)
            // The save service is looked up by route path and cast; its result arrives through
            // UpdateListener.
            ARouter.getInstance().build("/deviceManager/saveDevice")
                .navigation().let { service ->
                    (service as SaveDeviceManagerService).saveDevice(updateDev,viewModel.getApplication(),object : UpdateListener{
                        override fun onSuccess(device1: Device?) {
                            if (!it.isActive) return
                            DLog.log("tape", "handleDevice connectTape:${device?.toString()}")
                            BleManager.connectTape(device,object :BleManagerService.ConnectTormenixBleDeviceCallback{
                                override fun onConnectionChanged(ble: TormenixBleDevice) {
                                    DLog.log("tape", "handleDevice onConnectionChanged:${ble.toString()}")
                                    // Same rule as the stored-device branch: state 2 gives true,
                                    // state 0 gives false, and any other state leaves the call
                                    // suspended.
                                    if (ble.connectionState == 2){
                                        if (it.isActive){
                                            it.resume(true){}
                                        }
                                        TapeBleManager.getInstance().clearListener()
                                    }else if (ble.connectionState == 0){
                                        if (it.isActive){
                                            it.resume(false){}
                                        }
                                    }
                                }

                                override fun onConnectFail(p0: Int) {
                                    DLog.log("tape", "handleDevice onConnectFail:${device?.toString()}")
                                    if (it.isActive){
                                        it.resume(false){}
                                    }
                                }

                            })

                        }

                        // A failed save counts as a failed binding, so the loop moves on to the
                        // next device.
                        override fun onError(p0: String?) {
                            if (it.isActive){
                                it.resume(false){}
                            }
                        }
                    })
                }
        }
    }
    // Cancelling the caller, for example from stopScan, also cancels the query-and-save job.
    it.invokeOnCancellation { job.cancel() }
    }

}
