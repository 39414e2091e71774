/*
 * Holds LiveData state for a rope device screen: download progress as an Int, the stored Device
 * record, downloaded file information as a String, and the BLE device. Each action except
 * onDestroy is an expression body that returns the result of launch.
 */
package com.tormenix.module_rope.ui.state

import androidx.lifecycle.MutableLiveData
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.base.launch
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_rope.base.BaseViewModel

class RopeDeviceInfoViewModel : BaseViewModel() {
    /**
     * 下载进度
     */
    val downloadProgress = MutableLiveData<Int>()

    val deviceInfo = MutableLiveData<Device>()

    /**
     * 下载得到的文件信息
     */
    val downloadFileInfo = MutableLiveData<String>()

    val ropeDevice = MutableLiveData<BleDevice>()

    fun startDownloadFile() = launch {

    }

    fun startScanRope() = launch {


    }

    fun startOTAUpgrade(info: String) = launch {

    }

    fun onDestroy() {

    }

}
