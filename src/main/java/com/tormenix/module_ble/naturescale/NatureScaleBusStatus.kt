/*
 * Publishes the current scale connection state as one process-wide observable field, starting at
 * NoConnect.
 */
package com.tormenix.module_ble.naturescale

import androidx.databinding.ObservableField
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.calverex.smart.sdk.bean.DeviceBean

object NatureScaleBusStatus {

    val scaleConnectStatus = ObservableField<ConnectDeviceStatus?>(ConnectDeviceStatus(NatureScaleConnectStatus.NoConnect,null,null))


    fun notifyNatureScaleConnectStatus(status: NatureScaleConnectStatus,bleDevice:TormenixBleDevice? = null,deviceBean: DeviceBean? = null,errorCode:Int? = null){
        // A fresh instance is built every time, so ObservableField's identity check always sees a
        // change and notifies observers.
        scaleConnectStatus.set(ConnectDeviceStatus(status,bleDevice,deviceBean,errorCode));
    }

}
