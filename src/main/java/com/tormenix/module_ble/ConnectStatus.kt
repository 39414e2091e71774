package com.tormenix.module_ble

/**
 * Use value, not ordinal. It runs 0 to 2 in connection order.
 */
enum class ConnectStatus(val value: Int) {
    NoConnect(0),//未连接
    Connecting(1),//正在连接
    Connected(2),//已连接
}
