/*
 * Declares what a BLE device manager provides: connecting with an optional callback that reports
 * connection changes or a failure code, disconnecting, and registering a listener for device data.
 * It also covers writing a React Native data map to a device chosen by id. A default checkParams
 * validates parameters against the panel config held by the BleDeviceManager singleton.
 */
package com.tormenix.module_ble.manager

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.tormenix.module_ble.BleDeviceManager
import com.tormenix.module_ble.entiy.DPData
import com.tormenix.module_ble.entiy.TormenixBleDevice

/** The connect callback under the name the managers of this package use for it. */
typealias ConnectTormenixBleDeviceCallback = BleManagerService.ConnectTormenixBleDeviceCallback

interface BleManagerService {

    /**
     * The callback defaults to null, so callers may connect without one.
     */
    fun connect(
        bleDevice: TormenixBleDevice,
        connectBleDeviceCallback: ConnectTormenixBleDeviceCallback? = null
    )
    fun disConnect(bleDevice: TormenixBleDevice?)

    fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener)
    fun writeDataToDevice(deviceId:String,dataMap: ReadableMap,promise:Promise)

    interface ConnectTormenixBleDeviceCallback{
        fun onConnectionChanged(device: TormenixBleDevice)
        fun onConnectFail(errorCode: Int)
    }

    // Every param must be known to the panel config and match its DP type; an empty config accepts all.
    fun checkParams(params: HashMap<String, Any>): Boolean {
        Log.i("devtag", "DP checkParams=${BleDeviceManager.getInstance().panelConfig.isEmpty()}")
        var isValid = true
        when{
            BleDeviceManager.getInstance().panelConfig.isEmpty()->return true
            else->{
                // return@forEach acts as continue for an accepted entry. Any entry that does not
                // reach it, including a key missing from the config, falls through and sets
                // isValid to false, and the loop still visits the remaining entries.
                params.entries.forEach {(key,value)->
                    if(BleDeviceManager.getInstance().panelConfig.containsKey(key)){
                        // The config value is cast to DPData, so a value of any other type throws
                        // here.
                        val map = BleDeviceManager.getInstance().panelConfig[key] as DPData
                        val dpData = map.property
                        when(map.type){
                            "enum"->{
                                // Numbers must arrive as Double. Enum values are truncated and
                                // matched as strings, so 2.7 is checked as "2".
                                if(value is Double){
                                    if(dpData.range?.contains(value.toInt().toString()) ==true){
                                        return@forEach
                                    }
                                }
                            }
                            "bool"->{
                                if(value is Double){
                                    if(value.toInt()==0 || value.toInt()==1){
                                        return@forEach
                                    }
                                }
                            }
                            "value"->{
                                if(value is Double){
                                    // The bounds are inclusive and compared after truncation, so
                                    // with max 10 a value of 10.9 passes.
                                    if(value.toInt()>=dpData.min && value.toInt()<=dpData.max){
                                        return@forEach
                                    }
                                }
                            }
                            "string"->{
                                if(value is String){
                                    return@forEach
                                }
                            }
                            else->return@forEach
                        }
                    }
                    isValid = false
                }
            }


        }
        return isValid
    }
}
