/*
 * Tracks BLE connection status for observers. The first failure reported while connecting posts a
 * failure description and false, and later failures are ignored until resetConnectStatus re-arms
 * the flag and posts true.
 */
package com.tormenix.foodscale.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedBean
import com.tormenix.module_ble.entiy.ConnectFailedUtils

class FoodScaleBleStateViewModel(application: Application) : BaseViewModel(application) {

    val connectStatus: MutableLiveData<Boolean> = MutableLiveData(true)

    var connectFailedBean: MutableLiveData<ConnectFailedBean> = MutableLiveData()

    /**
     * Lets only the first failure of each attempt be reported; it starts true to match
     * connectStatus's initial value.
     */
    private var isConnecting: Boolean = true

    fun changeConnectStatus(context: Context?,connectFailState: ConnectFailState) {
        if (isConnecting) {
            // With a null context nothing is posted and the flag stays set, so a later call that
            // has a context can still report the failure.
            context?.run {
                val failedBean = ConnectFailedUtils.getFailedDesByState(context, connectFailState)
                connectFailedBean.postValue(failedBean)
                isConnecting = false
                connectStatus.postValue(false)
            }
        }
    }

    fun resetConnectStatus() {
        isConnecting = true
        connectStatus.postValue(true)
    }
}
