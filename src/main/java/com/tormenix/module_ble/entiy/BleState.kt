package com.tormenix.module_ble.entiy

/**
 * <pre>
 *     @Description:  Ble 状态
 * </pre>
 */
sealed class BleState {

    //开始搜索
    class StartScan: BleState()

    //停止搜索
    class StopScan: BleState()

    //搜索到设备    device
    data class ScanDevice(val bleDevice: TormenixBleDevice): BleState()

    //状态错误
    data class BleError(val errorCode: Int): BleState()

}
