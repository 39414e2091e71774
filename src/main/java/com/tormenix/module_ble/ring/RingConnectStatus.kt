/*
 * Ring connection stages, each carrying a fixed integer code.
 */
package com.tormenix.module_ble.ring

enum class RingConnectStatus(val value: Int) {
    NoConnect(0),
    Connecting(1),
    Connected(2),
    ConnectFailed(3),
    BleNotifySuccess(4);
}
