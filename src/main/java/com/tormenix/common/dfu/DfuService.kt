/*
 * Nordic DFU service; tapping its notification opens DeviceFirmwareUpdateActivity, and binding
 * defers to the base service.
 */
package com.tormenix.common.dfu

import android.app.Activity
import android.content.Intent
import android.os.IBinder
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun getNotificationTarget(): Class<out Activity> {
        return DeviceFirmwareUpdateActivity::class.java
    }
}
