/*
 * Turns a failed scale connection into a description that observers get through connectFailedBean,
 * and mirrors the connecting state in connectStatus. changeConnectStatus and resetConnectStatus
 * share the private isConnecting flag, so resetConnectStatus must run before another failure can
 * be posted.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseViewModel
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedBean
import com.tormenix.module_ble.entiy.ConnectFailedUtils

class CompositionScaleBleStateViewModel constructor(application: Application):BaseViewModel(application){
    var connectFailedBean= MutableLiveData<ConnectFailedBean>()
    private var isConnecting: Boolean = true
    /**
     * Starts as true to match isConnecting, so observers see "connecting" before any failure
     * arrives.
     */
    val connectStatus = MutableLiveData<Boolean>(true)

    // Only the first failure while connecting is reported until resetConnectStatus is called
    fun changeConnectStatus(context:Context?,connectFailState: ConnectFailState) {
        // With a null context nothing is posted, and the flag stays set, so a later call with a
        // context can still report.
        if (isConnecting&&context!=null) {
            // postValue delivers on the main thread, so this may be called from a background
            // thread such as a Bluetooth callback.
            connectFailedBean.postValue(
                ConnectFailedUtils.getFailedDesByState(
                    context, connectFailState
                )
            )
            isConnecting = false
            connectStatus.postValue(false)
        }
    }


    fun resetConnectStatus(){
        isConnecting=true
        connectStatus.postValue(true)
    }
}
