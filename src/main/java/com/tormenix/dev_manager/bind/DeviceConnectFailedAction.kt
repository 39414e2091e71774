/*
 * Actions for the connection-failure screen: turn a failure state into a reason using a Context,
 * or fetch the description for a function type.
 */
package com.tormenix.dev_manager.bind

import android.content.Context
import com.tormenix.module_ble.entiy.ConnectFailState

sealed class DeviceConnectFailedAction {

    data class GetConnectFailedReasonByState constructor(
        val context: Context,
        val state: ConnectFailState
    ) : DeviceConnectFailedAction()

    data class GetConnectFailedDesc constructor(
        val functionType: Int
    ) : DeviceConnectFailedAction()
}
