/*
 * Implements TuyaIService by handing device removal by MAC address to the TuyaManager singleton,
 * while init does nothing.
 */
package com.tormenix.common.tuya

import android.content.Context

import com.tormenix.common.manager.TuyaManager
import com.tormenix.module.service.TuyaIService

class TuyaServiceImpl: TuyaIService {

    override fun init(context: Context?) {
        //Don't need to do more for now.
    }

    override fun removeTuyaDevice(mac: String) {
        // If getInstance returns null, the removal is skipped without any error.
        TuyaManager.getInstance()?.removeTuyaDeviceByMac(mac)
    }
}
