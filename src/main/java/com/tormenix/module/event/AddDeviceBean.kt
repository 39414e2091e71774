package com.tormenix.module.event

/**
 * Posted when adding a device has finished; type 1 closes the add-device screens.
 */
class AddDeviceBean {
    var type: Int = 0
}
