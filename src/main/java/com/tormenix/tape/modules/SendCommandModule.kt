/*
 * Turns tape-device actions into byte commands built by CommandTape and hands them to the
 * TapeBleManager singleton for sending. Each public method builds one command and passes it
 * through sendDataToDevice with its own delay. Unit changes and saving are sent only when
 * TapeDeviceTypeUtils reports an RY002 device, and each also checks a TapeHomeViewModel state: the
 * page must be resumed or the connection state true.
 */
package com.tormenix.tape.modules

import com.tormenix.module.enums.TapeDeviceMode
import com.tormenix.module.utils.ByteUtils
import com.tormenix.module_ble.TapeDeviceTypeUtils
import com.tormenix.module_ble.manager.TapeBleManager
import com.tormenix.module_ble.tape.CommandTape
import com.tormenix.tape.ui.viewmodel.TapeHomeViewModel

class SendCommandModule(private val viewModel: TapeHomeViewModel) {
    var isReceiveOfflineStatus = false
    var isBleConnectToDo = false

    /**
     * If getInstance returns null, the safe call sends nothing, and a null delay is sent as 0.
     */
    private fun sendDataToDevice(byteArray: ByteArray,delayTime:Long?){
        TapeBleManager.getInstance()?.sendToDevice(byteArray,delayTime?:0)
    }

    fun changeTapeUnit(unit: Int) {
        if (TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice) && viewModel.pageIsResume) {
            // Only 0 selects centimetres; any other unit value sends the inch command.
            val unitCommand = if (unit == 0)
                CommandTape.getUnit_CM()
            else
                CommandTape.getUnit_IN()
            sendDataToDevice(unitCommand,0)
        }
    }

    fun sendSave(){
        if (viewModel.deviceConnectState.value == true &&
            TapeDeviceTypeUtils.deviceIsRy002(TapeBleManager.bleDevice)){
            sendDataToDevice(CommandTape.getDataTag_SAVE(),0)
        }
    }

    fun sendCollectPartAndDeviceModeToDevice(tapeModel: TapeDeviceMode,
                                             collectStr: String,
                                             delayTime:Long = 50) {
        val byteMode: Byte = when (tapeModel) {
            TapeDeviceMode.COLLECT -> CommandTape.getData_01()
            TapeDeviceMode.NORMAL -> CommandTape.getData_00()
            TapeDeviceMode.RECENT -> CommandTape.getData_02()
        }
        // The bytes from ByteUtils.bin2Byte go into the command together with the mode byte chosen
        // above.
        val dataByte = ByteUtils.bin2Byte(collectStr)
        val modeCommand = CommandTape.createModelCommand(byteMode, dataByte)
        sendDataToDevice(modeCommand,delayTime)
    }

    fun queryRY002Status() {
        // The status query uses a delay of 200, longer than the other fixed commands.
        sendDataToDevice(CommandTape.getStatus_query(),200)
    }

    fun synBodyPostion(position: Int) {
        // The zero-based position becomes one-based, then the pairs 3/4, 9/10 and 11/12 swap:
        // position 2 gives 3, sent as 4, and position 3 gives 4, sent as 3.
        var currentPosition = position + 1
        // Some body parts have a device index that differs from the app's order
        when (currentPosition) {
            3 -> currentPosition += 1
            4 -> currentPosition -= 1
            9 -> currentPosition += 1
            10 -> currentPosition -= 1
            11 -> currentPosition += 1
            12 -> currentPosition -= 1
        }
        sendDataToDevice(CommandTape.createBodyPartCommand(ByteUtils.intToByte(currentPosition)),0)
    }

    fun synOfflineData() {
        sendDataToDevice(CommandTape.synOfflineDataCommand(CommandTape.getData_AA()),0)
    }

    fun sendOffLine(byteArray: ByteArray){
        // Sends caller-built bytes unchanged with a delay of 100.
        sendDataToDevice(byteArray,100)
    }
}
