/*
 * Runs Nordic DFU firmware updates; its notification opens DeviceCarrierActivity, and binding is
 * left to the base service.
 */
package com.tormenix.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.IBinder
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService()  {
    override fun getNotificationTarget(): Class<out Activity?> {
        return DeviceCarrierActivity::class.java

    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }
}
