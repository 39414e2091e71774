/*
 * Collects the GATT identifiers, fixed command payloads and helper calls used to read from,
 * command and subscribe to a fitness machine over Bluetooth LE through the shared Ble instance.
 * Each helper expands a 16-bit identifier with UuidUtils.uuid16To128, parses it with
 * UUID.fromString and passes device, UUIDs and a callback to a single Ble call: readByUuid,
 * readDesByUuid, writeByUuid, writeQueue or enableNotifyByUuid. Standard commands go to the
 * control point 2AD9, vendor commands go to FFE1 under 1826, and anything the machine pushes back
 * arrives through the callbacks given to the notify helpers. The object holds no connection state
 * of its own, and the byte arrays it exposes are shared by every caller.
 */
package com.tormenix.module_ble.ftms.device

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.callback.BleReadDescCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.queue.RequestTask
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.ftms.utils.FTMSByteUtils
import java.util.UUID

/**
 * A singleton, so callers use the constants and helpers without an instance. Every method reaches
 * the device through Ble.getInstance<BleDevice>() and returns before the callback runs.
 */
object CommandOrder {
    /**
     * Short identifiers like this one are never parsed on their own. Each use first goes through
     * UuidUtils.uuid16To128, and UUID.fromString then parses the result, throwing
     * IllegalArgumentException if it is not in UUID form.
     */
    const val fitnessMachineServiceUuid = "1826"
    private const val fitnessMachineControlPointUuid = "2AD9"
    /**
     * Already a full 128-bit UUID string, so controlUnlockCode hands it straight to
     * UUID.fromString without uuid16To128.
     */
    private const val fitnessExtensionData = "d18d2c10-c44c-11e8-a355-529269fb1459"
    private const val deviceInformationServiceUuid = "180A"
    private const val deviceHeartRateServiceUuid = "180D"
    /**
     * notifyFitShowData uses this as the service and fitShowDataServiceUuid as the characteristic
     * inside it, despite that second name.
     */
    const val fitShowServiceUuid = "FFF0"
    const val fitShowDataServiceUuid = "FFF1"

    /***************************************  notify **********************************************/
    //push data
    const val treadmillDataUuid = "2ACD"
    /**
     * Like treadmillDataUuid, it is only subscribed to, through notifyIndoorBikeData under 1826,
     * and is never read or written here.
     */
    const val indoorBikeDataUuid = "2AD2"
    /**
     * Looked up under the heart rate service 180D by notifyHeartRate, not under 1826 like the
     * other notify characteristics.
     */
    const val heartRateMeasurement = "2A37"

    //push status
    const val trainingStatus = "2AD3"
    const val fitnessMachineStatus = "2ADA"
    /**
     * notifyStepNumber looks up FEA1 under the fitness machine service 1826.
     */
    const val stepNumber = "FEA1"

    /***************************************  read **********************************************/
    const val supportedSpeedRange = "2AD4"
    const val supportedInclinationRange = "2AD5"
    const val heartRateRead = "2A38"
    const val supportedHeartRateRange = "2AD7"
    const val supportedPowerRange = "2AD8"
    /**
     * This and the string characteristics after it are read under the device information service
     * 180A, not 1826.
     */
    const val SystemID = "2A23"
    const val modelNumberString = "2A24"
    const val serialNumberString = "2A25"
    const val firmwareRevisionString = "2A26"
    const val hardwareRevisionString = "2A27"
    const val softwareRevisionString = "2A28"
    const val manufacturerNameString = "2A29"
    /**
     * The well-known Client Characteristic Configuration descriptor. Only
     * readTrainingStatusDescriptor reads it, which shows whether notifications on 2AD3 are
     * currently switched on.
     */
    const val descriptorsUuid = "2902"

    /**
     *  distance
     */
    const val distanceMultiple = 1000

    /**
     *  calorie
     */
    const val calorieMultiple = 1

