/*
 * Runnable that saves a device record through the ARouter-provided SaveDeviceManagerService. On
 * success it reloads the scale list and connects the LeFu scale on the main thread, using its
 * device number. A failed save is ignored.
 */
package com.tormenix.bodyscale.viewmodel

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.manager.UpdateListener
import com.tormenix.database.service.SaveDeviceManagerService
import com.tormenix.module.utils.AppExecutors
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.entiy.LeFuBodyScale
import com.tormenix.module_ble.entiy.TormenixBleDevice

/**
 * baseBleDevice must be a LeFuBodyScale, or the cast in onSuccess throws.
 */
internal class SaveLeFuDeviceTask(
    private val updateDev: UpdateDev,
    private val viewModel: MeasureViewModel,
    private val baseBleDevice: TormenixBleDevice
) : Runnable {

    override fun run() {
        (ARouter.getInstance().build("/deviceManager/saveDevice").navigation() as SaveDeviceManagerService)
            .saveDevice(updateDev, viewModel.getApplication<Application>(), object : UpdateListener {
                override fun onSuccess(device: Device?) {

                    viewModel.getScaleDeviceList()
                    AppExecutors.getInstance().mainThread().execute {
                        // The device is passed both as itself and, after the cast, as the source
                        // of its deviceNumber.
                        BleManager.connectLfDevice(
                            baseBleDevice,
                            (baseBleDevice as LeFuBodyScale).deviceNumber
                        )
                    }
                }

                // Errors are dropped, so no connection is attempted.
                override fun onError(error: String?) {}
            })
    }

}
