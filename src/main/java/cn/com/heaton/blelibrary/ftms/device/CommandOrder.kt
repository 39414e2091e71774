/*
 * Wraps the BLE library singleton Ble.getInstance() to read, write and subscribe to fixed
 * characteristics of a treadmill's device information and fitness machine services. Every method
 * builds service and characteristic UUIDs from the string constants declared here, passes them
 * through UuidUtils.uuid16To128 and UUID.fromString, and hands them with the caller's BleDevice to
 * the library. Nothing is kept between calls: reads and notifications deliver data only through
 * the callback the caller passes, while some control writes take a caller callback and others only
 * log the outcome. Speed and inclination payloads are built by FTMSByteUtils, and no method here
 * parses bytes that come back.
 */
package cn.com.heaton.blelibrary.ftms.device

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.callback.BleReadCallback
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.utils.UuidUtils
import cn.com.heaton.blelibrary.ftms.utils.FTMSByteUtils
import java.util.UUID

// 蓝牙指令分为 固有文件指令 和 跑步机设备指令
object CommandOrder {
    /**
     * Short ids kept as strings and turned into UUIDs only at call time, so if uuid16To128 yields
     * a string UUID.fromString cannot parse, the calling method throws IllegalArgumentException.
     */
    const val treadmillDataUuid = "2ACD"
    const val trainingStatus = "2AD3"
    const val fitnessMachineStatus = "2ADA"
    /**
     * notifyStepNumber looks this up under the fitness machine service, not under a service of its
     * own.
     */
    const val stepNumber = "FEA1" // 步数特征UUID

    /**
     * Scale factor for speed: 12.5 times 100 gives 1250, so one unit of the scaled integer is 0.01
     * of the original value.
     */
    const val speedMultiple = 100 // 速度扩大的倍数
    /**
     * Scale factor for inclination: 2.5 times 10 gives 25, so one unit of the scaled integer is
     * 0.1 of the original value.
     */
    const val inclinationMultiple = 10 // 坡度扩大的倍数

    /** ------------------跑步机发出的状态--------------------*/
    enum class MachineStatus {
        /**
         * Declaration order fixes the ordinals, RFU at 0 through START_OR_RESUME at 5; inserting
         * or reordering entries shifts every later ordinal, which matters to any code that maps
         * received values by ordinal or values() index.
         */
        RFU, RESET, STOP, PAUSE, STOP_BY_SAFETY_KEY, START_OR_RESUME
    }

    enum class TrainingStatus {
        /**
         * Ordinals run from UNKNOWN at 0 to POST_WORKOUT at 4, with the same caution about
         * reordering.
         */
        UNKNOWN, IDLE, RUNNING, PRE_WORKOUT, POST_WORKOUT
    }

    /** ---------------蓝牙指令-------------------*/

    // 设备信息服务
    private const val deviceInformationServiceUuid = "180A"

    /**
     * Characteristic ids within the device information service; each reader below pairs one of
     * them with deviceInformationServiceUuid.
     */
    private const val modelNumberString = "2A24"
    private const val serialNumberString = "2A25"
    const val firmwareRevisionString = "2A26"
    private const val hardwareRevisionString = "2A27"
    const val softwareRevisionString = "2A28"
    const val manufacturerNameString = "2A29"
    private const val SystemID = "2A23"


    /**
     * Sent unchanged as a single write by controlUnlockCode; the array is private and not modified
     * here, so every call sends the same bytes.
     */
    private val unlockCode = byteArrayOf(0x01, 0x00, 0x01, 0x02, 0x05, 0x03, 0x04, 0x06)
    val treadmillSetTargetSpeed = byteArrayOf(0x02)
    val treadmillSetTargetInclination = byteArrayOf(0x03)
    // 停止跑步机
    private val treadmillStop = byteArrayOf(0x08, 0x01)
    // 暂停跑步机
    private val treadmillPause = byteArrayOf(0x08, 0x02)

    // 跑步机服务
    private const val fitnessMachineServiceUuid = "1826"
    /**
     * Start, pause, stop, speed and inclination writes all target this characteristic; only the
     * unlock write goes to a different one.
     */
    private const val fitnessMachineControlPointUuid = "2AD9"
    // 启动(开始或继续)运动
    private val treadmillStart = byteArrayOf(0x07)

