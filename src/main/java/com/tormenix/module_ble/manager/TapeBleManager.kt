/*
 * Manages a single tape-measure BLE device for the whole process through one shared instance.
 * connect stores a connection callback and tracks devices in connectingList. Once the link is
 * ready it turns on notifications over a channel chosen by the device name. R-Y002 notifications
 * go to parserMCU, which strips the frame, reads the command byte and posts real-time,
 * offline-count, online and offline measurement objects on LiveEventBus or EventBus; the other
 * accepted names go to TapeBle.parser. Outgoing commands are queued by sendToDevice and drained by
 * one coroutine, which appends a checksum and writes each to mBleRssiDevice. Any connection state
 * other than 2 resets the device references, dedup cache and queue.
 */
package com.tormenix.module_ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.database.api.bean.feedbackandtapebean.Tape
import com.tormenix.module.base.launchJob
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.CommonBleConnectCallback
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.core.ble.Ble
import com.tormenix.module_ble.core.ble.callback.BleNotifyCallback
import com.tormenix.module_ble.core.ble.callback.BleWriteCallback
import com.tormenix.module_ble.core.ble.model.BleDevice
import com.tormenix.module_ble.core.ble.utils.UuidUtils
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.tape.CommandTape
import com.tormenix.module_ble.tape.bean.RYTapeData
import com.tormenix.module_ble.tape.bean.RYTapeOnLine
import com.tormenix.module_ble.tape.bean.RYTapeOnLineData
import com.tormenix.module_ble.tape.bean.TapeCommandCarrier
import com.tormenix.module_ble.tape.bean.TapeOfflineData
import com.tormenix.module_ble.tape.parser.TapeBle
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus

/**
 * Only getInstance can create this class because the constructor is private, so the connection,
 * queue and parsing state below are shared by every caller in the process.
 */
class TapeBleManager private constructor() : BleManagerService {


    private val ble: Ble<TormenixBleDevice> =Ble.getInstance()
    /**
     * Holds the callback from the most recent connect call; a later connect replaces it.
     * clearListener sets it to null, and after that connection events are no longer forwarded.
     */
    private var mConnectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback? =
        null

    /**
     * 连接中的列表
     */
    val connectingList: CopyOnWriteArrayList<TormenixBleDevice> = CopyOnWriteArrayList<TormenixBleDevice>()
    /**
     * Becomes true when either notify channel reports success. onDeviceDisconnect sets it back to
     * false.
     */
    var notifyOpen = false
    /**
     * The device whose notify channel opened successfully. Every queued and batched write targets
     * this device, so while it is null, commands are dropped rather than written.
     */
    var mBleRssiDevice: TormenixBleDevice? = null

    /**
     * Collects the six partType 1 values from command 154 until the matching partType 0 packet
     * adds its six and the combined list is posted.
     */
    private val onLineTapeData = ArrayList<RYTapeOnLine>()

    /**
     * The offline record being assembled from consecutive command 150 packets. A markType 3 packet
     * replaces it, and markTypes 2, 1 and 0 fill in or publish it.
     */
    private var mTape: Tape? = null


    companion object {
        /**
         * Volatile so that the unsynchronized first read in getInstance sees an instance that is
         * fully published.
         */
        @Volatile
        private var instance: TapeBleManager? = null
        /**
         * The device most recently reported in connection state 2. onDeviceDisconnect and the
         * final state branch set it to null; cancelEnableNotify and the offline record's name and
         * firmware read it.
         */
        var bleDevice: TormenixBleDevice? = null

         /**
          * Double-checked locking: the fast path returns without locking, and the synchronized
          * block checks again so that two threads racing on first use still create only one
          * instance.
          */
         fun getInstance(): TapeBleManager {
            return instance ?: synchronized(TapeBleManager::class.java) {
                instance ?: TapeBleManager().also { instance = it }
            }
        }


    }


