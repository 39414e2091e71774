/*
 * Drives the offline data sync with the tape device. synOfflineData sends the opening command,
 * synNextOfflineData then requests a record by index, and both pass their bytes through
 * sendDataToDevice to the TapeBleManager singleton. History records are exposed to observers
 * through a LiveData.
 */
package com.tormenix.tape.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.api.bean.feedbackandtapebean.HistoryParentBean
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.tape.CommandTape

class TapeSynOfflineDataViewModel(application: Application) : MyViewModel(application) {

    //接收离线数据的liveData
    private val offlineDataLiveData = MutableLiveData<List<HistoryParentBean>>()



    fun getOfflineDataLiveData() = offlineDataLiveData

    /**
     * Starts the sync with the fixed CommandTape.getData_AA() argument. Later records are requested by
     * index through synNextOfflineData.
     */
    fun synOfflineData() {
        sendDataToDevice(CommandTape.synOfflineDataCommand(CommandTape.getData_AA()), 0)
    }


    fun sendDataToDevice(byteArray: ByteArray,delayTime:Long?){
        // If getInstance() returns null, nothing is sent and no error is raised. A null delay is
        // sent as 0.
        TapeBleManager.getInstance()?.sendToDevice(byteArray,delayTime?:0)
    }

    fun synNextOfflineData(offlineDataIndex:Int){
        // The index is converted to bytes with ByteUtils.intToByte before it is put into the same
        // command that synOfflineData uses.
        sendDataToDevice(CommandTape.synOfflineDataCommand(ByteUtils.intToByte(offlineDataIndex)), 0)

    }

}