    // 跑步机扩展特征
    private const val fitnessExtensionData = "d18d2c10-c44c-11e8-a355-529269fb1459"


    // 读取蓝牙指令
    fun readSystemID(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice?>) {
        // Returns nothing, so the characteristic value can reach the caller only through
        // readCallback; the readers that follow repeat this call and differ only in the
        // characteristic id.
        Ble.getInstance().readByUuid(
            bleDevice, UUID.fromString(
                UuidUtils.uuid16To128(
                    deviceInformationServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    SystemID
                )
            ), readCallback
        )
    }

    fun readModelNumberString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice?>) {
        Ble.getInstance().readByUuid(
            bleDevice, UUID.fromString(
                UuidUtils.uuid16To128(
                    deviceInformationServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    modelNumberString
                )
            ), readCallback
        )
    }

    fun readSerialNumberString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice?>) {
        Ble.getInstance().readByUuid(
            bleDevice, UUID.fromString(
                UuidUtils.uuid16To128(
                    deviceInformationServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    serialNumberString
                )
            ), readCallback
        )
    }

    /**
     * Reads the same id that is also public as firmwareRevisionString, under the device
     * information service.
     */
    fun readFirmwareRevisionString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice?>) {
        Ble.getInstance().readByUuid(
            bleDevice, UUID.fromString(
                UuidUtils.uuid16To128(
                    deviceInformationServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    firmwareRevisionString
                )
            ), readCallback
        )
    }

    fun readHardwareRevisionString(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice?>) {
        Ble.getInstance().readByUuid(
            bleDevice, UUID.fromString(
                UuidUtils.uuid16To128(
                    deviceInformationServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    hardwareRevisionString
                )
            ), readCallback
        )
    }

        /**
         * Reads from the fitness machine service rather than device information;
         * notifyTrainingStatus subscribes to the same characteristic, so a one-off read and a
         * subscription see the same value source.
         */
        fun readTrainingStatus(bleDevice: BleDevice, readCallback: BleReadCallback<BleDevice?>) {

            Ble.getInstance().readByUuid(
                bleDevice, UUID.fromString(
                    UuidUtils.uuid16To128(
                        fitnessMachineServiceUuid
                    )
                ), UUID.fromString(
                    UuidUtils.uuid16To128(
                        trainingStatus
                    )
                ), readCallback
            )
        }

    /* 控制跑步机*/
    fun controlUnlockCode(bleDevice: BleDevice) {
        // The characteristic is already a full 128-bit UUID string, so it goes straight to
        // UUID.fromString without uuid16To128, while the service id is still expanded from its
        // short form.
        Ble.getInstance().writeByUuid(
            bleDevice, unlockCode, UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ), UUID.fromString(
                fitnessExtensionData
            ), object : BleWriteCallback<BleDevice?>() {
                // Failure is only logged after the base class handling; the caller gets no
                // callback, so it cannot tell whether the unlock bytes were written.
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("ble", "onWriteFailed: 写入特征失败(解锁):$failedCode")
                }

                // Success is logged at error level under tag ble and nothing else happens.
                override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.e("ble", "onWriteSuccess: (解锁)")
                }
            })
    }
        /* 控制跑步机*/
        fun controlTreadmillStart(bleDevice: BleDevice, writeCallback: BleWriteCallback<BleDevice?>) {
            // Writes the one-byte start command to the control point; unlike stop, speed and
            // inclination, the outcome goes to the caller's writeCallback.
            Ble.getInstance().writeByUuid(
                bleDevice, treadmillStart, UUID.fromString(
                    UuidUtils.uuid16To128(
                        fitnessMachineServiceUuid
                    )
                ), UUID.fromString(
                    UuidUtils.uuid16To128(
                        fitnessMachineControlPointUuid
                    )
                ), writeCallback
            )
        }

        /**
         * Pause and stop write two-byte arrays that share their first byte and differ only in the
         * second; pause reports to the caller's callback, while stop only logs.
         */
        fun controlTreadmillPause(bleDevice: BleDevice, writeCallback: BleWriteCallback<BleDevice?>) {
            Ble.getInstance().writeByUuid(
                bleDevice, treadmillPause, UUID.fromString(
                    UuidUtils.uuid16To128(
                        fitnessMachineServiceUuid
                    )
                ), UUID.fromString(
                    UuidUtils.uuid16To128(
                        fitnessMachineControlPointUuid
                    )
                ), writeCallback
            )
        }

    fun controlTreadmillStop(bleDevice: BleDevice) {
        Ble.getInstance().writeByUuid(
            bleDevice, treadmillStop, UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineControlPointUuid
                )
            ), object : BleWriteCallback<BleDevice?>() {
                // Failure and success here are logged under tag TAG and the caller receives
                // nothing back.
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败（停止） :$failedCode")
                }

                override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.e("TAG", "onWriteSuccess （停止）: ")
                }
            })
    }

    /**
     * The float is not written directly: FTMSByteUtils.getByteBySpeed turns it into the byte array
     * that is written whole, so any scaling or range check lives there. The outcome is only
     * logged.
     */
    fun controlTreadmillSpeed(bleDevice: BleDevice, speed: Float) {
        Ble.getInstance().writeByUuid(
            bleDevice,
            FTMSByteUtils.getByteBySpeed(speed),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineControlPointUuid
                )
            ),
            object : BleWriteCallback<BleDevice?>() {
                // Uses the same log messages as the inclination write, so the log alone cannot
                // tell which of the two failed.
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
                }

                override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.e("TAG", "onWriteSuccess: ")
                }
            }
        )
    }

    /**
     * Takes an Int, unlike speed; FTMSByteUtils.getByteByInclination builds the payload and the
     * outcome is only logged.
     */
    fun controlTreadmillInclination(bleDevice: BleDevice, inclination: Int) {
        Ble.getInstance().writeByUuid(
            bleDevice, FTMSByteUtils.getByteByInclination(inclination),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ), UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineControlPointUuid
                )
            ), object : BleWriteCallback<BleDevice?>() {
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    Log.e("TAG", "onWriteFailed: 写入特征失败:$failedCode")
                }

                override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    Log.e("TAG", "onWriteSuccess: ")
                }
            }
        )
    }

    /* 接收跑步机信息*/
    fun notifyTreadmillData(
        bleDevice: BleDevice,
        enable: Boolean,
        notifyCallback: BleNotifyCallback<BleDevice?>
    ) {
        // enable is passed through unchanged, so the same call turns this subscription on or off,
        // and incoming values go to notifyCallback; the notify methods below follow this pattern
        // with other characteristic ids.
        Ble.getInstance().enableNotifyByUuid(
            bleDevice,
            enable,
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    treadmillDataUuid
                )
            ),
            notifyCallback
        )
    }

    /**
     * Subscribes to the same training status characteristic that readTrainingStatus reads once.
     */
    fun notifyTrainingStatus(
        bleDevice: BleDevice,
        enable: Boolean,
        notifyCallback: BleNotifyCallback<BleDevice?>
    ) {
        Ble.getInstance().enableNotifyByUuid(
            bleDevice,
            enable,
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    trainingStatus
                )
            ),
            notifyCallback
        )
    }

    /**
     * Subscribes to machine status changes under the fitness machine service, following the
     * notifyTreadmillData pattern.
     */
    fun notifyFitnessMachineStatus(
        bleDevice: BleDevice,
        enable: Boolean,
        notifyCallback: BleNotifyCallback<BleDevice?>
    ) {
        Ble.getInstance().enableNotifyByUuid(
            bleDevice,
            enable,
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineStatus
                )
            ),
            notifyCallback
        )
    }

    /**
     * The step characteristic is addressed under the fitness machine service, so a device exposing
     * it under any other service would not be found by this call.
     */
    fun notifyStepNumber(bleDevice: BleDevice, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice?>) {
        Ble.getInstance().enableNotifyByUuid(
            bleDevice,
            enable,
            UUID.fromString(
                UuidUtils.uuid16To128(
                    fitnessMachineServiceUuid
                )
            ),
            UUID.fromString(
                UuidUtils.uuid16To128(
                    stepNumber
                )
            ),
            notifyCallback
        )
    }
}
