/*
 * Holds one device model string, set in the constructor and writable afterwards.
 */
package com.tormenix.module_ble.calf.event

class CalfReconnectEvent {
    var deviceModel: String
    constructor(deviceModel: String) {
        this.deviceModel = deviceModel
    }
}
