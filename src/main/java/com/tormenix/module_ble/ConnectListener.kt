/*
 * Callbacks through which a connect-and-bind flow reports success, panel loading, and its bind,
 * network or connection failures.
 */
package com.tormenix.module_ble

import com.tormenix.module_ble.entiy.TormenixBleDevice

interface ConnectListener {
    fun success(dev:TormenixBleDevice)
    fun onLoadPanel()
    fun bindError()
    fun bindErrorWithType(errorType: BindErrorType)
    fun networkError()
    fun onLoadPanelSuccess()

    fun connectError(errorCode: Int)

}
