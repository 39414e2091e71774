/*
 * States the device bar renders; None also marks a hidden bar.
 */
package com.tormenix.foodscale.view

enum class NatureScaleDeviceBarState {
    None, NoBindDevice, DeviceNotConnect, DeviceConnect
}
