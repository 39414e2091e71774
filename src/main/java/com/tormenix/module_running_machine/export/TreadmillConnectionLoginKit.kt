/*
 * Registers the treadmill connection login provider with ARouter at its route path, so other
 * modules can fetch it by path alone.
 */
package com.tormenix.module_running_machine.export

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.tormenix.module_ble.server.TreadmillConnectionLoginIProvider

@Route(path = "/running/treadmillConnectLogin")
class TreadmillConnectionLoginKit : TreadmillConnectionLoginIProvider {
    override fun init(context: Context?) {

    }

    override fun observerTreadmillConnectionLogin() {

    }
}
