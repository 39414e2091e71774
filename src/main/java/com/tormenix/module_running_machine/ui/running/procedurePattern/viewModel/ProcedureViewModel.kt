/*
 * Loads the preset and custom workout lists from the server into LiveData, and reads the
 * treadmill's synchronization-form replies into that device's TreadmillBean. requestPreinstallData
 * registers this view model as a treadmill data observer, so BLE frames reach onTreadmillData only
 * after the preset list has been requested. synchronizationForm sends the command through
 * FitSportManager, and the reply comes back through onTreadmillData. The type field records which
 * list was requested last. onCleared removes the observer registration.
 */
package com.tormenix.module_running_machine.ui.running.procedurePattern.viewModel

import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.ByteUtils
import com.tormenix.module_ble.ftms.bean.TreadmillBean
import com.tormenix.module_ble.ftms.device.CommandOrder
import com.tormenix.module_ble.ftms.device.FitSportManager
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import com.tormenix.module_ble.observer.TreadmillDataObserver
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import com.tormenix.module_running_machine.SingleDataBean
import com.tormenix.module_running_machine.base.BaseViewModel
import com.tormenix.module_running_machine.network.RunningRetrofitUtil
import com.tormenix.module_running_machine.utils.HttpUtil
import com.tormenix.module_running_machine.utils.Utils
import java.util.Arrays

class ProcedureViewModel(application: Application) : BaseViewModel(application), TreadmillDataObserver {

    //获取跑步机数据
    override fun onTreadmillData(bleDevice: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
        characteristic?.apply {
            Log.e("TAG======", "onTreadmillData: ${ByteUtils.bytes2HexStr(value)}")
            val length = value.size
            // The device must already have a TreadmillBean entry in devicesMap under its BLE
            // address. The lookup runs for every frame, including frames shorter than two bytes.
            val treadmillBean = FitSportManager.mInstance?.devicesMap?.get(bleDevice?.bleAddress) as TreadmillBean
            // Frames shorter than two bytes skip all parsing but still reach the final log below.
            if (length >= 2) {
                val uuidData = FTMSByteUtils.extractBytes(characteristic.value, 0, 2)
                Log.e("TAG=====", "onTreadmillData: ${ByteUtils.bytes2HexStr(uuidData)}")
                Log.e("TAG=====", "onTreadmillData: ${Arrays.equals(FTMSByteUtils.extractBytes(characteristic.value,0,2), CommandOrder.SynchronizationFormTag)}" )
                // Only frames whose first two bytes equal synchronizationFormTag are parsed and
                // toasted. Other frames skip both.
                if (Arrays.equals(FTMSByteUtils.extractBytes(value,0,2), CommandOrder.SynchronizationFormTag)) {
                    Log.e("TAG=====", "onTreadmillData: 当前为同步模式回调" )
                    // Byte 2 is the support flag. Any value other than 6 returns from the whole
                    // callback, so that frame sets no fields, shows no toast and writes no final
                    // log.
                    if (length >= 3) {
                        val support = FTMSByteUtils.byteToInt(value[2])
                        if (support != 6) return
                        treadmillBean.synchronizationFormBean.isSupport = true
                        Log.e("TAG=====", "onTreadmillData: ${FTMSByteUtils.byteToInt(value[2])}  -----  ${value[2].toInt() == 6}" )
                    }

                    // Each later byte is optional and is read only if the frame is long enough.
                    // For example, a 5-byte frame of tag, 6, 3, 4 sets isSupport,
                    // buildInFormNumber = 3 and buildInFormSegment = 4. customNumber and
                    // customSegment keep whatever values they had before.
                    if (length >= 4) {
                        val buildInFormNumber = FTMSByteUtils.byteToInt(value[3])
                        treadmillBean.synchronizationFormBean.buildInFormNumber = buildInFormNumber
                    }

                    if (length >= 5) {
                        val buildInFormSegment = FTMSByteUtils.byteToInt(value[4])
                        treadmillBean.synchronizationFormBean.buildInFormSegment = buildInFormSegment
                    }

                    if (length >= 6) {
                        val customNumber = FTMSByteUtils.byteToInt(value[5])
                        treadmillBean.synchronizationFormBean.customNumber = customNumber
                    }

                    if (length >= 7) {
                        val customSegment = FTMSByteUtils.byteToInt(value[6])
                        treadmillBean.synchronizationFormBean.customSegment = customSegment
                    }
                    // The toast shows the whole bean, so it can include values left over from
                    // earlier, longer frames.
                    ToastUtil.showCenterMsg(treadmillBean.synchronizationFormBean.toString())
                }
            }
            Log.e("TAG=====", "onTreadmillData: ${treadmillBean.synchronizationFormBean}" )
        }
    }

    /**
     * Updated only when the response reports success. On failure the previous list stays in place.
     */
    val preinstallLiveData = MutableLiveData<List<CustomBeanItem>>()

    //0为预设  1为自定义
    var type = 0

    fun requestPreinstallData() {
        // This view model gets sync-form replies only after this registration, which happens when
        // the preset list is requested; a repeated request registers it once, and onCleared drops it.
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
        TreadmillDataObserverManager.getInstance().addTreadmillDataObserver(this)
        type = 0
        showLoading()
        launch({
            val request = hashMapOf<String, Any>()
            val body = RunningRetrofitUtil.INSTANCE.api.presetModeList(HttpUtil.getRequestBody(request))
            if (body.isSuccess()) {
                preinstallLiveData.value = body.data!!
            }
            // Runs whether or not the response succeeded, as long as the block gets this far.
            hideLoading()
        }, {})
    }


    val customLiveData = MutableLiveData<List<CustomBeanItem>>()


    fun requestCustomData() {
        // Tourists return before type or the loading state change, so customLiveData and type keep
        // their previous values.
        if (Utils.isTourist()) return
        type = 1
        showLoading()
        launch({
            val request = hashMapOf<String, Any>()
            request["userId"] = SingleDataBean.getInstance()!!.userInfo.id
            val body = RunningRetrofitUtil.INSTANCE.api.customModeList(HttpUtil.getRequestBody(request))
            // Unlike the preset request, this does not check isSuccess. It posts data whatever the
            // status, and the !! requires the data to be non-null.
            customLiveData.value = body.data!!
            hideLoading()
        }, {})
    }

    //发送同步表格命令
    fun synchronizationForm() {
        // Does nothing if the manager instance is null. The reply is parsed only if
        // requestPreinstallData has already registered this observer.
        FitSportManager.mInstance?.sendSynchronizationForm()

    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters so the observer manager stops delivering frames to a cleared view model.
        TreadmillDataObserverManager.getInstance().deleteTreadmillDataObserver(this)
    }
}
