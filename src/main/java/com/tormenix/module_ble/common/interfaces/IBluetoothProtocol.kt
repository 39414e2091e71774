/*
 * Pairs a BLE manager with a matching encoder and decoder, and takes in incoming notification
 * bytes.
 */
package com.tormenix.module_ble.common.interfaces

interface IBluetoothProtocol<E : IBleEncoder, D : IBleDecoder> {

    fun getBleService(): IBleManagerService

    fun getEncoder(): E

    fun getDecoder(): D

    /**
     * BLE设备通知
     */
    fun onBleNotify(value: ByteArray)
}
