/*
 * Bundles one outgoing command's bytes with its callback and sending details.
 */
package com.tormenix.module_ble.ring.bean

/**
 * sn, cmdWriteTime, sendCmdType, extraData and mergeCount stay mutable after construction.
 */
data class RingCommandCarrier(
    val commandArray: ByteArray,
    val resultCallback: ((RingCommonData) -> Unit)? = null,
    val timeout: Long = 3000,
    var sn: Int = 0,
    val needWaitData: Boolean = true,
    var cmdWriteTime: Long = 0,//发送时间
    var sendCmdType: RingCmdType = RingCmdType.None,
    var extraData: List<Any>? = null,//额外数据
    var mergeCount: Int = 0,
)
