package com.tormenix.module_ble.entiy

import android.bluetooth.BluetoothDevice
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.UserInfoSyncBean
import com.tormenix.module_ble.broadcastParse.ScanRecordBean
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.ftms.base.IndoorBikeDataBean
import com.tormenix.module_ble.ftms.base.TreadmillDataBean
import com.tormenix.module_ble.ftms.device.CommandOrder

/**
 * The app's BLE device: what the core BLE library knows (address, name, connection state) plus
 * what the scan parsers read from the advertisement (type, maker, number, firmware, model) and
 * what the device managers keep about it while connected (treadmill and bike readings, statuses,
 * battery, the scale's user). The BLE core's factory makes one per scanned address; the parsers
 * wrap it in a subclass (scale, food scale, ring …) through the copy constructor.
 */
open class TormenixBleDevice(address: String, name: String) : BleDevice(address, name) {

    var mac: String = ""
    var deviceType: String = ""
    var manufacturerId: String = ""
    var deviceNumber: String = ""
    var firmwareVersion: String = ""
    var deviceModel: String = ""
    var uuid: String? = null
    var protocolVersion: Int? = 0
    var manufacturerInfoScanRecord: ScanRecordBean? = null
    var style: String? = null
    var supplier: String? = null

    /** Filled from the server's device list once the device is bound. */
    var deviceInfoId: String? = null
    var deviceName: String? = null
    var nickName: String? = null
    var isBind: Boolean = false
    var connectTime: Long = 0

    /** What the scan saw last. */
    var originBluetoothDevice: BluetoothDevice? = null
    var rssi: Int = 0
    var lastScanTime: Long = 0

    var batteryValue: Int = 0
    var buzzerStatus: Int = -1
    var userInfo: UserInfoSyncBean? = null

    var machineStatus: CommandOrder.MachineStatus? = null
    var trainingStatus: CommandOrder.TrainingStatus? = null
    var fitShowStatus: CommandOrder.FitShowStatus? = null
    var stepNumber: Int = 0
    var treadmillDataBean: TreadmillDataBean = object : TreadmillDataBean() {}
    var indoorBikeDataBean: IndoorBikeDataBean = IndoorBikeDataBean()

    /** Category of the advertised device type (scale, tape, rope …). */
    val deviceCategory: DeviceConstant.DeviceCategoryEnum
        get() = DeviceConstant.getDeviceCategory(deviceType.toIntOrNull() ?: 0)

    /** A copy of another device's state, for the subclasses the parsers make from a scanned device. */
    constructor(device: TormenixBleDevice) : this(device.bleAddress, device.bleName) {
        connectionState = device.connectionState
        scanRecord = device.scanRecord
        mac = device.mac
        deviceType = device.deviceType
        manufacturerId = device.manufacturerId
        deviceNumber = device.deviceNumber
        firmwareVersion = device.firmwareVersion
        deviceModel = device.deviceModel
        uuid = device.uuid
        protocolVersion = device.protocolVersion
        manufacturerInfoScanRecord = device.manufacturerInfoScanRecord
        style = device.style
        supplier = device.supplier
        deviceInfoId = device.deviceInfoId
        deviceName = device.deviceName
        nickName = device.nickName
        isBind = device.isBind
        connectTime = device.connectTime
        originBluetoothDevice = device.originBluetoothDevice
        rssi = device.rssi
        lastScanTime = device.lastScanTime
        batteryValue = device.batteryValue
        buzzerStatus = device.buzzerStatus
        userInfo = device.userInfo
    }

    /** Takes the fields a scan parser read from the advertisement. */
    fun parseFromNormalBleDevice(normalBleDevice: NormalBleDevice) {
        normalBleDevice.mac?.let { mac = it }
        normalBleDevice.deviceType?.let { deviceType = it }
        normalBleDevice.manufacturerId?.let { manufacturerId = it }
        normalBleDevice.deviceNumber?.let { deviceNumber = it }
        normalBleDevice.firmwareVersion?.let { firmwareVersion = it }
        normalBleDevice.deviceModel?.let { deviceModel = it }
        uuid = normalBleDevice.uuid
        protocolVersion = normalBleDevice.protocolVersion
        isBind = normalBleDevice.isBind
        manufacturerInfoScanRecord = normalBleDevice.manufacturerInfoScanRecord
        style = normalBleDevice.sytle
    }

    override fun toString(): String {
        return "TormenixBleDevice(bleName=$bleName, bleAddress=$bleAddress, mac=$mac, deviceType=$deviceType, " +
                "manufacturerId=$manufacturerId, deviceNumber=$deviceNumber, firmwareVersion=$firmwareVersion, " +
                "deviceModel=$deviceModel, connectionState=$connectionState)"
    }
}
