/*
 * Translates changes of BusStatus.scaleConnectStatus into calls on the nested
 * ScaleConnectStateChangeListener, passing the ConnectDeviceType carried by the status.
 * attachObserver and detachObserver add and remove the same stored callback, so they should be
 * paired. Disconnect notifications also carry an optional error code.
 */
package com.tormenix.common.functions

import androidx.databinding.Observable
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.BusStatus
import com.tormenix.module_ble.ConnectDeviceType

class ScaleConnectStateFunction(private val scaleConnectStateChangeListener: ScaleConnectStateChangeListener) {

    fun attachObserver() {
        BusStatus.scaleConnectStatus.addOnPropertyChangedCallback(connectChangedCallback)
    }

    fun detachObserver() {
        BusStatus.scaleConnectStatus.removeOnPropertyChangedCallback(connectChangedCallback)
    }


    private val connectChangedCallback = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

            val connectStatus = BusStatus.scaleConnectStatus.get()
            LogUtils.v(connectStatus)

            when(connectStatus?.connectStatus) {

                ConnectStatus.Connecting -> {
                    // Connecting and Connected require connectDeviceType. A null type throws
                    // through the !! assertion.
                    scaleConnectStateChangeListener.onConnecting(connectStatus.connectDeviceType!!)
                }

                ConnectStatus.Connected -> {
                    scaleConnectStateChangeListener.onConnected(connectStatus.connectDeviceType!!)
                }

                ConnectStatus.NoConnect -> {
                    // Only an explicit NoConnect forwards errorCode. Every other state, including
                    // a null status, reports a disconnect with a null error code.
                    scaleConnectStateChangeListener.onDisconnect(connectStatus.connectDeviceType, connectStatus.errorCode)
                }

                else -> scaleConnectStateChangeListener.onDisconnect(connectStatus?.connectDeviceType, null)
            }

        }

    }


    /**
     * onDisconnect takes a nullable type and error code because the fallback branch may have
     * neither.
     */
    interface ScaleConnectStateChangeListener {

        fun onConnecting(connectDeviceType: ConnectDeviceType)

        fun onConnected(
            connectDeviceType: ConnectDeviceType
        )

        fun onDisconnect(
            connectDeviceType: ConnectDeviceType?,
            errorCode: Int?
        )
    }
}
