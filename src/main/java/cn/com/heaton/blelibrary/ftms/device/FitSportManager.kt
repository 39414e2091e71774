/*
 * Wraps the currently connected FTMS treadmill so callers can send control commands, switch
 * notifications on or off and read device information through one shared instance. Each public
 * call hands the stored device to a CommandOrder function and quietly does nothing while no device
 * is stored. The notification variants that take no caller callback send incoming characteristic
 * changes to parseData, which picks a FitTreadDeviceDao parser by the characteristic's short UUID.
 * A device must be assigned to mConnectDevice before any command, and mInstance must be read once
 * so that the shared DAO exists before parsing can take effect.
 */
package cn.com.heaton.blelibrary.ftms.device

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback
import cn.com.heaton.blelibrary.ble.callback.BleReadCallback
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback
import cn.com.heaton.blelibrary.ble.model.BleDevice
import cn.com.heaton.blelibrary.ble.utils.UuidUtils
import cn.com.heaton.blelibrary.ftms.custom.BleRssiDevice
import cn.com.heaton.blelibrary.ftms.dao.FitTreadDeviceDao

/**
 * 功能：FIT 科学运动
 */
class FitSportManager {
    /**
     * Target of every command below. Nothing in this class assigns it, so the caller sets it after
     * connecting and replaces or clears it. While it is null, each method is a no-op and no error
     * or callback fires.
     */
    var mConnectDevice: BleRssiDevice? = null

    /**
     * 解锁用户控制权
     */
    fun controlUnlockCode() {
        // apply serves only as the null check: inside the block, this is the non-null device, and
        // the block's result is discarded.
        mConnectDevice?.apply {
            CommandOrder.controlUnlockCode(this)
        }
    }

