/*
 * Turns changes to ScaleConnectStateManager's connectState into listener calls and logs each state
 * first. attachObserver adds a single callback held in a field, and detachObserver removes that
 * same instance, so detaching stops later notifications. The callback ignores which property
 * changed and reads the current ConnectStateBean. Connecting and Connected map to their own
 * methods, and everything else maps to onDisconnect.
 */
package com.tormenix.module_ble.refactor.function

import androidx.databinding.Observable

import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.refactor.manager.ConnectStateBean
import com.tormenix.module_ble.refactor.manager.ScaleConnectStateManager

class ScaleConnectStateFunction(
    private val scaleConnectStateChangeListener: ScaleConnectStateChangeListener
) {

    private val connectChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The cast allows a null value, and a null state leaves connectStatus null, which
            // falls to the else branch.
            val scaleConnectState = ScaleConnectStateManager.connectState.get() as ConnectStateBean?
            LogManager.instance?.infoAndPrint("v logger tag", "scaleConnectState:" + scaleConnectState)
            when (scaleConnectState?.connectStatus) {
                ConnectStatus.Connecting -> {
                    // Inside this branch the state is non-null, since a null state yields a null
                    // status that matches no constant.
                    scaleConnectStateChangeListener.onConnecting(scaleConnectState.deviceObject)
                }
                ConnectStatus.Connected -> {
                    scaleConnectStateChangeListener.onConnected(scaleConnectState.deviceObject)
                }
                else -> {
                    scaleConnectStateChangeListener.onDisconnect(
                        scaleConnectState?.deviceObject,
                        scaleConnectState?.errorCode
                    )
                }
            }
        }

    }

    fun attachObserver() {
        ScaleConnectStateManager.connectState.addOnPropertyChangedCallback(connectChangedCallback)
    }

    fun detachObserver() {
        ScaleConnectStateManager.connectState.removeOnPropertyChangedCallback(connectChangedCallback)
    }


    interface ScaleConnectStateChangeListener {

        fun onConnecting(deviceObject: Any?)
        fun onConnected(deviceObject: Any?)
        /**
         * Both arguments come straight from the state and are null when the state is null.
         */
        fun onDisconnect(deviceObject: Any?, errorCode: Int?)
    }
}
