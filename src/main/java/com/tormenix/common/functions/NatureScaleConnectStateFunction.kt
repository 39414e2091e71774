/*
 * Forwards changes of the shared NatureScaleBusStatus.scaleConnectStatus observable to a
 * NatureScaleManager.ConnectionChangeListener. attachObserver and detachObserver add and remove
 * the same stored callback instance, so calls should be paired around the listener's lifetime to
 * stop updates after teardown. On each change the callback ignores the sender and re-reads the
 * current status. It then makes exactly one listener call.
 */
package com.tormenix.common.functions

import androidx.databinding.Observable
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.naturescale.NatureScaleBusStatus
import com.tormenix.module_ble.naturescale.NatureScaleConnectStatus
import com.tormenix.module_ble.naturescale.NatureScaleManager

class NatureScaleConnectStateFunction(private val scaleConnectStateChangeListener: NatureScaleManager.ConnectionChangeListener) {

    fun attachObserver() {
        NatureScaleBusStatus.scaleConnectStatus.addOnPropertyChangedCallback(connectChangedCallback)
    }


    fun detachObserver() {
        NatureScaleBusStatus.scaleConnectStatus.removeOnPropertyChangedCallback(connectChangedCallback)
    }


    private val connectChangedCallback = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val connectStatus = NatureScaleBusStatus.scaleConnectStatus.get()
            LogUtils.v(connectStatus)

            // A null status, or any state other than Connected, NoConnect and ConnectFailed, is
            // reported as a plain disconnect.
            when(connectStatus?.connectStatus){

                NatureScaleConnectStatus.Connected -> scaleConnectStateChangeListener.onConnected(
                    connectStatus.bleDevice, connectStatus.deviceBean)

                NatureScaleConnectStatus.NoConnect -> scaleConnectStateChangeListener.onDisconnected()

                // When no bleDevice is attached, mac and model are passed as null, alongside the
                // status error code.
                NatureScaleConnectStatus.ConnectFailed -> scaleConnectStateChangeListener.onConnectError(
                    connectStatus.bleDevice?.mac,
                    connectStatus.bleDevice?.deviceModel,
                    connectStatus.errorCode
                )

                else -> scaleConnectStateChangeListener.onDisconnected()
            }

        }

    }
}
