/*
 * Wires a dual-mode scale onto Wi-Fi and registers it. connectDevice starts a BLE connection that
 * carries the Wi-Fi settings. syncDeviceNet reports the pairing to the server through a Retrofit
 * callback and publishes the outcome in LiveData. bindDevice and bindingDev record the device on
 * the server and in the local database. bindingDev reports its result through EventBus rather than
 * LiveData.
 */
package com.tormenix.health.ui.devicemanager.wifi

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.module_network.natives.repository.RemoteRepository
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNWiFiConfig
import com.tormenix.common.managers.DeviceManager
import com.tormenix.database.AppDataBase
import com.tormenix.database.api.bean.BaseResponse
import com.tormenix.database.api.bean.ServerDevice
import com.tormenix.database.bean.UpdateDev
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.database.manager.UpdateListener
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchJob
import com.tormenix.module.event.BindDeviceStatus
import com.tormenix.module.event.BindDeviceStatusEvent
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.bodyfat.Command
import com.tormenix.module_ble.entiy.YKBBodyScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class WifiViewModel(application: Application) : BaseIntentViewModel<WifiAction, WifiEvent>(application) {

    val deviceData = MutableLiveData<String>()
    val doubleModelDevice = MutableLiveData<QNBleDevice>()

    val syncWifiMes = MutableLiveData<Boolean>()
    val networkIsOk = MutableLiveData<Boolean>()

    /**
     * Starts as false, so refreshWifiStatusByPermission posts false until the screen stores a real
     * permission result here.
     */
    val isPermissionGranted = MutableLiveData(false)

    /**
     * Only CheckBlueToothAction exists in this when, and it is passed straight to the view as
     * CheckBlueToothEvent.
     */
    override suspend fun setIntentCase(action: WifiAction) {
        when (action) {
            is WifiAction.CheckBlueToothAction -> {
                emitEvent(WifiEvent.CheckBlueToothEvent)
            }
        }
    }

    private val _refreshWifiStatus = MutableLiveData<Boolean>()
    val refreshWifiStatus = _refreshWifiStatus.asLiveData()

    fun refreshWifiStatus(status: Boolean) {
        _refreshWifiStatus.value = status
    }

    /**
     * Copies the current permission flag, so the Wi-Fi status view refreshes from the stored
     * permission result rather than from a caller-supplied value.
     */
    fun refreshWifiStatusByPermission(){
        _refreshWifiStatus.value = isPermissionGranted.value
    }


    fun connectDevice(user: User, ykbBodyScale: YKBBodyScale, qnWiFiConfig: QNWiFiConfig) {
        // This changes the caller's User object itself, before the scale config is built from it.
        user.isNormalMode = 1
        // When the config builder returns null, the let block is skipped, so nothing is logged and
        // no connection is attempted.
        Command.getQNUserScaleConfig(
            null,
            user,
            getApplication(),
            true,
            qnWiFiConfig
        )
            ?.let {
                LogManager.getInstance()!!.info("双模秤", "开始配网", null)
                BleManager.connectYkbDevice(ykbBodyScale.QNBleDevice, it, user.weightUnit)
            }
    }

    fun syncDeviceNet(mac: String, modelId: String) {
        // Request body for the pairing report: the scale's MAC goes under deviceNumber and
        // isPairWifi is always true.
        val map = HashMap<String, Any>()
        map["deviceNumber"] = mac
        map["modelId"] = modelId
        map["isPairWifi"] = true
        RetrofitUtils.getService().synPairWifi(map).enqueue(object : Callback<BaseResponse<Any>> {
            override fun onResponse(
                call: Call<BaseResponse<Any>>,
                response: Response<BaseResponse<Any>>
            ) {
                // Retrofit calls onResponse for any HTTP status, so an error code is reported as a
                // failed sync, like a failed request.
                if (!response.isSuccessful) {
                    // Both failure paths set the same pair of values, so observers cannot tell an
                    // HTTP error from a transport failure.
                    syncWifiMes.value = false
                    networkIsOk.value = true
                    return
                }
                syncWifiMes.value = true

                val user: User = AppDataBase.getInstance().userInfoDao().findUser()
                // The key is the MAC followed directly by the user id, so the same scale paired by
                // two users gets two flags. For example, "AA:BB:CC:DD:EE:FF" with id 7 gives
                // "AA:BB:CC:DD:EE:FF7".
                MMKVUtils.putBoolean(mac + user.id, true)

            }

            override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                syncWifiMes.value = false
                networkIsOk.value = true
            }

        })
    }

    /**
     * The server's bind response is copied into a Device, which is inserted before success runs,
     * so the callback sees a saved row. The deviceNumber has the colons stripped from the MAC. For
     * example, "AA:BB:CC:DD:EE:FF" becomes "0000800026AABBCCDDEEFF". deviceModel comes from the
     * BLE name, not from the response.
     */
    fun bindDevice(qnBleDevice: QNBleDevice, userId: String, success: () -> Unit) =
        launchJob(viewModel = this, block = {
            val repository = RemoteRepository()
            val map = HashMap<String, Any>()
            map["firmwareVersion"] = "0"
            map["deviceNumber"] = "0000800026" + qnBleDevice.mac.replace(":".toRegex(), "")
            map["deviceModel"] = qnBleDevice.name
            map["deviceType"] = "00026"
            map["mac"] = qnBleDevice.mac
            val besData: BaseResponse<ServerDevice> = repository.bindDevice(map)
            val devive =
                Device()
            devive.deviceNumber = besData.data.deviceNumber
            devive.userId = userId
            devive.mac = besData.data.mac
            devive.deviceInfoId = besData.data.did.toString()
            devive.deviceName = besData.data.deviceName
            devive.firmwareVersion = besData.data.firmwareVersion
            devive.deviceType = besData.data.deviceType
            devive.deviceModel = qnBleDevice.name
            devive.manufacturer = 8
            devive.did = besData.data.did
            AppDataBase.getInstance().deviceDao().insertDevice(devive)

            success()

        })

    /**
     * 存入不同的设备
     */
    fun bindingDev( updateDev: UpdateDev, context: Context) {
        // DeviceManager.saveDevice runs on the IO dispatcher, and the coroutine is cancelled with
        // the view model.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                DeviceManager.saveDevice(updateDev, context, object : UpdateListener {
                    override fun onSuccess(device: Device) {
                        // Success and failure go out as BindDeviceStatusEvent, so only EventBus
                        // subscribers learn the outcome.
                        EventBus.getDefault().post(BindDeviceStatusEvent(BindDeviceStatus.BindDeviceSuccess))

                    }

                    override fun onError(error: String) {
                        EventBus.getDefault().post(BindDeviceStatusEvent(BindDeviceStatus.BindDeviceFailed))

                    }
                })

            }catch (e:Exception){
                // An exception thrown directly by saveDevice is only printed here, and no failure
                // event is posted for it.
                e.printStackTrace()
            }

        }
    }
}
