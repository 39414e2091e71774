package com.tormenix.bodyscale.ui.dialog

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.tormenix.module.base.BaseViewModel
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedBean
import com.tormenix.module_ble.entiy.ConnectFailedUtils

/**
 * Holds the connection-failure state for ScaleBleStateDialog. A latch, isConnecting, lets only the
 * first failure after each reset be published; later failures are ignored until resetConnectStatus
 * reopens it.
 */
class ScaleBleStateViewModel(application: Application): BaseViewModel(application) {

    var connectFailedBean:MutableLiveData<ConnectFailedBean> = MutableLiveData()
    /**
     * Starts true so the first reported failure is accepted.
     */
    private var isConnecting = true
    val connectStatus = MutableLiveData(true)

    fun changeConnectStatus(context: Context?, connectFailState: ConnectFailState){
        if (isConnecting && context != null){
            // postValue is used so a failure can be reported from a non-main thread; observers get
            // the bean on the main thread.
            connectFailedBean.postValue(ConnectFailedUtils.getFailedDesByState(context, connectFailState))
            isConnecting = false
            // connectStatus goes false on failure and back to true on reset, mirroring the latch.
            connectStatus.postValue(false)
        }
    }

    fun resetConnectStatus(){
        isConnecting = true
        connectStatus.postValue(true)
    }
}
