/*
 * Turns a BLE scan result into device reports by first letting the scanning SDK parse the
 * advertisement into a ScanDeviceBean. When a bean comes back, the selected category decides
 * whether the scan goes to the nature-scale parser, the blood pressure path, or both. The blood
 * pressure path runs only for product ids that getRejectName maps to a model, and only once the
 * "load_home_detail" flag is set. For devices TuyaDeviceManager already knows, it first starts a
 * connection if a bound local record exists, or removes the device if none does. The report itself
 * waits on an asynchronous product info request, so the callback fires later, or not at all on
 * failure.
 */
package com.tormenix.module_ble.core.ble.parser

import android.bluetooth.BluetoothDevice
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.WifiMangerApi
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.constant.AccountConstant
import com.tormenix.module.enums.FunctionCategory
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.R
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager
import com.tormenix.module_ble.entiy.BloodPressureScanBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.calverex.smart.android.ble.api.ScanDeviceBean
import com.calverex.smart.gennec.KaOpenBleManager
import com.calverex.smart.gennec.api.ThingBleGetProductInfoListener
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean

/**
 * category is a var, so changing it affects every later parserDevice call on the same instance.
 */
class TuyaScanDataParser(var category: FunctionCategory) : ITormenixDeviceParser {

    override fun parserDevice(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: TormenixBleDevice,
        scanRecord: ByteArray?,
        callback: (TormenixBleDevice) -> Any
    ) {
        // bluetoothDevice must be non-null, because the !! throws otherwise. A null bean means the
        // advertisement was not recognised, and nothing is reported.
        val deviceBean: ScanDeviceBean? =
            KaOpenBleManager.getInstance().parseThingScanDeviceBean(
                bluetoothDevice!!,
                bluetoothDevice.name,
                bluetoothDevice.address,
                rssi,
                scanRecord
            )
        if (deviceBean != null) {
            // With All, one scan can produce two callbacks, one from the scale parser and one from
            // the blood pressure path. Categories other than the three listed are ignored.
            when (category) {
                FunctionCategory.All -> {
                    NatureScaleScanDataParser().analysisOtherNatureScale(
                        bluetoothDevice,
                        rssi, device, scanRecord, callback
                    )
                    analysisBloodPressureDevice(device, deviceBean, callback)
                }

                FunctionCategory.FOODSCALE -> {
                    NatureScaleScanDataParser().analysisOtherNatureScale(
                        bluetoothDevice,
                        rssi, device, scanRecord, callback
                    )
                }

                FunctionCategory.BLOODPRESSURE -> {
                    analysisBloodPressureDevice(device, deviceBean, callback)
                }

                else -> {}
            }

        }

    }

    private fun analysisBloodPressureDevice(
        tormenixBleDevice: TormenixBleDevice,
        deviceBean: ScanDeviceBean?,
        callback: (TormenixBleDevice) -> Any
    ) {
        deviceBean?.let {
            LogUtils.d(getRejectName(deviceBean.productId))
            // Both conditions must hold. An empty name means the product id is not one of the two
            // supported ones, so the device is skipped.
            if (!TextUtils.isEmpty(getRejectName(deviceBean.productId))
                && MMKVUtils.getBoolean("load_home_detail", false)
            ) {
                // Only devices already listed in TuyaDeviceManager get a connect or a removal. In
                // both branches the scan is still reported through postBloodPressure.
                if (TuyaDeviceManager.getInstance().deviceExistInTuya(deviceBean.uuid)) {
                    val device = localSqliteData(deviceBean)
                    LogUtils.d(GsonUtils.toJson(device))
                    // The presence of a locally bound record decides the action: with one, a
                    // connection is started; without one, the entry is removed from
                    // TuyaDeviceManager.
                    if (device != null) {
                        //发起连接
                        connectTuyaDevice(deviceBean)
                    } else {
                        //删除涂鸦本地数据
                        removeDeviceFromTuya(deviceBean)
                    }
                    postBloodPressure(tormenixBleDevice, deviceBean, callback)
                } else {

                    postBloodPressure(tormenixBleDevice, deviceBean, callback)
                }

            }
        }
    }


