/*
 * Four states the ring status bar shows, each with an integer code.
 */
package com.tormenix.module_ring.view

enum class RingsStatusBar(val type: Int) {
    NoConnectDevice(1), ConnectDevice(2), SyncData(3), FirmwareWarn(4)
}
