/*
 * Turns changes to CompositionScaleConnectStateManager's connectState into calls on a listener.
 * attachObserver registers one shared callback on that observable field, and detachObserver
 * removes the same instance, which stops further notifications. On each change the callback
 * re-reads the current state, ignoring sender and propertyId. Connecting and Connected go to their
 * own listener methods, while every other status, and a null state, becomes onDisconnect.
 */
package com.tormenix.module_ble.refactor.function

import androidx.databinding.Observable

import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateBean
import com.tormenix.module_ble.refactor.manager.CompositionScaleConnectStateManager

class CompositionScaleConnectStateFunction(
    private val scaleConnectStateChangeListener: ScaleConnectStateChangeListener
) {

    /**
     * Kept as a field so that detachObserver removes the very object that attachObserver added.
     */
    private val connectChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val scaleConnectState =
                CompositionScaleConnectStateManager.connectState.get() as CompositionScaleConnectStateBean?
            when (scaleConnectState?.connectStatus) {
                ConnectStatus.Connecting -> {
                    scaleConnectStateChangeListener.onConnecting(scaleConnectState.deviceObject)
                }
                ConnectStatus.Connected -> {
                    scaleConnectStateChangeListener.onConnected(scaleConnectState.deviceObject)
                }
                else -> {
                    // Also reached when the state is null, which gives onDisconnect(null, null).
                    scaleConnectStateChangeListener.onDisconnect(
                        scaleConnectState?.deviceObject,
                        scaleConnectState?.errorCode
                    )
                }
            }
        }

    }

    fun attachObserver() {
        CompositionScaleConnectStateManager.connectState.addOnPropertyChangedCallback(
            connectChangedCallback
        )
    }

    fun detachObserver() {
        CompositionScaleConnectStateManager.connectState.removeOnPropertyChangedCallback(
            connectChangedCallback
        )
    }


    interface ScaleConnectStateChangeListener {

        fun onConnecting(deviceObject: Any?)
        fun onConnected(deviceObject: Any?)
        /**
         * Both arguments are passed as read from the state, so either may be null.
         */
        fun onDisconnect(deviceObject: Any?, errorCode: Int?)
    }
}
