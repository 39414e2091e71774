/*
 * Immutable snapshot of one connection status, with optional error code and device object.
 */
package com.tormenix.module_ble.refactor.manager

import com.tormenix.module.enums.ConnectStatus

data class ConnectStateBean (
    val connectStatus: ConnectStatus,
    val errorCode: Int? = null,
    val deviceObject: Any? = null
)
