package com.tormenix.module_ble_protocol

/**
 * All calls go to native code and return their result as a String.
 */
object BleProtocolJni {

    /**
     * The library loads on first access to this object. If it is missing, initialization fails
     * with an error wrapping UnsatisfiedLinkError, and every later access to the object fails too.
     */
    init {
        System.loadLibrary("bleProtocol")
    }

    /*数据格式化*/
    external fun formatDPData(
        uuid: String,
        dpProtocol: String,
        data: String,
    ): String

    /**
     * @param data {关键字}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun formatQueryDPState(
        uuid: String,
        dpProtocol: String,
        data: String,
    ): String

    /**
     * @param data {数据}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun formatThroughData(
        uuid: String,
        dpProtocol: String,
        data: String,
    ): String


    /**
     * @param data {数据}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun formatAPPBatchData(
        uuid: String,
        dpProtocol: String,
        dataSort: String,
        data: String,
        dataType: Short,
    ): String


    /**
     * @param ackCode {数据}
     * @param ackSn {ack的SN值}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun formatDevBatchDataAck(
        uuid: String,
        dpProtocol: String,
        ackSn: Int,
        ackCode: String,
    ): String

    /**
     * @param data {数据}
     * @param ackSn {ack的SN值}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun formatStateReportAck(
        uuid: String,
        dpProtocol: String,
        ackSn: Short,
        data: ByteArray,
    ): String

    /**
     * @param data {数据}
     * @param dataLen {数据长度}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun parseReceiveData(
        uuid: String,
        dpProtocol: String,
        data: ByteArray,
        dataLen: Short,
    ): String

    /**
     * @param timeStamp {时间戳}
     * @param timeZone {时区偏移值}
     * @param week {week}
     * @param uuid {uuid}
     * @param dpProtocol {DP协议}
     */
    external fun formatCheckTimeAck(
        uuid: String,
        dpProtocol: String,
        ackSn: Int,
        timeStamp: Long,
        timeZone: Int,
        week: String?,
    ): String
}
