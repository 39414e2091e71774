/*
 * Copies launch extras into RunningMainActivity's fields: skipWay from the int extra "skipWay" and
 * device from the string extra "device". Each field keeps its current value when its extra is
 * absent or the extras bundle is null.
 */
package com.example.module_running_machine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RunningMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RunningMainActivity
        substitute.skipWay = substitute.intent.getIntExtra("skipWay", substitute.skipWay)
        substitute.device = if (null == substitute.intent.extras) substitute.device else substitute.intent.extras!!.getString("device", substitute.device)
    }
}