    /**
     * 跑步机启动
     */
    fun treadmillStart(writeCallback: BleWriteCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.controlTreadmillStart(this, writeCallback)
        }
    }

    /**
     * 跑步机暂停
     */
    fun treadmillPause(writeCallback: BleWriteCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.controlTreadmillPause(this, writeCallback)
        }
    }

    /**
     * 跑步机停止
     */
    fun treadmillStop() {
        mConnectDevice?.apply { CommandOrder.controlTreadmillStop(this) }
    }

    /**
     * 调整跑步机速度
     *
     * @param value 速度
     */
    fun adjustSpeed(value: Float) {
        mConnectDevice?.apply {
            CommandOrder.controlTreadmillSpeed(this, value)
        }
    }

    /**
     * 调整坡度传感器
     *
     * @param value 坡度，取整后发送
     */
    fun adjustGradient(value: Float) {
        mConnectDevice?.apply {
            // toInt truncates toward zero, so 2.9 is sent as 2 and -1.5 as -1; the fractional part
            // of the inclination is lost before CommandOrder sees it.
            CommandOrder.controlTreadmillInclination(this, value.toInt())
        }
    }

    /**
     * 开启/关闭 跑步机数据通知
     */
    fun enableNotifyTreadmillData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.notifyTreadmillData(this, enable, notifyCallback)
        }
    }

    /**
     * 开启/关闭 跑步机数据通知
     */
    fun enableNotifyTreadmillData2(enable: Boolean) {
        mConnectDevice?.apply {
            // Unlike enableNotifyTreadmillData, no caller callback is taken here. Each change is
            // handed to parseData, which dispatches it to the DAO.
            CommandOrder.notifyTreadmillData(this, enable, object : BleNotifyCallback<BleDevice>() {
                override fun onChanged(device: BleDevice, characteristic: BluetoothGattCharacteristic?) {
                    characteristic?.let {
                        // A null characteristic is ignored rather than parsed.
                        parseData(it)
                    }
                }

                override fun onNotifySuccess(device: BleDevice) {
                    super.onNotifySuccess(device)
                    Log.e("ble", "onNotifySuccess: NotifyTrainingStatus")
                }
            })
        }
    }


    /**
     * 开启/关闭 训练状态数据通知
     */
    fun enableNotifyTrainingStatus(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.notifyTrainingStatus(this, enable, notifyCallback)
        }
    }

    /**
     * 开启/关闭 训练状态数据通知
     */
    fun enableNotifyTrainingStatus2(enable: Boolean) {
        mConnectDevice?.apply {
            // Same routing as enableNotifyTreadmillData2, but for the training status
            // notification. Both feed into parseData, which tells the sources apart by UUID.
            CommandOrder.notifyTrainingStatus(this, enable, object : BleNotifyCallback<BleDevice>() {
                override fun onChanged(device: BleDevice, characteristic: BluetoothGattCharacteristic?) {
                    characteristic?.let {
                        parseData(it)
                    }
                }

                override fun onNotifySuccess(device: BleDevice) {
                    super.onNotifySuccess(device)
                    Log.e("ble", "onNotifySuccess: NotifyTrainingStatus")
                }
            })
        }
    }

    /**
     * 开启/关闭 健身器械状态通知
     */
    fun enableNotifyFitnessMachineStatus(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.notifyFitnessMachineStatus(this, enable, notifyCallback)
        }
    }

    /**
     * 开启/关闭 实时步数通知
     *
     * @param enable 是否开启
     * @param notifyCallback 回调
     */
    fun enableNotifyStepNumber(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.notifyStepNumber(this, enable, notifyCallback)
        }
    }

    /**
     * 读取训练状态
     *
     * @param readCallback 回调
     */
    fun readTrainingStatus(readCallback: BleReadCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.readTrainingStatus(this, readCallback)
        }
    }

    /**
     * 读取 ModelNumberString
     *
     * @param readCallback 回调
     */
    fun readModelNumberString(readCallback: BleReadCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.readModelNumberString(this, readCallback)
        }
    }

    /**
     * 读取 SystemId
     *
     * @param readCallback 回调
     */
    fun readSystemId(readCallback: BleReadCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.readSystemID(this, readCallback)
        }
    }

    /**
     * 读取 SerialNumberString
     *
     * @param readCallback 回调
     */
    fun readSerialNumberString(readCallback: BleReadCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.readSerialNumberString(this, readCallback)
        }
    }

    /**
     * 读取 FirmwareRevisionString
     *
     * @param readCallback 回调
     */
    fun readFirmwareRevisionString(readCallback: BleReadCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.readFirmwareRevisionString(this, readCallback)
        }
    }

    /**
     * 读取 HardwareRevisionString
     *
     * @param readCallback 回调
     */
    fun readHardwareRevisionString(readCallback: BleReadCallback<BleDevice>) {
        mConnectDevice?.apply {
            CommandOrder.readHardwareRevisionString(this, readCallback)
        }
    }

    /**
     * 解析返回数据
     */
    fun parseData(characteristic: BluetoothGattCharacteristic) {
        // Nothing is parsed while no device is connected. When one is, the device is passed to the
        // DAO parser along with the raw bytes.
        mConnectDevice?.apply {
            // The characteristic UUID is shortened by UuidUtils and upper-cased, so the comparison
            // with the four-character keys below does not depend on letter case. A UUID that
            // matches no key falls through the when and is dropped. Each branch also does nothing
            // while fitTreadDeviceDao is still null. characteristic.value is the value Android
            // last cached for that characteristic.
            when (UuidUtils.uuid128To16(
                    characteristic.uuid.toString()
            ).uppercase()) {
                /* 跑步机数据 */
                "2ACD" -> fitTreadDeviceDao?.parseTreadmillData(this, characteristic.value)

                /* 训练状态 */
                "2AD3" -> fitTreadDeviceDao?.parseTrainingStatus(this, characteristic.value)

                /* 健身机状态 */
                "2ADA" -> fitTreadDeviceDao?.parseMachineStatus(this, characteristic.value)

                /* 步数通知 */
                "FEA1" -> fitTreadDeviceDao?.parseStepNumber(this, characteristic.value)
            }
        }
    }

    companion object {
        /**
         * Shared parser for all notification data. It stays null until mInstance is first read, so
         * parseData skips parsing until then.
         */
        var fitTreadDeviceDao: FitTreadDeviceDao? = null

        /**
         * Lazily created singleton using double-checked locking. The outer null test avoids taking
         * the lock on every read, and the inner test stops two threads that both passed the outer
         * test from building two managers.
         */
        var mInstance: FitSportManager? = null
            get() {
                if (null == field) {
                    synchronized(FitSportManager::class.java) {
                        if (null == field) {
                            field = FitSportManager()
                            // The DAO is created together with the manager, inside the lock, so
                            // this getter builds one DAO for each manager it creates.
                            fitTreadDeviceDao = FitTreadDeviceDao()
                        }
                    }
                }
                // If the field has been set to null through the default setter, the next read
                // builds a new manager and a new DAO.
                return field
            }
    }
}
