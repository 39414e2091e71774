/*
 * Loads preset and custom training programs into LiveData for the screen, and parses the
 * treadmill's reply to a synchronization-form request. requestPreinstallData registers this view
 * model as an extension-data observer, so onTreadmillData only receives packets after that method
 * has run. synchronizationForm sends the request through FitSportManager, and the reply arrives in
 * onTreadmillData. There, the reply bytes are written into the synchronizationFormBean of the
 * TreadmillBean that FitSportManager keeps per device address. The type field records which list
 * was last fetched from the server.
 */
package com.example.module_running_machine.ui.running.procedurePattern.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.example.module_running_machine.SingleDataBean
import com.example.module_running_machine.base.BaseViewModel
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.database.AppDatabase
import com.example.module_running_machine.network.RetrofitUtil
import com.example.module_running_machine.utils.HttpUtil
import com.example.module_running_machine.utils.Utils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager

import java.util.Arrays
import java.util.HashMap

class ProcedureViewModel(application: Application) : BaseViewModel(application), TreadmillDataObserver {
    val preinstallLiveData = MutableLiveData<List<CustomBeanItem>>()
    val customLiveData = MutableLiveData<List<CustomBeanItem>>()
    var type = 0//0为预设课程，1为自定义课程
    fun requestPreinstallData() {
        // This is the only place the observer is registered, so synchronizationForm replies go
        // unparsed until preset data has been requested.
        TreadmillDataObserverManager.instance.addFitnessExtensionData1Observer(this)
        type = 0
        showLoading()
        launch({
            val map = HashMap<String, Any>()
            val listData = RetrofitUtil.instance.api.presetModeList(HttpUtil.getRequestBody(map))
            // On a failed response the LiveData keeps its previous list; on success, data is
            // assumed non-null.
            if (listData.isSuccess) {
                preinstallLiveData.value = listData.data!!
            }
            hideLoading()
        }, {
        })
    }

    fun requestCustomData() {
        // Tourists read custom programs from the local database on the calling thread, with no
        // loading indicator, and type is left unchanged.
        if (Utils.isTourist()) {
            customLiveData.value =
                AppDatabase.getInstance()!!.customProcedureDao().getCustomDataByUserId(
                    SingleDataBean.instance!!.userInfo.id
                )
        } else {
            type = 1
            showLoading()
            launch({
                val map = HashMap<String, Any>()
                // The server filters custom programs by this user id.
                map["userId"] = SingleDataBean.instance!!.userInfo.id
                val listData =
                    RetrofitUtil.instance.api.customModeList(HttpUtil.getRequestBody(map))
                if (listData.isSuccess) {
                    customLiveData.value = listData.data!!
                }
                hideLoading()
            }, {
            })
        }
    }

    fun synchronizationForm() {
        // This does nothing when no FitSportManager instance exists; the device's answer is
        // handled in onTreadmillData.
        FitSportManager.mInstance?.sendSynchronizationForm()
    }

    override fun onTreadmillData(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        if (characteristic != null) {
            Log.e("TAG======", "onTreadmillData: ${ByteUtils.bytes2HexStr(characteristic.value)}")
//设备的各种数据
            val treadmillBean =
                FitSportManager.mInstance?.devicesMap?.get(device?.bleAddress) as TreadmillBean
            // Packet layout: bytes 0–1 hold a tag that is compared with synchronizationFormTag,
            // byte 2 holds a support flag, and bytes 3–6 hold counts. Each field is read only if
            // the packet is long enough to contain it.
            if (characteristic?.value?.size!! >= 2) {
                Log.e("TAG=====","onTreadmillData: ${
                    FTMSByteUtils.extractBytes(
                        characteristic?.value!!,
                        0,
                        2
                    ).run {
                        ByteUtils.bytes2HexStr(this)
                    }
                }")
                Log.e("TAG=====","onTreadmillData: ${Arrays.equals(
                    FTMSByteUtils.extractBytes(characteristic?.value!!, 0, 2),
                    CommandOrder.synchronizationFormTag
                )}")
                if (Arrays.equals(
                        FTMSByteUtils.extractBytes(characteristic?.value!!, 0, 2),
                        CommandOrder.synchronizationFormTag
                    )
                ) {
                    Log.e("TAG=====","onTreadmillData: 当前为同步模式回调")

                    //获取synchronizationFormBean，给他赋值
                    if (characteristic?.value?.size!! >= 3) {
                        // Only a third byte of 0x06 marks support; any other value returns early,
                        // which skips the remaining fields and the toast. A two-byte packet has no
                        // flag byte to check, so it reaches the toast with the bean unchanged.
                        if (FTMSByteUtils.byteToInt(characteristic?.value!![2]) == 0x06){
                            treadmillBean?.synchronizationFormBean?.support = true
                            Log.e("TAG=====","onTreadmillData: ${FTMSByteUtils.byteToInt(characteristic?.value!![2])}" +
                                    "  -----  " + (characteristic?.value!![2] == 0x06.toByte()).toString())
                        }else {
                            return
                        }
                    }
                    // Each later field is optional; for example, a five-byte reply sets
                    // buildInFormNumber from byte 3 and buildInFormSegment from byte 4, and leaves
                    // the custom counts at their earlier values.
                    if (characteristic?.value?.size!! >= 4) {
                        treadmillBean?.synchronizationFormBean?.buildInFormNumber = FTMSByteUtils.byteToInt(characteristic?.value!![3])
                    }
                    if (characteristic?.value?.size!! >= 5) {
                        treadmillBean?.synchronizationFormBean?.buildInFormSegment = FTMSByteUtils.byteToInt(characteristic?.value!![4])
                    }
                    if (characteristic?.value?.size!! >= 6) {
                        treadmillBean?.synchronizationFormBean?.customNumber = FTMSByteUtils.byteToInt(characteristic?.value!![5])
                    }
                    if (characteristic?.value?.size!! >= 7) {
                        treadmillBean?.synchronizationFormBean?.customSegment = FTMSByteUtils.byteToInt(characteristic?.value!![6])
                    }
                }
            }
            // This toast runs for every non-null characteristic, including packets whose tag does
            // not match, and shows the bean's current state.
            ToastUtil.showCenterMsg(treadmillBean.synchronizationFormBean.toString())
            Log.e("TAG=====","onTreadmillData: ${treadmillBean.synchronizationFormBean}")
        }
    }
}
