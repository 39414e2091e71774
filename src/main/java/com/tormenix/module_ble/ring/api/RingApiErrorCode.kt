package com.tormenix.module_ble.ring.api

/**
 * Only None means success; 255 fits an unsigned byte.
 */
enum class RingApiErrorCode(val value: Int) {
    None(0),            // 执行成功
    ExecuteError(1),    // 接口执行异常
    ParseError(2),      // 解析异常 / 数据响应为空
    ChannelBusy(3),     // 执行中：请勿重复相同的 API 调用
    WriteError(4),      // 写入数据失败
    Timeout(5),         // 执行超时
    RingBusy(6),        // 戒指忙着工作
    Disconnect(7),      // 蓝牙已断开
    Unknown(255);       // 未知

    val isNone: Boolean get() = this == None
}
