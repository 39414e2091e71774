/*
 * Wraps one connected fitness machine for the app: nearly every method forwards to CommandOrder
 * with mConnectDevice and does nothing while that is null. Notification setup stores a single
 * pending Boolean callback, which the shared notifyCallback fires on the first success or failure
 * report and then replaces with a no-op, so enable requests must not overlap. Incoming
 * notifications go through notifyCallback to parseData, which picks a FitTreadDeviceDao parser by
 * 16-bit UUID, and then to TreadmillDataObserverManager. The suspend variants wrap the callback
 * forms with suspendCoroutine, so they return only when that callback runs.
 */
package com.tormenix.module_ble.ftms.device

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleReadCallback
import com.tormenix.module_ble.core.ble.callback.BleReadDescCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.ftms.dao.FitTreadDeviceDao
import com.tormenix.module_ble.observer.TreadmillDataObserverManager
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Set mConnectDevice before any command. Get the shared instance through mInstance so that the DAO
 * is loaded.
 */
class FitSportManager {
    /**
     * Target of every command, read and subscription except enableNotifyHeartRate. parseData also
     * charges all incoming data to this device.
     */
    var mConnectDevice: TormenixBleDevice? = null
    /**
     * Single slot for the pending notify result. Each enable method that takes a Boolean callback
     * overwrites it, so an earlier caller that has not been answered is lost. It must be assigned
     * before notifyCallback reports a result, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: (Boolean) -> Unit

    /**
     * Shared listener that callers can pass to the enable methods. It both parses packets and
     * answers the pending enable callback.
     */
    var notifyCallback: BleNotifyCallback<BleDevice> =
        object : BleNotifyCallback<BleDevice>() {
            override fun onChanged(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                // parseData runs for every sender, but it credits the data to mConnectDevice. A
                // heart-rate packet from a second device subscribed through enableNotifyHeartRate
                // is therefore parsed as data of the connected machine.
                characteristic?.let {
                    parseData(it)
                }
                // Observers get only packets whose sender MAC equals the connected one. A sender
                // that is not a TormenixBleDevice gives null here, which matches only while
                // mConnectDevice is also null.
                if ((device as? TormenixBleDevice)?.mac == mConnectDevice?.mac) {
                    TreadmillDataObserverManager.getInstance().notifyTreadmillData(mConnectDevice, characteristic)
                }
            }

            override fun onNotifySuccess(bleDevice: BleDevice?) {
                super.onNotifySuccess(bleDevice)
                // The stored callback is answered first and then reset to a no-op. A later success
                // report cannot answer the same caller twice, so a suspend wrapper is resumed at
                // most once through this path.
                callback(true)
                callback = {}
            }

            override fun onNotifyFailed(bleDevice: BleDevice?, state: Int) {
                super.onNotifyFailed(bleDevice, state)
                Log.e("测试", "onNotifyFailed: $state")
                // A failure answers false, so the suspend wrappers return false rather than
                // throwing.
                callback(false)
                callback = {}
            } }

    var devicesMap: HashMap<String, Any?> = HashMap()
    companion object {
        // All parsers in parseData go through this reference. Its calls are null-safe, so packets
        // are dropped without error while it is null.
        var fitTreadDeviceDao: FitTreadDeviceDao? = null

        // fitTreadDeviceDao is read from FitTreadDeviceDao.mInstant only when an instance is
        // created here. While it is null, parseData drops every packet. Setting null makes the
        // next read build a new manager, without mConnectDevice or a pending callback, and read
        // the dao again.
        var mInstance: FitSportManager? = null
            get() {
                if (field == null) {
                    // The null check runs again under the lock, so a thread that waited reuses the
                    // manager the first thread built.
                    synchronized(FitSportManager::class.java) {
                        if (field == null) {
                            field = FitSportManager()
                            fitTreadDeviceDao = FitTreadDeviceDao.mInstant
                        }
                    }
                }
                return field
            }
    }


    /**
     * Resumes with the unlock result. With no mConnectDevice, controlUnlockCode never calls back
     * and the coroutine stays suspended.
     */
    suspend fun suspendControlUnlockCode():Boolean{
        return suspendCoroutine { continuation ->
            controlUnlockCode(){ success ->
                continuation.resume(success)
            }
        }
    }

