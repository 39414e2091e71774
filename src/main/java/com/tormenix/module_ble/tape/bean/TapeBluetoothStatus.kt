package com.tormenix.module_ble.tape.bean

/**
 * The tape's connection states as TapeBleManager posts them on "BLUETOOTH_TAPE_CONNECT_STATUS"
 * (the device's connectionState: 0 disconnected, 1 connecting, 2 connected).
 */
enum class TapeBluetoothStatus(val status: Int) {
    DISCONNECT(0),
    CONNECTING(1),
    CONNECT(2)
}
