/*
 * Reads the RingHealthIndexCarrierBean extra from the activity's intent and assigns it to bean,
 * leaving bean unset when the extra is absent.
 */
package com.tormenix.module_ring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.tormenix.module_ring.bean.RingHealthIndexCarrierBean

class `HealthIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target other than HealthIndexActivity.
        var substitute = target as HealthIndexActivity

        (substitute.intent.getSerializableExtra("ringHealthIndexExtraName") as RingHealthIndexCarrierBean?)?.let {
            substitute.bean = it
        }


    }
}
