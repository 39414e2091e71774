/*
 * Holds the user, the selected BLE device and a connection flag for a rope info screen. The device
 * comes from a string id looked up through the BleDeviceManager singleton. The connection flag is
 * set from outside through setConnectState. Device and connection state are exposed as read-only
 * LiveData.
 */
package com.tormenix.module_rope.ui.state

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tormenix.common.functions.ScanBleDeviceFunction
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.BleDeviceManager

class RopeInfoCarrierViewModel constructor(
    application: Application
) : AndroidViewModel(application) {

    private val _userInfo = MutableLiveData<User>()
    private val _deviceInfo = MutableLiveData<Device?>()
    val deviceInfo = _deviceInfo as LiveData<Device?>

    /**
     * Starts as false, so observers see "not connected" before any setConnectState call.
     */
    private val _deviceConnectState = MutableLiveData(false)
    val deviceConnectState = _deviceConnectState as LiveData<Boolean>


    /**
     * Built lazily on first access, with this view model passed in.
     */
    private val scanBleDeviceFunction:ScanBleDeviceFunction by lazy {
        ScanBleDeviceFunction(this)
    }


    fun receiveUser(user: User){
        _userInfo.value = user
    }

    fun receiveBundle(data:String?){
        // A null id skips the lookup and publishes null; otherwise it publishes whatever the
        // manager returns for that id.
        _deviceInfo.value = data?.let {
            BleDeviceManager.getInstance().getBleDeviceByDeviceInfoId(it)
        }

    }

    fun setConnectState(connect:Boolean){
        _deviceConnectState.value = connect
    }


}
