/*
 * Relays connection changes published on RingBusStatus.scaleConnectStatus to a
 * RingBleManager.ConnectionChangeListener. One stored callback object is added by attachObserver
 * and removed by detachObserver, so the two must be paired. Each change is mapped to exactly one
 * of four listener calls.
 */
package com.tormenix.common.functions

import androidx.databinding.Observable
import com.blankj.utilcode.util.LogUtils
import com.tormenix.module_ble.ring.RingBleManager
import com.tormenix.module_ble.ring.RingBusStatus
import com.tormenix.module_ble.ring.RingConnectStatus

class RingConnectStateFunction(private val connectStateChangeListener: RingBleManager.ConnectionChangeListener) {


    fun attachObserver() {
        RingBusStatus.scaleConnectStatus.addOnPropertyChangedCallback(connectChangedCallback)
    }

    fun detachObserver() {
        RingBusStatus.scaleConnectStatus.removeOnPropertyChangedCallback(connectChangedCallback)
    }


    private val connectChangedCallback = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

            // The latest value is read instead of using sender, so the dispatched state is
            // whatever is current when the callback runs.
            val connectStatus = RingBusStatus.scaleConnectStatus.get()
            LogUtils.dTag("onBleScanListenerRing", connectStatus)

            when(connectStatus?.connectStatus) {

                RingConnectStatus.Connecting -> {
                    connectStateChangeListener.onConnecting()
                }

                RingConnectStatus.Connected -> {
                    // The non-null assertion means a Connected status without a bleDevice throws
                    // here instead of reaching the listener.
                    connectStateChangeListener.onConnected(connectStatus.bleDevice!!)
                }

                RingConnectStatus.NoConnect -> {
                    connectStateChangeListener.onDisconnected()
                }

                // When the device is absent, mac and model go through as null. A null status or
                // any unlisted state falls to onDisconnected.
                RingConnectStatus.ConnectFailed -> {
                    connectStateChangeListener.onConnectError(
                        connectStatus.bleDevice?.mac,
                        connectStatus.bleDevice?.deviceModel,
                        connectStatus.errorCode
                    )
                }

                else -> connectStateChangeListener.onDisconnected()
            }

        }

    }

}