    /**
     * 连接 涂鸦
     * */
    private fun connectTuyaDevice(scanDeviceBean: ScanDeviceBean) {
        // Without a network, a toast is shown and no connection is attempted.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.showCenterMsg(R.string.key_networkException_popup)
            return
        }
        val deviceId = TuyaDeviceManager.getInstance().getDeviceId(scanDeviceBean.uuid)
        LogUtils.d(deviceId)
        // A null id means the manager has no matching device, so neither the connect nor the saved
        // id happen.
        deviceId?.let {

            KaOpenBleManager.getInstance().connectDevice(
                it,
                scanDeviceBean.address,
                scanDeviceBean.deviceType,
                scanDeviceBean.uuid
            )

            // The id is saved after connectDevice is called, so it holds the last device a
            // connection was started for.
            MMKVUtils.putString(AccountConstant.DEVICE_CURRENT_BOOLD_ID, it)
        }
    }

    /**
     * 从本地涂鸦 中 删除
     * */
    private fun removeDeviceFromTuya(deviceBean: ScanDeviceBean) {
        // Looked up by uuid; if no entry is found, nothing is removed.
        val tuyaDeviceBean =
            TuyaDeviceManager.getInstance().getDeviceFromTuyaByUUId(deviceBean.uuid)
        if (tuyaDeviceBean != null) {
            TuyaDeviceManager.getInstance().removeWifiTuyaDevice(tuyaDeviceBean)
        }
    }

    /**
     * 本地匹配
     *  productId + devicePid + mac
     * */
    private fun localSqliteData(deviceBean: ScanDeviceBean): Device? {
        // Only a selected user with isNormalMode 0 is matched. Otherwise the method returns null,
        // and the caller then removes the device.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
        if (user != null && user.isNormalMode == 0) {
            val rejectName = getRejectName(deviceBean.productId)
            // If no config exists for the model name, the method returns null.
            val configBean =
                WifiMangerApi.getConfigData(DataBaseApp.INSTANCE.getApplicationContext(), rejectName)
                    ?: return null
            //根据uuid 获取设备列表中的mac 再获取绑定的设备
            val tuyaDeviceBean =
                TuyaDeviceManager.getInstance().getDeviceFromTuyaByUUId(deviceBean.uuid)
            val deviceMac = tuyaDeviceBean?.mac ?: ""
            var mac = "";
            // Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". An unknown mac
            // gives an empty string.
            if (!TextUtils.isEmpty(deviceMac)) {
                mac = if (deviceMac.contains(":")) {
                    deviceMac.replace(":".toRegex(), "")
                } else {
                    deviceMac
                }
            }
            // The leading "" forces string concatenation. For example, productId P, devicePid D
            // and mac AABB give "PDAABB", the same format postBloodPressure writes into
            // deviceNumber.
            val deviceNumber = "" + configBean.productId + configBean.devicePid + mac
            val device: Device? =
                AppDataBase.getInstance().deviceDao()
                    .queryBindDeviceByDeviceNumber(deviceNumber, user.id)
            return device
        }
        return null
    }

    /**
     * 这里需要请求接口 判断 返回 true 再发送 蓝牙信息
     * */
    private fun postBloodPressure(
        bloodPreDevice: TormenixBleDevice,
        scanDeviceBean: ScanDeviceBean,
        callback: ((TormenixBleDevice) -> Any)?
    ) {
        // The result arrives through the listener, so this method returns before the callback
        // runs.
        KaOpenBleManager.getInstance().getProductInfo(scanDeviceBean,
            object : ThingBleGetProductInfoListener {

                override fun onSuccess(bean: ConfigProductInfoBean) {
                    val rejectName = getRejectName(scanDeviceBean.productId)
                    val tuyaDeviceBean =
                        TuyaDeviceManager.getInstance()
                            .getDeviceFromTuyaByUUId(scanDeviceBean.uuid)
                    val deviceMac = tuyaDeviceBean?.mac ?: ""
                    // A missing config ends onSuccess silently, and the callback is not invoked.
                    val configBean =
                        WifiMangerApi.getConfigData(
                            DataBaseApp.INSTANCE.getApplicationContext(),
                            rejectName
                        )
                            ?: return
                    val bloodModel =
                        BloodPressureScanBean(bloodPreDevice)
                    bloodModel.uuid = scanDeviceBean.uuid
                    bloodModel.scanDeviceBean = scanDeviceBean
                    // mac keeps its colons, while deviceNumber below strips them.
                    bloodModel.mac = deviceMac
                    bloodModel.deviceNumber =
                        configBean.productId + configBean.devicePid + (if (!TextUtils.isEmpty(
                                deviceMac
                            )
                        ) deviceMac.replace(":".toRegex(), "") else "")
                    bloodModel.deviceModel = rejectName
                    // The firmware version is fixed at "0" and is not read from the device.
                    bloodModel.firmwareVersion = "0"
                    bloodModel.manufacturerId = configBean.productId
                    bloodModel.deviceType = configBean.devicePid
                    callback?.invoke(bloodModel)
                }

                // Only failures whose first string contains "Network error" show a toast. All
                // other failures are dropped, and the callback is never called.
                override fun onFailure(s: String, s1: String) {
                    if (s.contains("Network error")) {
                        ToastUtil.showCenterMsg(R.string.key_networkException_popup)
                    }
                }
            })
    }

    // wifi 对应的 kmRejectName 名称 productId
    // ihn42j2x 对标 RP-BPM001S
    // edl0mucy 对标 TMB-1872
    fun getRejectName(pid: String?): String {
        // Any other pid, including null, gives an empty string, which the callers treat as
        // unsupported.
        return if (TextUtils.equals("ihn42j2x", pid)) {
            "RP-BPM001S"
        } else if (TextUtils.equals("edl0mucy", pid)) {
            "TMB-1872"
        } else {
            ""
        }
    }


}
