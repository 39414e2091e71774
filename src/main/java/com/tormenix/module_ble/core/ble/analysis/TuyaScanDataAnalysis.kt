/*
 * Handles scans through the Tuya BLE SDK. Each advertisement is parsed into a ScanDeviceBean and
 * registered with TuyaDeviceManager. It is then checked as a food scale, a blood-pressure monitor
 * or both, depending on the FunctionCategory given at construction. Food scales are posted as
 * FoodScaleBean after an asynchronous product-info lookup, whether or not that lookup succeeds.
 * Blood-pressure monitors are recognised through getRejectName's product-id table. If the device
 * is already known to Tuya, it is connected or removed depending on whether a bound Device row
 * exists locally. A BooldPreDevice is then posted from the product-info callback when config data
 * is found.
 */
package com.tormenix.module_ble.core.ble.analysis

import android.bluetooth.BluetoothDevice
import android.text.TextUtils

import com.blankj.utilcode.util.NetworkUtils
import com.example.module_network.manager.WifiMangerApi
import com.tormenix.database.AppDataBase
import com.tormenix.database.DataBaseApp
import com.tormenix.database.api.bean.ConfigBean
import com.tormenix.database.daoEntity.Device
import com.tormenix.module.constant.AccountConstant
import com.tormenix.module.utils.DeviceUtils
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.R
import com.tormenix.module_ble.core.ble.manager.TuyaDeviceManager
import com.tormenix.module_ble.entiy.BooldPreDevice
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.ftms.custom.BleRssiDevice
import com.tormenix.module_ble.manager.FoodScaleModelManager
import com.tuya.smart.android.ble.api.ScanDeviceBean
import com.tuya.smart.gennec.KaOpenBleManager
import com.tuya.smart.gennec.api.TuyaBleGetProductInfoListener
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean

import org.greenrobot.eventbus.EventBus

/**
 * description：tuya设备
 */
class TuyaScanDataAnalysis(var category: FunctionCategory):IDeviceAnalysisScanRecord {
    override fun analysisScanRecord(
        bluetoothDevice: BluetoothDevice?,
        rssi: Int,
        device: BleRssiDevice,
        scanRecord: ByteArray?
    ) {
        val manager = KaOpenBleManager.getInstance()
        // bluetoothDevice must be non-null here, because the !! throws otherwise. When the SDK
        // returns null, nothing is registered or posted.
        val scanBean = manager.parseTuyaScanDeviceBean(bluetoothDevice!!, bluetoothDevice.name, bluetoothDevice.address, rssi, scanRecord)
        if (scanBean != null) {
            // Every parsed bean is registered before category filtering, so it is recorded even
            // when no category matches.
            TuyaDeviceManager.getInstance().addScanDeviceBean(scanBean)
            // Categories other than All, FOODSCALE and BLOODPRESSURE only register the bean.
            when(category){
                FunctionCategory.All -> {
                    analysisFoodScaleDevice(scanBean)
                    analysisBloodPressureDevice(scanBean)
                }
                FunctionCategory.FOODSCALE->{
                    analysisFoodScaleDevice(scanBean)
                }
                FunctionCategory.BLOODPRESSURE->{
                    analysisBloodPressureDevice(scanBean)
                }
                else ->{

                }
            }

        }
    }

    private fun analysisBloodPressureDevice(deviceBean: ScanDeviceBean?) {
        // Three gates apply: a non-null bean, a product id that getRejectName maps to a non-empty
        // model name, and the load_home_detail flag in MMKV, which defaults to false.
        if (deviceBean == null || TextUtils.isEmpty(getRejectName(deviceBean.productId))||!MMKVUtils.getBoolean("load_home_detail",false) ) {
            return
        }
        val deviceExistInTuya: Boolean =
            TuyaDeviceManager.getInstance().deviceExistInTuya(deviceBean.uuid)
        // If the device is known to Tuya, a matching local bound-device row triggers auto-connect;
        // otherwise the device is removed from Tuya. Discovery is posted in either case.
        if (deviceExistInTuya) {
            // 本地是否存在对应数据库
            val localExistRejectData = localSqliteData(deviceBean)
            if (localExistRejectData != null) { //自动连接设备
                connectTuyaDevice(deviceBean)
            } else { //移除设备
                removeDeviceFromTuya(deviceBean)
            }
            postBloodPressure(deviceBean)
        } else if (!deviceExistInTuya) { //如果tuya本地没有对应的设备也走设备发现
            postBloodPressure(deviceBean)
        }
    }