    /**
     * The result reaches the caller only through CommandOrder, and only when a device is
     * connected.
     */
    fun controlRequestControl(callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlRequestControl(it,callback)
        }
    }
    fun controlReset(callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlReset(it,callback)
        }
    }
    fun controlUnlockCode(callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlUnlockCode(it,callback)
        }
    }
    /** 开始运动 */
    fun treadmillStart(writeCallback: BleWriteCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillStart(it,writeCallback)
        }
    }
    /** 开始运动 */
     suspend fun suspendTreadmillStart():Boolean{
         // The lambda binds to the (Boolean)->Unit overload of treadmillStart, not the
         // BleWriteCallback one. Like every suspend wrapper here, it stays suspended if no device
         // is set.
         return suspendCoroutine { continuation ->
             treadmillStart { success ->
                 continuation.resume(success)
             }
         }
     }
    /** 开始运动 */
    fun treadmillStart(callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillStart(it,callback)
        }
    }
    /** 暂停跑步机 */
    fun treadmillPause(writeCallback: BleWriteCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillPause(it,writeCallback)
        }
    }
    /** 结束运动 */
    fun treadmillStop(){
        mConnectDevice?.let {
            // This call takes no callback, so the caller gets no success signal.
            CommandOrder.controlTreadmillStop(it)
        }
    }
    /** 调整跑步速度 */
    fun adjustSpeed(value: Float){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillSpeed(it,value)
        }
    }
    /** 调整跑步速度（队列下发） */
    fun queueSpeed(value: Float){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillSpeedQueue(it,value)
        }
    }
    /** 调整跑步速度，带结果回调 */
    fun adjustSpeedWithCallBack(value: Float,callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillSpeedWithCallBack(it,value,callback)
        }
    }
    /** 调整跑步坡度 */
    fun adjustGradientCallBack(value: Float,callback:(Boolean)->Unit){
        mConnectDevice?.let {
            // The incline is truncated toward zero before sending, e.g. 2.7 becomes 2 and -1.5
            // becomes -1.
            CommandOrder.controlTreadmillInclination(it,value.toInt(),callback)
        }
    }
    /** 调整阻力等级 */
    fun adjustTargetResistanceLevelCallBack(value: Float,callback:(Boolean)->Unit){
        mConnectDevice?.let {
            // Unlike the incline, the resistance level is passed as a Float, unrounded.
            CommandOrder.controlTargetResistanceLevel(it,value,callback)
        }
    }
    /** 体脂检测 */
    fun sendFatDetection(){
        mConnectDevice?.let { CommandOrder.controlFatDetection(it) }
    }
    /** 设置目标卡路里 */
    fun sendTargetCalorie(value:Int){
        mConnectDevice?.let {
            CommandOrder.controlTargetCalorie(it,value)
        }
    }
    /** 设置目标距离 */
    fun sendTargetDistance(value: Float){
        mConnectDevice?.let {
            CommandOrder.controlTargetDistance(it,value)
        }
    }

    /** 同步表格 */
    fun sendSynchronizationForm(){
        mConnectDevice?.let {
            CommandOrder.controlSynchronizationForm(it)
        }
    }
    /** 发送自由模式 */
    suspend fun suspendSendFreedomPattern():Boolean{
        return suspendCoroutine { continuation ->
            sendFreedomPattern { success->
                continuation.resume(success)
            }
        }
    }
    /** 发送自由模式 */
    fun sendFreedomPattern(callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlFreedomPattern(it,callback)
        }
    }
    /** 查询表格 */
    fun sendTreadmillQuery(){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillQuery(it)
        }
    }
    /** 发送表格 */
    suspend fun suspendSendTreadmillBuildInForm(form:ByteArray,time:Int):Boolean{
        return suspendCoroutine { continuation ->
            sendTreadmillBuildInForm(form,time){ success->
                continuation.resume(success)
            }
        }
    }
    /** 发送表格 */
    fun sendTreadmillBuildInForm(form:ByteArray,time:Int,callback:(Boolean)->Unit){
        mConnectDevice?.let {
            // The callback fires only if a device is connected; otherwise nothing is sent and
            // nothing is answered.
            CommandOrder.controlTreadmillBuildInForm(it,form,time,callback)
        }
    }
     /** 自定义表格 */
    suspend fun suspendSendTreadmillCustom(bytes:ByteArray):Boolean{
        return suspendCoroutine { continuation ->
            sendTreadmillCustom(bytes){ success->
                continuation.resume(success)
            }
        }
    }
    /** 自定义表格 */
    fun sendTreadmillCustom(bytes:ByteArray,callback:(Boolean)->Unit){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillCustom(it,bytes,callback)
        }
    }
    /** 查询off-line data */
    fun sendOfflineData(){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillOfflineData(it)
        }
    }
    /** 确认off-line data */
    fun sendOfflineDataConfirmCallback(currentGrade:Int){
        mConnectDevice?.let {
            // currentGrade is forwarded as given, with no range check here.
            CommandOrder.controlTreadmillOfflineDataConfirmCallback(it,currentGrade)
        }
    }
    /** 设置跑步机单位公里 */
    fun sendUnitToKm(){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillUnitToKm(it)
        }
    }
    /** 设置跑步机单位英里 */
    fun sendUnitToMi(){
        mConnectDevice?.let {
            CommandOrder.controlTreadmillUnitToMi(it)
        }
    }
    /** 设置目标时间 */
    fun sendTargetTime(value:Int){
        mConnectDevice?.let {
            CommandOrder.controlTargetTime(it,value)
        }
    }

    /**  FTMS notify */
    suspend fun suspendEnableNotifyTreadmillData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>):Boolean{
        // Resumes on the first notify result seen by this manager's notifyCallback, if that is the
        // listener passed in. If another enable call runs at the same time, the result may belong
        // to that call.
        return suspendCoroutine { continuation ->
            enableNotifyTreadmillData(enable,notifyCallback){ success->
                continuation.resume(success)
            }
        }
    }
    /**  FTMS notify */
    fun enableNotifyTreadmillData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        // The callback is stored before the device check. With no device, it never fires and waits
        // until the next enable call replaces it.
        this.callback = callback
        mConnectDevice?.let {
            CommandOrder.notifyTreadmillData(it,enable, notifyCallback)
        }
    }
    /** 室内车服务 */
    fun enableNotifyIndoorBikeData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        // Indoor-bike data arrives as UUID 2AD2 and goes through the same single pending-callback
        // slot.
        this.callback = callback
        mConnectDevice?.let {
            CommandOrder.notifyIndoorBikeData(it,enable,notifyCallback)
        }
    }
    /** POINT */
    fun enableNotifyPointData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        // Uses the same pending-callback slot, so any unanswered enable request is dropped.
        this.callback = callback
        mConnectDevice?.let {
            CommandOrder.notifyPointData(it,enable,notifyCallback)
        }
    }
    /**  FTMS notify 训练状态 */
    suspend fun suspendEnableNotifyTrainingStatus(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>):Boolean{
        return suspendCoroutine { continuation ->
            enableNotifyTrainingStatus(enable,notifyCallback){ success->
                continuation.resume(success)
            }
        }
    }
    /**  FTMS notify 训练状态 */
    fun enableNotifyTrainingStatus(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        // Training status packets arrive as UUID 2AD3 and are parsed by parseTrainingStatus.
        this.callback = callback
        mConnectDevice?.let {
            CommandOrder.notifyTrainingStatus(it,enable,notifyCallback)
        }
    }

    /**  机器状态notify */
    suspend fun suspendEnableNotifyFitnessMachineStatus(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>):Boolean{
        return suspendCoroutine { continuation ->
            enableNotifyFitnessMachineStatus(enable,notifyCallback){ success->
                continuation.resume(success)
            }
        }
    }
    /**  机器状态notify */
    fun enableNotifyFitnessMachineStatus(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        // Machine status packets arrive as UUID 2ADA and are parsed by parseMachineStatus.
        this.callback = callback
        mConnectDevice?.let {
            CommandOrder.notifyFitnessMachineStatus(it,enable,notifyCallback)
        }
    }

    /**  步数notify */
    fun enableNotifyStepNumber(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>){
        // No callback is stored here. If this manager's notifyCallback is passed, its success
        // report answers whatever callback the last enable call left pending.
        mConnectDevice?.let {
            CommandOrder.notifyStepNumber(it,enable,notifyCallback)
        }
    }
    /**  心率notify */
    fun enableNotifyHeartRate(device: TormenixBleDevice?, enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>){
        // Subscribes on the device given, not mConnectDevice, and does nothing if it is null. Its
        // packets still reach observers only when its MAC matches the connected device.
        device?.let {
            CommandOrder.notifyHeartRate(it,enable,notifyCallback)
        }
    }

    /** FFE2  */
    suspend fun suspendEnableNotifyFitnessExtensionData1Notify(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>):Boolean{
        return suspendCoroutine { continuation ->
            enableNotifyFitnessExtensionData1Notify(enable,notifyCallback){ success->
                continuation.resume(success)
            }
        }
    }
    /** FFE2  */
    private fun enableNotifyFitnessExtensionData1Notify(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        // Private, so it is reached only through its suspend wrapper, which always supplies the
        // callback.
        this.callback = callback
        mConnectDevice?.let {
            CommandOrder.notifyFitnessExtensionData1Notify(it,enable,notifyCallback)
        }
    }
    /** FFF1 */
    suspend fun suspendEnableNotifyFitShowData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>):Boolean{
        return suspendCoroutine { continuation ->
            enableNotifyFitShowData(enable,notifyCallback){ success->
                continuation.resume(success)
            }
        }
    }
    /** FFF1 */
    fun enableNotifyFitShowData(enable: Boolean, notifyCallback: BleNotifyCallback<BleDevice>,callback:(Boolean)->Unit){
        this.callback = callback
        mConnectDevice?.let {
            // FFF1 packets are routed by parseData to parseFitShowData.
            CommandOrder.notifyFitShowData(it,enable,notifyCallback)
        }
    }

    fun readTrainingStatus(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            // Read results go straight to the caller's BleReadCallback; this manager keeps no
            // state from them.
            CommandOrder.readTrainingStatus(it,readCallback)
        }
    }

    fun readTrainingStatusDescriptor(readCallback: BleReadDescCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readTrainingStatusDescriptor(it,readCallback)
        }
    }

    fun readFitnessMachineStatus(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readSupportedSpeedRang(it,readCallback)
        }
    }

    fun readSupportedSpeedRang(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readSupportedSpeedRang(it,readCallback)
        }
    }

    fun readSupportedInclinationRang(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readSupportedInclinationRang(it,readCallback)
        }
    }

    fun readSupportedHeartRateRang(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readSupportedHeartRateRang(it,readCallback)
        }
    }
    fun readModelNumberString(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readModelNumberString(it,readCallback)
        }
    }

    fun readSystemId(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readSystemID(it,readCallback)
        }
    }

    fun readSerialNumberString(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readSerialNumberString(it,readCallback)
        }
    }

    fun readFirmwareRevisionString(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readFirmwareRevisionString(it,readCallback)
        }
    }

    fun readHardwareRevisionString(readCallback: BleReadCallback<BleDevice>){
        mConnectDevice?.let {
            CommandOrder.readHardwareRevisionString(it,readCallback)
        }
    }
    /** 按uuid读取设备信息 */
    fun readDeviceInfo(uuid: String, success:(BluetoothGattCharacteristic)->Unit,fail:(Int)->Unit){
        mConnectDevice?.let {
            // The success handler is wrapped so that a null characteristic is dropped. In that
            // case neither success nor fail runs for the read.
            CommandOrder.readDeviceInfo(it,uuid, { c -> c?.let(success) }, fail)
        }
    }

    /**
     * Runs for every notification the shared listener receives. Each packet is routed by its
     * characteristic UUID to one DAO parser, together with mConnectDevice and the raw value bytes.
     */
    fun parseData(characteristic: BluetoothGattCharacteristic) {
        // With no connected device, every packet is ignored, including heart-rate data from
        // another device.
        mConnectDevice?.let { device->
            when (UuidUtils.uuid128To16(characteristic.uuid.toString()).uppercase(Locale.ROOT)) {
                "2ACD" -> {    //  FTMS notify  2ACD
                    // Uses the null-safe call, so treadmill packets vanish silently until
                    // fitTreadDeviceDao is set.
                    fitTreadDeviceDao?.parseTreadmillData(device,characteristic.value)
                }
                "2AD2" -> {    //  室内车服务 2AD2
                    fitTreadDeviceDao?.parseIndoorBikeData(device,characteristic.value)
                }
                "2AD3" -> {    //  训练状态notify 2AD3
                    fitTreadDeviceDao?.parseTrainingStatus(device,characteristic.value)
                }
                "2ADA" -> {    //  机器状态notify 2ADA
                    fitTreadDeviceDao?.parseMachineStatus(device,characteristic.value)
                }
                "2A37" -> {   //  心率服务 2A37
                    // Heart-rate bytes are credited to mConnectDevice, whichever device sent them.
                    fitTreadDeviceDao?.parseHeartRate(device,characteristic.value)
                }
                "FEA1" -> {    //  步数 FEA1
                    fitTreadDeviceDao?.parseStepNumber(device,characteristic.value)
                }
                "FFE2" -> {    //  FFE2
                    fitTreadDeviceDao?.parseExtensionData1Notify(device,characteristic.value)
                }
                "FFF1" -> {    //  FFF1
                    // Any UUID not listed in this when falls through with no branch, so unknown
                    // characteristics are ignored.
                    fitTreadDeviceDao?.parseFitShowData(device,characteristic.value)
                }
            }
        }
    }
}