    /**
     * Opens a connection and routes every later event for this device through the anonymous
     * callback below. The callback updates connectingList and the shared device fields, and then
     * enables notifications once the device is ready.
     */
    override fun connect(
        tormenixDevice: TormenixBleDevice,
        connectBleDeviceCallback: BleManagerService.ConnectTormenixBleDeviceCallback?
    ) {
        // Captured before connecting so that onReady can still match the model when the connected
        // device reports a different or empty name.
        val deviceName = tormenixDevice.bleName
        mConnectBleDeviceCallback = connectBleDeviceCallback
        ble.connect(tormenixDevice, object : CommonBleConnectCallback<TormenixBleDevice>() {
            override fun onConnectionChanged(device: TormenixBleDevice) {
                mConnectBleDeviceCallback?.onConnectionChanged(device)

                // State 2 records the device and removes it from connectingList. State 1 adds it
                // to the list. Any other value removes it. Both non-2 branches run
                // onDeviceDisconnect, which clears the queue and the dedup cache.
                if (device.connectionState == 2) {
                    LogUtils.v("连接成功" + TimeUtils.getNowMills())
                    bleDevice = device
                    TapeBle.sendTapeDevice(device)
                    connectingList.remove(device)
                } else if (device.connectionState == 1) {
                    // addIfAbsent keeps repeated state-1 callbacks from adding the same device to
                    // the list twice.
                    connectingList.addIfAbsent(device)
                    onDeviceDisconnect()

                } else {
                    bleDevice = null
                    connectingList.remove(device)
                    onDeviceDisconnect()
                }

                // Runs for every state, after the local fields are updated, so TapeBle listeners
                // see the new bleDevice value.
                TapeBle.notifyConnectStatus(device.connectionState)

            }

            override fun onReady(device: TormenixBleDevice) {
                super.onReady(device)
                LogUtils.v("准备完成" + TimeUtils.getNowMills())
                // The name match sets both the notify UUID pair and the parser. A device whose
                // name matches none of these four names gets no notify channel, so notifyOpen
                // stays false and mBleRssiDevice stays null.
                if (device.bleName == "ES-Tape" || device.bleName == "R-Y001"|| device.bleName == "R-MTX01"||
                    deviceName == "ES-Tape" || deviceName == "R-Y001"|| deviceName == "R-MTX01") {
                    ble.enableNotifyByUuid(device, true, UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7"), UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB8"), object : BleNotifyCallback<TormenixBleDevice>() {
                        override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                            // These three models are decoded by TapeBle.parser. Only R-Y002 frames
                            // go through parserMCU in this class.
                            TapeBle.parser(characteristic.value,device.bleName,device.firmwareVersion)
                            Log.i("tapeDebug", ByteUtils.bytes2HexStr(characteristic.value))

                        }

                        override fun onNotifySuccess(device: TormenixBleDevice?) {
                            super.onNotifySuccess(device)
                            // Writes are only ever sent after this point, because executeCommand
                            // and sendMultipleToDevice both use mBleRssiDevice as their target.
                            mBleRssiDevice = device
                            LogUtils.d("开启通道")
                            notifyOpen = true
                            TapeBle.notifySuccess()
                        }

                        override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                            super.onNotifyFailed(device, failedCode)
                            LogManager.getInstance()?.info("tape open notify failed","mac:${device?.mac},failedCode:$failedCode")
                        }

                    })
                } else if (device.bleName == "R-Y002" || deviceName == "R-Y002"){
                    // R-Y002 notifies on characteristic 1A12 of service 1A10. writeByUuid writes
                    // to 1A11 of the same service.
                    ble.enableNotifyByUuid(device, true, UUID.fromString(UuidUtils.uuid16To128("1A10")), UUID.fromString(UuidUtils.uuid16To128("1A12")), object : BleNotifyCallback<TormenixBleDevice>() {
                        override fun onChanged(device: TormenixBleDevice, characteristic: BluetoothGattCharacteristic) {
                            parserMCU(characteristic.value,device.bleName,device.firmwareVersion)

                        }

                        override fun onNotifySuccess(device: TormenixBleDevice?) {
                            super.onNotifySuccess(device)
                            mBleRssiDevice = device
                            LogUtils.d("开启通道")
                            notifyOpen = true
                            TapeBle.notifySuccess()

                        }

                        override fun onNotifyFailed(device: TormenixBleDevice?, failedCode: Int) {
                            super.onNotifyFailed(device, failedCode)

                            LogUtils.d("开启通道失败!!!!!!!!!!!!!!")
                        }
                    })
                }
            }


