/*
 * Holds the scan-failure description as LiveData; getConnectFailedDesc builds it for SCAN_FAIL and
 * posts it, so it may be called off the main thread, and observers receive the value later.
 */
package com.tormenix.dev_manager.bind

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tormenix.module_ble.entiy.ConnectFailState
import com.tormenix.module_ble.entiy.ConnectFailedBean
import com.tormenix.module_ble.entiy.ConnectFailedUtils

class NoDeviceFoundViewModel : ViewModel() {
    var connectFailedBean : MutableLiveData<ConnectFailedBean> = MutableLiveData()

    fun getConnectFailedDesc(context: Context){
        connectFailedBean.postValue(ConnectFailedUtils.getFailedDesByState(context,ConnectFailState.SCAN_FAIL))
    }

}
