/*
 * Holds the actions for the connect-success page, which defines none.
 */
package com.tormenix.dev_manager.bind

sealed class DeviceConnectSuccessAction {
}
