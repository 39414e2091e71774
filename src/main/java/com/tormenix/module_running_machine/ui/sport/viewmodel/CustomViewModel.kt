/*
 * Tracks the treadmill's program-sync exchange over BLE. It exposes progress as
 * synchronizationStatusLiveData: true when a sync request is sent, false when sync is judged
 * complete. Packets arrive through onTreadmillData after init() registers this as an observer, and
 * onDestroy() must unregister it. A form-response packet fills the device's
 * synchronizationFormBean and resets its custom map. Each custom program then arrives as a first
 * and an end packet that are paired by byte 2, parsed together, and stored by name.
 */
package com.tormenix.module_running_machine.ui.sport.viewmodel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.dao.FitTreadDeviceDao
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.base.BaseViewModel

class CustomViewModel(application: Application) : BaseViewModel(application), TreadmillDataObserver {
    /**
     * Holds the most recent first packet of a custom-program pair. lastTag is that packet's byte
     * 2, which the matching end packet must repeat.
     */
    private lateinit var lastByteData: ByteArray
    private var lastTag: Int = 0
    lateinit var treadmillBean: TreadmillBean
    /**
     * Posted with postValue, so it can be updated from BLE callback threads rather than only the
     * main thread.
     */
    val synchronizationStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Must be paired with onDestroy(). Otherwise the observer manager keeps a reference to this
     * ViewModel and keeps delivering packets to it.
     */
    fun init() {
        //注册数据监听
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
    }


    fun sendSynchronizationForm() {
        FitSportManager.mInstance?.sendSynchronizationForm()
        // Marks sync as in progress as soon as the request is issued. Only a later packet in
        // onTreadmillData sets it back to false.
        synchronizationStatusLiveData.postValue(true)

    }


    fun onDestroy() {
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
    }

    /**
     * 同步模式回调
     */
    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        characteristic?.run {
            // The 128-bit UUID is reduced to its 16-bit form, and packets from any characteristic
            // other than FFE2 are ignored.
            val FFF6 = UuidUtils.uuid128To16(characteristic.uuid.toString())
            if (FFF6.uppercase() == "FFE2") {
                Log.e("hb", "原始数据 parseExtensionData1: ${ByteUtils.bytes2HexStr(value)}")
                val bytes = value
                val length = value.size
                treadmillBean =
                    FitSportManager.mInstance?.devicesMap?.get(device?.bleAddress) as TreadmillBean
                if (length >= 2) {
                    // The first two bytes are a tag that selects how the rest of the packet is
                    // read. Packets shorter than two bytes are dropped.
                    val tag = FTMSByteUtils.extractBytes(bytes, 0, 2)
                    if (tag.contentEquals(CommandOrder.SynchronizationFormTag)) {
                        Log.e("hb", "onTreadmillData: 当前为同步模式回调")
                        // Each form response clears the stored custom programs, so a new sync
                        // starts from an empty map.
                        treadmillBean.synchronizationCustomBeanHashMap.clear()
                        if (length >= 3) {
                            // Only a byte 2 value of 6 marks support. Otherwise the return leaves
                            // onTreadmillData entirely, because run is inline, so no later fields
                            // or tag checks are processed.
                            if (FTMSByteUtils.byteToInt(bytes[2]) == 6) {
                                treadmillBean.synchronizationFormBean.isSupport = true
                            } else {
                                return
                            }
                            Log.e(
                                "hb",
                                "onTreadmillData: ${FTMSByteUtils.byteToInt(bytes[2])}  -----  ${bytes[2].toInt() == 6}"
                            )
                        }
                        // Fields are read one byte each only while the packet is long enough. For
                        // example, bytes 2 to 6 of 6, 15, 8, 2, 10 give isSupport true,
                        // buildInFormNumber 15, buildInFormSegment 8, customNumber 2 and
                        // customSegment 10.
                        if (length >= 4) {
                            treadmillBean.synchronizationFormBean.buildInFormNumber =
                                FTMSByteUtils.byteToInt(bytes[3])
                        }
                        if (length >= 5) {
                            treadmillBean.synchronizationFormBean.buildInFormSegment =
                                FTMSByteUtils.byteToInt(bytes[4])
                        }
                        if (length >= 6) {
                            val customNumber = FTMSByteUtils.byteToInt(bytes[5])
                            // With no custom programs announced, no pair packets are awaited, so
                            // sync is reported finished right away.
                            if (customNumber == 0) {
                                synchronizationStatusLiveData.postValue(false)
                            }
                            treadmillBean.synchronizationFormBean.customNumber = customNumber
                        }
                        if (length >= 7) {
                            treadmillBean.synchronizationFormBean.customSegment =
                                FTMSByteUtils.byteToInt(bytes[6])
                        }
                        Log.e("hb", "onTreadmillData: ${treadmillBean.synchronizationFormBean}")

                    }

                    if (tag.contentEquals(CommandOrder.SynchronizationFormCustomTagFirst)) {
                        //同步用户模式包的第一个包
                        if (length >= 3) {
                            // The first packet is only stored here. It is parsed once an end
                            // packet with the same byte 2 arrives.
                            lastTag = FTMSByteUtils.byteToInt(bytes[2])
                            lastByteData = bytes
                        }
                    }
                    if (tag.contentEquals(CommandOrder.SynchronizationFormCustomTagEnd)) {
                        if (length >= 3) {
                            //这里是检查第一个包必须和第二个包对应上
                            if (this@CustomViewModel::lastByteData.isInitialized &&
                                FTMSByteUtils.byteToInt(bytes[2]) == lastTag
                            ) {
                                val synchronizationCustomBean =
                                    FitTreadDeviceDao.mInstant
                                        ?.parseSynchronizationCustomDate(lastByteData, bytes)
                                if (synchronizationCustomBean != null) {
                                    Log.e(
                                        "hb",
                                        "onTreadmillData: $synchronizationCustomBean"
                                    )
                                    // Keyed by customName, so a repeated program name replaces the
                                    // earlier entry.
                                    treadmillBean.synchronizationCustomBeanHashMap[
                                        synchronizationCustomBean.customName] =
                                        synchronizationCustomBean
                                    // U1 to U3 map to 1 to 3, and any other name maps to 0.
                                    val key = when (synchronizationCustomBean.customName) {
                                        "U1" -> {
                                            1
                                        }
                                        "U2" -> {
                                            2
                                        }
                                        "U3" -> {
                                            3
                                        }
                                        else -> {
                                            0
                                        }
                                    }
                                    // Sync ends when the parsed program's number equals the
                                    // announced customNumber; with customNumber 2, receiving U2
                                    // posts false. A null customNumber never matches.
                                    val get =
                                        treadmillBean.synchronizationFormBean.customNumber?.equals(
                                            key
                                        )
                                    if (get == true) {
                                        synchronizationStatusLiveData.postValue(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