    private fun connectTuyaDevice(scanDeviceBean: ScanDeviceBean) {
        //没网，不连接设备
        if (!NetworkUtils.isConnected()) {
            // With no network, this toast is the only effect and no connection is attempted.
            ToastUtil.showCenterMsg(R.string.key_internet_error)
            return
        }
        val devId = TuyaDeviceManager.getInstance().getDeviceId(scanDeviceBean.uuid)
        // If there is no Tuya device id, the connect is skipped. When an id exists, it is also
        // saved in MMKV under DEVICE_CURRENT_BOOLD_ID.
        if (devId != null) {
            KaOpenBleManager.getInstance().connectDevice(
                devId, scanDeviceBean.address, scanDeviceBean.deviceType, scanDeviceBean.uuid)
            MMKVUtils.putString(AccountConstant.DEVICE_CURRENT_BOOLD_ID,devId)
        }
    }

    /**
     * 移除设备
     *
     * @param deviceBean 删除设备
     */
    private fun removeDeviceFromTuya(deviceBean: ScanDeviceBean) {
        val wifiDevice = TuyaDeviceManager.getInstance().getDeviceFromTuyaByUUId(deviceBean.uuid)
        // Removal happens only when Tuya returns a device for this uuid.
        if (wifiDevice != null) {
            //存在设备并且未移除
            TuyaDeviceManager.getInstance().removeWifiTuyaDevice(wifiDevice)
        }
    }

    // 查询本地数据库是否存在设备
    private fun localSqliteData(deviceBean: ScanDeviceBean): Device? {
        val user = AppDataBase.getInstance().userInfoDao().findUser()
        var queryDevice: Device? = null
        // The database is queried only when isNormalMode is 0. Otherwise null is returned, which
        // makes analysisBloodPressureDevice remove the device.
        if (user.isNormalMode == 0) {
            // 根据扫描到的kaDeviceBean信息得到Reject的UUID
            val rejectName = getRejectName(deviceBean.productId)
            var configData: ConfigBean? = WifiMangerApi.getConfigData(
                DataBaseApp.getINSTANCE().applicationContext,
                rejectName
            )
            // Missing config data for the model name also yields null.
            if (configData == null) return null
            val wifiDevice = TuyaDeviceManager.getInstance()
                .getDeviceFromTuyaByUUId(deviceBean.uuid)
            var mac: String? = ""
            mac = wifiDevice?.mac ?: ""
            // Colons are stripped so the MAC matches the deviceNumber format; AA:BB:CC:DD:EE:FF
            // becomes AABBCCDDEEFF. If Tuya has no device, the MAC stays empty.
            if (!TextUtils.isEmpty(mac)) {
                if (mac!!.contains(":")) {
                    mac = mac.replace(":".toRegex(), "")
                }
            }
            // The lookup key is productId + devicePid + MAC, the same composition
            // postBloodPressure uses for deviceNumber. It is queried for the current user's id.
            val weNumber =
                configData.productId.toString() + configData.devicePid + mac
            queryDevice = AppDataBase.getInstance().deviceDao()
                .queryBindDeviceByDeviceNumber(weNumber, user.id)
        }
        return queryDevice
    }