            // A connection that finally fails leaves connectingList and reports the error code to
            // the stored callback. The shared device fields are not changed here.
            override fun onRealFailed(device: TormenixBleDevice, errorCode: Int) {

                connectingList.remove(device)
                mConnectBleDeviceCallback?.onConnectFail(errorCode)

            }

        })
    }

    /**
     * Turns notifications off for the device last seen in state 2. If there is no such device, it
     * does nothing.
     */
    fun cancelEnableNotify(){
        bleDevice?.let { ble.enableNotify(it,false,
            object : BleNotifyCallback<TormenixBleDevice>(){
                override fun onChanged(rssiDevice: TormenixBleDevice,characteristic: BluetoothGattCharacteristic) {

                }

                override fun onNotifySuccess(device: TormenixBleDevice?) {
                    super.onNotifySuccess(device)
                    LogUtils.d("关闭通道成功")
                }

            }) }

    }

    /**
     * Resets all per-connection state. Clearing cacheStatusCommand means the first status packet
     * after reconnecting is never dropped as a duplicate, and clearing hasGetStatusData lets that
     * packet trigger the offline-data query again.
     */
    private fun onDeviceDisconnect() {
        bleDevice = null
        notifyOpen = false
        clearCommandList()
        mBleRssiDevice = null
        hasGetStatusData = false
        cacheStatusCommand = ""
    }


    /**
     * Set to -1 so the first status packet with a non-zero action always differs from the stored
     * pair and is posted. onDeviceDisconnect does not reset these two fields.
     */
    private var currentAction : Int = -1
    private var currentMeasurePart : Int = -1
    /**
     * The JSON of the last processed 12-byte status payload. With lastMeasureTime it suppresses
     * identical packets that arrive within 1000 ms.
     */
    private var cacheStatusCommand : String = ""
    private var lastMeasureTime = 0L
    private var hasGetStatusData = false


    /**
     * Decodes one R-Y002 notification frame. The command is the byte at index 2, and the payload
     * is the bytes from index 5 up to, but not including, the last byte. For example, an 18-byte
     * frame gives len 17 and a 12-byte payload at indices 5..16. Frames of 6 bytes or fewer are
     * ignored.
     */
    fun parserMCU(byteArray: ByteArray, bleName: String?, firmwareVersion: String?) {
        LogUtils.d(ByteUtils.bytes2HexStr(byteArray))

        val command: Int = ByteUtils.byteToInt(byteArray[2])
        val len = byteArray.size - 1
        var legalByteArray: ByteArray? = null
        if (len > 5) {
            legalByteArray = byteArray.copyOfRange(5, len)
        } else {
            return
        }
        when (command) {
            // 切换测量部位
            16 -> {
                // The new measure part is the first payload byte, posted as is.
                val measurePart = ByteUtils.byteToInt(legalByteArray[0])
                LiveEventBus.get("SNED_TAPE_RY002_SWITCH_MEASURE_PART", Int::class.javaObjectType).post(measurePart)

            }
            // 实时状态数据
            20, 144, 145, 146, 147, 149 -> {
                // Only a 12-byte payload is decoded. Status frames of any other length are ignored
                // and do not update the cache.
                if (legalByteArray.size == 12) {
                    if(!hasGetStatusData){ // 第一次读取到状态需要要读取离线数据
                        hasGetStatusData = true
                        if(TapeDeviceTypeUtils.deviceIsRy002V2(bleDevice)){
                            // The query is queued with a 100 ms wait after its write. Its answer
                            // comes back later as commands 23 and 150.
                            sendToDevice(CommandTape.getOnline_data_search(),100)
                        }
                    }
                    val curCommand = GsonUtils.toJson(legalByteArray)
                    // Duplicate suppression applies only to R-Y002 on firmware 1.0 or 2.0. On
                    // other versions every 12-byte status frame reaches the posting logic below.
                    if(bleName=="R-Y002" && (firmwareVersion == "2.0" || firmwareVersion=="1.0")){

                        //如果1s内的相同数据就不通知了
                        if(curCommand == cacheStatusCommand && System.currentTimeMillis() - lastMeasureTime < 1000){
                            return
                        }
                    }
                        val tapeData = RYTapeData()

                        // The reading is the two-byte integer divided by 100, so a raw value of
                        // 8250 becomes 82.5. Payload byte 2 is not read.
                        val value = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(0, 2)) / 100f
                        val measurePart = ByteUtils.byteToInt(legalByteArray[3])
                        val action = ByteUtils.byteToInt(legalByteArray[4])
                        val unit = ByteUtils.byteToInt(legalByteArray[5])
                        val model =ByteUtils.byteToInt(legalByteArray[6])
                        // Payload bytes 7..9 become collectPartValue.
                        val collectPartValue =
                            ByteUtils.conver2HexStr(legalByteArray.copyOfRange(7, 10))
                        val battery = ByteUtils.byteToInt(legalByteArray[10])
                        val switch = ByteUtils.byteToInt(legalByteArray[11])

                        tapeData.command = command
                        tapeData.measureValue = value.toString()
                        tapeData.measurePart = measurePart
                        tapeData.action = action
                        tapeData.unit = unit
                        tapeData.model = model
                        if (collectPartValue.size > 18) {
                            collectPartValue.subList(0, 18)
                        }
                        tapeData.collectPartValue = collectPartValue
                        tapeData.battery = battery
                        tapeData.switch = switch
                        // Action 0 is always posted. A non-zero action is posted only when the
                        // (action, measurePart) pair differs from the previous one. For example,
                        // action 1 on part 3 posts once, and repeats of that pair are silent until
                        // the action or the part changes.
                        if(action == 0 ){
                            currentAction = action
                            currentMeasurePart = measurePart

                            LiveEventBus.get("SNED_TAPE_RY002_BLUETOOTH_DATA", RYTapeData::class.java).post(tapeData)

                        }else {
                            when {
                                (currentAction == action && currentMeasurePart == measurePart) -> {
                                    currentAction = action
                                    currentMeasurePart = measurePart
                                }
                                else -> {
                                    currentAction = action
                                    currentMeasurePart = measurePart

                                    LiveEventBus.get("SNED_TAPE_RY002_BLUETOOTH_DATA", RYTapeData::class.java).post(tapeData)

                                }
                            }
                        }
                        // Stored on every frame that got past the duplicate check, whether or not
                        // it was posted, so the 1000 ms window restarts from the latest such
                        // frame.
                        cacheStatusCommand = curCommand
                        lastMeasureTime = System.currentTimeMillis()

                }

            }
            // 离线数据条数
            23 ->{

                if (legalByteArray.size == 2) {
                    // The post carries the whole frame in byteArray, including the header and the
                    // trailing byte, not just the two payload bytes.
                    val tapeData = TapeOfflineData()


                    val status = ByteUtils.byteToInt(legalByteArray[0])
                    val size = ByteUtils.byteToInt(legalByteArray[1])

                    tapeData.offlineDataStatus = status
                    tapeData.offlineDatSize = size
                    tapeData.byteArray = byteArray
                    LogUtils.d("离线数据",ByteUtils.toHexString(byteArray),GsonUtils.toJson(tapeData))
                    LiveEventBus.get("SNED_TAPE_RY002_OFFLINE_DATA", TapeOfflineData::class.java).post(tapeData)

                }
            }

            // 在线测量数据,分两包发送
            154 -> {
                LogUtils.d("changeMeasurePart", ByteUtils.bytes2HexStr(byteArray))
                val partType = ByteUtils.byteToInt(legalByteArray[0])
                val index = ByteUtils.byteToInt(legalByteArray[1])
                // Packets with index 0 are ignored for both part types.
                if (index == 0) {
                    return
                }
                // The partType 0 packet completes the set: it appends its six values to any
                // partType 1 values already collected, posts a copy with the index, and clears the
                // buffer. If no partType 1 packet came first, the posted list holds only six
                // entries.
                if (partType == 0) {
                    if (legalByteArray.size == 14) {
                        val abdomenValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(2, 4)) / 100f
                        val hipValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(4, 6)) / 100f
                        val rightThighValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(6, 8)) / 100f
                        val leftThighValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(8, 10)) / 100f
                        val rightCalfValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(10, 12)) / 100f
                        val leftCalfValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(12, 14)) / 100f

                        onLineTapeData.add(RYTapeOnLine("abdomen", abdomenValue))
                        onLineTapeData.add(RYTapeOnLine("hip", hipValue))
                        onLineTapeData.add(RYTapeOnLine("left_thigh", leftThighValue))
                        onLineTapeData.add(RYTapeOnLine("right_thigh", rightThighValue))
                        onLineTapeData.add(RYTapeOnLine("left_calf", leftCalfValue))
                        onLineTapeData.add(RYTapeOnLine("right_calf", rightCalfValue))
                        // Posting a copy means that clearing the shared buffer afterwards leaves
                        // the posted list unchanged.
                        val tapeOnLineList = ArrayList<RYTapeOnLine>()
                        tapeOnLineList.addAll(onLineTapeData)
                        val onLineData = RYTapeOnLineData(index, tapeOnLineList)
                        onLineTapeData.clear()
                        LogUtils.d(GsonUtils.toJson(onLineData))
                        EventBus.getDefault().post(onLineData)
                    }
                } else if (partType == 1 && legalByteArray.size == 14) {
                    val neckValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(2, 4)) / 100f
                    val shoulderValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(4, 6)) / 100f
                    val rightArmValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(6, 8)) / 100f
                    val leftArmValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(8, 10)) / 100f
                    val chestValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(10, 12)) / 100f
                    val waistValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(12, 14)) / 100f

                    // These values are only stored here. They are published with the next partType
                    // 0 packet, and onDeviceDisconnect does not clear them.
                    onLineTapeData.add(RYTapeOnLine("neck", neckValue))
                    onLineTapeData.add(RYTapeOnLine("shoulder", shoulderValue))
                    onLineTapeData.add(RYTapeOnLine("left_arm", leftArmValue))
                    onLineTapeData.add(RYTapeOnLine("right_arm", rightArmValue))
                    onLineTapeData.add(RYTapeOnLine("chest", chestValue))
                    onLineTapeData.add(RYTapeOnLine("waist", waistValue))
                }
            }

            // 离线数据上传
            150 -> {

                // Payload byte 0 is the markType described below, and byte 1 is the record index.
                // Byte 1 is read before any length check.
                val markType = ByteUtils.byteToInt(legalByteArray[0])
                val index = ByteUtils.byteToInt(legalByteArray[1])
                LogUtils.d("离线数据","数据标号",index,ByteUtils.toHexString(byteArray))

                // markType: 3 新记录(含时间戳)  2、1 后续数据  0 最后一包,发送整条记录
                when (markType) {
                    0 -> {
                        // The two extra values are optional: a payload of another length still
                        // publishes the record as it is.
                        if (legalByteArray.size == 6) {
                            val customValue4 = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(2, 4)) / 100f
                            val customValue5 = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(4, 6)) / 100f
                            mTape?.customValue4 = customValue4
                            mTape?.customValue5 = customValue5

                        }
                        // The record is published only if a markType 3 packet created it. After
                        // publishing, mTape keeps the same object until the next markType 3
                        // packet.
                        if (mTape != null) {


                                LiveEventBus.get("SNED_TAPE_RY002_OFFLINE_MEASURE", Tape::class.java).post(mTape)
                                try{
                                    LogManager.getInstance()?.info("tape offline data",GsonUtils.toJson(mTape))
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }

                        }
                    }
                    // Like markType 2, this fills only fields of an existing record. Without a
                    // prior markType 3 packet, the safe calls make these assignments do nothing.
                    1 -> {
                        if (legalByteArray.size == 14) {
                            val neckValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(2, 4)) / 100f
                            val shoulderValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(4, 6)) / 100f
                            val leftArmValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(6, 8)) / 100f
                            val rightArmValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(8, 10)) / 100f
                            val chestValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(10, 12)) / 100f
                            val waistValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(12, 14)) / 100f

                            mTape?.leftCalfValue = shoulderValue
                            mTape?.rightCalfValue = neckValue
                            mTape?.customValue = leftArmValue
                            mTape?.customValue1 = rightArmValue
                            mTape?.customValue2 = chestValue
                            mTape?.customValue3 = waistValue


                        }
                    }
                    2 -> {
                        if (legalByteArray.size == 14) {
                            val shoulderValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(2, 4)) / 100f
                            val waistValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(4, 6)) / 100f
                            val abdomenValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(6, 8)) / 100f
                            val hipValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(8, 10)) / 100f
                            val leftThighValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(10, 12)) / 100f
                            val rightThighValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(12, 14)) / 100f

                            mTape?.chestValue = shoulderValue
                            mTape?.waistValue = waistValue
                            mTape?.abdomenValue = abdomenValue
                            mTape?.hipValue = hipValue
                            mTape?.leftThighValue = rightThighValue
                            mTape?.rightThighValue = leftThighValue
                            // Guards the waist-to-hip ratio against a zero divisor. For example,
                            // waist 70.00 and hip 95.00 give about 0.737, and a zero in either
                            // value stores 0.
                            if(waistValue == 0.0f || hipValue ==0.0f){
                                mTape?.whrValue = 0.0f
                            }else{
                                mTape?.whrValue = waistValue/hipValue
                            }

                        }
                    }
                    3 -> {
                        // Each markType 3 packet starts a fresh record, so any record that never
                        // received markType 0 is dropped.
                        val tape = Tape()
                        mTape = tape
                        // If no notify channel has opened, toString on the null mac stores the
                        // text "null".
                        tape.mac = mBleRssiDevice?.mac.toString()
                        mTape?.scaleName = bleDevice?.bleName?:""
                        mTape?.firmwareVersion = bleDevice?.firmwareVersion?:""
                        mTape?.offlineDataIndex = index
                        if (legalByteArray.size == 14) {
                            // The 4-byte field is subtracted from the current epoch seconds, so it
                            // counts seconds before now. A field of 3600 read at 1,700,000,000
                            // gives a timeStamp of 1,699,996,400.
                            val getOfflineTimeStamp = ByteUtils.byteArrayToInt(legalByteArray.copyOfRange(2, 6)) // 时间戳
                            val neckValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(6, 8)) / 100f
                            val shoulderValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(8, 10)) / 100f
                            val rightArmValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(10, 12)) / 100f
                            val leftArmValue = ByteUtils.byteTwoToInt(legalByteArray.copyOfRange(12, 14)) / 100f

                            mTape?.timeStamp = System.currentTimeMillis()/1000 -getOfflineTimeStamp
                            mTape?.neckValue = neckValue
                            mTape?.shoulderValue = shoulderValue
                            mTape?.leftArmValue = leftArmValue
                            mTape?.rightArmValue = rightArmValue


                        }
                    }
                }
            }
        }
    }




    override fun setOnDeviceDataUpdateLisener(listener: OnDeviceDataUpdateLisener) {

    }

    override fun writeDataToDevice(deviceId: String, dataMap: ReadableMap, promise: Promise) {

    }

    override fun disConnect(bleDevice: TormenixBleDevice?) {

    }

    /**
     * 发送指令到设备
     */
    fun sendToDevice(byteArray: ByteArray, delayTime: Long) {
        LogUtils.d(
            "sendToDevice writeJob isActive:${writeJob?.isActive.toString()}",
            ByteUtils.toHexString(byteArray)
        )
        // delayTime is stored with the command in its carrier and waited after its write.
        synchronized(commandList) {
            // The lock also guards the check-and-start below, so a command is never left in the
            // queue while no job exists to drain it.
            commandList.add(TapeCommandCarrier(byteArray, delayTime))

            // A new job starts only when none is active. Otherwise the running loop picks up the
            // new command; a loop that found the queue empty has already cleared writeJob.
            if (writeJob?.isActive != true) {
                // Only a job that is no longer active reaches this line, for example one cancelled
                // by clearCommandList, so cancelling it here does not stop any work in progress.
                writeJob?.cancel()
                writeJob = executeCommand()
            }
        }


    }

    private var writeJob: Job? = null

    /**
     * Drains commandList in order on one coroutine. Each write has its checksum appended, the loop
     * suspends until the write callback resumes, and then it waits that command's delayTime before
     * taking the next one.
     */
    private fun executeCommand() = GlobalScope.launchJob(
        block = {
            while (synchronized(commandList) { commandList.isNotEmpty().also { if (!it) writeJob = null } }) {
                // The head is read outside the lock. This is safe because only this loop removes
                // from the front, while sendToDevice only appends to the end.
                val tapeCommandCarrier = commandList.first()
                if (mBleRssiDevice != null) {
                    LogUtils.d("app下发", ByteUtils.toHexString(tapeCommandCarrier.commandArray))

                    // The Boolean result is not checked: the command is removed and the wait
                    // applied whether the write succeeded or failed.
                    writeDataToDevice(
                        mBleRssiDevice!!,
                        getCheckSum(tapeCommandCarrier.commandArray)
                    )
                    commandList.removeAt(0)
                    delay(tapeCommandCarrier.delayTime)
                } else {
                    // With no notify-ready device, queued commands are thrown away instead of
                    // waiting for a connection.
                    commandList.removeAt(0)
                }
            }

        }
    )

    /**
     * The cancelled job stays in writeJob, but it is no longer active, so the next sendToDevice
     * starts a new one.
     */
    fun clearCommandList() {
        commandList.clear()
        writeJob?.cancel()
    }

    /**
     * 同步最后的数据
     */
    fun sendMultipleToDevice(byteArrayList: List<ByteArray>) {
        LogUtils.v("同步最后的数据",byteArrayList.toString())
        // The device is captured once, so the whole batch goes to the same device even if
        // mBleRssiDevice changes midway.
        val rssiDevice = mBleRssiDevice ?: return
        GlobalScope.launch {
            for (byteArray in byteArrayList) {
                val writeSuccess = writeDataToDevice(rssiDevice, getCheckSum(byteArray))
                delay(100)
                if (!writeSuccess) {
                    break
                }
            }
        }

    }

    private val commandList: CopyOnWriteArrayList<TapeCommandCarrier> by lazy { CopyOnWriteArrayList<TapeCommandCarrier>() }

    /**
     * Turns writeByUuid's callback pair into a suspending call that returns true after
     * onWriteSuccess and false after onWriteFailed.
     */
    private suspend fun writeDataToDevice(rssiDevice: BleDevice, data: ByteArray) =
        suspendCancellableCoroutine<Boolean> {
            writeByUuid(rssiDevice, data, {
                it.resume(true)
            }, {
                it.resume(false)
            })
        }

    fun writeByUuid(bleDevice: BleDevice, data: ByteArray, success: () -> Unit, failure: () -> Unit) {

        LogUtils.d("app下发", "writeByUuid=" + ByteUtils.toHexString(data))
        // Every write goes to characteristic 1A11 of service 1A10, whatever the model. Both UUIDs
        // are expanded from 16-bit form by uuid16To128.
        Ble.getInstance<BleDevice>().writeByUuid(
            bleDevice,
            data,
            UUID.fromString(UuidUtils.uuid16To128("1A10")),
            UUID.fromString(UuidUtils.uuid16To128("1A11")),
            object : BleWriteCallback<BleDevice>() {
                override fun onWriteFailed(device: BleDevice?, failedCode: Int) {
                    super.onWriteFailed(device, failedCode)
                    LogUtils.d("onWriteFailed : 写入特征失败:$failedCode")
                    failure()
                }

                override fun onWriteSuccess(device: BleDevice?, characteristic: BluetoothGattCharacteristic?) {
                    LogUtils.d("onWriteSuccess : 写入特征成功")
                    success()
                }

            })

    }

    /**
     * 在发送包末尾追加一个字节的校验和(所有字节之和的低8位)
     */
    fun getCheckSum(packBytes: ByteArray): ByteArray {
        val checkSum = ByteArray(packBytes.size + 1)
        var tmp = 0
        var i = 0
        for (b in packBytes) {
            // Signed bytes give the same low 8 bits as unsigned ones. For example, 0x01 and 0xFF
            // sum to 0 here and to 0x100 unsigned, and both give a checksum of 0x00.
            tmp += b
            checkSum[i] = b
            ++i
        }
        checkSum[packBytes.size] = (tmp and 0xff).toByte()
        return checkSum
    }

    fun clearListener() {
            mConnectBleDeviceCallback = null
    }

    /**
     * Passes the devices currently in states tracked as connecting to the Ble core. The list is
     * not cleared here; it shrinks only through connection callbacks.
     */
    fun cancelConnecting(){

        if(connectingList.isNotEmpty()){
            ble.cancelConnectings(connectingList)
        }
    }
}