    /**
     *  Step frequency
     */
    const val cadenceMultiple = 2

    /**
     *  speed
     */
    const val speedMultiple = 100

    /**
     *  Time
     */
    const val timeMultiple = 60

    /**
     *  inclination
     */
    const val inclinationMultiple = 10

    /**
     *  resistanceLevel
     */
    const val resistanceLevelMultiple = 10

    /**
     * controlUnlockCode writes this array whole to the 128-bit fitnessExtensionData
     * characteristic, not to the control point.
     */
    val unlockCode = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)

    /**
     * FTMS control point op code, written alone with no parameters by controlRequestControl. Like
     * every array here it is a shared, mutable val, so changing an element alters what every later
     * write sends.
     */
    val requestControl = byteArrayOf(0x00)

    /**
     * Op code written alone to 2AD9 by controlReset.
     */
    val reset = byteArrayOf(0x01)

    val treadmillSetTargetSpeed = byteArrayOf(0x02)

    val treadmillSetTargetInclination = byteArrayOf(0x03)

    /**
     * The vendor write characteristic. Every method from controlFatDetection onward writes to it
     * under 1826 instead of to the control point.
     */
    const val fitnessExtensionData1 = "FFE1"

    /**
     * The vendor notify channel paired with FFE1. notifyFitnessExtensionData1Notify subscribes to
     * it.
     */
    const val fitnessExtensionData1Notify = "FFE2"

    val setTargetResistanceLevel = byteArrayOf(0x04)

    /**
     * Both controlTreadmillStart overloads write this op code to 2AD9 with no parameter.
     */
    val treadmillStart = byteArrayOf(0x07)

    /**
     * Uses the same op code as treadmillPause. Only the parameter byte differs, 0x01 here against
     * 0x02 for pause, so the machine tells stop from pause by the second byte alone.
     */
    val treadmillStop = byteArrayOf(0x08, 0x01)

    /**
     * Private, so the only way to send it is controlTreadmillPause.
     */
    private val treadmillPause = byteArrayOf(0x08, 0x02)

    /**
     * Each of these shares its first byte with a matching command further down: 4 with
     * treadmillTargetCalorie, 8 with distance, 16 with time, 32 with build-in form, and 65/64 with
     * the custom tags. The second byte is 2 here, where the commands carry 0.
     */
    val stateOfMotionIsTargetCalorie = byteArrayOf(4, 2)
    val stateOfMotionIsTargetDistance = byteArrayOf(8, 2)
    val stateOfMotionIsTargetTime = byteArrayOf(16, 2)
    val stateOfMotionIsBuildInForm = byteArrayOf(32, 2)
    val stateOfMotionIsCustomFirst = byteArrayOf(65, 2)
    val stateOfMotionIsCustomEnd = byteArrayOf(64, 2)
    /**
     * Has three bytes, unlike its siblings, and differs from treadmillFreedomPattern only in the
     * middle byte, 3 against 1.
     */
    val stateOfMotionIsFreedomPattern = byteArrayOf(0, 3, 1)

    val movementTag = byteArrayOf(-5)

    //单独开启胖胖状态开关
    val treadmillFatDetection = byteArrayOf(0x02, 0x00, 0x01)

    /**
     * Made of a leading -86 followed by the three bytes of fatSuccess.
     */
    val fatSendSuccess = byteArrayOf(-86, 2, 0, 1)

    /**
     * Holds the same content as treadmillFatDetection, so a contentEquals check cannot tell the
     * sent command apart from this value.
     */
    val fatSuccess = byteArrayOf(2, 0, 1)

    //手动模式
    val freePatternSendSuccess = byteArrayOf(-86, 0, 1, 1)

    /**
     * Same content as deviceInitiativeIssueTargetCalorieTag, and controlTargetCalorie does not
     * send it; that method's payload comes from FTMSByteUtils.getByteByTargetCalorie.
     */
    val treadmillTargetCalorie = byteArrayOf(4, 0)

    /**
     * Layout of the acknowledgement arrays: -86, then the two command bytes (4, 0 for calorie),
     * then a trailing 1. The distance, time and build-in variants below follow the same pattern
     * with their own command bytes.
     */
    val targetCalorieSendSuccess = byteArrayOf(-86, 4, 0, 1)

    /**
     * Same content as deviceInitiativeIssueTargetDistanceTag.
     */
    val treadmillTargetDistance = byteArrayOf(8, 0)

    val targetDistanceSendSuccess = byteArrayOf(-86, 8, 0, 1)

    /**
     * Same content as deviceInitiativeIssueTargetTimeTag.
     */
    val treadmillTargetTime = byteArrayOf(16, 0)

    val targetTimeSendSuccess = byteArrayOf(-86, 16, 0, 1)

    /**
     * Same content as deviceInitiativeIssueBuildInForm.
     */
    val treadmillBuildInForm = byteArrayOf(32, 0)

    val BuildInFormSendSuccess = byteArrayOf(-86, 32, 0, 1)

    /**
     * The first and end tags differ only in the first byte, 65 against 64.
     * SynchronizationFormCustomTagFirst and SynchronizationFormCustomTagEnd hold these same two
     * values.
     */
    val treadmillCustomSubpackageTagFirst = byteArrayOf(65, 0)
    val treadmillCustomSubpackageTagEnd = byteArrayOf(64, 0)

    /**
     * Follows the acknowledgement layout, but built from the end-tag bytes 64, 0 rather than the
     * first-tag bytes 65, 0.
     */
    val treadmillCustomSuccess = byteArrayOf(-86, 64, 0, 1)

    /**
     * Written whole by controlSynchronizationForm. SynchronizationFormTag repeats its first two
     * bytes.
     */
    val treadmillSynchronizationForm = byteArrayOf(-128, 0, 1)
    val SynchronizationFormTag = byteArrayOf(-128, 0)
    val SynchronizationFormCustomTagFirst = byteArrayOf(65, 0)
    val SynchronizationFormCustomTagEnd = byteArrayOf(64, 0)

    /**
     * Written by controlFreedomPattern. Its content equals deviceInitiativeIssueFreedomPatternTag.
     */
    val treadmillFreedomPattern = byteArrayOf(0, 1, 1)

    /**
     * Same content as freePatternSendSuccess, so the two names are interchangeable wherever values
     * are compared.
     */
    val freedomPatternSendSuccess = byteArrayOf(-86, 0, 1, 1)

    /**
     * Written whole to FFE1 by controlTreadmillQuery.
     */
    val treadmillQuery = byteArrayOf(0, 2, 1)

    //----------------------------离线数据---------------------------

    val treadmillOfflineData = byteArrayOf(0, 4, -86)

    /**
     * The first and end offline subpackage tags differ only in the first byte, 1 against 0. Both
     * carry 4, the same value as the middle byte of treadmillOfflineData.
     */
    val offlineDataSubpackageTagFirst = byteArrayOf(1, 4)
    val offlineDataSubpackageTagEnd = byteArrayOf(0, 4)

    //查询设备主动下发掉落的自由模式
    val deviceInitiativeIssueFreedomPatternTag = byteArrayOf(0, 1, 1)

    //查询设备主动下发掉落的卡路里模式
    val deviceInitiativeIssueTargetCalorieTag = byteArrayOf(4, 0)

    //查询设备主动下发掉落的距离模式
    val deviceInitiativeIssueTargetDistanceTag = byteArrayOf(8, 0)

    //查询设备主动下发掉落的时间模式
    val deviceInitiativeIssueTargetTimeTag = byteArrayOf(16, 0)

    //查询设备主动下发掉落的内置模式
    val deviceInitiativeIssueBuildInForm = byteArrayOf(32, 0)

    //查询设备主动下发掉落的自定义模式
    val deviceInitiativeIssueCustomFirst = byteArrayOf(65, 8)
    /**
     * Pairs with deviceInitiativeIssueCustomFirst, with 64 against 65 in the first byte. The
     * second byte is 8, where treadmillCustomSubpackageTagEnd has 0.
     */
    val deviceInitiativeIssueCustomEnd = byteArrayOf(64, 8)

    //设置参数
    val setUnitToKm = byteArrayOf(0, 0x10, 1)

    /**
     * Differs from setUnitToKm only in the last byte, 2 against 1.
     */
    val setUnitToMi = byteArrayOf(0, 0x10, 2)

    /**
     * setUnitSuccess and setUnitFail differ only in their last byte, 1 for success and 2 for
     * failure, after the same -86, 0, 16 prefix.
     */
    val setUnitSuccess = byteArrayOf(-86, 0, 16, 1)
    val setUnitFail = byteArrayOf(-86, 0, 16, 2)


    /**
     * Reads 2AD4 under 1826. The raw characteristic or the failure code goes to readCallback, and
     * turning the bytes into a speed range is left to the caller.
     */
    fun readSupportedSpeedRang(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(supportedSpeedRange)),
            readCallback
        )
    }

    /**
     * Same pattern as readSupportedSpeedRang, but for 2AD5 under 1826.
     */
    fun readSupportedInclinationRang(
        bleDevice: BleDevice,
        readCallback: BleReadCallback<BleDevice>
    ) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(supportedInclinationRange)),
            readCallback
        )
    }

    /**
     * Same pattern for 2AD7 under 1826.
     */
    fun readSupportedHeartRateRang(
        bleDevice: BleDevice,
        readCallback: BleReadCallback<BleDevice>
    ) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(supportedHeartRateRange)),
            readCallback
        )
    }

    /**
     * Reads System ID (2A23) from the device information service 180A.
     */
    fun readSystemID(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(deviceInformationServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(SystemID)),
            readCallback
        )
    }

    /**
     * Reads 2A24 under 180A and passes the raw characteristic to readCallback.
     */
    fun readModelNumberString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(deviceInformationServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(modelNumberString)),
            readCallback
        )
    }

    /**
     * Reads 2A25 under 180A.
     */
    fun readSerialNumberString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(deviceInformationServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(serialNumberString)),
            readCallback
        )
    }

    /**
     * Reads 2A26 under 180A.
     */
    fun readFirmwareRevisionString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(deviceInformationServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(firmwareRevisionString)),
            readCallback
        )
    }

    /**
     * Reads 2A27 under 180A.
     */
    fun readHardwareRevisionString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(deviceInformationServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(hardwareRevisionString)),
            readCallback
        )
    }

    /**
     * A generic device-information read. Uuid is any short characteristic string under 180A, for
     * example softwareRevisionString or manufacturerNameString, and the library callback is
     * adapted into two plain lambdas so callers need no BleReadCallback subclass.
     */
    fun readDeviceInfo(bleDevice: BleDevice, Uuid: String, success: (BluetoothGattCharacteristic?) -> Unit, fail: (Int) -> Unit) {
        Ble.getInstance<BleDevice>().readByUuid(
                bleDevice,
                UUID.fromString(UuidUtils.uuid16To128(deviceInformationServiceUuid)),
                UUID.fromString(UuidUtils.uuid16To128(Uuid)),
                object : BleReadCallback<BleDevice>() {
                    override fun onReadSuccess(
                            device: BleDevice?,
                            characteristic: BluetoothGattCharacteristic?
                    ) {
                        // The characteristic is nullable and is passed on unchecked, so success
                        // must handle null before reading its value.
                        success(characteristic)
                    }

                    override fun onReadFailed(device: BleDevice?, failedCode: Int) {
                        // Only the numeric failure code is forwarded; the device argument is
                        // dropped.
                        fail(failedCode)
                    }

                }
        )
    }

    /**
     * Reads 2AD3 once, giving the current training status without waiting for a change
     * notification from notifyTrainingStatus.
     */
    fun readTrainingStatus(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(trainingStatus)),
            readCallback
        )
    }

    /**
     * Reads the 2902 descriptor of the training status characteristic 2AD3 under 1826.
     */
    fun readTrainingStatusDescriptor(
        bleDevice: BleDevice,
        readCallback: BleReadDescCallback<BleDevice>
    ) {
        // readDesByUuid takes service, characteristic and descriptor in that order, here 1826,
        // 2AD3 and 2902.
        Ble.getInstance<BleDevice>().readDesByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(trainingStatus)),
            UUID.fromString(UuidUtils.uuid16To128(descriptorsUuid)),
            readCallback
        )
    }


    /**
     * Reads 2ADA once, giving the same characteristic that notifyFitnessMachineStatus subscribes
     * to.
     */
    fun readFitnessMachineStatus(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().readByUuid(
            bleDevice,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineStatus)),
            readCallback
        )
    }


    /***************************************** control  *****************************************************/

    /**
     * 请求控制点
     */
    fun controlRequestControl(bleDevice: BleDevice, callback: (Boolean) -> Unit) {
        // Writes the request-control op code to 2AD9. Under FTMS, the other control point commands
        // are only accepted once control has been granted, so this comes first.
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, requestControl,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    // Logs the failure code under the bikeLog tag before reporting false; it is
                    // the only control method that uses that tag.
                    Log.e("bikeLog", "onWriteFailed: " + failedCode)
                    callback(false)
                }

                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    // true comes from onWriteSuccess, so it reports that the write completed, not
                    // any result the machine may send back on the control point.
                    callback(true)
                }
            })
    }

    /**
     * Sends the reset op code to 2AD9. The lambda receives true or false, mirroring only the write
     * outcome.
     */
    fun controlReset(bleDevice: BleDevice, callback: (Boolean) -> Unit) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, reset,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    callback(false)
                }

                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    callback(true)
                }
            }
        )
    }


    /**
     * Writes unlockCode to the 128-bit extension characteristic under 1826 and reports the write
     * outcome as a boolean.
     */
    fun controlUnlockCode(bleDevice: BleDevice, callback: (Boolean) -> Unit) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, unlockCode,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(fitnessExtensionData),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    callback(false)
                }

                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    callback(true)
                }
            }
        )
    }

    /**
     * An overload that hands the caller's BleWriteCallback straight to the library, so the caller
     * sees every write event and nothing is logged here.
     */
    fun controlTreadmillStart(bleDevice: BleDevice, writeCallback: BleWriteCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, treadmillStart,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)), writeCallback
        )
    }

    /**
     * A lambda overload that sends the same treadmillStart bytes. callback runs before the log
     * line in both branches.
     */
    fun controlTreadmillStart(bleDevice: BleDevice, callback: (Boolean) -> Unit) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, treadmillStart,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    callback(true)
                    Log.e("TAG", "onWriteSuccess （停止）: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    callback(false)
                    Log.e("TAG", "onWriteFailed: 写入特征失败（停止） :$failedCode")
                }
            }
        )
    }


    /**
     * Sends the two-byte pause command to 2AD9. The caller's BleWriteCallback is the only place
     * the result surfaces.
     */
    fun controlTreadmillPause(bleDevice: BleDevice, writeCallback: BleWriteCallback<BleDevice>) {
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, treadmillPause, UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)), writeCallback
        )

    }

    /**
     * Sends the stop command with no way for the caller to learn the outcome. Success and failure
     * only reach the log.
     */
    fun controlTreadmillStop(bleDevice: BleDevice) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, treadmillStop,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG", "onWriteSuccess （停止）: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败（停止） :$failedCode")
                }
            }
        )
    }


    /**
     * Goes through the library's request queue instead of an immediate write. The task carries
     * only the device, the speed payload and a delay of 200, with no service or characteristic
     * UUID.
     */
    fun controlTreadmillSpeedQueue(bleDevice: BleDevice, speed: Float) {
        val task = RequestTask.Builder()
            .devices(bleDevice) // 针对哪个设备发起事件
            .data(FTMSByteUtils.getByteBySpeed(speed)) // 写入的数据
            .delay(200)
            .build()
        // The queue receives the task here and decides when it runs; this method returns at once.
        Ble.getInstance<BleDevice>().writeQueue(task)
    }

    /**
     * An immediate write of the same FTMSByteUtils.getByteBySpeed payload to 2AD9. The result is
     * only logged.
     */
    fun controlTreadmillSpeed(bleDevice: BleDevice, speed: Float) {
        Ble.getInstance<BleDevice>().writeByUuid(
                bleDevice,
                FTMSByteUtils.getByteBySpeed(speed),
                UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
                UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
                object : BleWriteCallback<BleDevice>() {
                    override fun onWriteSuccess(
                            device: BleDevice?,
                            characteristic: BluetoothGattCharacteristic?
                    ) {
                        Log.e("TAG", "onWriteSuccess: ")
                    }

                    override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
                    }
                }
        )
    }


    /**
     * Same payload and target as controlTreadmillSpeed. The only difference is that the write
     * outcome is also reported through callback.
     */
    fun controlTreadmillSpeedWithCallBack(bleDevice: BleDevice, speed: Float, callback: (Boolean) -> Unit) {
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, FTMSByteUtils.getByteBySpeed(speed),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    callback(true)
                    Log.e("TAG", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
                    callback(false)
                }
            }
        )
    }


    /**
     * Builds the payload from an Int inclination with FTMSByteUtils.getByteByInclination, writes
     * it to 2AD9, and reports the write outcome.
     */
    fun controlTreadmillInclination(
        bleDevice: BleDevice,
        inclination: Int,
        callback: (Boolean) -> Unit
    ) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, FTMSByteUtils.getByteByInclination(inclination),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG", "onWriteSuccess: ")
                    callback(true)
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
                    callback(false)
                }
            }
        )
    }


    /**
     * The resistance arrives as a Float, is turned into bytes by
     * FTMSByteUtils.getByteByResistanceLevel and is written to 2AD9. The callback gives the write
     * outcome.
     */
    fun controlTargetResistanceLevel(
        bleDevice: BleDevice,
        resistance: Float,
        callback: (Boolean) -> Unit
    ) {
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, FTMSByteUtils.getByteByResistanceLevel(resistance),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG", "onWriteSuccess: ")
                    callback(true)
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
                    callback(false)
                }
            }
        )
    }

    //胖胖开关
    fun controlFatDetection(bleDevice: BleDevice) {
        // Writes treadmillFatDetection to FFE1. Only onWriteSuccess is overridden, and it is
        // empty, so a failed write is handled solely by BleWriteCallback's own onWriteFailed.
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, treadmillFatDetection,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                }

            }
        )
    }

    //下发目标卡路里
    fun controlTargetCalorie(bleDevice: BleDevice, calorie: Int) {
        // Writes a calorie payload from FTMSByteUtils.getByteByTargetCalorie to FFE1 rather than
        // the FTMS control point. The result is only logged.
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, FTMSByteUtils.getByteByTargetCalorie(calorie),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG=====", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    //下发距离
    fun controlTargetDistance(bleDevice: BleDevice, distance: Float) {
        // A Float distance is encoded by FTMSByteUtils.getByteByDistance and written to FFE1. The
        // result is only logged.
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, FTMSByteUtils.getByteByDistance(distance),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG=====", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    //下发时间
    fun controlTargetTime(bleDevice: BleDevice, time: Int) {
        // An Int time is encoded by FTMSByteUtils.getByteByTime and written to FFE1. The result is
        // only logged.
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, FTMSByteUtils.getByteByTime(time),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG=====", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    //同步形态模式
    fun controlSynchronizationForm(
        bleDevice: BleDevice,
    ) {
        // Sends the fixed treadmillSynchronizationForm bytes to FFE1 with no caller callback.
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, treadmillSynchronizationForm,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG=====", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    //自由模式
    fun controlFreedomPattern(bleDevice: BleDevice, callback: (Boolean) -> Unit) {
        // Writes treadmillFreedomPattern to FFE1. The callback reports only that the write went
        // through; any freedomPatternSendSuccess reply from the device would come later over a
        // notification.
        Ble.getInstance<BleDevice>().writeByUuid(
                bleDevice, treadmillFreedomPattern,
                UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
                UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
                object : BleWriteCallback<BleDevice>() {
                    override fun onWriteSuccess(
                            device: BleDevice?,
                            characteristic: BluetoothGattCharacteristic?
                    ) {
                        callback(true)
                        Log.e("TAG=====", "onWriteSuccess: 下发自由模式成功")
                    }

                    override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                        super.onWriteFailed(device, failedCode)
                        callback(false)
                        Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                    }
                }
        )
    }

    //下发体征查询
    fun controlTreadmillQuery(bleDevice: BleDevice) {
        // Sends the fixed treadmillQuery bytes to FFE1. The result is only logged.
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, treadmillQuery,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("TAG=====", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }


    //内置形态模式
    fun controlTreadmillBuildInForm(
        bleDevice: BleDevice, form: ByteArray, time: Int, callback: (Boolean) -> Unit
    ) {
        // The form bytes and time are merged into one payload by
        // FTMSByteUtils.getByteByFormAndTime before the single write to FFE1.
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, FTMSByteUtils.getByteByFormAndTime(form, time),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    callback(true)
                    Log.e("TAG=====", "onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    callback(false)
                    Log.e("TAG=====", "onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    //自定义模式
    fun controlTreadmillCustom(bleDevice: BleDevice, bytes: ByteArray, callback: (Boolean) -> Unit) {
        // Writes the caller's bytes unchanged, so the caller must build the whole frame; nothing
        // is added or split here.
        Ble.getInstance<BleDevice>().writeByUuid(
                bleDevice, bytes,
                UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
                UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    callback(true)
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    callback(false)
                }
            }
        )
    }

    //下发离线数据
    fun controlTreadmillOfflineData(bleDevice: BleDevice) {
        // Sends the fixed treadmillOfflineData bytes to FFE1. The result is only logged.
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, treadmillOfflineData,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("测试", "下发离线数据 onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("测试", "下发离线数据 onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    /**
     * The payload comes from FTMSByteUtils.getByteByCurrentGrade(currentGrade) and is written to
     * FFE1. The result is only logged.
     */
    fun controlTreadmillOfflineDataConfirmCallback(bleDevice: BleDevice, currentGrade: Int) {
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice, FTMSByteUtils.getByteByCurrentGrade(currentGrade),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("测试", "下发离线数据确认回调 onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("测试", "下发离线数据确认回调 onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    /**
     * Writes setUnitToKm to FFE1; the outcome appears only in the log.
     */
    fun controlTreadmillUnitToKm(bleDevice: BleDevice) {
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, setUnitToKm,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("测试", "下发km onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("测试", "下发km onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    fun controlTreadmillUnitToMi(bleDevice: BleDevice) {
        // This log line runs before the write is issued, whatever its outcome.
        Log.e("测试", "controlTreadmillUnitToMi: ")
        // Writes setUnitToMi to FFE1. Only the last byte differs from the km command.
        Ble.getInstance<BleDevice>().writeByUuid(bleDevice, setUnitToMi,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1)),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteSuccess(
                    device: BleDevice?,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Log.e("测试", "下发mi onWriteSuccess: ")
                }

                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("测试", "下发mi onWriteFailed : 写入特征失败:$failedCode")
                }
            }
        )
    }

    /***************************************  control  *****************************************************/

    /***************************************** notify *****************************************************/
    fun notifyTreadmillData(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // enable both turns notifications on (true) and turns them off (false) for 2ACD under
        // 1826. Incoming data reaches notifyCallback.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(treadmillDataUuid)), notifyCallback
        )
    }

    fun notifyIndoorBikeData(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Same pattern as notifyTreadmillData, but for the indoor bike characteristic 2AD2.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(indoorBikeDataUuid)), notifyCallback
        )
    }

    fun notifyPointData(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Subscribes to the control point 2AD9 itself, the same characteristic the control methods
        // write to, so replies from that characteristic reach notifyCallback.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineControlPointUuid)), notifyCallback
        )
    }

    fun notifyTrainingStatus(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Subscribes to 2AD3, the characteristic also read by readTrainingStatus and
        // readTrainingStatusDescriptor.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(trainingStatus)), notifyCallback
        )
    }

    fun notifyFitnessMachineStatus(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Subscribes to 2ADA under 1826.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineStatus)), notifyCallback
        )
    }

    fun notifyStepNumber(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Subscribes to FEA1 under the fitness machine service.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(stepNumber)), notifyCallback
        )
    }

    fun notifyHeartRate(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // The only notify helper that uses the heart rate service 180D instead of 1826.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(deviceHeartRateServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(heartRateMeasurement)), notifyCallback
        )
    }

    fun notifyFitnessExtensionData1Notify(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Subscribes to FFE2, the notify side of the vendor channel whose write side is FFE1.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitnessMachineServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitnessExtensionData1Notify)), notifyCallback
        )
    }

    // fit show data notify
    fun notifyFitShowData(
        bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>
    ) {
        // Looks up FFF1 under service FFF0 rather than 1826.
        Ble.getInstance<BleDevice>().enableNotifyByUuid(
            bleDevice, enable,
            UUID.fromString(UuidUtils.uuid16To128(fitShowServiceUuid)),
            UUID.fromString(UuidUtils.uuid16To128(fitShowDataServiceUuid)), notifyCallback
        )
    }

    /***************************************** notify *****************************************************/


    // TrainingStatus
    enum class TrainingStatus {
        /**
         * The constant order fixes each ordinal, so any code that maps raw values by ordinal
         * depends on this order staying as it is.
         */
        UNKNOWN, IDLE, RUNNING, PRE_WORKOUT, POST_WORKOUT
    }

    // MachineStatus
    enum class MachineStatus {
        /**
         * Ordinals run from RFU at 0 to TARGET_RESISTANCE_LEVEL_CHANGED at 8. Reordering or
         * inserting entries shifts every later ordinal.
         */
        RFU,
        RESET,
        STOP,
        PAUSE,
        STOP_BY_SAFETY_KEY,
        START_OR_RESUME,
        TARGET_SPEED_CHANGED,
        TARGET_INCLINE_CHANGED,
        TARGET_RESISTANCE_LEVEL_CHANGED,
    }

    /**
     * Twelve states, with ordinals from STATUS_NORMAL at 0 to STATUS_DEVICE_CUSTOM_EDIT at 11. As
     * with the other enums, the order decides each ordinal.
     */
    enum class FitShowStatus {
        STATUS_NORMAL,
        STATUS_END,
        STATUS_START,
        STATUS_RUNNING,
        STATUS_STOPPING,
        STATUS_ERROR,
        STATUS_STOP_BY_SAFETY_KEY,
        STATUS_DORMANCY,
        STATUS_DISABLE,
        STATUS_READY,
        STATUS_PAUSED,
        STATUS_DEVICE_CUSTOM_EDIT
    }

}