    private fun postBloodPressure(scanDeviceBean: ScanDeviceBean) {
        KaOpenBleManager.getInstance().getProductInfo(
            scanDeviceBean,
            object : TuyaBleGetProductInfoListener {
                override fun onFailure(code: String, error: String) {
                    // Only failures whose code contains "Network error" show a toast; other
                    // failures are silent.
                    if (code.contains("Network error")) {
                        ToastUtil.showCenterMsg(R.string.key_internet_error)
                    }
                }

                override fun onSuccess(bean: ConfigProductInfoBean) {
                    val rejectName = getRejectName(scanDeviceBean.productId)
                    val wifiDevice = TuyaDeviceManager.getInstance()
                        .getDeviceFromTuyaByUUId(scanDeviceBean.uuid)
                    var mac: String? = ""
                    mac = wifiDevice?.mac ?: ""
                    val scanBleDevice = BooldPreDevice()
                    // Without config data for the model name, the callback returns without
                    // posting.
                    val configData: ConfigBean =
                        WifiMangerApi.getConfigData(
                            DataBaseApp.getINSTANCE().applicationContext,
                            rejectName
                        )
                        ?: return
                    scanBleDevice.mac = mac
                    scanBleDevice.uuid = scanDeviceBean.uuid
                    scanBleDevice.deviceType = configData.devicePid
                    scanBleDevice.manufacturerId = configData.productId
                    var wechatMac: String? = ""
                    if (!TextUtils.isEmpty(mac)) {
                        wechatMac = mac!!.replace(":".toRegex(), "")
                    }
                    // deviceNumber is productId + devicePid + the colon-free MAC. With an empty
                    // MAC it is just productId + devicePid.
                    scanBleDevice.deviceNumber = (configData.productId.toString() +
                            configData.devicePid +
                            wechatMac) //指定备案的设备号
                    scanBleDevice.firmwareVersion = ("0")
                    scanBleDevice.deviceModel = (rejectName)
                    EventBus.getDefault().post(scanBleDevice)
                }
            })
    }

    private fun analysisFoodScaleDevice(deviceBean: ScanDeviceBean) {
        val pidName = deviceBean.productId
        // isFoodScale is checked here to decide on the lookup, and checked again in postFoodScale.
        val isFoodScale = DeviceUtils.isFoodScale(pidName)

        if (isFoodScale) {
            KaOpenBleManager.getInstance()
                .getProductInfo(deviceBean, object : TuyaBleGetProductInfoListener {
                    override fun onFailure(code: String, error: String) {
                        // A failed lookup still posts, using the scan bean's name instead of the
                        // product-info name.
                        postFoodScale(deviceBean.name, deviceBean)
                    }

                    override fun onSuccess(bean: ConfigProductInfoBean) {
                        postFoodScale(bean.name, deviceBean)
                    }
                })
        }
    }

    private fun postFoodScale(name: String?, deviceBean: ScanDeviceBean){
        val pidName = deviceBean.productId
        val isFoodScale = DeviceUtils.isFoodScale(pidName)

        if (isFoodScale) {
            val device = FoodScaleBean()
            device.scanDeviceBean = deviceBean
            device.mac = deviceBean.address
            // Device number is a fixed prefix plus the scanned address without colons. Unlike the
            // blood-pressure path, it uses deviceBean.address rather than the MAC reported by
            // Tuya.
            device.deviceNumber = "0001000012" + deviceBean.address.replace(":", "")
            device.deviceType = DeviceConstant.DeviceType.DeviceTypeFoodScale.tag
            // A null name becomes an empty string before the model lookup by product id.
            device.deviceModel = FoodScaleModelManager.getFoodScaleModelByPid(deviceBean.productId, (name?:""))
            EventBus.getDefault().post(device)
        }
    }

    /**
     * 血压计pid
     */
    fun getRejectName(pid: String?): String {
        var pName = ""
        // Known product ids map to model names. Any other id, including null, returns an empty
        // string, which analysisBloodPressureDevice treats as not a blood-pressure monitor.
        when (pid) {
            "ihn42j2x" -> {
                pName = "RP-BPM001S"
            }
            "edl0mucy" -> {
                pName = "TMB-1872"
            }
        }
        return pName
    }


}
