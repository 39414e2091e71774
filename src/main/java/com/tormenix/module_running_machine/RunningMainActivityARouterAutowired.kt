/*
 * Copies the skipWay and device extras from RunningMainActivity's launch intent into its fields
 * when ARouter injects it, keeping each field's current value when the extra is absent.
 */
package com.tormenix.module_running_machine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RunningMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: RunningMainActivity = target as RunningMainActivity
        substitute.skipWay = substitute.intent.getIntExtra("skipWay", substitute.skipWay)
        // Null extras leave device unchanged.
        substitute.device = if (null == substitute.intent.extras) substitute.device else substitute.intent.extras!!.getString("device", substitute.device)
    }
}
